/*
 * Base for an injected plain Fragment. generatedComponent lazily builds one
 * FragmentComponentManager. The first attach wraps the host context and hands this instance, as a
 * MarketFilterFragment, to the component's FragmentListener.onAttached. Both onAttach overloads
 * lead to initializeComponentContext, and getContext and the layout inflater return
 * FragmentContextWrapper instances tied to this fragment.
 */
package app.market;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock after the first build, and the
        // inner check keeps concurrent first calls to one manager.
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
        // Returns null before the first attach, because only initializeComponentContext assigns
        // contextWrapper.
        return this.contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this class's getContext would return the still-null
            // wrapper.
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The flag keeps the onAttached call to one run per instance, and the cast requires
            // the concrete subclass to be MarketFilterFragment.
            if (!this.injected) {
                this.injected = true;
                ((FragmentListener) generatedComponent()).onAttached((MarketFilterFragment) this);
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
        // Wraps the platform inflater so that views inflated for this fragment get its
        // FragmentContextWrapper.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = this.contextWrapper;
        // A second attach must target the same activity as the existing wrapper, or checkState
        // fails before anything is re-initialised.
        dagger.hilt.internal.Preconditions.checkState(current == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
