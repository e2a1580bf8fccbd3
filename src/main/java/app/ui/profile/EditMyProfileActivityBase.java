/*
 * Base for the profile editor activity. It creates the activity's Hilt component lazily and
 * injects the editor once, before the image-chooser base's onCreate runs. generatedComponent
 * builds the ActivityComponentManager on first use. onCreate casts the component to
 * EditProfileInjector and passes the concrete activity to inject. The default ViewModel factory is
 * Hilt's activity factory.
 */
package app.ui.profile;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.ui.my_profile.EditMyProfileActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class EditMyProfileActivityBase extends BaseImageChooserActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the check inside the lock keeps concurrent first calls from building two managers.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The flag limits injection to one time per instance. Because it runs ahead of
        // super.onCreate, the injected fields are set before the rest of creation.
        if (!this.injected) {
            this.injected = true;
            ((EditProfileInjector) generatedComponent()).inject((EditMyProfileActivity) this);
        }
        super.onCreate(bundle);
    }
}
