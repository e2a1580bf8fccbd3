/*
 * Base activity for verification step one that wires in Hilt. generatedComponent builds an
 * ActivityComponentManager lazily, and onCreate uses it through Step1Injector to inject the
 * concrete VerificationStep1Activity. That injection happens before super.onCreate, so the
 * injected fields are set by the time the subclass's own onCreate code runs after its super call.
 */
package app.ui.verification.step1;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseVerificationStep1Activity
        extends BaseActivity implements GeneratedComponentManager {
    /**
     * volatile so that the unlocked null test in generatedComponent either sees null or a fully
     * built manager, never a half-published one.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting so that a second onCreate call on the same instance does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (!injected) {
            injected = true;
            ((Step1Injector) generatedComponent()).inject((VerificationStep1Activity) this);
        }
        super.onCreate(bundle);
    }
}
