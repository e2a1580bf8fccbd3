/*
 * Activity base that lazily creates a Hilt activity component manager, supplies Hilt's default
 * view-model factory, and injects the activity once, before the base onCreate runs.
 */
package app.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.AccountSwitcherActivity;

import app.core.BaseActivity;

public abstract class BaseAccountActivity extends BaseActivity
        implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injected is set first, so later onCreate calls on this instance skip injection.
        // Injection runs before super.onCreate so fields are filled before base setup, and the
        // cast requires this activity to be an AccountSwitcherActivity or it throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((AccountSwitcherInjector) generatedComponent()).injectAccountSwitcherActivity((AccountSwitcherActivity) this);
        }
        super.onCreate(savedInstanceState);
    }

}
