package app.post;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.ScreenLoggingFragment;

import com.dalmeto.cash.ui.post.PostAddImagesFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PostAddImagesFragmentBase extends ScreenLoggingFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach; getContext returns this field, so it yields null before attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the double-checked creation in generatedComponent gives other threads a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set once injection has started, so a repeated attach never injects the fragment twice.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  public final void initializeComponentContext() {
    // Both onAttach overloads call this; only the first call wraps and injects, and later calls
    // find the wrapper set and do nothing.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      if (!injected) {
        // The flag is set before the inject call, so a failing injection is not retried on a later
        // attach.
        injected = true;
        ((PostAddImagesInjector) generatedComponent()).inject((PostAddImagesFragment) this);
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is wrapped around this fragment so views it inflates get a context tied to the
    // fragment.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the fragment was already wrapped for another activity; on
    // the first attach the wrapper is still null and the check passes.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  public PostAddImagesFragmentBase() {
    super();
  }

  public PostAddImagesFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
