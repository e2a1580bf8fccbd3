/*
 * Base activity for the payment request detail screen that wires in Hilt-generated dependency
 * injection. The component manager is created lazily and shared across threads, and onCreate
 * injects the activity once before the framework's onCreate runs.
 */
package app.payment.request;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PaymentRequestDetailBase extends BaseActivity implements GeneratedComponentManager {
    /**
     * volatile makes the double-checked creation below publish a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both passed the first check from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels for this activity are created through Hilt's default activity factory.
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag limits injection to once per instance. The cast means only a
        // PaymentRequestDetailActivity can be injected, and any other subclass throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((PaymentRequestDetailInjector) generatedComponent()).inject((PaymentRequestDetailActivity) this);
        }
        // Injection comes first, so injected fields are already set when the framework's onCreate
        // and later lifecycle code run.
        super.onCreate(savedInstanceState);
    }
}
