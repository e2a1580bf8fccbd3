/*
 * Hilt base class for LoanbookFragment that creates its dependency component on demand and injects
 * the fragment when it is first attached. Both onAttach overloads lead to
 * initializeComponentContext, which wraps the host context once and injects once. getContext and
 * the layout inflater then hand out that fragment-bound wrapper. generatedComponent lazily creates
 * one FragmentComponentManager that every later call reuses.
 */
package app.loanbook.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.ScreenLoggingFragment;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

// Hilt base for LoanbookFragment: builds the fragment component lazily and injects once a context is attached.
public abstract class HiltLoanbookFragmentBase extends ScreenLoggingFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile plus the lock in generatedComponent gives double-checked creation, so concurrent
     * first calls still produce a single manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before injecting so that a repeated attach never injects the same instance twice.
     */
    public boolean componentInjected = false;

    public HiltLoanbookFragmentBase() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null until the fragment is attached, because only initializeComponentContext
        // assigns the wrapper.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Both callers run super.onAttach first, so super.getContext already returns the host
            // context being wrapped.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The cast requires this instance to be a LoanbookFragment; any other subclass fails
            // with ClassCastException on first attach.
            if (!this.componentInjected) {
                this.componentInjected = true;
                ((LoanbookFragmentInjector) generatedComponent()).injectLoanbook((LoanbookFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the fragment-bound wrapper instead of the plain
        // inflater's context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to the same activity passes; a retained instance attached to a different
        // activity sets z to false, and the check then throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    public HiltLoanbookFragmentBase(int i) {
        super(i);
    }
}
