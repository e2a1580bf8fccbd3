/*
 * Injection entry point that ShareFragmentBase casts its component to in order to inject
 * QrCodeFragment.
 */
package app.qr;

public interface InjectorTarget {
    void inject(QrCodeFragment qrCodeFragment);
}
