package app.belvivio;

import f0.n;

/**
 * No-op callback returning the unit value; one instance is shared because it holds no state.
 */
public final class EmptyCallback implements f0.s.a.a {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final Object invoke() {
        return n.a;
    }
}
