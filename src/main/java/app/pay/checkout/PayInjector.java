/*
 * Declares the hook that injects dependencies into the pay activity.
 */
package app.pay.checkout;

import com.dalmeto.cash.ui.pay.PayActivity;

public interface PayInjector {
    void injectPayActivity(PayActivity payActivity);
}
