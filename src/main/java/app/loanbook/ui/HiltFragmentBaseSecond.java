/*
 * Gives a fragment Hilt injection by building its component lazily and injecting it once, here
 * through attachFragment on the component cast to LoanbookView. Attaching wraps the base context
 * in a FragmentContextWrapper that getContext then returns, and onGetLayoutInflater wraps every
 * inflater the same way. A later attach through the Activity overload must come from the activity
 * the first wrapper was made for. The component is created under componentLock with a volatile
 * double check, while componentContext and componentInjected are ordinary fields written during
 * attach.
 */
package app.loanbook.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBaseSecond extends BaseWalletFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public HiltFragmentBaseSecond(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The first null test avoids locking on every call once the manager is set. The repeated
        // test under the lock keeps concurrent first calls from building two managers.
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
        // This is null before the first attach, because only the wrapper is returned, never the
        // superclass context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Created once; later attaches reuse this wrapper, and onAttach(Activity) rejects
            // reuse with another activity.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            if (!this.componentInjected) {
                // Setting the flag guards against a second injection, and the cast requires the
                // instance to be a TransactionListFragment or a ClassCastException is thrown.
                this.componentInjected = true;
                ((LoanbookView) generatedComponent()).attachFragment((TransactionListFragment) this);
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
        // Every call wraps the inflater the superclass supplies, so layouts inflated for this
        // fragment resolve through the fragment-aware wrapper.
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // No wrapper yet, or a wrapper whose activity equals the one passed in, keeps z true; a
        // wrapper found under any other activity sets it false.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            z = false;
        }
        // A false z throws IllegalStateException here, so initialisation below runs only for a
        // consistent activity.
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
