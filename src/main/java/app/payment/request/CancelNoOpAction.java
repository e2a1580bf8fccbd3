package app.payment.request;

import f0.Unit;
import f0.s.a.Function0;

/**
 * Does-nothing action passed to LoginDialog for the cancel flow.
 */
public final class CancelNoOpAction implements Function0 {
    public static final CancelNoOpAction INSTANCE = new CancelNoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
