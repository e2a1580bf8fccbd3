/*
 * Hilt support for DalmetoNetworkFragment. On attach, it wraps the host context in a
 * FragmentContextWrapper and injects the fragment once through its lazily created component. It
 * then returns that wrapper from getContext and wraps every layout inflater's context, so code in
 * the fragment sees Hilt's fragment context. The wrapper must be set before injection happens, and
 * the first attach decides both.
 */
package app.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.ScreenLoggingFragment;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import org.jetbrains.annotations.NotNull;

/**
 * Hilt base for DalmetoNetworkFragment; attach code casts to that class, so only it may extend this.
 */
public abstract class DalmetoNetworkBaseFragment extends ScreenLoggingFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so one component manager is shared by all
        // callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null until an onAttach has run initializeComponentContext; from then on it
        // returns the wrapper, not the raw host context.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext() {
        // Only the first attach creates the wrapper and injects; later attaches keep the first
        // wrapper.
        if (this.contextWrapper == null) {
            // super.getContext is needed because this class's override would return the still-null
            // wrapper.
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                ((FragmentAttachListener)this.generatedComponent()).attachFragment((DalmetoNetworkFragment)this);
            }
        }

    }

    @Override
    public void onAttach( Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeated attach is allowed only to the same activity. A different activity fails this
        // check, because the wrapper and the injected objects belong to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
    }

    @NotNull
    @Override
    public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater it = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach the
        // fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(it, this));
    }

    public DalmetoNetworkBaseFragment() {
        this.componentLock = new Object();
    }

    public DalmetoNetworkBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
    }
}
