/*
 * Hilt base activity for the language change screen. It builds its component lazily and injects
 * the concrete LanguageChangeActivity before the usual creation steps. It also supplies Hilt's
 * view model factory as the default one.
 */
package app.language.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.ui.settings_languge.LanguageChangeActivity;

import app.core.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseLanguageActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock ensure concurrent callers create
        // only one ActivityComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag limits injection to one time per instance. Injection runs before super.onCreate
        // so fields are set before the base setup. The cast means only LanguageChangeActivity may
        // extend this class.
        if (!injected) {
            injected = true;
            ((LanguageActivityInjector) generatedComponent()).inject((LanguageChangeActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
