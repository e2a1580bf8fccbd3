/*
 * Suspend lambda that fetches the region list for MarketViewModel. It runs restApi.regions()
 * through Calls.execute, unwraps the NetworkResponse body and returns its list. create and invoke
 * each make a fresh instance bound to the same view model, and invokeSuspend completes in one pass
 * without suspending.
 */
package app.market;

import com.dalmeto.cash.networking.NetworkResponse;
import com.dalmeto.cash.networking.model.Region;
import com.dalmeto.cash.ui.market.MarketViewModel;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dalmeto.cash.ui.market.MarketViewModel$getRegions$2", f = "MarketViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegionsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MarketViewModel viewModel;

    public RegionsLoader(MarketViewModel marketViewModel, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches the two-argument Function2 this lambda implements.
        super(2, continuation);
        this.viewModel = marketViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RegionsLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        // invoke builds a new instance with the given completion and runs it immediately with
        // Unit, so each call starts a fresh, independent run.
        return new RegionsLoader(this.viewModel, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed into this step carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        NetworkResponse<List<Region>> networkResponse = (NetworkResponse) app.network2.Calls.execute(this.viewModel.restApi.regions()).body();
        // A null body and a null inner list both return EmptyList.INSTANCE, so callers never get null from
        // here.
        if (networkResponse != null) {
            List<Region> response = networkResponse.getResponse();
            if (response != null) {
                // A non-null list is handed back as the same object from the response, not a copy.
                return response;
            }
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
