/*
 * Click handler that opens a LoginDialog only when the activity's recipient is non-empty. The
 * value entered in that dialog goes to ShareWalletAction, which sends the share request.
 */
package app.belvivio;

import android.content.Context;
import android.view.View;

import app.dialog.LoginDialog;

import com.dalmeto.cash.ui.shared_wallet_profile.QuadaFenProfileActivity;

public final class EditNameClickListener implements View.OnClickListener {
    public final QuadaFenProfileActivity activity;

    @Override
    public final void onClick(View view) {
        QuadaFenProfileActivity quadaFenProfileActivity = this.activity;
        if (quadaFenProfileActivity.recipient.length() > 0) {
            QuadaFenState quadaFenState = quadaFenProfileActivity.quadaFenState;
            Context context = quadaFenState.context;
            // The first open has no message text, unlike the retry from ShareWalletCallback, which
            // passes the server's message.
            LoginDialog loginDialog = new LoginDialog(context, new ShareWalletAction(quadaFenState), "", EmptyCallback.INSTANCE);
            loginDialog.dialog.show();
        }
    }

    public EditNameClickListener(QuadaFenProfileActivity quadaFenProfileActivity) {
        this.activity = quadaFenProfileActivity;
    }
}
