package app.payment.request;

import f0.Unit;
import f0.s.a.Function0;

/**
 * Does-nothing action passed to LoginDialog where no extra work is wanted.
 */
public final class DismissNoOpAction implements Function0 {
    public static final DismissNoOpAction INSTANCE = new DismissNoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
