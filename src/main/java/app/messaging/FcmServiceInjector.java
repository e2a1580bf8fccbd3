/*
 * Injection entry point that the service base casts its generated component to.
 */
package app.messaging;

import com.dalmeto.cash.services.FCMService;

public interface FcmServiceInjector {
    void inject(FCMService service);
}
