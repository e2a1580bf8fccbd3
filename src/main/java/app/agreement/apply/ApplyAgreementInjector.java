/*
 * Injection entry point the activity component exposes for ApplyForLoanAgreementActivity.
 */
package app.agreement.apply;

import com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementActivity;

public interface ApplyAgreementInjector {

    void inject(ApplyForLoanAgreementActivity activity);

}
