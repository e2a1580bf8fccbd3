package app.unavailable;

import a0.q.y0;

import android.os.Bundle;

import app.main.base.core.BaseActivity;

import com.dalmeto.cash.ui.ServiceUnavailableActivity;

public abstract class BaseServiceUnavailableActivity extends BaseActivity implements c0.a.b.b {

    public volatile c0.a.a.c.c.a component;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseServiceUnavailableActivity() {
        super();
    }

    public BaseServiceUnavailableActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so at most one holder is created;
        // volatile makes it visible to other threads.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new c0.a.a.c.c.a(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override public y0.b getDefaultViewModelProviderFactory() {
        return f.o.a.a.i.y(this);
    }

    @Override
    public void onCreate(Bundle savedBundle) {
        // Injects only on the first onCreate of this instance, before the superclass onCreate.
        if(!injected) {
            injected=true;
            ServiceUnavailableInjector injector = (ServiceUnavailableInjector) generatedComponent();
            injector.inject((ServiceUnavailableActivity) this);
        }
        super.onCreate(savedBundle);
    }
}
