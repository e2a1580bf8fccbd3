/*
 * Receives SMS text from the broadcast listener and puts the code extracted from it into the OTP
 * view. It then submits what the view holds, with the activity's username, through the presenter.
 */
package app.verifyphone.callbacks;

import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import app.messaging.SmsBroadcastListener.OtpCallback;

public final class OtpListener implements OtpCallback {
  public final VerifyPhoneActivity activity;

  @Override
  public final void onOtpReceived(String otp) {
    activity.otpView.setOTP(common.util.ViewModelUtils.getCodeFromSms(otp));
    activity.presenter.submitCode(activity.otpView.getOTP(), activity.username);
  }

  public OtpListener(VerifyPhoneActivity activity) {
    this.activity = activity;
  }
}
