/*
 * Gives the saved-posts screen Hilt injection. An activity component is built lazily on first
 * request, view models come from Hilt's activity factory, and a one-time injection runs in
 * onCreate before the superclass setup.
 */
package app.saved.listeners;

import android.os.Bundle;

import com.dalmeto.cash.ui.saved.SavedPostsActivity;

import androidx.lifecycle.ViewModelProvider;
import app.core.BaseActivity;

public abstract class BaseSavedPostsActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
        // The injected flag limits injection to once per instance. Injection runs before
        // super.onCreate, so the fields are filled by the time the base class starts.
        if (!this.injected) {
            this.injected = true;
            ((SavedPostsInjector) generatedComponent()).inject((SavedPostsActivity) this);
        }
        super.onCreate(bundle);
    }
}
