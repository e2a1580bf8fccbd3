/*
 * Handles the Retrofit reply of a wallet request whose body carries a value string. A successful
 * response with a body value of "true" refreshes the wallet through the profile repository.
 * Otherwise an error body is parsed with the view model's Gson into an Error, and only an error on
 * the "password" field becomes a message event. Transport failures post the throwable's message
 * instead.
 */
package app.ui.wallet.higherlimit;

import androidx.annotation.NonNull;
import com.dalmeto.cash.networking.error_model.ErrorValue;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.wallet.WalletViewModel;
import app.dialog.SingleEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public final class ErrorResponseCallback implements Callback<ErrorValue> {

    public final WalletViewModel viewModel;

    public ErrorResponseCallback(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(@NonNull Call<ErrorValue> call, @NonNull Response<ErrorValue> response) {
        // Any other successful body, such as a value of "false", falls through: Retrofit gives a
        // null errorBody on success, so nothing happens.
        if (response.isSuccessful() && response.body() != null && "true".equals(response.body().getValue())) {
            viewModel.getProfileRepository().refreshWallet();
        } else if (response.errorBody() != null) {
            String errorJson = null;
            try {
                // string() reads and consumes the body, so it can be read only once.
                errorJson = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If reading failed, errorJson stays null and Gson returns null for it, so the check
            // below skips the message.
            Error item = viewModel.getGson().fromJson(errorJson, Error.class);

            if (item != null && "password".equals(item.getFieldName())) {
                viewModel.getMessageEvent().setValue(new SingleEvent<>(item.getMessage()));
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<ErrorValue> call, @NonNull Throwable t) {
        t.printStackTrace();
        viewModel.getMessageEvent().setValue(new SingleEvent<>(t.getMessage()));
    }
}
