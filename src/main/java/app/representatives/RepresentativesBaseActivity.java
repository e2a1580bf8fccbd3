/*
 * Serves as the base of the representatives activity. It lazily creates its Hilt activity
 * component and injects the activity through injectRepresentatives once in onCreate, before
 * BaseActivity's onCreate runs. Hilt provides the default view model factory. Subclasses may pass
 * a content layout id to BaseActivity through the second constructor.
 */
package app.representatives;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.core.BaseActivity;

import com.dalmeto.cash.ui.representatives.RepresentativesActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RepresentativesBaseActivity extends BaseActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public RepresentativesBaseActivity() {
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field and the second check inside the lock make sure one component manager is
    // created, even if two threads ask at the same time.
    if (componentManager == null) {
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
  public void onCreate(Bundle theBundle) {
    // Injection must run before super.onCreate, so that fields injected into the activity are
    // ready when creation continues.
    if (!injected) {
      injected = true;
      ((RepresentativesNavigator) generatedComponent()).injectRepresentatives(((RepresentativesActivity) this));
    }
    super.onCreate(theBundle);
  }

  public RepresentativesBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
  }
}
