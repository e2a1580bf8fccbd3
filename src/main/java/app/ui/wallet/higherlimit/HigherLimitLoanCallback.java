/*
 * Stores a successfully loaded loan agreement in the view model's loanAgreementState, and reports
 * every other outcome as a GenericError event on resultState.
 */
package app.ui.wallet.higherlimit;

import app.dialog.SingleEvent;

import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoanAgreement;
import com.dalmeto.cash.ui.wallet.HigherLimitViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HigherLimitLoanCallback implements Callback<ResponseApplyForLoanAgreement> {
    public final HigherLimitViewModel viewModel;

    public HigherLimitLoanCallback(HigherLimitViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ResponseApplyForLoanAgreement> call, Response<ResponseApplyForLoanAgreement> response) {
        if (response.isSuccessful()) {
            ResponseApplyForLoanAgreement agreement = response.body();
            if (agreement != null) {
                ((androidx.lifecycle.MutableLiveData) this.viewModel.loanAgreementState).setValue(agreement);
                return;
            }
        }

        // Reached by a non-2xx code or by a 2xx response with an empty body.
        this.viewModel.resultState.setValue(new SingleEvent(HigherLimitViewModel.LimitResult.GenericError.INSTANCE));
    }

    @Override
    public void onFailure(Call<ResponseApplyForLoanAgreement> call, Throwable throwable) {
        // Transport failures also end with GenericError.
        throwable.printStackTrace();
        this.viewModel.resultState.setValue(new SingleEvent(HigherLimitViewModel.LimitResult.GenericError.INSTANCE));
    }
}
