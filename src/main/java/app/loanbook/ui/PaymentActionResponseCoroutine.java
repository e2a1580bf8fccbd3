package app.loanbook.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The lifecycle-scope block PaymentStatusAction launches: it runs paymentActionResponseCoroutine,
 * which waits briefly and then rebinds the row that was acted on.
 */
public final class PaymentActionResponseCoroutine implements Function2<Object, Object, Object> {
    public final PaymentStatusAction action;

    public PaymentActionResponseCoroutine(PaymentStatusAction action, Continuation continuation) {
        this.action = action;
    }

    /** Runs it as the launched coroutine's body, on its continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return PaymentActionResponseCoroutineKt.paymentActionResponseCoroutine(action, (Continuation) continuation);
    }
}
