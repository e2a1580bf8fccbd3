package app.saved.listeners;

import a0.q.j0_2;
import f0.s.b.k;

/**
 * Adapts a function to an observer by passing every value to callback.
 */
public final class ObserverWrapper implements j0_2 {
    public final f0.s.a.l callback;

    @Override
    public final void onChanged(Object t) {
        k.e(this.callback.g(t), "invoke(...)");
    }

    public ObserverWrapper(f0.s.a.l callback) {
        this.callback = callback;
    }
}
