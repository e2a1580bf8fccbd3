/*
 * Injection entry point that QrActivityBase casts its activity component to in order to inject
 * QrActivity.
 */
package app.qr;

import com.dalmeto.cash.ui.qr.QrActivity;

public interface QrActivityInjector {
    void inject(QrActivity qrActivity);
}
