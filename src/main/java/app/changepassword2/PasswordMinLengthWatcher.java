/*
 * Lets the length of a single field enable submit. With an individual account, 8 or more
 * characters enable the button at once; otherwise hasMinimumLength decides.
 */
package app.changepassword2;

import android.text.Editable;

import app.ui.profile2.SimpleTextWatcher;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public class PasswordMinLengthWatcher extends SimpleTextWatcher {

  public final ChangeStorePassActivity activity;

  public PasswordMinLengthWatcher(ChangeStorePassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Example: an individual account with 7 characters falls through to the hasMinimumLength
    // check.
    if (activity.hasIndividualAccount && s.length() >= 8) {
      activity.submitButton.setEnabled(true);
    } else {
      activity.submitButton.setEnabled(ChangeStorePassActivity.hasMinimumLength(activity));
    }
  }
}
