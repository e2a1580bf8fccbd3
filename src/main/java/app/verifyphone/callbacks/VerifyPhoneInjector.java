/*
 * Injection entry point that VerifyPhoneActivityBase casts its generated component to.
 */
package app.verifyphone.callbacks;

import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

public interface VerifyPhoneInjector {
  void injectActivity(VerifyPhoneActivity activity);
}
