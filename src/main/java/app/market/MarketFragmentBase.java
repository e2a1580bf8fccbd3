package app.market;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dalmeto.cash.ui.market.MarketFragment;

/**
 * Base for MarketFragment that sets up the wrapper context and injects on first attach. Both
 * constructors only differ in whether a content layout id is passed to Fragment.
 */
public abstract class MarketFragmentBase extends Fragment implements c0.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile c0.a.a.c.c.e componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MarketFragmentBase() {
    }

    public MarketFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager, and the second check stops duplicate creation.
        if (this.componentManager == null) {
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
        // Returns null before attach, since the wrapper is created in onAttach.
        return this.contextWrapper;
    }

    @Override
    public a0.q.y0.b getDefaultViewModelProviderFactory() {
        return f.o.a.a.i.C(this);
    }

    public final void initializeComponentContext() {
        // Only the first attach builds the wrapper and injects. Repeat attaches keep both as they
        // are.
        if (this.contextWrapper == null) {
            this.contextWrapper = new c0.a.a.c.c.g(super.getContext(), this);
            // The cast only succeeds for MarketFragment. Any other subclass throws
            // ClassCastException here.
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
        return LayoutInflater.from(new c0.a.a.c.c.g(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = this.contextWrapper;
        // Passes only when no wrapper exists yet or its base is the activity now attaching.
        f.o.a.a.i.k(current == null || c0.a.a.c.c.e.b(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
