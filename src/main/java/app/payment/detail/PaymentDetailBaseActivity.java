package app.payment.detail;

import a0.q.y0;

import android.os.Bundle;

import com.dalmeto.cash.ui.payment_detail.PaymentDetailActivity;

import app.core.BaseActivity;
import f.o.a.a.i;

/**
 * Only PaymentDetailActivity may extend this, because onCreate casts this to it.
 */
public abstract class PaymentDetailBaseActivity extends BaseActivity implements c0.a.b.b {
    public volatile c0.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, at most one manager is created
        // across threads.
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
    public y0.b getDefaultViewModelProviderFactory() {
        return i.y(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injects once, before super.onCreate, so injected fields are already set while the base
        // class runs its setup.
        if (!this.injected) {
            this.injected = true;
            ((PaymentDetailInjector) generatedComponent()).injectActivity((PaymentDetailActivity) this);
        }
        super.onCreate(bundle);
    }
}
