/*
 * Base class for the store-password activity that supplies dependency injection through Hilt. It
 * lazily builds one ActivityComponentManager, exposes that manager's component, and returns Hilt's
 * default ViewModel factory. It injects the concrete ChangeStorePassActivity once, before the
 * platform onCreate runs.
 */
package app.changepassword2;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public abstract class ChangePasswordActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on lock, with the volatile field, builds only one manager even when
    // several threads ask at the same time.
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
    // The injected flag prevents a second injection on the same instance, and the cast means only
    // a ChangeStorePassActivity may extend this class.
    if (!injected) {
      injected = true;
      ((ChangePasswordComponent) generatedComponent()).inject((ChangeStorePassActivity) this);
    }

    // Injection happens before super.onCreate so that injected fields are ready for anything the
    // parent creates.
    super.onCreate(bundle);
  }
}
