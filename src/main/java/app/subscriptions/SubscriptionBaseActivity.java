package app.subscriptions;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.subscriptions.SubscriptionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SubscriptionBaseActivity extends BaseActivity implements GeneratedComponentManager {
    // Lazily created manager of the generated Hilt component.
    public volatile ActivityComponentManager componentManager;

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
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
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
