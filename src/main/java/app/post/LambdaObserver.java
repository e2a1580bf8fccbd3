package app.post;

import f0.s.b.k;

public final class LambdaObserver implements a0.q.j0_2 {
    public final f0.s.a.l handler;

    public LambdaObserver(f0.s.a.l handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object p1) {
        // Passes each value to the handler. The result goes only to k.e.
        k.e(this.handler.g(p1), "invoke(...)");
    }
}
