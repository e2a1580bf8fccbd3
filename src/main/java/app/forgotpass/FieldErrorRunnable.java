/*
 * Applies one server validation error to the reset form on the UI thread. The error's field name
 * picks which input layout shows the message, and an expired-date error opens a confirm dialog
 * instead. The view is read from the presenter, so it must still be the activity when this runs.
 */
package app.forgotpass;

import app.alert.ConfirmAlertDialog;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

public final class FieldErrorRunnable implements Runnable {
    public final ForgotPassPresenter presenter;
    public final Error error;

    public FieldErrorRunnable(ForgotPassPresenter presenter, Error error) {
        this.presenter = presenter;
        this.error = error;
    }

    @Override
    public final void run() {
        // Field names compare without regard to case, and a name that matches none of the four
        // cases changes nothing.
        if ("generatedPassword".equalsIgnoreCase(error.getFieldName())) {
            ((ForgotPassActivity) presenter.view).oldPassLayout.setError(error.getMessage());
        }

        if ("newPassword".equalsIgnoreCase(error.getFieldName())) {
            ((ForgotPassActivity) presenter.view).newPassLayout.setError(error.getMessage());
        }

        if ("repeatPassword".equalsIgnoreCase(error.getFieldName())) {
            ((ForgotPassActivity) presenter.view).repeatPassLayout.setError(error.getMessage());
        }

        // Confirming this dialog cancels and closes the screen through ConfirmDialogListener.
        if ("dateExpired".equalsIgnoreCase(error.getFieldName())) {
            String message = error.getMessage();
            ForgotPassActivity activity = (ForgotPassActivity) presenter.view;
            ConfirmAlertDialog.Builder dialog = new ConfirmAlertDialog.Builder(activity);
            dialog.positiveText = activity.getString(R.string.retry);
            dialog.message = message;
            dialog.listener = new ConfirmDialogListener(activity);
            new ConfirmAlertDialog(dialog).show();
        }
    }
}
