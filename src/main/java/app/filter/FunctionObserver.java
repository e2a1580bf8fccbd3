package app.filter;

import a0.q.Observer;

import f0.s.a.Function1;
import f0.s.b.Intrinsics;

// Observer that forwards each value to a function.
public final class FunctionObserver implements Observer {
    public final Function1 callback;

    public FunctionObserver(Function1 function1) {
        this.callback = function1;
    }

    /**
     * Passes each new value to the callback; the callback's result is not kept.
     */
    public final void onChanged(Object obj) {
        Intrinsics.e(this.callback.g(obj), "invoke(...)");
    }
}
