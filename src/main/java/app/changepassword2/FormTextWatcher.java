/*
 * After every edit, this watcher enables the submit button only when
 * ChangeStorePassActivity.hasMinimumLength returns true for the activity.
 */
package app.changepassword2;

import android.text.Editable;

import app.ui.profile2.SimpleTextWatcher;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public class FormTextWatcher extends SimpleTextWatcher {

  public final ChangeStorePassActivity activity;

  public FormTextWatcher(ChangeStorePassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    activity.submitButton.setEnabled(ChangeStorePassActivity.hasMinimumLength(activity));
  }
}
