/*
 * Base for FilterRegionsFragment that provides a Hilt component and a wrapped context, injecting
 * the fragment's fields once on first attach. Each onAttach overload calls
 * initializeComponentContext, which wraps the host context and injects through the component cast
 * to FilterRegionsFragmentInjector. generatedComponent makes the component manager lazily under a
 * lock; before the first attach getContext returns null.
 */
package app.filter;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ScreenLoggingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import com.dalmeto.cash.ui.filter.FilterRegionsFragment;

public abstract class FilterRegionsFragmentBase extends ScreenLoggingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null before the first attach; afterwards kept and returned by getContext.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public FilterRegionsFragmentBase() {
        this.componentManager = null;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Context getContext() {
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    /**
     * Skips all work once a wrapper is present, so repeated attach calls neither wrap the context
     * again nor inject twice.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((FilterRegionsFragmentInjector) generatedComponent()).inject((FilterRegionsFragment) this);
            }
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    /**
     * Views inflated with the returned inflater receive a context wrapped with this fragment
     * instead of the bare host context.
     */
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public FilterRegionsFragmentBase(int i) {
        super(i);
        this.componentManager = null;
        this.componentLock = new Object();
        this.injected = false;
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must point to the same activity: attaching to A
        // and later to B fails, as findActivity still yields A.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
