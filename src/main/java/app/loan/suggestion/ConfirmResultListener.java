/*
 * Closes the loan suggestion screen with RESULT_OK when the confirm dialog reports a confirm
 * result.
 */
package app.loan.suggestion;

import android.app.Activity;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

public final class ConfirmResultListener implements OnResultListener {
  public final LoanSuggestionActivity activity;
  public ConfirmResultListener(LoanSuggestionActivity activity) { this.activity = activity; }
  @Override
  public final void onResult(ConfirmType type) {
    // Any other result type leaves the activity open and its result unchanged.
    if (type == ConfirmType.CONFIRM) {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }
}
