/*
 * Base class for the home activity that provides Hilt's component and view model factory.
 * generatedComponent lazily builds one ActivityComponentManager and returns its component.
 * onCreate uses that component, seen as a HomeActivityInjector, to inject the activity on the
 * first call, before the superclass's onCreate runs.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.home.HomeActivity;

public abstract class BaseHomeActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager,
        // and componentLock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs once, before the base class is created.
        if (!injected) {
            // The cast below requires every concrete subclass to be a HomeActivity; any other
            // subclass throws ClassCastException here.
            injected = true;
            ((HomeActivityInjector)generatedComponent())
                .inject((HomeActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
