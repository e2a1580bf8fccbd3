/*
 * Shared no-op Function0 that returns Unit; it is the LoginDialog callback that needs no action.
 */
package app.belvivio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
