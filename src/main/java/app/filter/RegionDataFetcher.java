/*
 * Fetches the region list from the API within a coroutine, falling back to an empty list. create
 * and invoke each build a new instance tied to the same FilterHelper, whose restApi supplies the
 * call, and invoke runs invokeSuspend immediately with Unit; the result is returned directly
 * without suspending.
 */
package app.filter;

import com.dalmeto.cash.networking.NetworkResponse;
import com.dalmeto.cash.networking.model.Region;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: FilterHelper.kt */
@DebugMetadata(c = "com.dalmeto.cash.ui.filter.FilterHelper$getRegions$2", f = "FilterHelper.kt", l = {}, m = "invokeSuspend")
public final class RegionDataFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Region>>, Object> {
    public final FilterHelper this$0;

    public RegionDataFetcher(FilterHelper FilterHelper, Continuation completion) {
        super(2, completion);
        this.this$0 = FilterHelper;
    }

    // obj is ignored; only the completion continuation is carried into the new instance.
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new RegionDataFetcher(this.this$0, completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super List<? extends Region>> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new RegionDataFetcher(this.this$0, completion).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj holds a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        NetworkResponse networkResponse = (NetworkResponse) app.network2.Calls.execute(this.this$0.restApi.regions()).body();
        // There are two routes to the empty list: a null body, or a body whose getResponse is
        // null; otherwise the list is returned as the response holds it.
        List list = networkResponse != null ? (List) networkResponse.getResponse() : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
