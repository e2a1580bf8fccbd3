/*
 * Sets up dependency injection for QuadaFenActivity. The activity's generated component is built
 * the first time it is asked for, and the activity is injected through QuadaFenActivityInjector at
 * the start of onCreate. ViewModels get Hilt's activity factory. Injection runs before
 * BaseActivity's onCreate, so injected fields are already set when superclass and subclass setup
 * code runs.
 */
package app.quadafen;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.shared_wallet.QuadaFenActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for QuadaFenActivity. It builds the generated component lazily and injects the activity
 * once, before the superclass onCreate runs.
 */
public abstract class QuadaFenActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread seeing a non-null manager also sees it fully built; it is written
     * once, under componentLock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public QuadaFenActivityBase() {

    }

    @Override
    public final Object generatedComponent() {
        // Checked outside and again inside the lock, so only the first caller builds the manager
        // and later calls skip locking.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // The flag stops a repeated onCreate on the same instance from injecting a second time.
        if (!injected) {
            injected = true;
            ((QuadaFenActivityInjector) generatedComponent()).inject((QuadaFenActivity) this);

        }

        super.onCreate(savedInstanceState);

    }
}
