package app.subscriptions;

import a0.q.j0_2;

import f0.s.a.l;
import f0.s.b.k;

/**
 * Passes every emitted value on to callback.
 */
public final class LiveDataObserver implements j0_2 {
    public final l callback;

    public LiveDataObserver(l function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        k.e(this.callback.g(obj), "invoke(...)");
    }
}
