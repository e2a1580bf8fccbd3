/*
 * Supplies the Hilt wiring for MarketSearchFragment. On the first attach it wraps the host
 * context, builds the fragment's component and injects the fragment through FragmentInjector. The
 * component manager is created lazily under a lock and is the same one that generatedComponent
 * returns afterwards. getContext and the layout inflater both hand out FragmentContextWrapper
 * instances, so lookups made through them see the fragment's component. getContext returns null
 * until onAttach has run.
 */
package app.market.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.ScreenLoggingFragment;

import com.dalmeto.cash.ui.market.search.MarketSearchFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MarketSearchFragmentBase extends ScreenLoggingFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first onAttach. Once set it is never replaced here, so later attaches skip
     * injection.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public MarketSearchFragmentBase() {
    }

    public MarketSearchFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once a manager exists, and the
        // inner check stops two first callers from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // The cast below to MarketSearchFragment means only that subclass can get through
            // here; any other subclass throws ClassCastException on its first attach.
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) generatedComponent()).inject((MarketSearchFragment) this);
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
        // Wraps the inflater's context so views inflated by this fragment resolve through the
        // fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A repeat attach passes only when there is no wrapper yet or the existing wrapper belongs
        // to the same activity; a different activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
