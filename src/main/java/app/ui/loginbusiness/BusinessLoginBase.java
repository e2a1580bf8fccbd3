/*
 * Sets up Hilt for the business login screen. It lazily builds one activity component manager and
 * returns Hilt's activity view model factory. It also injects the activity once as a
 * LoginToBusinessActivity, before BaseActivity's onCreate runs.
 */
package app.ui.loginbusiness;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import com.dalmeto.cash.ui.login_to_business.LoginToBusinessActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BusinessLoginBase extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking
        ActivityComponentManager result = componentManager;
        if (result == null) {
            synchronized (componentLock) {
                result = componentManager;
                if (result == null) {
                    componentManager = result = new ActivityComponentManager(this);
                }
            }
        }
        return result.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The flag limits injection to one call per instance, done before super.onCreate so
        // members are ready by then. The instance must be a LoginToBusinessActivity, or the cast
        // throws.
        if (!injected) {
            injected = true;
            ((BusinessLoginInjector) generatedComponent()).injectLoginToBusiness((LoginToBusinessActivity) this);
        }
        super.onCreate(bundle);
    }
}
