package app.loanbook.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The lifecycle-scope block PaymentStatusAction launches: it runs paymentActionResponseCoroutine,
 * which waits briefly and then rebinds the row that was acted on.
 */
public final class PaymentActionResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentStatusAction action;
    public int label;

    public PaymentActionResponseCoroutine(PaymentStatusAction action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new PaymentActionResponseCoroutine(this.action, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((PaymentActionResponseCoroutine) (Continuation) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            this.label = 1;
            // Resumes here with the delay's result when the function suspends.
            if (PaymentActionResponseCoroutineKt.paymentActionResponseCoroutine(this.action, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
