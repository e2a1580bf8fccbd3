/*
 * Base for the injected market list Fragment. generatedComponent lazily builds one
 * FragmentComponentManager. The first attach wraps the host context and injects this instance as a
 * MarketFragment through MarketFragmentInjector. Both onAttach overloads lead to
 * initializeComponentContext, and getContext and the layout inflater return FragmentContextWrapper
 * instances tied to this fragment.
 */
package app.market;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dalmeto.cash.ui.market.MarketFragment;

public abstract class MarketFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MarketFragmentBase() {
    }

    /**
     * Passes i to Fragment's constructor, which takes it as the content layout id.
     */
    public MarketFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, and the lock is
        // taken only while the manager is still missing.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null until onAttach has run initializeComponentContext.
        return this.contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this class's getContext returns the wrapper, which
            // is not yet set.
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Injection happens once per instance, and the cast requires the concrete subclass to
            // be MarketFragment.
            if (!this.injected) {
                this.injected = true;
                ((MarketFragmentInjector) generatedComponent()).injectMarketFragment((MarketFragment) this);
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
        // Each call wraps the platform inflater in a new FragmentContextWrapper bound to this
        // fragment.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = this.contextWrapper;
        // On a repeat attach, an existing wrapper must resolve to the same activity, or checkState
        // fails.
        dagger.hilt.internal.Preconditions.checkState(current == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
