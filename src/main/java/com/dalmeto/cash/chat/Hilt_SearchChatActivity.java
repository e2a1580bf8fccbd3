/*
 * Activity base that lazily builds an ActivityComponentManager and injects SearchChatActivity one
 * time during onCreate, ahead of super.onCreate. It also returns Hilt's default ViewModel factory
 * for this activity.
 */
package com.dalmeto.cash.chat;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
public abstract class Hilt_SearchChatActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * A volatile field plus a separate lock object let getComponentManager create the manager only
   * once across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SearchChatActivity() {};

  public Hilt_SearchChatActivity(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // The first null check avoids taking the lock on every call. The second, inside the lock,
    // guards against a second thread that saw null too.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Once injected is true, further calls return without work. The cast assumes the component
    // implements SearchChatActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((SearchChatActivity_GeneratedInjector) generatedComponent())
          .injectSearchChatActivity(UnsafeCasts.<SearchChatActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injecting ahead of super.onCreate means injected fields are ready for the base class's
    // onCreate and for fragments it restores.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }
}
