package app.chat.conversation;

import a0.q.Observer;

import f0.s.a.Function1;
import f0.s.b.Intrinsics;

/**
 * Adapts a function object to an Observer, so every value the observed data emits is fed straight
 * to callback.
 */
public final class ChangeObserverCallback<T> implements Observer<T> {
    public final Function1 callback;

    /**
     * The callback is kept for the life of this observer and is called once per change.
     */
    public ChangeObserverCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(T it) {
        Intrinsics.e(this.callback.g(it), "invoke(...)");
    }
}
