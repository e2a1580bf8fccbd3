package app.contacts;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import org.jetbrains.annotations.NotNull;

/**
 * Gives the profile activity a lazily created Hilt activity component and Hilt's default view
 * model factory. It also injects the activity once, before the superclass onCreate runs.
 */
public abstract class ProfileBaseActivity extends BaseActivity implements GeneratedComponentManager {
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
        // The flag limits injection to one time per instance. The cast means only ProfileActivity
        // may extend this class.
        if (!this.injected) {
            this.injected = true;
            ((ProfileActivityEntryPoint)this.generatedComponent()).injectProfileActivity((ProfileActivity)this);
        }

        // Injection comes first, so the injected fields are set while the superclass's creation
        // code runs.
        super.onCreate(bundle);
    }

    public ProfileBaseActivity() {
        // The lock must exist before generatedComponent can be called.
        this.componentLock = new Object();
    }
}
