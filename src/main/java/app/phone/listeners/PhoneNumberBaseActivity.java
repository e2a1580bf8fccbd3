/*
 * Base for the phone-number screen. It builds a Hilt activity component lazily, injects the screen
 * once before the normal onCreate runs, and takes its view model factory from Hilt.
 */
package app.phone.listeners;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;

import app.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PhoneNumberBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate(Bundle bundle) {
        // The flag limits injection to one run, done before super.onCreate so injected fields are
        // ready. The cast throws unless this object is a PhoneNumberActivity.
        if (!this.injected) {
            this.injected = true;
            ((PhoneNumberInjector) generatedComponent()).inject((PhoneNumberActivity) this);
        }
        super.onCreate(bundle);
    }
}
