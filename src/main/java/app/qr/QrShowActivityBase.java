/*
 * Base activity that injects QrShowActivity through a Hilt activity component, which is created
 * lazily under a lock. Injection happens once, on the first onCreate, and before the superclass's
 * onCreate runs. This ensures injected fields exist during the rest of creation. View models for
 * the activity come from Hilt's activity factory.
 */
package app.qr;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.qr.QrShowActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class QrShowActivityBase extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a manager built under componentLock2 is seen fully built by other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock2 = new Object();
    /**
     * Flipped on the first onCreate so that later calls go straight to the superclass.
     */
    public boolean injected2 = false;

    public QrShowActivityBase() {

    }

    @Override
    public final Object generatedComponent() {
        ActivityComponentManager activityComponentManager;
        // The check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock2) {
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
        if (!injected2) {
            injected2 = true;
            ((QrShowActivityVisitor) generatedComponent()).visit((QrShowActivity) this);
            super.onCreate(bundle);
        } else {
            super.onCreate(bundle);
        }
    }
}
