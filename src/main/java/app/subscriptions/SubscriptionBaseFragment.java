/*
 * Gives the subscription fragment Hilt-style injection. On first attach,
 * initializeComponentContext wraps the base context in a FragmentContextWrapper and injects the
 * fragment once through the lazily built FragmentComponentManager; getContext and the layout
 * inflater then expose wrapped contexts. The manager is created under double-checked locking on a
 * volatile field, and the injected flag stops a later attach from injecting again.
 * onAttach(Activity) refuses reattachment to a different activity.
 */
package app.subscriptions;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ScreenLoggingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SubscriptionBaseFragment extends ScreenLoggingFragment implements GeneratedComponentManager {
    public SubscriptionBaseFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Null until the first attach, so getContext returns null before then.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Returns a ContextWrapper that internally stores a reference to the Fragment.
    @Override
    public Context getContext() {
        return componentContext;
    }

    // Creates the component manager on first use and returns its component.
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return defaultFactory;
    }

    /**
     * Does nothing once componentContext exists; the cast means the instance must be a
     * SubscriptionFragment or injection throws ClassCastException.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((SubscriptionFragmentInjector) generatedComponent()).injectSubscriptionFragment((SubscriptionFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() already holds the host context when it
        // is wrapped.
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views inflated for this fragment see the fragment's component
        // context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // checkState throws IllegalStateException when an already wrapped fragment is attached to
        // another activity; the first attach passes because the wrapper is still null.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
