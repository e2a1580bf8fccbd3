/*
 * Sets up Hilt for the main screen. It lazily creates one activity component manager per activity
 * and returns Hilt's activity view model factory. It also injects the activity as a MainActivity
 * once, before the framework's own onCreate runs.
 */
package app.main.tasks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import com.dalmeto.cash.ui.main.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MainBase extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field is read once, and the lock is taken only while it is still null. The
        // second read inside the lock keeps two threads from each creating a manager.
        ActivityComponentManager result = componentManager;
        if (result == null) {
            synchronized (componentLock) {
                result = componentManager;
                if (result == null) {
                    componentManager = result = new ActivityComponentManager(this);
                }
            }
        }
        return result.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The flag limits injection to one call per instance. Injection runs ahead of
        // super.onCreate, so injected members are already set when it runs. Any instance must be a
        // MainActivity or the cast throws.
        if (!injected) {
            injected = true;
            ((MainInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
        super.onCreate(bundle);
    }
}
