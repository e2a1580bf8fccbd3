package app;

import android.app.Dialog;
import android.widget.EditText;

import com.dalmeto.cash.R;

import org.robolectric.shadows.ShadowDialog;

/** The app's password prompt (app.dialog.LoginDialog) as the user answers it. */
public final class PasswordPrompt {
    private PasswordPrompt() {
    }

    /** Types the password into the prompt shown last and submits it. */
    public static void enter(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edT_login_password)).setText(password);
        dialog.findViewById(R.id.btn_login_login).performClick();
    }
}
