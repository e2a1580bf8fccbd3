/*
 * Sets up Hilt injection for FullScreenImageActivity: generatedComponent builds the activity
 * component on first use, onCreate injects the activity through it once before the superclass
 * runs, and ViewModels from the default provider use Hilt's activity factory.
 */
package app.profile_pic.di;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.profile_flow.FullScreenImageActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FullScreenImageBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public final Object componentManagerLock = new Object();
    /**
     * Read without the lock on the fast path, hence volatile; written only inside the synchronized
     * block.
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
        // Guards against injecting twice if onCreate is reached again on this instance.
        if (!injected) {
            injected = true;
            ((FullScreenImageInjector) generatedComponent()).inject((FullScreenImageActivity)this);
        }
        super.onCreate(savedInstanceState);
    }
}
