/*
 * Handles the server's reply to a change-password request. On success, an email value in the body
 * is shown in a dialog that cannot be cancelled, and its button closes the screen with RESULT_OK.
 * An sms value in the body opens phone verification with a change_password flag and finishes this
 * screen. For a 409 reply, the error body is parsed with Gson into field errors, and each one is
 * posted to the matching input. After either branch, onResponse calls onChangeSuccess on the host,
 * and onFailure does the same.
 */
package app.changepassword;

import android.content.Intent;

import app.alert.ConfirmAlertDialog;

import com.google.gson.Gson;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.error_model.ErrorResponse;
import com.dalmeto.cash.networking.model.forgot_password.ForgotPasswordResponse;
import com.dalmeto.cash.ui.change_password.ChangePasswordActivity;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordCallback implements Callback<ForgotPasswordResponse> {
    public final ChangePasswordController controller;

    public ChangePasswordCallback(ChangePasswordController controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
        // If response is success
        if (response.isSuccessful() && response.body() != null) {
            // The email and sms checks are independent. A body carrying both values shows the
            // dialog and also starts verification.
            if (response.body().getEmail() != null) {
                // The controller's view must be a ChangePasswordActivity, or this cast throws.
                ChangePasswordActivity activity = (ChangePasswordActivity) this.controller.view;
                ConfirmAlertDialog.Builder dialog = new ConfirmAlertDialog.Builder(activity);
                dialog.cancelable = false;
                dialog.message = response.body().getEmail();
                dialog.positiveText = activity.getResources().getString(R.string.ok);
                dialog.listener = new PasswordChangeConfirmListener(activity);
                new ConfirmAlertDialog(dialog).show();
            }

            if (response.body().getSms() != null) {
                // Uses controller.context rather than view. That context is cast to
                // ChangePasswordActivity on the next lines, so it must be that activity as well.
                Intent intent = new Intent(controller.context, VerifyPhoneActivity.class);
                intent.putExtra("change_password", true);
                controller.context.startActivity(intent);
                ((ChangePasswordActivity) this.controller.context).finish();
            }

        } else {
            // Only when the server sent an error body.
            if (response.errorBody() != null) {
                // If error code is 409
                if (response.raw().code() == 409) {
                    try {
                        // The OkHttp response body can be read only once, so it is read into a
                        // string before parsing.
                        String result = response.errorBody().string();
                        Gson gson = new Gson();
                        ErrorResponse error = gson.fromJson(result, ErrorResponse.class);

                        // A reply with no value list shows no field errors, but the method still
                        // reaches onChangeSuccess.
                        if (error.getValue() != null) {
                            // Each item is matched against three field names, and unknown names
                            // are ignored. If two items name the same field, both runnables are
                            // posted in order, and the later message is the one left showing.
                            for (Error item : error.getValue()) {
                                if (item.getFieldName().equals("oldPassword")) {
                                    ChangePasswordActivity activity = (ChangePasswordActivity) this.controller.view;
                                    activity.runOnUiThread(new OldPasswordErrorRunnable(activity, item.getMessage()));
                                }

                                if (item.getFieldName().equals("newPassword")) {
                                    ChangePasswordActivity activity = (ChangePasswordActivity) this.controller.view;
                                    activity.runOnUiThread(new NewPasswordErrorRunnable(activity, item.getMessage()));
                                }

                                if (item.getFieldName().equals("repeatPassword")) {
                                    ChangePasswordActivity activity = (ChangePasswordActivity) this.controller.view;
                                    activity.runOnUiThread(new RepeatPasswordErrorRunnable(activity, item.getMessage()));
                                }
                            }
                        }
                    } catch (IOException e) {
                        // A failed read is only logged. No field error appears, and
                        // onChangeSuccess still runs afterwards.
                        e.printStackTrace();
                    }
                }
            }
        }
        ((ChangePasswordActivity) this.controller.view).onChangeSuccess();
    }

    /**
     * A network failure shows no message. It only hands control back to the host through
     * onChangeSuccess.
     */
    @Override
    public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
        ((ChangePasswordActivity) this.controller.view).onChangeSuccess();
    }
}
