/*
 * Contract the generated activity component is cast to for injecting SubscriptionActivity.
 */
package app.subscriptions;

import com.dalmeto.cash.ui.subscriptions.SubscriptionActivity;

public interface SubscriptionActivityInjector {
    void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
