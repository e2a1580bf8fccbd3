/*
 * Dialog result listener that calls onBackPressed on the verification activity for any
 * ConfirmType, so confirming the password-changed dialog leaves the screen.
 */
package app.verifyphone.callbacks;

import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

public final class BackDialogListener implements OnResultListener {
  public final VerifyPhoneActivity activity;

  @Override
  public final void onResult(ConfirmType confirmType) {
    activity.onBackPressed();
  }

  public BackDialogListener(VerifyPhoneActivity activity) {
    this.activity = activity;
  }
}
