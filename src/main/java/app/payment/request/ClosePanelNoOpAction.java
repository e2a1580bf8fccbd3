package app.payment.request;

import f0.Unit;
import f0.s.a.Function0;

/**
 * Does-nothing action passed to LoginDialog for the reject flow.
 */
public final class ClosePanelNoOpAction implements Function0 {
    public static final ClosePanelNoOpAction INSTANCE = new ClosePanelNoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
