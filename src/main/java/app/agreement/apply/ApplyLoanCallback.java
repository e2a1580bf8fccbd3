package app.agreement.apply;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoan;
import com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementViewModel;
import com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementViewModel.ViewState;

import app.dialog.Resource;
import app.dialog.ResultState;
import app.dialog.SingleEvent;

import f0.s.b.k;

/**
 * Turns the apply-for-loan reply into view state and an applyResult resource.
 */
public final class ApplyLoanCallback implements m0.f_2<ResponseApplyForLoan> {

    public final ApplyForLoanAgreementViewModel viewModel;

    public ApplyLoanCallback(ApplyForLoanAgreementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(m0.d<ResponseApplyForLoan> call,
        m0.a0_2<ResponseApplyForLoan> response) {
        // Success is posted only when this check passes and response.b is non-null; otherwise
        // handling falls to response.c.
        if (f.c.b.a.a.N(call, "call", response, "response")) {
            if (response.b != null) {
                viewModel.applyResult
                    .k(new Resource<>(ResultState.SUCCESS, response.b, null));
                return;
            }
        }
        // When response.c is also null, nothing is posted at all.
        if (response.c != null) {
            String errorMessage = "";
            // If reading response.c fails, errorMessage stays empty and is still parsed below.
            try {
                errorMessage = errorMessage + response.c.f();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // a conflict carries an error that may name the offending field
            if (response.a.j == 409) {
                Error error = viewModel.gson.b(errorMessage, Error.class);
                // Password and fullName errors return early, so applyResult gets no ERROR for
                // them; the second flag marks password and the third marks fullName.
                if (k.b("password", error.getFieldName())) {
                    viewModel.stateLiveData
                        .i(new SingleEvent<>(new ViewState.Loaded(true, true, false, error.getMessage())));
                    return;
                } else if (k.b("fullName", error.getFieldName())) {
                    viewModel.stateLiveData
                        .i(new SingleEvent<>(new ViewState.Loaded(true, false, true, error.getMessage())));
                    return;
                } else {
                    // Any other field falls through, and ERROR is also posted below.
                    viewModel.stateLiveData
                        .i(new SingleEvent<>(new ViewState.Loaded(true, false, false, error.getMessage())));
                }
            } else {
                // Non-409 errors show a loaded state with no field flagged and no message.
                viewModel.stateLiveData
                    .i(new SingleEvent<>(
                        new ViewState.Loaded(true, false, false, null)));
            }


            viewModel.applyResult
                .k(new Resource<>(ResultState.ERROR, null, response.a.i));
        }
    }

    @Override
    public void b(m0.d<ResponseApplyForLoan> call, Throwable t) {
        String message = t.getMessage();
        // A null message becomes empty, so the ERROR resource never carries null.
        if (message == null) {
            message = "";
        }
        viewModel.applyResult
            .k(new Resource<>(ResultState.ERROR, null, message));
        t.printStackTrace();
    }

}
