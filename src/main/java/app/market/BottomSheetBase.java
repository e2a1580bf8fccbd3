package app.market;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base for SortDialogFragment. It builds the wrapper context and injects on first attach, and the
 * cast in initializeComponentContext throws for any other subclass.
 */
public abstract class BottomSheetBase extends f.k.a.d.h.d implements c0.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile c0.a.a.c.c.e componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking on a volatile field, so only one component manager is created
            // even with concurrent calls.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new c0.a.a.c.c.e(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until onAttach has built the wrapper.
        return this.contextWrapper;
    }

    @Override
    public a0.q.y0.b getDefaultViewModelProviderFactory() {
        return f.o.a.a.i.C(this);
    }

    public final void initializeComponentContext() {
        // Only the first attach creates the wrapper and injects. Later attaches reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new c0.a.a.c.c.g(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((BottomSheetInjector) generatedComponent()).injectBottomSheet((SortDialogFragment) this);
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
        return LayoutInflater.from(new c0.a.a.c.c.g(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = this.contextWrapper;
        // Passes only when no wrapper exists yet or its base is the attaching activity.
        f.o.a.a.i.k(current == null || c0.a.a.c.c.e.b(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
