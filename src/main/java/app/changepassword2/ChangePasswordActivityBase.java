package app.changepassword2;

import a0.q.y0;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;

public abstract class ChangePasswordActivityBase extends BaseActivity implements c0.a.b.b {

  public volatile c0.a.a.c.c.a componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * Double-checked locking: componentManager is volatile, so only one instance is ever created and
   * other threads never see it half-built.
   */
  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = new c0.a.a.c.c.a(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public y0.b getDefaultViewModelProviderFactory() {
    return f.o.a.a.i.y(this);
  }

  /**
   * Injects once and before super.onCreate; this must be a ChangeStorePassActivity or the cast
   * fails.
   */
  @Override
  public void onCreate(Bundle bundle) {
    if (!injected) {
      injected = true;
      ((ChangePasswordComponent) generatedComponent()).inject((ChangeStorePassActivity) this);
    }

    super.onCreate(bundle);
  }
}
