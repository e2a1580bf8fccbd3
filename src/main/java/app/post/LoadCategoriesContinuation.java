/*
 * Suspend-lambda body for the create-flow view model that fetches post categories and flattens the
 * key-to-category map into a list. create binds a fresh instance to the same view model, and
 * invoke chains create into invokeSuspend. invokeSuspend makes the call and builds the list
 * without suspending. Each category is stamped with its map key before it is added.
 */
package app.post;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dalmeto.cash.ui.post.PostCreateFlowViewModel$loadCategories$2", f = "PostCreateFlowViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadCategoriesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PostCreateFlowViewModel viewModel;

    public LoadCategoriesContinuation(PostCreateFlowViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new LoadCategoriesContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadCategoriesContinuation) (Continuation) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before the request is made.
        kotlin.ResultKt.throwOnFailure($result);
        // Any Map body is accepted; a null body takes the empty-list branch.
        Map categoryMap = app.network2.Calls.execute(this.viewModel.restApi.getPostCategories()).body();
        if (categoryMap != null) {
            // Example: the entry ("12", c) yields c with key "12". Categories are changed in
            // place, and the list follows the map's iteration order.
            List categories = new ArrayList<>(categoryMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) categoryMap.entrySet()){
                Category category = ((Category)entry.getValue());
                category.setKey((String)entry.getKey());
                categories.add(category);
            }
            return categories;
        } else {
            // Without a map, returns EmptyList.INSTANCE instead of null.
            return EmptyList.INSTANCE;
        }
    }
}
