/*
 * A stateless Kotlin no-argument callback that only returns Unit, shared as a single instance and
 * passed to LoginDialog.
 */
package app.quadafen.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitAction implements Function0<Unit> {

    public static final ReturnUnitAction instance = new ReturnUnitAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
