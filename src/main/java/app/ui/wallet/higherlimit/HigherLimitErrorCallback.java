/*
 * Turns the answer to a higher-limit request into a LimitResult event on the view model's
 * resultState. A successful response with a body yields Pending. An error body is read as text;
 * for HTTP 409 it is parsed with the view model's Gson as an Error, and the Error's field name
 * picks PasswordError or GenericError. Other codes and transport failures yield GenericError.
 */
package app.ui.wallet.higherlimit;

import app.dialog.SingleEvent;

import com.dalmeto.cash.networking.error_model.ErrorValue;
import com.dalmeto.cash.ui.wallet.HigherLimitViewModel;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HigherLimitErrorCallback implements Callback<ErrorValue> {
    public final HigherLimitViewModel viewModel;

    public HigherLimitErrorCallback(HigherLimitViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ErrorValue> call, Response<ErrorValue> response) {
        if (response.isSuccessful() && response.body() != null) {
            this.viewModel.resultState.setValue(new SingleEvent(HigherLimitViewModel.LimitResult.Pending.INSTANCE));
        } else if (response.errorBody() != null) {
            // Stays empty if reading the body throws; the exception is only printed.
            String error = "";

            try {
                StringBuilder sb = new StringBuilder();
                sb.append("");
                ResponseBody responseBody = response.errorBody();
                // string() consumes the body, so it is read only once, here.
                sb.append(responseBody != null ? responseBody.string() : null);
                error = sb.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            int code = response.code();
            if (code == 409) {
                com.dalmeto.cash.networking.error_model.Error result =
                        this.viewModel.gson.fromJson(error, com.dalmeto.cash.networking.error_model.Error.class);

                // Field name password gives PasswordError with the server message; a null parse or
                // field name error gives GenericError; any other field name on a 409 posts
                // nothing.
                if (result != null && Objects.equals("password", result.getFieldName())) {
                    // Uses postValue, which hands the event to the main thread later, while the
                    // other branches set the value at once.
                    this.viewModel.resultState.postValue(new SingleEvent(new HigherLimitViewModel.LimitResult.PasswordError(result.getMessage(), ProlongationOutcome.SAME, true)));
                    return;
                } else if (result == null || Objects.equals("error", result.getFieldName())) {
                    this.viewModel.resultState.setValue(new SingleEvent(HigherLimitViewModel.LimitResult.GenericError.INSTANCE));
                    return;
                }
            } else {
                this.viewModel.resultState.setValue(new SingleEvent(HigherLimitViewModel.LimitResult.GenericError.INSTANCE));
            }
        }

    }

    @Override
    public void onFailure(Call<ErrorValue> call, Throwable throwable) {
        throwable.printStackTrace();
        this.viewModel.resultState.setValue(new SingleEvent(HigherLimitViewModel.LimitResult.GenericError.INSTANCE));
    }
}
