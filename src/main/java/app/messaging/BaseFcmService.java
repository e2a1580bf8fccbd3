package app.messaging;

import c0.a.b.b;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dalmeto.cash.services.FCMService;

public abstract class BaseFcmService extends FirebaseMessagingService implements b {
    public volatile c0.a.a.c.c.f_2 component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the component at most once across
        // threads.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new c0.a.a.c.c.f_2(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so fields are set first, and only once per
        // instance.
        if (!injected) {
            injected = true;
            ((FcmServiceInjector) generatedComponent()).inject((FCMService) this);
        }
        super.onCreate();
    }
}
