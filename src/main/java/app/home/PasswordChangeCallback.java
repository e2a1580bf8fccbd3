/*
 * Tells the user the outcome of a password change request with a ConfirmAlertDialog built from the
 * stored context. A successful response shows a confirmation that cannot be cancelled. An error
 * status and a transport failure both go through showError, which shows a generic error message.
 * Both dialogs use NoOpListener, so the user's answer triggers no further action.
 */
package app.home;

import android.content.Context;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.home.HomeViewModel;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class PasswordChangeCallback implements retrofit2.Callback<ResponseBody> {
    public final HomeViewModel viewModel;
    /**
     * Supplies both the message strings and the host for each dialog.
     */
    public final Context context;

    public PasswordChangeCallback(HomeViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
        // The success dialog is built only when isSuccessful returns true; otherwise an error dialog is shown.
        if (response.isSuccessful()) {
            Context context = this.context;
            String msg = context.getString(R.string.password_successfully_changed);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, "context.getString(R.stri…ord_successfully_changed)");
            ConfirmAlertDialog.Builder dialog = new ConfirmAlertDialog.Builder(context);
            dialog.message = msg;
            // Only the success dialog is made non-cancelable; the error dialog keeps the builder's
            // default.
            dialog.cancelable = false;
            dialog.positiveText = context.getString(R.string.ok);
            dialog.listener = NoOpListener.instance;
            new ConfirmAlertDialog(dialog).show();
        } else {
            showError();
        }
    }

    private void showError() {
        ConfirmAlertDialog.Builder dialog = new ConfirmAlertDialog.Builder(context);
        dialog.message = context.getString(R.string.something_went_wrong);
        dialog.positiveText = context.getString(R.string.ok);
        dialog.listener = NoOpListener.instance;
        new ConfirmAlertDialog(dialog).show();
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        // Transport failures show the same generic message as error statuses, so the user cannot
        // tell them apart.
        showError();
    }
}
