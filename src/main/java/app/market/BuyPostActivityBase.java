package app.market;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.market.BuyPostActivity;

/**
 * Base for BuyPostActivity that runs dependency injection once, before the rest of onCreate.
 */
public abstract class BuyPostActivityBase extends BaseActivity implements c0.a.b.b {
    public volatile c0.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BuyPostActivityBase() {
    }

    public BuyPostActivityBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once a manager exists, and the
        // second check stops two threads from each creating one.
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
        // The flag limits injection to once per instance. It runs before super.onCreate so the
        // injected members are set by then. The cast throws for any subclass other than
        // BuyPostActivity.
        if (!this.injected) {
            this.injected = true;
            ((BuyPostComponent) generatedComponent()).bindTo((BuyPostActivity) this);
        }
        super.onCreate(bundle);
    }
}
