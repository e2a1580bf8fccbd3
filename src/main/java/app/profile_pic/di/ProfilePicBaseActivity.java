/*
 * Hilt base for ProfilePicActivity, built on AppCompatActivity directly instead of
 * app.core.BaseActivity like the other screens here. The activity component is made on the first
 * call to generatedComponent, the activity is injected once at the start of onCreate, and Hilt's
 * factory backs the default ViewModelProvider.
 */
package app.profile_pic.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import com.dalmeto.cash.ui.profile_flow.ProfilePicActivity;

public abstract class ProfilePicBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public final Object componentManagerLock = new Object();
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
    public void onCreate(Bundle savedInstanceState) {
        if (!injected) {
            // Flag first, then inject, so fields are filled before super.onCreate and only on the
            // first pass.
            injected = true;
            ((ProfilePicInjector) generatedComponent()).inject((ProfilePicActivity)this);
        }
        super.onCreate(savedInstanceState);
    }
}
