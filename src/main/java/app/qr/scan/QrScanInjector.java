/*
 * Declares how the activity component injects dependencies into a QrScanActivity.
 */
package app.qr.scan;

import com.dalmeto.cash.ui.qr_scan.QrScanActivity;

public interface QrScanInjector {

    void inject(QrScanActivity activity);

}
