/*
 * Injection entry point that the receiver base casts the application's component to.
 */
package app.messaging;

import com.dalmeto.cash.services.MessageActionBroadcastReceiver;

public interface MessageActionReceiverInjector {
    void inject(MessageActionBroadcastReceiver receiver);
}
