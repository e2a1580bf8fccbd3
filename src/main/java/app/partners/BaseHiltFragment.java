/*
 * Hilt base for the partner map fragment. On the first onAttach it wraps the host context in a
 * FragmentContextWrapper, stores it, and injects the PartnerMapFragment subclass through the
 * generated component. getContext and the layout inflater both hand out this fragment-scoped
 * context, so anything resolved through them sees the fragment's component. A second attach to a
 * different activity fails the precondition check.
 */
package app.partners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.MapFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends MapFragment implements GeneratedComponentManager<Object> {
  // Generated Component
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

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
  // Generated Component

  public ContextWrapper componentContext;

  /**
   * Returns the Hilt wrapper rather than the raw context, so this is null until onAttach has run
   * initializeComponentContext.
   */
  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first attach builds the wrapper and injects; a later attach with componentContext
      // already set changes nothing, which keeps the injected fields from being replaced.
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((FragmentComponent) generatedComponent()).inject((PartnerMapFragment)this);
      }
    }
  }

  public boolean injected = false;

  public BaseHiltFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to another activity would keep a wrapper and component tied to the
    // old one, so this requires the same activity or a first attach.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater in the fragment's context wrapper so views inflated for this fragment
    // resolve through the fragment component, not just the activity's.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
