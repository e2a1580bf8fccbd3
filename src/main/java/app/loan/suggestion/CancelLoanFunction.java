/*
 * The function the cancel dialog runs with the entered password. It shows the progress view, then
 * enqueues a cancel-loan request for the stored loan, handled by CancelLoanCallback.
 */
package app.loan.suggestion;

import android.view.View;

import com.dalmeto.cash.networking.model.response_apply_loan.RequestCancelLoan;
import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelLoanFunction implements Function1 {
  public final long loanId;
  public final LoanSuggestionPresenter presenter;
  public CancelLoanFunction(LoanSuggestionPresenter presenter, long loanId) { this.presenter = presenter;
    this.loanId = loanId;
  }
  @Override
  public final Object invoke(Object o) {
    // The password argument must be a String, or the cast fails.
    String password = (String) o;
    ((LoanSuggestionActivity) presenter.view).progressView.setVisibility(View.VISIBLE);
    presenter.repository.cancelLoan(new RequestCancelLoan(password, loanId)).enqueue(new CancelLoanCallback(presenter, loanId));
    return Unit.INSTANCE;
  }
}
