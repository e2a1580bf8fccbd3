/*
 * Provides the Hilt wiring for SharedWithMeFragment. On attach it wraps the host context, builds
 * the fragment's component and injects the fragment once. Later calls to getContext and the layout
 * inflater return the wrapped context. The component is created lazily with double-checked
 * locking, so concurrent callers share a single FragmentComponentManager.
 */
package app.wallet.sharedlist;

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

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager
{
    public ContextWrapper componentContext;
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent()
    {
        if (component == null)
        {
            synchronized (componentLock)
            {
                // The second check under the lock stops two threads that both saw null from
                // creating two managers.
                if (component == null)
                {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public Context getContext()
    {
        // Returns the Hilt wrapper instead of the raw context; this is null until onAttach has
        // run.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext()
    {
        if (componentContext == null)
        {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            // The injected flag limits injection to one run even if the context is wrapped again.
            if (!injected)
            {
                injected = true;
                ((FragmentInjector) generatedComponent()).inject((SharedWithMeFragment)this);
            }
        }
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this fragment resolve Hilt
        // bindings from the fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Valid on the first attach, or when re-attached to the same activity; a different
        // activity makes checkState throw IllegalStateException.
        boolean valid = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
