/*
 * Contract the generated fragment component is cast to for injecting SubscriptionFragment.
 */
package app.subscriptions;

public interface SubscriptionFragmentInjector {
    void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
