/*
 * Base for the buy-post activity. It lazily builds one ActivityComponentManager, and in onCreate
 * it injects itself as a BuyPostActivity through BuyPostHost before BaseActivity's own onCreate
 * runs.
 */
package app.market;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.market.BuyPostActivity;

public abstract class BuyPostActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BuyPostActivityBase() {
    }

    /**
     * Passes i straight to BaseActivity's constructor.
     */
    public BuyPostActivityBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, the volatile read skips the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override // app.core.BaseActivity
    public void onCreate(Bundle bundle) {
        // Injection runs once per instance and before super.onCreate, so injected fields are set
        // before BaseActivity's setup runs; the cast requires the subclass to be BuyPostActivity.
        if (!this.injected) {
            this.injected = true;
            ((BuyPostHost) generatedComponent()).bindTo((BuyPostActivity) this);
        }
        super.onCreate(bundle);
    }
}
