/*
 * A Kotlin Function0 that does nothing and returns Unit. LoginDialog's defaults constructor uses
 * it when no onDismiss is given.
 */
package app.dialog;

import kotlin.Unit;

public final class NoopDismissAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public static final NoopDismissAction INSTANCE = new NoopDismissAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public NoopDismissAction() {
        super(0);
    }
}
