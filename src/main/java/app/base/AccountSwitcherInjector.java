/*
 * Lets a component inject dependencies into an AccountSwitcherActivity instance.
 */
package app.base;

import com.dalmeto.cash.AccountSwitcherActivity;

public interface AccountSwitcherInjector {
    void injectAccountSwitcherActivity(AccountSwitcherActivity accountSwitcherActivity);
}
