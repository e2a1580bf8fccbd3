/*
 * Base activity that builds one ActivityComponentManager per instance when first asked, and
 * injects the concrete activity before the superclass's onCreate runs. onCreate casts this to
 * LoggingOutTransitionActivity, so creating any other subclass fails there with a
 * ClassCastException.
 */
package app.base;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import com.dalmeto.cash.LoggingOutTransitionActivity;

public abstract class BaseActivity extends app.core.BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseActivity() { }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from each building one.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle savedBundle) {
        // The flag limits injection to the first onCreate call on this instance.
        if (!injected) {
            injected = true;
            ActivityInjector injector = (ActivityInjector) generatedComponent();
            injector.inject((LoggingOutTransitionActivity) this);
        }
        super.onCreate(savedBundle);
    }

    /**
     * Constructor for BaseActivity which takes a layout resource that
     * can be inflated into the activity's content view.
     */
    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
