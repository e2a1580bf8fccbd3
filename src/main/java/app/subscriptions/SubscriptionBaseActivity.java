package app.subscriptions;

import a0.q.y0;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.subscriptions.SubscriptionActivity;

import f.o.a.a.i;

public abstract class SubscriptionBaseActivity extends BaseActivity implements c0.a.b.b {
    // Lazily created manager of the generated Hilt component.
    public volatile c0.a.a.c.c.a componentManager;

    // Lock used to guard the Hilt component.
    public final Object componentLock = new Object();

    // Boolean flag that keeps track of whether the Activity is injected.
    public boolean injected = false;

    // Creates the component manager on first use and returns its component.
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked read valid, and the second
        // check ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new c0.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public y0.b getDefaultViewModelProviderFactory() {
        return i.y(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are ready there. The flag limits
        // it to one run. The cast requires this to be a SubscriptionActivity.
        if (!injected) {
            injected = true;
            ((SubscriptionActivityInjector) generatedComponent()).injectSubscriptionActivity((SubscriptionActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
