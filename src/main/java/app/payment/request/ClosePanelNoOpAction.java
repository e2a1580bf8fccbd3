/*
 * Stateless shared function that does nothing and returns Unit; RejectActionClick passes it to
 * LoginDialog as the fourth argument.
 */
package app.payment.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClosePanelNoOpAction implements Function0 {
    public static final ClosePanelNoOpAction INSTANCE = new ClosePanelNoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
