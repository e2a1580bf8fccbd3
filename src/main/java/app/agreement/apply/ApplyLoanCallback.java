/*
 * Turns the outcome of the loan application call into ApplyForLoanAgreementViewModel updates. A
 * successful response with a body becomes a SUCCESS resource in applyResult. An error body first
 * posts a Loaded view state to stateLiveData and then sets an ERROR resource with the HTTP status
 * message, except when a 409 names the password or fullName field. A transport failure sets an
 * ERROR resource holding the throwable's message.
 */
package app.agreement.apply;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoan;
import com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementViewModel;
import com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementViewModel.ViewState;

import app.dialog.Resource;
import app.dialog.ResultState;
import app.dialog.SingleEvent;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApplyLoanCallback implements Callback<ResponseApplyForLoan> {

    public final ApplyForLoanAgreementViewModel viewModel;

    public ApplyLoanCallback(ApplyForLoanAgreementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ResponseApplyForLoan> call,
        Response<ResponseApplyForLoan> response) {
        // Success is posted only when this check passes and response.body() is non-null; otherwise
        // handling falls to response.errorBody().
        if (response.isSuccessful()) {
            if (response.body() != null) {
                viewModel.applyResult
                    .setValue(new Resource<>(ResultState.SUCCESS, response.body(), null));
                return;
            }
        }
        // When response.errorBody() is also null, nothing is posted at all.
        if (response.errorBody() != null) {
            String errorMessage = "";
            // If reading response.errorBody() fails, errorMessage stays empty and is still parsed below.
            try {
                errorMessage = errorMessage + response.errorBody().string();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // a conflict carries an error that may name the offending field
            if (response.code() == 409) {
                Error error = viewModel.gson.fromJson(errorMessage, Error.class);
                // A null parse result still posts a Loaded state with no message and falls through
                // to the ERROR resource below.
                if (error == null) {
                    viewModel.stateLiveData
                        .postValue(new SingleEvent<>(new ViewState.Loaded(true, false, false, null)));
                } else if (Intrinsics.areEqual("password", error.getFieldName())) {
                    // Example: a 409 whose fieldName is "password" posts Loaded(true, true, false,
                    // message) and returns, so no ERROR resource is set; fullName does the same
                    // with the third flag set instead. Intrinsics.areEqual is null-safe, so a
                    // missing field name reaches the last branch.
                    viewModel.stateLiveData
                        .postValue(new SingleEvent<>(new ViewState.Loaded(true, true, false, error.getMessage())));
                    return;
                } else if (Intrinsics.areEqual("fullName", error.getFieldName())) {
                    viewModel.stateLiveData
                        .postValue(new SingleEvent<>(new ViewState.Loaded(true, false, true, error.getMessage())));
                    return;
                } else {
                    viewModel.stateLiveData
                        .postValue(new SingleEvent<>(new ViewState.Loaded(true, false, false, error.getMessage())));
                }
            } else {
                viewModel.stateLiveData
                    .postValue(new SingleEvent<>(
                        new ViewState.Loaded(true, false, false, null)));
            }


            // setValue updates applyResult at once, while the view states above go through
            // postValue, which delivers later on the main thread, so applyResult observers see
            // ERROR before the Loaded state.
            viewModel.applyResult
                .setValue(new Resource<>(ResultState.ERROR, null, response.message()));
        }
    }

    @Override
    public void onFailure(Call<ResponseApplyForLoan> call, Throwable t) {
        String message = t.getMessage();
        // A null message becomes an empty string so the ERROR resource never carries null.
        if (message == null) {
            message = "";
        }
        viewModel.applyResult
            .setValue(new Resource<>(ResultState.ERROR, null, message));
        t.printStackTrace();
    }

}
