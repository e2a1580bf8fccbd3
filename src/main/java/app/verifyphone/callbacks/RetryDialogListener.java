/*
 * Dialog result listener that clears the OTP input through the activity's resetOtpInput for any
 * ConfirmType, so the user can type a code again.
 */
package app.verifyphone.callbacks;

import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;

public final class RetryDialogListener implements OnResultListener {
  public final VerifyPhoneActivity activity;

  @Override
  public final void onResult(ConfirmType confirmType) {
    activity.resetOtpInput();
  }

  public RetryDialogListener(VerifyPhoneActivity activity) {
    this.activity = activity;
  }
}
