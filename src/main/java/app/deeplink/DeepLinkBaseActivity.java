/*
 * Hilt base for DeepLinkActivity. It lazily creates an activity component manager, injects the
 * activity once at the start of onCreate, and supplies Hilt's default ViewModel factory.
 */
package app.deeplink;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import com.dalmeto.cash.ui.deeplink.DeepLinkActivity;

public abstract class DeepLinkBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check inside the lock give one manager per activity
        // even with concurrent callers.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Inject dependencies only once, before the first onCreate
        if (!this.injected) {
            this.injected = true;
            ((DeepLinkInjector) generatedComponent()).inject((DeepLinkActivity) this);
        }
        super.onCreate(bundle);
    }
}
