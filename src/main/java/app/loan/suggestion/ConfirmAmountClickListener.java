/*
 * The confirm button's handler. It starts the apply flow for the activity's loan and the currently
 * selected amount.
 */
package app.loan.suggestion;

import android.view.View;

import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

public final class ConfirmAmountClickListener implements View.OnClickListener {
  public final LoanSuggestionActivity activity;
  public ConfirmAmountClickListener(LoanSuggestionActivity activity) { this.activity = activity; }
  @Override
  public final void onClick(View view) {
    // Passes an empty password text, so the first prompt opens blank.
    activity.presenter.applyLoan(activity.loanId, activity.selectedAmount, "");
  }
}
