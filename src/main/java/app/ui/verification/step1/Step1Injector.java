/*
 * Interface the Hilt-generated activity component is cast to, so it can inject
 * VerificationStep1Activity.
 */
package app.ui.verification.step1;

import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity;

public interface Step1Injector {
    public void inject(VerificationStep1Activity activity);
}
