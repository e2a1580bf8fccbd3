/*
 * Click listener that sends every click to the held QrShowActivity's onBackPressed, so the view
 * acts like the system back key.
 */
package app.qr;

import android.view.View;

import com.dalmeto.cash.ui.qr.QrShowActivity;

public final class BackClickListener implements View.OnClickListener {
    public final QrShowActivity activity;

    public BackClickListener(QrShowActivity qrShowActivity) {
        this.activity = qrShowActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
