package app.contactus.map;

import a0.q.y0;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.MapFragment;

import f.o.a.a.i;

/**
 * Map fragment base that injects ContactUsMapFragment once the fragment is attached.
 */
public abstract class ContactUsBaseFragment extends MapFragment implements c0.a.b.b {

  public ContextWrapper contextWrapper;
  public volatile c0.a.a.c.c.e fragmentComponentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public ContactUsBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new c0.a.a.c.c.e(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  /**
   * Returns null until onAttach has built the wrapper.
   */
  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public y0.b getDefaultViewModelProviderFactory() {
    return i.C(this);
  }

  /**
   * The null check lets both onAttach overloads call this without building a second wrapper or
   * injecting twice.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new c0.a.a.c.c.g(context, this);
      if (!injected) {
        injected = true;
        ((ContactUsFragmentInjector) generatedComponent()).inject((ContactUsMapFragment) this);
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
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context built from the original inflater's context and this fragment,
    // not the plain activity context.
    return LayoutInflater.from(new c0.a.a.c.c.g(original, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // The check passes only when no wrapper exists yet or the wrapper belongs to this same
    // activity. Re-attaching to a different activity fails it.
    i.k(
        wrapperContext == null || c0.a.a.c.c.e.b(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
  }
}
