/*
 * Opens the page at the activity's proposed-leaflet path through AppUtils when the terms link is
 * clicked.
 */
package app.loan.suggestion;

import android.view.View;

import app.ui.profile2.AppUtils;

import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

public final class OpenTermsClickListener implements View.OnClickListener {
  public final LoanSuggestionActivity activity;
  public OpenTermsClickListener(LoanSuggestionActivity activity) { this.activity = activity; }
  @Override
  public final void onClick(View view) {
    // A null or empty path is skipped, so the click has no effect.
    if (activity.proposedLeafletPath != null && !activity.proposedLeafletPath.isEmpty()) {
      AppUtils.getInstance().openUrl(activity, activity.proposedLeafletPath);
    }
  }
}
