/*
 * Base activity that injects QrActivity through a Hilt activity component, which is created lazily
 * under a lock. Injection runs once, on the first onCreate, and before the superclass's onCreate.
 * This means injected fields are set before any code that runs during the superclass's creation.
 * The view model factory also comes from Hilt, so view models for this activity can receive
 * injected dependencies.
 */
package app.qr;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.qr.QrActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class QrActivityBase extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the manager created inside the lock is published fully built to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first onCreate so that later calls skip injection.
     */
    public boolean injected = false;

    public QrActivityBase() {

    }

    public QrActivityBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        ActivityComponentManager activityComponentManager;
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check prevents two managers from being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        activityComponentManager = componentManager;
        return activityComponentManager.generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (!injected) {
            injected = true;
            ((QrActivityInjector) generatedComponent()).inject((QrActivity) this);
            super.onCreate(bundle);
        } else {
            super.onCreate(bundle);
        }
    }
}
