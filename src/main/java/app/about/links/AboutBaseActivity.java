package app.about.links;

import a0.q.y0;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.about.AboutActivity;

import f.o.a.a.i;

/**
 * Creates its component lazily and injects AboutActivity members once, before the superclass
 * onCreate.
 */
public abstract class AboutBaseActivity extends BaseActivity implements c0.a.b.b {

    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the unsynchronized first check sees a completely constructed object.
     */
    public volatile c0.a.a.c.c.a componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so only one manager is created.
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
            ((AboutInjector) generatedComponent()).inject((AboutActivity)this);
        }
        // Runs after injection so the superclass sees injected fields.
        super.onCreate(savedInstanceState);
    }
}
