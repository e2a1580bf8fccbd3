/*
 * Serves as the base of the loan application activity. It creates its Hilt activity component the
 * first time one is asked for, and injects the activity's fields once in onCreate, before the
 * superclass onCreate runs. View model factories are drawn from the same component through Hilt's
 * default activity factories.
 */
package app.applyloan;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.core.BaseActivity;

import com.dalmeto.cash.ui.apply_for_loan.ApplyForLoanActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ApplyForLoanBaseActivity extends BaseActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // check inside the lock stops two threads from each building a manager.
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
    if (!injected) {
      injected = true;
      ((ApplyForLoanInjector) generatedComponent()).inject(((ApplyForLoanActivity) this));
    }
    super.onCreate(theBundle);
  }
}
