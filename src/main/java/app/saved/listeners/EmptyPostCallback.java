package app.saved.listeners;

import m0.a0_2;

/**
 * Both the response and the failure are ignored; only the argument checks run.
 */
public final class EmptyPostCallback implements m0.f_2<Void> {
    @Override
    public void a(m0.d<Void> call, a0_2<Void> response) {
        f0.s.b.k.f(call, "call");
        f0.s.b.k.f(response, "response");
    }

    @Override
    public void b(m0.d<Void> call, Throwable th) {
        f0.s.b.k.f(call, "call");
        f0.s.b.k.f(th, "t");
    }

    public EmptyPostCallback() {
    }
}
