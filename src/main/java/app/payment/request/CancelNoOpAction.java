/*
 * Stateless shared function that does nothing and returns Unit, handed to LoginDialog as its
 * fourth argument.
 */
package app.payment.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelNoOpAction implements Function0 {
    public static final CancelNoOpAction INSTANCE = new CancelNoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
