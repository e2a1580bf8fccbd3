package app.qr.scan;

import a0.q.y0;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.qr_scan.QrScanActivity;

import f.o.a.a.i;

/**
 * Lazy, thread-safe component creation plus one-time injection ahead of the superclass onCreate.
 */
public abstract class QrScanBaseActivity extends BaseActivity implements c0.a.b.b {

    public final Object componentManagerLock = new Object();
    /**
     * Volatile is required for the double-checked creation below.
     */
    public volatile c0.a.a.c.c.a componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-tested inside the lock so concurrent callers share one manager.
                if (componentManager == null) {
                    componentManager = new c0.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public y0.b getDefaultViewModelProviderFactory() {
        return i.y(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!injected) {
            injected = true;
            ((QrScanInjector) generatedComponent()).inject((QrScanActivity)this);
        }
        // Injection must precede this call.
        super.onCreate(savedInstanceState);
    }
}
