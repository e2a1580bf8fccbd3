package app.verifyphone.callbacks;

import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

/**
 * Holds the verification activity and implements OTPListener with no added methods.
 */
public class ActivityHolder implements in.aabhasjindal.otptextview.OTPListener {

  public final VerifyPhoneActivity activity;

  public ActivityHolder(VerifyPhoneActivity activity) {
    this.activity = activity;
  }
}
