package app.belvivio;

import a0.q.y0;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.shared_wallet_profile.QuadaFenProfileActivity;

/**
 * Same lazy component and one-time injection as DeepLinkBaseActivity, but for
 * QuadaFenProfileActivity.
 */
public abstract class QuadaFenBaseActivity extends BaseActivity implements c0.a.b.b {
    public boolean injected = false;
    public volatile c0.a.a.c.c.a component;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field keeps a single component even when first
        // calls race.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new c0.a.a.c.c.a(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public y0.b getDefaultViewModelProviderFactory() {
        return f.o.a.a.i.y(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Inject dependencies only once, before the first onCreate
        if (!this.injected) {
            this.injected = true;
            ((QuadaFenInjector) generatedComponent()).inject((QuadaFenProfileActivity) this);
        }
        // Injection comes first, so fields are set before BaseActivity's onCreate runs.
        super.onCreate(bundle);
    }
}
