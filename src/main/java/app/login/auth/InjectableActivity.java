/*
 * Base activity that wires Hilt injection by hand. It lazily builds a single activity component
 * manager and injects the login activity once, before the superclass onCreate runs. View model
 * creation is routed through Hilt's default factories.
 */
package app.login.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseStringsActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.dalmeto.cash.ui.login.LoginActivity;

public abstract class InjectableActivity extends BaseStringsActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets callers skip the lock once it is set,
        // and the second check under the lock stops two threads from each creating a manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The flag limits injection to the first onCreate of this instance. Injection runs before
        // super.onCreate so fields are set before superclass code runs; the cast requires this to
        // be a LoginActivity.
        if (!injected) {
            injected = true;
            ((LoginActivityInjector) generatedComponent()).inject((LoginActivity) this);
        }
        super.onCreate(bundle);
    }
}
