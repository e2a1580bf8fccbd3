/*
 * Base for FilterActivity that lazily creates a Hilt activity component and injects the activity's
 * fields once, before BaseActivity's onCreate runs. generatedComponent builds the component
 * manager on first use, and onCreate casts the component to FilterActivityInjector to perform the
 * injection.
 */
package app.filter;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.dalmeto.cash.ui.filter.FilterActivity;

public abstract class FilterActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FilterActivityBase() {
    }

    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    /**
     * Injection precedes super.onCreate so injected fields are set before any base-class onCreate
     * logic; the injected flag limits it to one pass per instance.
     */
    public void onCreate(Bundle bundle) {
        if (!this.injected) {
            this.injected = true;
            ((FilterActivityInjector) generatedComponent()).inject((FilterActivity) this);
        }
        super.onCreate(bundle);
    }

    public FilterActivityBase(int i) {
        super(i);
    }
}
