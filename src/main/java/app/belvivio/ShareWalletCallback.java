/*
 * Handles the share-wallet response after hiding the loading indicator. A body with value true
 * shows a success dialog whose OK ends the activity with success. A 409 error body is parsed as
 * Error and dispatched on fieldName. "password" reopens the LoginDialog with the server message so
 * the user can retry through ShareWalletAction. "error" shows the message and then closes the
 * activity. Everything is skipped when the state has no listener.
 */
package app.belvivio;

import android.content.Context;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_shared_wallet.ResponseShareWallet;
import com.dalmeto.cash.ui.shared_wallet_profile.QuadaFenProfileActivity;

import app.alert.ConfirmAlertDialog;
import app.dialog.LoginDialog;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareWalletCallback implements Callback<ResponseShareWallet> {
    public final QuadaFenState model;

    public ShareWalletCallback(QuadaFenState quadaFenState) {
        this.model = quadaFenState;
    }

    @Override
    public void onResponse(Call<ResponseShareWallet> call, Response<ResponseShareWallet> response) {
        QuadaFenState quadaFenState = this.model;
        QuadaFenState.Callback callback = quadaFenState.listener;
        if (callback != null) {
            ((QuadaFenProfileActivity) callback).hideLoading();
            // A body whose value is false shows nothing; only true counts as shared.
            if (response.body() != null && response.body().isValue()) {
                QuadaFenProfileActivity quadaFenProfileActivity = (QuadaFenProfileActivity) this.model.listener;
                // The name sits between two string resources, with a space only before it; e.g.
                // displayName "Shop" gives resource one, a space, "Shop", then resource two.
                String message = quadaFenProfileActivity.getString(R.string.you_have_shared_your_wallet_1) + " " + quadaFenProfileActivity.displayName
                        + quadaFenProfileActivity.getString(R.string.you_have_shared_your_wallet_2);
                ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(quadaFenProfileActivity);
                // Not cancelable, so the dialog can only be left through OK, which runs
                // ResultDismissListener.
                builder.cancelable = false;
                builder.message = message;
                builder.positiveText = quadaFenProfileActivity.getResources().getString(R.string.ok);
                builder.listener = new ResultDismissListener(quadaFenProfileActivity);
                new ConfirmAlertDialog(builder).show();
            }
            if (response.errorBody() != null) {
                com.dalmeto.cash.networking.error_model.Error error;
                StringBuilder builder = new StringBuilder();
                String str = "";

                try {
                    // If reading the body fails, the trace is printed and the builder stays empty.
                    builder.append(str + response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Only 409 is examined; any other error code only hides the loading indicator.
                if (response.code() == 409) {
                    Gson gson = new Gson();
                    try {
                        error = gson.fromJson(builder.toString(), com.dalmeto.cash.networking.error_model.Error.class);
                    } catch (JsonParseException e) {
                        // Malformed JSON becomes null, so neither fieldName branch runs.
                        error = null;
                    }
                    if (error != null && "password".equals(error.getFieldName())) {
                        quadaFenState = this.model;
                        String message = error.getMessage();
                        Context context = quadaFenState.context;
                        // The dialog shows the server message, and entering a value again calls
                        // ShareWalletAction with the same state.
                        LoginDialog loginDialog = new LoginDialog(context, new ShareWalletAction(quadaFenState), message, EmptyCallback.INSTANCE);
                        loginDialog.dialog.show();
                    }

                    if (error != null && "error".equals(error.getFieldName())) {
                        callback = this.model.listener;
                        String message = error.getMessage();
                        QuadaFenProfileActivity quadaFenProfileActivity2 = (QuadaFenProfileActivity) callback;
                        ConfirmAlertDialog.Builder builder3 = new ConfirmAlertDialog.Builder(quadaFenProfileActivity2);
                        builder3.cancelable = false;
                        builder3.message = message;
                        builder3.positiveText = quadaFenProfileActivity2.getResources().getString(R.string.ok);
                        // CloseOnClickListener finishes without setting a result, unlike the
                        // success path.
                        builder3.listener = new CloseOnClickListener(quadaFenProfileActivity2);
                        new ConfirmAlertDialog(builder3).show();
                    }
                }

            }
        }
    }

    @Override
    public void onFailure(Call<ResponseShareWallet> call, Throwable th) {
        // A network failure only hides loading; no message is shown and the activity stays open.
        QuadaFenState quadaFenState = this.model;
        QuadaFenState.Callback callback = quadaFenState.listener;
        if (callback != null) {
            ((QuadaFenProfileActivity) callback).hideLoading();
        }
    }
}
