package app.contactus.map;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.contact_us.ContactUsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for ContactUsActivity that creates its component on first use and injects it once.
 */
public abstract class ContactUsBaseActivity extends BaseActivity implements GeneratedComponentManager {

  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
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
    return DefaultViewModelFactories.getActivityFactory(this);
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
