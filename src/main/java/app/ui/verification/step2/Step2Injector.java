/*
 * Declares the injection entry point that supplies dependencies to VerificationStep2Activity.
 */
package app.ui.verification.step2;

import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;

public interface Step2Injector {
    void inject(VerificationStep2Activity activity);
}
