/*
 * Dependency-injection base for the reset activity that lazily builds one ActivityComponentManager
 * and injects the activity before the platform onCreate runs.
 */
package app.forgotpass;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;
import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ForgotPassActivityBase
        extends BaseActivity
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each building a manager.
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
    public void onCreate(Bundle savedInstanceState) {
        // The flag limits injection to once per instance, and injecting before super.onCreate
        // means injected fields are set before the superclass creation code runs.
        if (!injected) {
            injected = true;

            ForgotPassInjector injector =
                    (ForgotPassInjector) generatedComponent();

            injector.injectActivity((ForgotPassActivity) this);
        }

        super.onCreate(savedInstanceState);
    }
}
