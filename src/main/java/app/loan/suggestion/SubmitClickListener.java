/*
 * Starts the cancel flow for the activity's loan when this button is clicked.
 */
package app.loan.suggestion;

import android.view.View;

import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

public final class SubmitClickListener implements View.OnClickListener {
  public final LoanSuggestionActivity activity;
  public SubmitClickListener(LoanSuggestionActivity activity) { this.activity = activity; }
  @Override
  public final void onClick(View view) {
    // Null is turned into an empty password text by the presenter.
    activity.presenter.cancelLoan(activity.loanId, null);
  }
}
