package app.market;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.market.MarketFilterActivity;

/**
 * Base for MarketFilterActivity that runs injection once, before the rest of onCreate.
 */
public abstract class MarketFilterActivityBase extends BaseActivity implements c0.a.b.b {
    public volatile c0.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check keeps creation to one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new c0.a.a.c.c.a(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public a0.q.y0.b getDefaultViewModelProviderFactory() {
        return f.o.a.a.i.y(this);
    }

    @Override // app.core.BaseActivity
    public void onCreate(Bundle bundle) {
        // Injection happens once per instance and before super.onCreate. The cast only succeeds
        // for MarketFilterActivity.
        if (!this.injected) {
            this.injected = true;
            ((MarketFilterComponent) generatedComponent()).injectMarketFilterActivity((MarketFilterActivity) this);
        }
        super.onCreate(bundle);
    }
}
