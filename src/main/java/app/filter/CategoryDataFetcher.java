/*
 * Fetches post categories from the API within a coroutine and returns them as a list, or an empty
 * list when the response has no body. create and invoke each build a new instance bound to the
 * same FilterHelper, whose restApi supplies the call, and invoke runs invokeSuspend at once with
 * Unit. The list is returned directly, without suspending.
 */
package app.filter;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
@DebugMetadata(c = "com.dalmeto.cash.ui.filter.FilterHelper$getCategoryData$2", f = "FilterHelper.kt", l = {}, m = "invokeSuspend")
public final class CategoryDataFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Category>>, Object> {
    // Owning FilterHelper; only its restApi is read here.
    public final FilterHelper this$0;

    public CategoryDataFetcher(FilterHelper FilterHelper, Continuation completion) {
        super(2, completion);
        this.this$0 = FilterHelper;
    }

    // Starts a new run: obj is ignored and only the completion continuation is kept.
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new CategoryDataFetcher(this.this$0, completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super List<? extends Category>> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new CategoryDataFetcher(this.this$0, completion).invokeSuspend(Unit.INSTANCE);
    }

    // Turns the category map of the response into a list, storing each map key on its category.
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        Map map = (Map) app.network2.Calls.execute(this.this$0.restApi.getPostCategories()).body();
        // A null body skips the loop and yields the empty list.
        if (map != null) {
            Intrinsics.checkNotNullExpressionValue(map, "productsResponse.body() \u2026ext emptyList<Category>()");
            Collection arrayList = new ArrayList(map.size());
            // For example, entries "a"→C1 and "b"→C2 yield [C1, C2] with keys "a" and "b", in the
            // map's iteration order; the Category objects from the body are modified in place.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Category category = (Category) entry.getValue();
                category.setKey((String) entry.getKey());
                arrayList.add(category);
            }
            return (List) arrayList;
        }
        return EmptyList.INSTANCE;
    }
}
