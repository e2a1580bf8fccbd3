/*
 * Turns the result of a payment request into one-shot wallet states, each wrapped in SingleEvent
 * and set on TransferViewModel's mutableWallets. A successful response with a body gives Info
 * carrying the server description. An error response has its body parsed into an Error: a password
 * field error becomes Warning and any other becomes Error. A transport failure becomes Error.
 * setValue needs the main thread, which is where Retrofit delivers callbacks on Android by
 * default.
 */
package app.market;

import androidx.lifecycle.MutableLiveData;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.response_payment_to.ResponsePaymentTo;

import java.io.IOException;

import app.dialog.SingleEvent;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback implements Callback<ResponsePaymentTo> {
    public final TransferViewModel viewModel;

    @Override
    public void onResponse(Call<ResponsePaymentTo> call,
                           Response<ResponsePaymentTo> response) {
        ResponseBody errorBody;
        String errorJson;
        if (response.isSuccessful()) {
            ResponsePaymentTo body = response.body();
            // A successful response with no body posts nothing, so observers see no change.
            if (body != null) {
                Intrinsics.checkNotNullExpressionValue(body, "it.body() ?: return@enqueue");
                MutableLiveData wallets = this.viewModel.mutableWallets;
                String description = body.getDescription();
                Intrinsics.checkNotNullExpressionValue(description, "body.description");
                wallets.setValue(
                        new SingleEvent<TransferViewModel.WalletState.Info>(new TransferViewModel.WalletState.Info(description)));
            }
        } else {
            errorBody = response.errorBody();
            try {
                // The error body is read once into a string, and a missing body gives null; an
                // IOException while reading is rethrown unchecked.
                errorJson = errorBody != null ? errorBody.string() : null;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // Gson returns null for null or empty JSON, and in that case no state is posted.
            Error valueItem = this.viewModel.gson.fromJson(errorJson, Error.class);
            if (valueItem != null) {
                // areEqual is null-safe, so a missing field name falls through to Error. Example:
                // fieldName "password" gives a Warning with the server message.
                if (Intrinsics.areEqual("password", valueItem.getFieldName())) {
                    MutableLiveData wallets = this.viewModel.mutableWallets;
                    String message = valueItem.getMessage();
                    Intrinsics.checkNotNullExpressionValue(message, "valueItem.message");
                    wallets.setValue(new SingleEvent<TransferViewModel.WalletState.Warning>(
                            new TransferViewModel.WalletState.Warning(message)));
                } else {
                    MutableLiveData wallets = this.viewModel.mutableWallets;
                    String message = valueItem.getMessage();
                    Intrinsics.checkNotNullExpressionValue(message, "valueItem.message");
                    wallets.setValue(new SingleEvent<TransferViewModel.WalletState.Error>(
                            new TransferViewModel.WalletState.Error(message)));
                }
            }
        }
    }

    @Override
    public void onFailure( Call<ResponsePaymentTo> call,  Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Falls back to toString when the throwable has no message, so the Error state always has
        // text.
        String message = t.getMessage() != null ? t.getMessage() : t.toString();
        this.viewModel.mutableWallets.setValue(new SingleEvent<TransferViewModel.WalletState>(
                new TransferViewModel.WalletState.Error(message)));
    }

    public PaymentCallback(TransferViewModel transferViewModel) {
        this.viewModel = transferViewModel;
    }
}
