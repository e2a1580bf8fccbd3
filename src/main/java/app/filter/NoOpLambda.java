/*
 * Shared singleton, reached through INSTANCE, that returns Unit.
 */
package app.filter;

import app.dialog.SelectableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Callback that accepts an item and does nothing.
public final class NoOpLambda extends Lambda implements Function1 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public Object invoke(Object obj) {
        // The cast and null check run before the argument is dropped, so null or a
        // non-SelectableItem throws instead of being ignored.
        Intrinsics.checkNotNullParameter((SelectableItem) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpLambda() {
        super(1);
    }
}
