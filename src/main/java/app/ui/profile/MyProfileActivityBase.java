/*
 * Base for the profile activity. It creates the activity's Hilt component lazily and hands the
 * activity to it once, before the rest of onCreate. generatedComponent builds the
 * ActivityComponentManager on first use. onCreate casts the component to ProfileActions and calls
 * onProfileAction with the concrete activity. ViewModels from the default provider come from
 * Hilt's activity factory.
 */
package app.ui.profile;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.my_profile.MyProfileActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MyProfileActivityBase extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile read skips the lock once the manager
        // exists, and the inner check keeps two threads from creating it twice.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The flag makes the component call happen only on the first onCreate of this instance,
        // and always before super.onCreate.
        if (!this.injected) {
            this.injected = true;
            ((ProfileActions) generatedComponent()).onProfileAction((MyProfileActivity) this);
        }
        super.onCreate(bundle);
    }
}
