/*
 * Base for the market filter activity. One ActivityComponentManager is built lazily, and onCreate
 * injects the activity as a MarketFilterActivity through MarketFilterComponent before
 * BaseActivity's onCreate runs.
 */
package app.market;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.market.MarketFilterActivity;

public abstract class MarketFilterActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock after the first build.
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
        // The flag limits injection to once per instance, and doing it before super.onCreate means
        // the injected fields exist during BaseActivity's setup. The cast requires the subclass to
        // be MarketFilterActivity.
        if (!this.injected) {
            this.injected = true;
            ((MarketFilterComponent) generatedComponent()).injectMarketFilterActivity((MarketFilterActivity) this);
        }
        super.onCreate(bundle);
    }
}
