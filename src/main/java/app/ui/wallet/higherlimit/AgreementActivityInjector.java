/*
 * Declares the member-injection call that AgreementLimitActivityBase expects its generated
 * component to provide.
 */
package app.ui.wallet.higherlimit;

import com.dalmeto.cash.ui.wallet.AgreementHigherLimitActivity;

public interface AgreementActivityInjector {
   void injectAgreementActivity(AgreementHigherLimitActivity agreementHigherLimitActivity);
}
