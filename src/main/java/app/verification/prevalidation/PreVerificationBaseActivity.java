/*
 * Hooks the pre-verification activity into Hilt. generatedComponent supplies the activity
 * component, and onCreate uses it to inject the concrete activity.
 * getDefaultViewModelProviderFactory lets view models be built through Hilt.
 */
package app.verification.prevalidation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.verification_flow.pre_verification.PreVerificationActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the pre-verification screen. It creates the activity component lazily and injects
 * the activity once, before super.onCreate runs.
 */
public abstract class PreVerificationBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built manager. The second check, under the lock, stops two threads from creating
        // two managers.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Setting the flag before injecting means a second onCreate on the same instance skips
        // injection. The cast requires this to be a PreVerificationActivity.
        if (!injected) {
            injected = true;
            ((PreVerificationInjector) generatedComponent()).injectPreVerificationActivity((PreVerificationActivity) this);
        }
        super.onCreate(bundle);
    }
}
