/*
 * The function the apply dialog runs with the password the user typed. It shows the progress view
 * and enqueues an approve-loan request for the stored amount and loan. ApplyLoanCallback then
 * handles the reply, with the same presenter and values so it can retry.
 */
package app.loan.suggestion;

import android.view.View;

import com.dalmeto.cash.networking.model.response_apply_loan.RequestApprovedLoan;
import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplyLoanFunction implements Function1 {
  public final double amount;
  public final LoanSuggestionPresenter presenter;
  public final long loanId;
  public ApplyLoanFunction(LoanSuggestionPresenter presenter, double amount, long loanId) { this.presenter = presenter;
    this.amount = amount;
    this.loanId = loanId;
  }
  @Override
  public final Object invoke(Object o) {
    // The dialog must pass a String, or the cast throws.
    String password = (String) o;
    ((LoanSuggestionActivity) presenter.view).progressView.setVisibility(View.VISIBLE);
    presenter.repository.approveLoan(new RequestApprovedLoan(amount, password, loanId)).enqueue(new ApplyLoanCallback(presenter, loanId, amount));
    // Returns Unit because the dialog expects a Kotlin Function1.
    return Unit.INSTANCE;
  }
}
