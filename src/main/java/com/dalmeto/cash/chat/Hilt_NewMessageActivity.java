/*
 * Activity base that creates an ActivityComponentManager lazily and injects NewMessageActivity
 * exactly once, in onCreate before super.onCreate. It also supplies Hilt's default ViewModel
 * factory, so ViewModels obtained without an explicit factory can receive injected dependencies.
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
public abstract class Hilt_NewMessageActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * volatile together with the lock below makes the lazy creation double-checked, so every thread
   * sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NewMessageActivity() {};

  public Hilt_NewMessageActivity(int contentLayoutId) {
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
    // The outer check skips locking once the manager exists. The inner check stops two threads
    // that both saw null from creating two managers.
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
    // The flag turns repeat calls into no-ops. The cast relies on the activity component
    // implementing NewMessageActivity_GeneratedInjector and on this object being a
    // NewMessageActivity.
    if (!injected) {
      injected = true;
      ((NewMessageActivity_GeneratedInjector) generatedComponent())
          .injectNewMessageActivity(UnsafeCasts.<NewMessageActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection must come before super.onCreate, so injected fields are already set when the base
    // class and any restored fragments use them.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }
}
