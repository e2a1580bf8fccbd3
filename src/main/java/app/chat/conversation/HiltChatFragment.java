/*
 * Hilt base for the chat fragment. It lazily builds the fragment component, wraps the host context
 * so that getContext and inflated views see the Hilt context, and injects the fragment on the
 * first attach. Both onAttach overloads go through initializeComponentContext, which creates the
 * wrapper once and calls onAttachFragment through the generated component only while injected is
 * false. The Activity overload also refuses a second attach to a different activity.
 */
package app.chat.conversation;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ScreenLoggingFragment;

import com.dalmeto.cash.ui.chat.ChatFragment;

public abstract class HiltChatFragment extends ScreenLoggingFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean injected = false;

    public HiltChatFragment() {
    }

    public HiltChatFragment(int i) {
        super(i);
    }

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures that concurrent callers build only
        // one FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper rather than the raw context; it stays null until onAttach has
        // run.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            // The injected flag limits injection to a single call per fragment instance.
            if (!injected) {
                injected = true;
                ((ChatFragmentAware) generatedComponent()).onAttachFragment((ChatFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment, so view-level injection can
        // reach the fragment component.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A null wrapper means this is the first attach. Otherwise the wrapper must belong to this
        // same activity, because a retained fragment attached to a new activity would still hold a
        // wrapper around the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
