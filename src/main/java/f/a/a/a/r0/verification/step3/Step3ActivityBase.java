/*
 * Gives VerificationStep3Activity Hilt injection. An ActivityComponentManager is created lazily
 * and supplies the component, which onCreate uses once to inject the activity before the base
 * onCreate runs. The default ViewModel factory comes from Hilt's activity factories.
 */
package f.a.a.a.r0.verification.step3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Step3ActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field and componentLock ensures the manager is
        // created only once, even across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new ActivityComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag stops a second injection on the same instance. Injection has to come before
        // super.onCreate so that fields are set before the base class runs its setup. The cast
        // requires the subclass to be VerificationStep3Activity.
        if (!injected) {
            injected = true;
            ((Step3Injector) generatedComponent()).inject((VerificationStep3Activity) this);
        }
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }
}
