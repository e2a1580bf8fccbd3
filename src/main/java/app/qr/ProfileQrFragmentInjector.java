/*
 * Single injection entry point that sets up a ProfileQrFragment's members.
 */
package app.qr;

public interface ProfileQrFragmentInjector {

    void inject(ProfileQrFragment profileQrFragment);

}
