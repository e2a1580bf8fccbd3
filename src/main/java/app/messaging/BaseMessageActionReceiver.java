/*
 * Injects the receiver's dependencies from the application's Hilt component on the first
 * broadcast, then hands every broadcast to the parent receiver. A volatile flag, checked twice
 * around a lock, keeps injection to once per instance even when deliveries arrive concurrently.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.GeneratedComponentManager;

import com.dalmeto.cash.services.MessageActionBroadcastReceiver;

public abstract class BaseMessageActionReceiver extends ReceiverBase {
   public volatile boolean injected = false;
   public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    Application applicationContext = (Application) context.getApplicationContext();
                    boolean isComponentOwner = applicationContext instanceof GeneratedComponentManager;
                    Object[] args = { applicationContext.getClass() };
                    if (isComponentOwner) {
                        ((MessageActionReceiverInjector)((GeneratedComponentManager)applicationContext).generatedComponent()).inject((MessageActionBroadcastReceiver) this);
                        // Set only after inject returns, so an injection that throws is tried
                        // again on the next broadcast.
                        injected = true;
                    } else {
                        // An application without a generated component cannot supply one, so
                        // delivery stops here and the message names the application's class.
                        throw new IllegalArgumentException(
                                String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint"
                                        + " Application. Found: %s", args));
                    }
                }
            }
        }
        super.onReceive(context, intent);
    }
}
