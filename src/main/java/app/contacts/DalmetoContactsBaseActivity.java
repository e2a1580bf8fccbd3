/*
 * Gives the contacts activity a lazily created Hilt activity component and Hilt's default view
 * model factory. It also performs member injection once, before the superclass onCreate runs.
 */
package app.contacts;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;
import com.dalmeto.cash.ui.contacts.DalmetoContactsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import org.jetbrains.annotations.NotNull;

/**
 * Hilt base for DalmetoContactsActivity; onCreate casts to that class, so only it may extend this.
 */
public abstract class DalmetoContactsBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, and only the first
        // thread inside the lock creates the manager, so all callers share one component.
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
        // The flag limits injection to one time per instance. Injecting before super.onCreate
        // means the injected fields are already set while the superclass's creation code runs.
        if (!this.injected) {
            this.injected = true;
            ((DalmetoContactsCallback)this.generatedComponent()).onContactsReady((DalmetoContactsActivity)this);
        }

        super.onCreate(bundle);
    }

    public DalmetoContactsBaseActivity() {
        // The lock must exist before generatedComponent can be called.
        this.componentLock = new Object();
    }
}
