/*
 * Gives the phone contacts activity a lazily created Hilt activity component and Hilt's default
 * view model factory. It also attaches the activity to its component once, before the superclass
 * onCreate runs.
 */
package app.contacts;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;
import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import org.jetbrains.annotations.NotNull;

public abstract class PhoneContactsBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so one component manager is created and
        // shared.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @NotNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The flag limits the attach to one time per instance. Doing it before super.onCreate
        // means the injected fields are set while the superclass's creation code runs.
        if (!this.injected) {
            this.injected = true;
            ((ContactsAttachListener)this.generatedComponent()).attachActivity((PhoneContactsActivity)this);
        }

        super.onCreate(bundle);
    }

    public PhoneContactsBaseActivity() {
        // The lock must exist before generatedComponent can be called.
        this.componentLock = new Object();
    }
}
