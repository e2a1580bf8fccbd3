package app.filter;

import app.dialog.SelectableItem;
import f0.Unit;
import f0.s.a.Function1;
import f0.s.b.Intrinsics;
import f0.s.b.Lambda;

// Callback that accepts an item and does nothing.
public final class NoOpLambda extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    /**
     * Anything that is not a SelectableItem fails the cast with ClassCastException.
     */
    public Object g(Object obj) {
        Intrinsics.f((SelectableItem) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpLambda() {
        super(1);
    }
}
