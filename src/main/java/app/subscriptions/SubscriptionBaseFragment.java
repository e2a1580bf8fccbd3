package app.subscriptions;

import a0.q.y0;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ScreenLoggingFragment;

import f.o.a.a.i;

public abstract class SubscriptionBaseFragment extends ScreenLoggingFragment implements c0.a.b.b {
    public SubscriptionBaseFragment(int layoutId) {
        super(layoutId);
    }

    public ContextWrapper componentContext;

    public volatile c0.a.a.c.c.e component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Returns a ContextWrapper that internally stores a reference to the Fragment.
    @Override
    public Context getContext() {
        // Null until onAttach runs initializeComponentContext. After that, callers get the
        // wrapper, not the host context.
        return componentContext;
    }

    // Creates the component manager on first use and returns its component.
    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity. The volatile field makes the first,
        // unlocked read valid.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new c0.a.a.c.c.e(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public y0.b getDefaultViewModelProviderFactory() {
        y0.b defaultFactory = i.C(this);
        return defaultFactory;
    }

    public final void initializeComponentContext() {
        // Wrapping and injection happen once per instance. Later onAttach calls leave both
        // unchanged.
        if (componentContext == null) {
            componentContext = new c0.a.a.c.c.g(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((SubscriptionFragmentInjector) generatedComponent()).injectSubscriptionFragment((SubscriptionFragment) this);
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates through the same wrapper type, so inflated views get the fragment-bound
        // context.
        return LayoutInflater.from(new c0.a.a.c.c.g(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on first attach, or when reattached to the same activity. Reattaching to a
        // different activity fails with the retained-fragment message.
        i.k(
                contextWrapper == null || c0.a.a.c.c.e.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
