package app.post;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.post.PostCreateFlow;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PostCreateFlowBase extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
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
    // Injection runs before super.onCreate so injected fields are set before the superclass's
    // creation runs; the flag stops a repeated onCreate from injecting again.
    if (!injected) {
      injected = true;
      ((PostCreateFlowListener) generatedComponent()).onPostCreateFlow((PostCreateFlow) this);
    }
    super.onCreate(savedInstanceState);
  }
}
