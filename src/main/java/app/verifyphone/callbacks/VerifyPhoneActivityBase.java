/*
 * Base for the verification activity that wires up Hilt injection. The component manager is
 * created lazily on first request. onCreate injects the activity once, before the superclass
 * onCreate runs, so injected fields are set for the rest of the lifecycle. The default ViewModel
 * factory comes from Hilt's activity factories.
 */
package app.verifyphone.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import app.core.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VerifyPhoneActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the lock keeps two threads from each creating one.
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
  public void onCreate(Bundle savedInstanceState) {
    if (!injected) {
      injected = true;
      ((VerifyPhoneInjector) generatedComponent()).injectActivity((VerifyPhoneActivity) this);
    }
    super.onCreate(savedInstanceState);
  }
}
