/*
 * Gives a fragment Hilt injection. On attach it wraps the host context, builds the fragment
 * component on first use, and injects the fragment once through NotificationFragmentBinder. The
 * wrapped context is what getContext returns and what inflated views see, so views and view models
 * resolve through the same component. The instance must be a NotificationFragment, because
 * injection casts this to that type.
 */
package app.ui.wallet.higherlimit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import app.core.ScreenLoggingFragment;
import com.dalmeto.cash.ui.wallet.NotificationFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link NotificationFragment}: wraps the fragment context and injects the fragment once it is attached.
 */
public abstract class HiltBaseFragment extends ScreenLoggingFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager; the lock is taken only while it is still null.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until the first onAttach, so getContext returns null before attachment.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Ensures bind runs at most once per instance, even when both onAttach overloads run.
     */
    public boolean injected = false;

    public HiltBaseFragment(int resourceId) {
        super(resourceId);
    }


    public HiltBaseFragment() {
    }


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override public Context getContext() {
        return componentContext;
    }

    @NonNull @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's fragment factory so view models obtained through the default provider get
        // their dependencies from the component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext() {
        // The null check makes repeat calls no-ops. AndroidX Fragment's onAttach(Context) also
        // calls onAttach(Activity) when the fragment is hosted by an activity, so this runs twice
        // on one attach.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((NotificationFragmentBinder) generatedComponent()).bind((NotificationFragment) this);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this fragment get a context bound to
        // this fragment.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if the fragment was already wrapped for a different
        // activity, for example when a retained instance is reattached elsewhere.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
