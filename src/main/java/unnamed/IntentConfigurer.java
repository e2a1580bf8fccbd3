/*
 * A one-argument Kotlin function that ignores its receiver and returns Unit for kinds 0, 1 and 2;
 * any other kind throws. The three shared static instances cover those kinds, so callers can pass
 * one wherever a configuration lambda is required.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntentConfigurer extends Lambda implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object $receiver) {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
        }
        throw null;
    }

    public IntentConfigurer(int kind) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.kind = kind;
    }

    public static final IntentConfigurer noOpIntentConfigurer0 = new IntentConfigurer(0);
    public static final IntentConfigurer noOpIntentConfigurer1 = new IntentConfigurer(1);
    public static final IntentConfigurer noOpIntentConfigurer2 = new IntentConfigurer(2);
}
