/*
 * Single injection entry point that sets up a QrArgsFragment's members.
 */
package app.qr;

public interface QrArgsFragmentInjector {

    void inject(QrArgsFragment qrArgsFragment);

}
