package app.qr;

import a0.q.y0;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.qr.QrActivity;

/**
 * Base for QrActivity only; the cast in onCreate fails for any other subclass.
 */
public abstract class QrActivityBase extends BaseActivity implements c0.a.b.b {
    public volatile c0.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public QrActivityBase() {

    }

    public QrActivityBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        c0.a.a.c.c.a activityComponentManager;
        // Double-checked locking: the volatile read skips the lock once set, and the lock keeps it
        // to a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new c0.a.a.c.c.a(this);
                }
            }
        }
        activityComponentManager = componentManager;
        return activityComponentManager.generatedComponent();
    }


    @Override
    public y0.b getDefaultViewModelProviderFactory() {
        return f.o.a.a.i.y(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injects exactly once and before super.onCreate, so injected fields are ready while the
        // base classes create.
        if (!injected) {
            injected = true;
            ((QrActivityInjector) generatedComponent()).inject((QrActivity) this);
            super.onCreate(bundle);
        } else {
            super.onCreate(bundle);
        }
    }
}
