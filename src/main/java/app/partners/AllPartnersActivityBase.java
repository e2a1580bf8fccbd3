/*
 * Hilt base for the all-partners activity. It builds one ActivityComponentManager on first use and
 * returns its generated component. onCreate uses that component to inject the AllPartnersActivity
 * subclass once, before the base activity's own onCreate runs. ViewModels obtained through the
 * default factory come from Hilt's activity factory, so they get their dependencies injected.
 */
package app.partners;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.ui.partners.AllPartnersActivity;

import app.core.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AllPartnersActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  // Generated Component

  // Hilt Factory
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }

  public boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The flag limits injection to one run per instance, and running it before super.onCreate
    // means injected fields are already set when the base class's onCreate executes.
    if (!injected) {
      injected = true;
      ((PartnersInjector) generatedComponent())
          .injectAllPartners((AllPartnersActivity)this);
    }
    super.onCreate(savedInstanceState);
  }
}
