/*
 * Application base that holds the app-wide component: the manager invokes the supplier to build an
 * AppComponent around this application's context, and onCreate injects the App before
 * super.onCreate.
 */
package app.base;

import com.dalmeto.cash.App;

public abstract class BaseApplication extends androidx.multidex.MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager component = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // members are injected before the application itself starts
        AppInjector injector = (AppInjector) generatedComponent();
        // The cast means the running application must be an App subclass, or startup throws
        // ClassCastException.
        injector.injectApp((App) this);
        super.onCreate();
    }
}
