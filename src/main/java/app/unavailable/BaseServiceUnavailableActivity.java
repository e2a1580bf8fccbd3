/*
 * Base for ServiceUnavailableActivity that creates one ActivityComponentManager per instance when
 * first asked, and injects the activity through ServiceUnavailableInjector before the superclass's
 * onCreate. The cast in onCreate means any other subclass throws ClassCastException there.
 * ViewModel factories come from Hilt's activity factory.
 */
package app.unavailable;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.ServiceUnavailableActivity;

public abstract class BaseServiceUnavailableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseServiceUnavailableActivity() {
        super();
    }

    public BaseServiceUnavailableActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the manager once even if two threads
        // ask at the same time.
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
        // Injects only on the first onCreate of this instance.
        if(!injected) {
            injected=true;
            ServiceUnavailableInjector injector = (ServiceUnavailableInjector) generatedComponent();
            injector.inject((ServiceUnavailableActivity) this);
        }
        super.onCreate(savedBundle);
    }
}
