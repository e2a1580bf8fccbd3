/*
 * Hilt component view that DeepLinkBaseActivity casts to in order to inject DeepLinkActivity's
 * fields.
 */
package app.deeplink;

import com.dalmeto.cash.ui.deeplink.DeepLinkActivity;

public interface DeepLinkInjector {
    void inject(DeepLinkActivity deepLinkActivity);
}
