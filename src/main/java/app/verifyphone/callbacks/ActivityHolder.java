package app.verifyphone.callbacks;

import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

/**
 * Holds the verification activity and implements d0.a.a.c with no added methods.
 */
public class ActivityHolder implements d0.a.a.c {

  public final VerifyPhoneActivity activity;

  public ActivityHolder(VerifyPhoneActivity activity) {
    this.activity = activity;
  }
}
