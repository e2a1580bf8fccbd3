/*
 * Handles a press of the submit button. It clears earlier field errors, reads the three password
 * inputs, shows progress and marks every empty input with the same message. If any input is empty,
 * it calls onChangeSuccess on the host without contacting the server. Otherwise it builds the
 * request and enqueues it, so that ChangePasswordCallback handles the reply later.
 */
package app.changepassword;

import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.change_password.request.RequestChangePasssword;
import com.dalmeto.cash.ui.change_password.ChangePasswordActivity;

public final class SubmitClickListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public SubmitClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChangePasswordActivity activity = this.activity;
        // Error display is turned off first, so that messages from a previous attempt do not stay
        // on fields that are now filled.
        activity.oldPassLayout.setErrorEnabled(false);
        activity.newPassLayout.setErrorEnabled(false);
        activity.repeatPassLayout.setErrorEnabled(false);

        String currentPassword = activity.oldPassEdit.getText().toString();
        String newPassFiled = activity.newPassEdit.getText().toString();
        String repeatNewPassFiled = activity.repeatPassEdit.getText().toString();

        ChangePasswordController controller = activity.presenter;
        // The controller's view must be this ChangePasswordActivity for the cast to hold.
        ChangePasswordActivity host = (ChangePasswordActivity) controller.view;
        host.runOnUiThread(new ShowProgressRunnable(host));
        boolean isValid = true;
        String emptyFieldError = controller.context.getResources().getString(R.string.registration_fild_error_message);
        // Every empty field gets its own error before the request is refused.
        if (currentPassword.length() == 0) {
            host.runOnUiThread(new OldPasswordErrorRunnable(host, emptyFieldError));
            isValid = false;
        }
        if (newPassFiled.length() == 0) {
            host.runOnUiThread(new NewPasswordErrorRunnable(host, emptyFieldError));
            isValid = false;
        }
        if (repeatNewPassFiled.length() == 0) {
            host.runOnUiThread(new RepeatPasswordErrorRunnable(host, emptyFieldError));
            isValid = false;
        }

        // Example: with only the new password empty, one error is shown, no request is sent and
        // onChangeSuccess returns control to the host.
        if (!isValid) {
            host.onChangeSuccess();
        } else {
            // The constructor takes the repeated password first, then the current one, then the
            // new one.
            RequestChangePasssword request = new RequestChangePasssword(repeatNewPassFiled, currentPassword, newPassFiled);
            host.runOnUiThread(new ShowProgressRunnable(host));
            // Enqueue returns at once, and the reply arrives in ChangePasswordCallback.
            controller.repository.changePassword(request).enqueue(new ChangePasswordCallback(controller));
        }
    }
}
