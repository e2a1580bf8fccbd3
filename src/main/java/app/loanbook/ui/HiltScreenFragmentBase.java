/*
 * Hilt base class for RepresentativeFragment that builds its dependency component on demand and
 * injects the fragment when it first attaches. Both onAttach overloads call
 * initializeComponentContext, which wraps the host context once and injects once through
 * LoanbookScreenInjector. getContext and the layout inflater then expose the fragment-bound
 * wrapper. generatedComponent lazily creates a single FragmentComponentManager that is reused
 * afterwards.
 */
package app.loanbook.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

// Hilt base for ScreenFragment: builds the fragment component lazily and injects once a context is attached.
public abstract class HiltScreenFragmentBase extends BaseWalletFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile plus the lock in generatedComponent gives double-checked creation, so one manager
     * exists even under concurrent first calls.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before injecting so that a repeated attach skips injection.
     */
    public boolean componentInjected = false;

    public HiltScreenFragmentBase(int i) {
        super(i);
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
        // Null until attach, because only initializeComponentContext assigns the wrapper.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Both callers have already run super.onAttach, so super.getContext returns the host
            // context being wrapped.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The cast requires this instance to be a RepresentativeFragment; another subclass
            // fails with ClassCastException on first attach.
            if (!this.componentInjected) {
                this.componentInjected = true;
                ((LoanbookScreenInjector) generatedComponent()).inject((RepresentativeFragment) this);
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
        // Views inflated here see the fragment-bound wrapper instead of the plain context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to the same activity passes; a retained instance moved to a different
        // activity sets z to false, and the check throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
