package app.contactus.map;

import a0.q.y0;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.contact_us.ContactUsActivity;

import f.o.a.a.i;

/**
 * Base for ContactUsActivity that creates its component on first use and injects it once.
 */
public abstract class ContactUsBaseActivity extends BaseActivity implements c0.a.b.b {

  public volatile c0.a.a.c.c.a componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new c0.a.a.c.c.a(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public y0.b getDefaultViewModelProviderFactory() {
    return i.y(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The injected flag keeps inject from running twice. It runs before super.onCreate so members
    // are set before the base onCreate.
    if (!injected) {
      injected = true;
      ((ContactUsActivityInjector) generatedComponent()).inject((ContactUsActivity) this);
    }
    super.onCreate(savedInstanceState);
  }
}
