/*
 * Hilt base for the partners activity. It builds one ActivityComponentManager on first use and
 * returns its generated component. onCreate uses that component to inject the PartnersActivity
 * subclass once, before the base activity's onCreate runs. ViewModels come from Hilt's activity
 * factory.
 */
package app.partners;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.ui.partners.PartnersActivity;

import app.core.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PartnersActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
    // The flag limits injection to one run per instance, and injecting before super.onCreate means
    // fields are set before the base class runs.
    if (!injected) {
      injected = true;
      ((PartnersActivityComponent) generatedComponent())
          .inject((PartnersActivity)this);
    }
    super.onCreate(savedInstanceState);
  }
}
