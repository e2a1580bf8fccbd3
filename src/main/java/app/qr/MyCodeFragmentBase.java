/*
 * Base fragment that sets up Hilt injection for QrArgsFragment. On the first attach it wraps the
 * host context in a FragmentContextWrapper. It then injects the fragment once through a component
 * that is created lazily under a lock. From then on, getContext and the layout inflater hand out
 * that wrapped context. The Activity overload of onAttach also rejects attaching to a different
 * activity than the wrapper was built for.
 */
package app.qr;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class MyCodeFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Null until the first attach, and getContext returns it, so callers see null before then.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true after the first injection, so a later attach with a fresh wrapper does not inject
     * a second time.
     */
    public boolean injected2;

    public MyCodeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.injected2 = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two racing
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is detached, even if a wrapper was kept from an earlier
        // attach.
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Built before injection runs, so any injected code that calls getContext already gets
            // the wrapper.
            contextWrapper = new FragmentContextWrapper(context, this);
            if (!this.injected2) {
                this.injected2 = true;
                ((QrArgsFragmentInjector) generatedComponent()).inject((QrArgsFragment) this);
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
        // Wraps the inflater so that views inflated for this fragment receive the fragment-bound
        // context.
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper exists but belongs to another activity, for
        // example a retained fragment re-attached after its activity was recreated.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(
                contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
