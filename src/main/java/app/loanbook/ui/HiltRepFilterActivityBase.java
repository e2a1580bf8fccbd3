/*
 * Hilt base class for RepFilterActivity that injects the activity from a lazily built
 * ActivityComponentManager before the superclass onCreate runs. generatedComponent creates that
 * manager once under a lock, and onCreate reaches it through the RepFilterCallback interface.
 */
package app.loanbook.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;
import com.dalmeto.cash.ui.loanbook.RepFilterActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Hilt base for RepFilterActivity: injects before the activity is created.
public abstract class HiltRepFilterActivityBase extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile with double-checked locking in generatedComponent, so only one manager is ever
     * created per activity.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public HiltRepFilterActivityBase() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection comes before super.onCreate so injected fields are already set while the
        // superclass builds the activity; the flag limits injection to once per instance.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((RepFilterCallback) generatedComponent()).applyTo((RepFilterActivity) this);
        }
        super.onCreate(bundle);
    }

    public HiltRepFilterActivityBase(int i) {
        super(i);
    }
}
