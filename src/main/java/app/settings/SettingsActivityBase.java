package app.settings;

import a0.q.y0;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.settings.SettingsActivity;

public abstract class SettingsActivityBase extends BaseActivity implements c0.a.b.b {

  public volatile c0.a.a.c.c.a componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * Double-checked locking: componentManager is volatile, so only one instance is ever created and
   * other threads never see it half-built.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new c0.a.a.c.c.a(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public y0.b getDefaultViewModelProviderFactory() {

        return f.o.a.a.i.y(this);
    }

  /**
   * Injects once and before super.onCreate, so fields are set before base setup runs; this must be
   * a SettingsActivity or the cast fails.
   */
  @Override
  public void onCreate(Bundle bundle) {
    if (!injected) {
      injected = true;
      ((SettingsComponent) generatedComponent()).inject((SettingsActivity) this);
    }
    super.onCreate(bundle);
  }
}
