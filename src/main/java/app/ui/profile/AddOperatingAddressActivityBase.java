/*
 * Base for the operating-address activity. It creates the activity's Hilt component lazily and
 * injects the activity once, before the rest of onCreate runs. generatedComponent builds the
 * ActivityComponentManager on first use. onCreate casts the component to AddressActivityVisitor
 * and hands it the concrete activity. ViewModels obtained through the default provider come from
 * Hilt's activity factory.
 */
package app.ui.profile;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.my_profile.AddOperatingAddressActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AddOperatingAddressActivityBase extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the second check inside the lock keeps two threads from each building a manager.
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
        // The flag stops a repeated onCreate on the same instance from injecting a second time.
        // Injection runs before super.onCreate, so it comes before the rest of creation.
        if (!this.injected) {
            this.injected = true;
            ((AddressActivityVisitor) generatedComponent()).visit((AddOperatingAddressActivity) this);
        }
        super.onCreate(bundle);
    }
}
