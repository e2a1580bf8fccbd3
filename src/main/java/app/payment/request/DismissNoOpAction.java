/*
 * Stateless shared function that does nothing and returns Unit; ConfirmActionClick passes it to
 * LoginDialog as the fourth argument.
 */
package app.payment.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissNoOpAction implements Function0 {
    public static final DismissNoOpAction INSTANCE = new DismissNoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
