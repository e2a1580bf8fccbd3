/*
 * Gives the change-password screen an activity component that is created on first use. onCreate
 * casts that component to ChangePasswordInjector and injects this activity before calling the
 * superclass. The default view-model factory is taken from the same activity.
 */
package app.changepassword;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.dalmeto.cash.ui.change_password.ChangePasswordActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ChangePasswordBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread which skips the lock still sees a fully assigned manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Limits injection to one time, even if onCreate runs again on this instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so injected fields are set before BaseActivity's
        // setup runs.
        if (!this.injected) {
            this.injected = true;
            ((ChangePasswordInjector) this.generatedComponent()).injectChangePasswordActivity((ChangePasswordActivity) this);
        }

        super.onCreate(savedInstanceState);
    }
}
