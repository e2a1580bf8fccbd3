/*
 * Submit button handler that copies the three field texts onto the activity and then calls
 * submitForm with them and the stored username.
 */
package app.forgotpass;

import android.view.View;

import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

public final class SubmitClickListener implements View.OnClickListener {
    public final ForgotPassActivity activity;

    public SubmitClickListener(ForgotPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Emptiness is checked by the presenter, so an empty field is passed through as an empty
        // string.
        activity.code = activity.oldPassEdit.getText().toString();
        activity.pendingPassword = activity.newPassEdit.getText().toString();
        activity.confirmedPassword = activity.repeatPassEdit.getText().toString();

        activity.presenter.submitForm(
                activity.username, activity.code,
                activity.pendingPassword, activity.confirmedPassword);
    }
}
