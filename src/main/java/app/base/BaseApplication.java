package app.base;

import com.dalmeto.cash.App;

/**
 * Exposes the component holder built once with this instance; onCreate casts its generated
 * component to AppInjector.
 */
public abstract class BaseApplication extends a0.u.b implements c0.a.b.b {
    public final c0.a.a.c.c.c component = new c0.a.a.c.c.c(new c0.a.a.c.c.d() {
    });

    @Override
    public final Object generatedComponent() {
        // Every call goes through the same holder.
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // members are injected before the application itself starts
        AppInjector injector = (AppInjector) generatedComponent();
        injector.injectApp((App) this);
        super.onCreate();
    }
}
