/*
 * Submits the code in the OTP view when clicked. In the change-password flow it sends
 * confirmPassword with ChangePasswordCallback; otherwise it hands the code and username to the
 * presenter's submitCode.
 */
package app.verifyphone.callbacks;

import android.view.View;

import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

public final class SubmitOtpClickListener implements View.OnClickListener {
  public final VerifyPhoneActivity activity;

  @Override
  public final void onClick(View view) {
    String otp = activity.otpView.getOTP();
    if (activity.changePassword) {
      VerifyPhonePresenter presenter = activity.presenter;
      presenter.repository.confirmPassword(otp).enqueue(new ChangePasswordCallback(presenter));
    } else {
      activity.presenter.submitCode(otp, activity.username);
    }
  }

  public SubmitOtpClickListener(VerifyPhoneActivity activity) {
    this.activity = activity;
  }
}
