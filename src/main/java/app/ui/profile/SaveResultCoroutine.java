/*
 * Coroutine body that closes the profile editor after a save. It sets the result of the activity
 * held by the enclosing SaveCompletionHandler to RESULT_OK (-1) and finishes that activity. create
 * and invoke each build a fresh instance tied to the same handler, and invoke runs the body at
 * once without suspending.
 */
package app.ui.profile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dalmeto.cash.ui.my_profile.EditMyProfileActivity$onCreate$3$1", f = "EditMyProfileActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveCompletionHandler outer;

    public SaveResultCoroutine(SaveCompletionHandler handler, Continuation continuation) {
        super(2, continuation);
        this.outer = handler;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new SaveResultCoroutine(this.outer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SaveResultCoroutine coroutine = new SaveResultCoroutine(this.outer, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before anything else, so in that case the activity gets
        // no result and is not finished.
        kotlin.ResultKt.throwOnFailure(obj);
        // setResult must come before finish, because a result set after finish is not delivered to
        // the caller.
        this.outer.this$0.setResult(-1);
        this.outer.this$0.finish();
        return Unit.INSTANCE;
    }
}
