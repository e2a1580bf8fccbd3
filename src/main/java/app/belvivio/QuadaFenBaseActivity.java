/*
 * Base for QuadaFenProfileActivity that builds a Hilt activity component on demand. It injects the
 * activity's fields once in onCreate, before the superclass onCreate runs. Default ViewModel
 * creation goes through Hilt's activity factory.
 */
package app.belvivio;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.shared_wallet_profile.QuadaFenProfileActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Same lazy component and one-time injection as DeepLinkBaseActivity, but for
 * QuadaFenProfileActivity.
 */
public abstract class QuadaFenBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public boolean injected = false;
    public volatile ActivityComponentManager component;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once it
        // is set, and the second check stops two threads from each creating a manager.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Inject dependencies only once, before the first onCreate
        if (!this.injected) {
            // The flag is set before injecting, so a later onCreate on the same instance never
            // injects again.
            this.injected = true;
            ((QuadaFenInjector) generatedComponent()).inject((QuadaFenProfileActivity) this);
        }
        super.onCreate(bundle);
    }
}
