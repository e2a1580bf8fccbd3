/*
 * Supplies the activity's dependency-injection component through double-checked lazy creation, and
 * uses it in onCreate to inject the activity before the superclass creation runs.
 */
package app.ralmevio;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for RalmeVioActivity that builds its component lazily and injects it; any other
 * subclass fails the cast in onCreate.
 */
public abstract class InjectedActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a manager created under the lock is seen by threads that pass the first
     * null check without locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second check inside the lock keeps two racing callers from each creating
                    // a manager.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested from this activity come from the Hilt activity factory.
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected only once, before the activity is created
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((RalmeVioActivity) this);
        }
        // Runs after injection, so injected fields are already set when the superclass creation
        // code runs.
        super.onCreate(savedInstanceState);
    }
}
