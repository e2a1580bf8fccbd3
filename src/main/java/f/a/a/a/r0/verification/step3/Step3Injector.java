/*
 * Declares the injection entry point for VerificationStep3Activity, which Step3ActivityBase calls
 * from onCreate.
 */
package f.a.a.a.r0.verification.step3;

import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;

public interface Step3Injector {
    void inject(VerificationStep3Activity activity);
}
