/*
 * Shared no-argument Kotlin lambda that always returns Boolean.FALSE, usable as the action of a
 * CallbackHolder.
 */
package app.home;

public final class ReturnFalse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ReturnFalse instance = new ReturnFalse();

    public ReturnFalse() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
