package app.deeplink;

import a0.b.c.i;
import a0.q.y0;

import android.os.Bundle;

import com.dalmeto.cash.ui.deeplink.DeepLinkActivity;

/**
 * Builds the dependency component lazily and injects DeepLinkActivity once, before its first
 * onCreate.
 */
public abstract class DeepLinkBaseActivity extends i implements c0.a.b.b {
    public boolean injected = false;
    public volatile c0.a.a.c.c.a component;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes a component built under the lock
        // visible to other threads, so only one is created.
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
            ((DeepLinkInjector) generatedComponent()).inject((DeepLinkActivity) this);
        }
        // Injection comes first, so fields are set before the superclass onCreate runs.
        super.onCreate(bundle);
    }
}
