/*
 * Lazily builds the Hilt activity component for AboutActivity, injects that activity from it once
 * in onCreate, and hands Hilt's ViewModel factory to the default ViewModelProvider. onCreate
 * depends on generatedComponent, which creates the component manager on first use.
 */
package app.about.links;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.about.AboutActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AboutBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!injected) {
            injected = true;
            ((AboutInjector) generatedComponent()).inject((AboutActivity)this);
        }
        // Injection happens first so injected fields are already set when the superclass's
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }
}
