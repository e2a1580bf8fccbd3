/*
 * Gives ApplyForLoanAgreementActivity its Hilt wiring: a lazily created activity component, one
 * field injection in onCreate, and Hilt's factory as the default ViewModel factory. The component
 * is cast to ApplyAgreementInjector, so it must implement that interface.
 */
package app.agreement.apply;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ApplyForLoanAgreementBaseActivity extends BaseActivity implements GeneratedComponentManager {

    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: only one thread creates the manager, and later calls skip
            // the lock once the field is set.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!injected) {
            // The flag is set before injecting, so a repeat onCreate on this instance does not
            // inject again.
            injected = true;
            ((ApplyAgreementInjector) generatedComponent()).inject((ApplyForLoanAgreementActivity)this);
        }
        super.onCreate(savedInstanceState);
    }
}
