package f.a.a.a.notfound;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.not_found.NotFoundActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for NotFoundActivity that creates its component on first use and injects it once.
 */
public abstract class NotFoundBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
    // The injected flag keeps inject from running twice. It runs before super.onCreate so members
    // are set before the base onCreate.
    if (!injected) {
      injected = true;
      ((NotFoundActivityInjector) generatedComponent()).inject((NotFoundActivity) this);
    }
    super.onCreate(savedInstanceState);
  }
}
