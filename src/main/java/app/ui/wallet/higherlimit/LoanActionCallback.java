/*
 * Handles the answer to a loan action on loanId. A success with a body makes the wallet view model
 * refresh. Otherwise any error body is parsed with the view model's Gson as an Error; if its field
 * name is password, a RangeFilterValue carrying the message and loanId is posted.
 */
package app.ui.wallet.higherlimit;

import app.dialog.SingleEvent;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseLoanAction;
import com.dalmeto.cash.ui.wallet.WalletViewModel;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoanActionCallback implements Callback<ResponseLoanAction> {
    public final Long loanId;
    public final WalletViewModel viewModel;

    public LoanActionCallback(WalletViewModel walletViewModel, Long l) {
        this.viewModel = walletViewModel;
        this.loanId = l;
    }

    @Override  // retrofit2.Callback
    public void onResponse(Call<ResponseLoanAction> call, Response<ResponseLoanAction> response) {
        if (response.isSuccessful() && response.body() != null) {
            this.viewModel.refresh();
        } else {
            ResponseBody respBody = response.errorBody();
            if (respBody != null) {
                String errorString = null;
                if (respBody != null) {
                    try {
                        // string() consumes the body. If it throws, errorString stays null, Gson
                        // returns null for it, and no event is posted.
                        errorString = respBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                final Error valueItem = viewModel.getGson().fromJson(errorString, Error.class);
                // A null result or any other field name posts nothing, and the wallet is not
                // refreshed.
                if (valueItem != null && Objects.equals("password", valueItem.getFieldName())) {
                    WalletViewModel.RangeFilterMessage.RangeFilterValue message =
                            new WalletViewModel.RangeFilterMessage.RangeFilterValue(valueItem.getMessage(), this.loanId);
                    // postValue hands the event to the main thread for the observers of
                    // getRangeFilterEvent.
                    viewModel.getRangeFilterEvent().postValue(new SingleEvent(message));
                }
            }
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<ResponseLoanAction> call, Throwable throwable) {
        // A transport failure asks for the password again, with the failure's message.
        throwable.printStackTrace();
        viewModel.getRangeFilterEvent().postValue(new SingleEvent(
                new WalletViewModel.RangeFilterMessage.RangeFilterValue(throwable.getMessage(), this.loanId)));
    }
}
