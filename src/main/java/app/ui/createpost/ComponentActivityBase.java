/*
 * Supplies the Hilt wiring for AddPostImagesActivity. An activity component manager is built
 * lazily under a lock, and onCreate injects the activity through ImagesInjector once before the
 * platform's own creation runs. The default ViewModel factory for this activity also comes from
 * Hilt.
 */
package app.ui.createpost;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked check in generatedComponent never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Dependencies are injected once, before the activity is created.
        if (!this.injected) {
            // The cast below to AddPostImagesActivity means any other subclass fails on its first
            // onCreate.
            this.injected = true;
            ((ImagesInjector) generatedComponent()).injectInto((AddPostImagesActivity) this);
        }
        super.onCreate(bundle);
    }
}
