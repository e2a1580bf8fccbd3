/*
 * Supplies the messaging service with a lazily built Hilt service component and injects the
 * service once, in onCreate, before the parent onCreate runs. generatedComponent creates the
 * component manager at most once and then always delegates to it.
 */
package app.messaging;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dalmeto.cash.services.FCMService;

public abstract class BaseFcmService extends FirebaseMessagingService implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check sees a manager that another thread has fully published.
     */
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((FcmServiceInjector) generatedComponent()).inject((FCMService) this);
        }
        super.onCreate();
    }
}
