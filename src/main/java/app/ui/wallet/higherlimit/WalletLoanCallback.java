/*
 * Handles the loan agreement response for the wallet screen. A successful response with a body is
 * stored through get_loanAgreement. Otherwise a 409 error body is parsed into an Error, and a
 * field name of passport posts a FilterMessageText with the server message. Other codes and other
 * field names leave the view model unchanged, and failures are only printed.
 */
package app.ui.wallet.higherlimit;

import app.dialog.SingleEvent;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoanAgreement;
import com.dalmeto.cash.ui.wallet.WalletViewModel;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletLoanCallback implements Callback<ResponseApplyForLoanAgreement> {
    public final WalletViewModel viewModel;

    public WalletLoanCallback(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ResponseApplyForLoanAgreement> call, Response<ResponseApplyForLoanAgreement> response) {
        if (response.isSuccessful()) {
            ResponseApplyForLoanAgreement agreement = response.body();
            if (agreement != null) {
                ((androidx.lifecycle.MutableLiveData) this.viewModel.get_loanAgreement()).setValue(agreement);
                return;
            }
        }

        ResponseBody errorBody = response.errorBody();
        if (errorBody != null && response.code() == 409) {
            String errorString = null;
            try {
                // If reading fails, errorString stays null; Gson returns null for it, so no
                // message is posted.
                errorString = errorBody.string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            final Error valueItem = this.viewModel.getGson().fromJson(errorString, Error.class);
            if (valueItem != null && Objects.equals("passport", valueItem.getFieldName())) {
                WalletViewModel.FilterMessage.FilterMessageText message =
                        new WalletViewModel.FilterMessage.FilterMessageText(valueItem.getMessage());
                this.viewModel.getFilterMessageEvent().postValue(new SingleEvent(message));
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseApplyForLoanAgreement> call, Throwable throwable) {
        throwable.printStackTrace();
    }
}
