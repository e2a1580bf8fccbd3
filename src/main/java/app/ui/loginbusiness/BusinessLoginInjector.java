/*
 * Injection entry point that BusinessLoginBase casts its generated component to for
 * LoginToBusinessActivity.
 */
package app.ui.loginbusiness;

import com.dalmeto.cash.ui.login_to_business.LoginToBusinessActivity;

public interface BusinessLoginInjector {
    void injectLoginToBusiness(LoginToBusinessActivity loginToBusiness);
}
