/*
 * Keeps the two amount toggles exclusive: when the user taps this toggle, its tagged amount
 * becomes the activity's selection and the suggested-amount button is unchecked.
 */
package app.loan.suggestion;

import android.widget.CompoundButton;

import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

public final class AmountCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final LoanSuggestionActivity activity;
  public AmountCheckedListener(LoanSuggestionActivity activity) { this.activity = activity; }
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Only react to user taps, not to programmatic changes.
    if (compoundButton.isPressed()) {
      // The tag must hold a Double, or the cast throws ClassCastException.
      activity.selectedAmount = (Double) compoundButton.getTag();
      activity.suggestedAmountButton.setChecked(false);
    }
  }
}
