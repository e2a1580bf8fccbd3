/*
 * Hilt base activity for the payment detail screen. It lazily creates one
 * ActivityComponentManager, injects the PaymentDetailActivity on its first onCreate, and supplies
 * Hilt's view-model factory. Injection happens before super.onCreate, so injected fields are
 * already set when the rest of creation uses them.
 */
package app.payment.detail;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import com.dalmeto.cash.ui.payment_detail.PaymentDetailActivity;

import app.core.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PaymentDetailBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the manager exactly once, even if
        // several threads request the component at the same moment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The flag stops a repeated onCreate on the same instance from injecting a second time.
        // The cast requires the concrete class to be PaymentDetailActivity.
        if (!this.injected) {
            this.injected = true;
            ((PaymentDetailInjector) generatedComponent()).injectActivity((PaymentDetailActivity) this);
        }
        super.onCreate(bundle);
    }
}
