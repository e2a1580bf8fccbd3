/*
 * Suspend-lambda body that fetches the region list over the REST API and unwraps it from its
 * NetworkResponse envelope. create makes a fresh instance that shares the view model, and invoke
 * chains create into invokeSuspend. invokeSuspend makes the call and unwraps the result directly,
 * without suspending.
 */
package app.post;

import com.dalmeto.cash.networking.NetworkResponse;
import com.dalmeto.cash.networking.model.Region;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dalmeto.cash.ui.post.PostListViewModel$getRegions$2", f = "PostListViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetRegionsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PostListViewModel viewModel;
    public GetRegionsContinuation(PostListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new GetRegionsContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetRegionsContinuation) (Continuation) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before the request is made.
        kotlin.ResultKt.throwOnFailure($result);

        // A null body leaves regions null, which the next steps turn into the empty list.
        NetworkResponse<List<Region>> regions = (NetworkResponse<
                List<Region>>) app.network2.Calls.execute(viewModel.restApi.regions()).body();
        List list = EmptyList.INSTANCE;
        // A missing response and a null inner list both fall back to EmptyList.INSTANCE instead of null.
        List<Region> response = regions != null ? regions.getResponse() : null;
        // Example: a body whose getResponse() is [r1, r2] returns that same list, while a body
        // with a null response returns the empty list.
        return response != null ? response : list;
    }
}
