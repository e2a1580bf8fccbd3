package app.profile_pic.di;

import a0.b.c.i;
import a0.q.y0;

import android.os.Bundle;

import com.dalmeto.cash.ui.profile_flow.ProfilePicActivity;

/**
 * Same lazy component and one-time injection as the other base activities, but built on a
 * different superclass.
 */
public abstract class ProfilePicBaseActivity extends i implements c0.a.b.b {

    public final Object componentManagerLock = new Object();
    /**
     * Volatile pairs with the lock below for double-checked creation.
     */
    public volatile c0.a.a.c.c.a componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check inside the lock keeps a single manager per activity.
                if (componentManager == null) {
                    componentManager = new c0.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public y0.b getDefaultViewModelProviderFactory() {
        return f.o.a.a.i.y(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag stops a second injection on the same instance.
        if (!injected) {
            injected = true;
            ((ProfilePicInjector) generatedComponent()).inject((ProfilePicActivity)this);
        }
        // Called after injection, so injected members are usable during the superclass onCreate.
        super.onCreate(savedInstanceState);
    }
}
