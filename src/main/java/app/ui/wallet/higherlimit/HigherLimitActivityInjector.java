/*
 * Declares the injection call that the higher-limit base activity requires from its generated
 * component.
 */
package app.ui.wallet.higherlimit;

import com.dalmeto.cash.ui.wallet.HigherLimitActivity;

public interface HigherLimitActivityInjector {
   void injectHigherLimitActivity(HigherLimitActivity higherLimitActivity);
}
