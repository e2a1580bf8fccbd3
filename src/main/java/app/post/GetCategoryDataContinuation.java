/*
 * Suspend-lambda body that fetches post categories over the REST API and turns the returned
 * key-to-category map into a list. create builds a fresh instance bound to the same view model,
 * and invoke chains create into invokeSuspend. invokeSuspend makes the call and does the
 * conversion in one step, without suspending. Each category gets its map key through setKey, so
 * callers can read the key on the object itself.
 */
package app.post;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dalmeto.cash.ui.post.PostListViewModel$getCategoryData$2", f = "PostListViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetCategoryDataContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PostListViewModel viewModel;

    public GetCategoryDataContinuation(PostListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new GetCategoryDataContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetCategoryDataContinuation) (Continuation) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any network work starts.
        kotlin.ResultKt.throwOnFailure($result);

        // The body must be a HashMap here; the cast throws ClassCastException for any other map
        // type.
        Map catMap = (HashMap<String, Category>) app.network2.Calls.execute(viewModel.restApi.getPostCategories()).body();
        if (catMap != null) {
            // Sized to the map so the list never regrows. The order follows the HashMap's
            // iteration order, which is unspecified.
            List cats = new ArrayList<>(catMap.size());
            for (Map.Entry entry:  ((HashMap<String, Category>)catMap).entrySet()){

                Category category = (Category) entry.getValue();
                category.setKey((String)entry.getKey());
                cats.add(category);
            }

            return cats;
        } else {
            // Without a map, returns EmptyList.INSTANCE instead of null.
            return EmptyList.INSTANCE;
        }
    }
}
