/*
 * Shared no-op function returning Unit, used as a dismiss action that does nothing.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
