package app.home;

import a0.q.j0_2;

public final class FunctionObserver implements j0_2 {
    public final f0.s.a.l function;

    public FunctionObserver(f0.s.a.l function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Each observed value goes to function; its result is not used further.
        Object result = function.g(value);
        f0.s.b.k.e(result, "invoke(...)");
    }
}
