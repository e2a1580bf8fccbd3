/*
 * Fragment base that, on first attach, wraps the host context in a FragmentComponentManager
 * context wrapper and injects PartnerSearchFragment once. getContext and the layout inflater both
 * return wrapped versions, so the fragment and views inflated by it resolve dependencies from the
 * fragment's component. Reattaching to a different activity fails a precondition check.
 */
package com.dalmeto.cash.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import app.core.ScreenLoggingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 */
public abstract class Hilt_PartnerSearchFragment extends ScreenLoggingFragment implements GeneratedComponentManager {
  /**
   * Null until the first attach. It is not cleared in this class, so it survives later detaches.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PartnerSearchFragment() {}

  public Hilt_PartnerSearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Returns the wrapper instead of super.getContext(), and null before the first attach.
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first attach builds the wrapper and injects. Later attaches reuse the same wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when the wrapper is still null, or when reattaching to the same
    // activity. A different activity fails the check, because the wrapper still refers to the old
    // one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext)
            == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // For one attach both onAttach overloads can run. The null check in initializeComponentContext
    // keeps injection to a single time.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated by this fragment reach the fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  public void inject() {
    // The flag makes repeat calls no-ops. The cast requires the component to implement
    // PartnerSearchFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((PartnerSearchFragment_GeneratedInjector) generatedComponent())
          .injectPartnerSearchFragment(UnsafeCasts.<PartnerSearchFragment>unsafeCast(this));
    }
  }
}
