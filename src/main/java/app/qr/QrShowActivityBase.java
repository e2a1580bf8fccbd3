package app.qr;

import a0.q.y0;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.qr.QrShowActivity;

/**
 * Base for QrShowActivity only; the cast in onCreate fails for any other subclass.
 */
public abstract class QrShowActivityBase extends BaseActivity implements c0.a.b.b {
    public volatile c0.a.a.c.c.a componentManager;
    public final Object componentLock2 = new Object();
    public boolean injected2 = false;

    public QrShowActivityBase() {

    }

    @Override
    public final Object generatedComponent() {
        c0.a.a.c.c.a activityComponentManager;
        // Double-checked locking: the volatile read skips the lock once set, and the lock keeps it
        // to one manager.
        if (componentManager == null) {
            synchronized (componentLock2) {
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
        // Visits exactly once and before super.onCreate, so injected fields are ready while the
        // base classes create.
        if (!injected2) {
            injected2 = true;
            ((QrShowActivityVisitor) generatedComponent()).visit((QrShowActivity) this);
            super.onCreate(bundle);
        } else {
            super.onCreate(bundle);
        }
    }
}
