/*
 * Base activity for the category screen that builds a Hilt activity component lazily and injects
 * the screen once, before normal creation runs. generatedComponent creates the
 * ActivityComponentManager on first use. onCreate casts that component to CategoryInjector and
 * casts itself to CreatePostCategoryActivity, so only that subclass can use this base without a
 * ClassCastException.
 */
package app.market.post.category;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.ui.market.create_step_1.CreatePostCategoryActivity;

import app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object lock;

    public boolean injected;

    public InjectableActivity() {
        lock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see the fully built
        // manager, and the lock stops two managers from being created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
        // The flag stops a second injection on a repeat call, and injecting before super.onCreate
        // means fields are filled before base setup runs.
        if (!injected) {
            injected = true;
            ((CategoryInjector) generatedComponent()).inject((CreatePostCategoryActivity) this);
        }
        super.onCreate(savedInstanceState);
    }

}
