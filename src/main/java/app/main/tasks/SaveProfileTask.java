package app.main.tasks;

import app.profile.UserProfile;

import com.dalmeto.cash.ui.main.MainActivity;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the profile built from the sub-profile reply as the current account, then lets the
 * activity open its start screen, which now finds a stored session.
 */
public final class SaveProfileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final UserProfile userProfile;

    public SaveProfileTask(MainActivity activity, UserProfile userProfile, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.userProfile = userProfile;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new SaveProfileTask(this.activity, this.userProfile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SaveProfileTask task = new SaveProfileTask(this.activity, this.userProfile, continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Runs on the IO dispatcher; the screen change goes back to the main thread.
        this.activity.walletRepository.insertAll(Collections.singletonList(this.userProfile));
        this.activity.runOnUiThread(this.activity::openStartScreen);
        return Unit.INSTANCE;
    }
}
