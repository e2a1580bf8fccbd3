/*
 * A shared no-argument function that only returns Unit; PaymentPresenter hands it to LoginDialog.
 */
package app.pay.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
    public static final UnitProvider INSTANCE = new UnitProvider();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
