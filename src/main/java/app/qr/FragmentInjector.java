/*
 * Injection entry point that QrFragmentBase casts its component to in order to inject
 * QrShowFragment.
 */
package app.qr;

public interface FragmentInjector {
    void inject(QrShowFragment qrShowFragment);
}
