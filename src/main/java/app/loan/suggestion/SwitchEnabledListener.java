/*
 * Keeps the confirm button enabled only while this switch is checked.
 */
package app.loan.suggestion;

import android.widget.CompoundButton;

import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

public final class SwitchEnabledListener implements CompoundButton.OnCheckedChangeListener {
  public final LoanSuggestionActivity activity;
  public SwitchEnabledListener(LoanSuggestionActivity activity) { this.activity = activity; }
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Programmatic checks also toggle the button, since isPressed is not tested here.
    activity.confirmButton.setEnabled(isChecked);
  }
}
