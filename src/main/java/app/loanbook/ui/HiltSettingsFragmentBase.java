/*
 * Hilt base class for StoreOverviewFragment that builds its dependency component on demand and
 * injects the fragment when it first attaches. Either onAttach overload calls
 * initializeComponentContext, which wraps the host context once and injects once by calling
 * onPaymentSelected on the component viewed as a PaymentCallback. getContext and the layout
 * inflater then expose the fragment-bound wrapper. generatedComponent lazily creates one
 * FragmentComponentManager.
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

// Hilt base for WalletOverviewFragment: builds the fragment component lazily and injects once a context is attached.
public abstract class HiltSettingsFragmentBase extends BaseWalletFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile with the lock gives double-checked creation, so concurrent first calls still
     * produce a single manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Flipped before injection so a second attach never injects this instance again.
     */
    public boolean componentInjected = false;

    public HiltSettingsFragmentBase(int i) {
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
        // Null before attach, since only initializeComponentContext assigns the wrapper.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Called after super.onAttach, so super.getContext already returns the host context
            // that gets wrapped.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The cast requires this instance to be a StoreOverviewFragment; any other subclass
            // fails with ClassCastException on first attach.
            if (!this.componentInjected) {
                this.componentInjected = true;
                ((PaymentCallback) generatedComponent()).onPaymentSelected((StoreOverviewFragment) this);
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
        // Inflated views receive the fragment-bound wrapper rather than the plain context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Same activity passes; a retained instance attached to a different activity makes z
        // false, and the check throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
