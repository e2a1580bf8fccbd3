/*
 * Suspend lambda that loads market post categories for MarketViewModel. It runs the view model's
 * restApi.getPostCategories call through Calls.execute, reads the body as a map, and turns that
 * map into a list of Category objects. create and invoke each build a fresh instance bound to the
 * same view model. invokeSuspend finishes in one pass and never returns the suspended marker.
 */
package app.market;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.ui.market.MarketViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dalmeto.cash.ui.market.MarketViewModel$getCategoryData$2", f = "MarketViewModel.kt", l = {}, m = "invokeSuspend")
public final class CategoryDataLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MarketViewModel viewModel;

    // The arity of 2 matches the Function2 that this lambda implements.
    public CategoryDataLoader(MarketViewModel marketViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = marketViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CategoryDataLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        return new CategoryDataLoader(this.viewModel, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed into this step is a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        Map hashMap = (HashMap) app.network2.Calls.execute(this.viewModel.restApi.getPostCategories()).body();
        // A null body returns the shared EmptyList, while an empty map gives a new empty
        // ArrayList.
        if (hashMap != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hashMap, "productsResponse.body() \u2026ext emptyList<Category>()");
            ArrayList arrayList = new ArrayList<>(hashMap.size());
            Set<Map.Entry> entrySet = hashMap.entrySet();
            // The order follows HashMap iteration and is unspecified: for example, entries a→X and
            // b→Y give X with key a and Y with key b, in either order. Each Category from the body
            // is changed in place, not copied.
            for (Map.Entry entry : entrySet) {
                // The map key is the category's key
                Category category = (Category) entry.getValue();
                category.setKey((String) entry.getKey());
                arrayList.add(category);
            }
            return arrayList;
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
