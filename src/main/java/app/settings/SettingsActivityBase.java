/*
 * Base class for the settings activity that supplies dependency injection through Hilt. It lazily
 * builds one ActivityComponentManager, returns Hilt's default ViewModel factory, and injects the
 * concrete SettingsActivity once, before the platform onCreate.
 */
package app.settings;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.settings.SettingsActivity;

public abstract class SettingsActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking with the volatile field creates only one manager across threads.
    if (componentManager == null) {
      synchronized (lock) {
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
  public void onCreate(Bundle bundle) {
    // The injected flag prevents a repeat injection, and injection comes before super.onCreate so
    // that fields are ready when the parent's setup runs.
    if (!injected) {
      injected = true;
      ((SettingsComponent) generatedComponent()).inject((SettingsActivity) this);
    }
    super.onCreate(bundle);
  }
}
