/*
 * Suspend block that tells a page fragment it was selected, passing a peek height computed by the
 * loanbook fragment. create builds a fresh copy bound to a new completion, and invoke runs that
 * copy straight through. The body never suspends, so each run returns Unit on its first call.
 */
package app.loanbook.ui;

import kotlin.ResultKt;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dalmeto.cash.ui.loanbook.LoanbookFragment$setupViewPager$4$1", f = "LoanbookFragment.kt", l = {}, m = "invokeSuspend")
public final class SetupViewPagerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BaseWalletFragment $baseFragment;
  public final LoanbookFragment this$0;

  public SetupViewPagerCoroutine(BaseWalletFragment baseWalletFragment, Continuation continuation,
      LoanbookFragment loanbookFragment) {
    super(2, continuation);
    this.$baseFragment = baseWalletFragment;
    this.this$0 = loanbookFragment;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result is rethrown here, before the page fragment is touched.
    ResultKt.throwOnFailure(obj);
    this.$baseFragment.onPageSelected(LoanbookFragment.computePeekHeight(this.this$0, 4));
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    // Each start gets its own instance carrying the same two fragments, so runs share no coroutine
    // state.
    return (Continuation<Unit>) (Continuation) new SetupViewPagerCoroutine(this.$baseFragment, completion, this.this$0);
  }

  @Override
  public final Object invoke(Object obj, Object completion) {
    // Passing Unit.INSTANCE as the result lets throwOnFailure pass, so the body always runs.
    return ((SetupViewPagerCoroutine) (Continuation) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
