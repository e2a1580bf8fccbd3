package app.market;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.ui.market.MarketViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Fetches categories as a key-to-Category map and flattens it into a list.
 */
@f0.q.j.a.e(c = "com.dalmeto.cash.ui.market.MarketViewModel$getCategoryData$2", f = "MarketViewModel.kt", l = {}, m = "invokeSuspend")
public final class CategoryDataLoader extends f0.q.j.a.h implements f0.s.a.p {
    public final MarketViewModel viewModel;

    public CategoryDataLoader(MarketViewModel marketViewModel, f0.q.d continuation) {
        super(2, continuation);
        this.viewModel = marketViewModel;
    }

    @Override
    public final f0.q.d<f0.n> create(Object obj, f0.q.d<?> completion) {
        f0.s.b.k.f(completion, "completion");
        return (f0.q.d<f0.n>) (f0.q.d) new CategoryDataLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.q.d completion = (f0.q.d) obj2;
        f0.s.b.k.f(completion, "completion");
        return new CategoryDataLoader(this.viewModel, completion).invokeSuspend(f0.n.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f0.q.i.a suspended = f0.q.i.a.COROUTINE_SUSPENDED;
        f.o.a.a.i.k0(obj);
        // A body of any type other than HashMap throws ClassCastException.
        Map hashMap = (HashMap) this.viewModel.restApi.categories().g().b;
        if (hashMap != null) {
            f0.s.b.k.e(hashMap, "productsResponse.body() \u2026ext emptyList<Category>()");
            // Sized to the map so that adding each entry needs no growth. For example, 12 entries
            // give capacity 12.
            ArrayList arrayList = new ArrayList<>(hashMap.size());
            Set<Map.Entry> entrySet = hashMap.entrySet();
            // Each Category stores its own map key, which changes the objects in the response map.
            // Order follows HashMap iteration and is not stable.
            for (Map.Entry entry : entrySet) {
                // The map key is the category's key
                Category category = (Category) entry.getValue();
                category.setKey((String) entry.getKey());
                arrayList.add(category);
            }
            return arrayList;
        }
        // A null body skips the loop, and nothing from the response is returned.
        return f0.o.h.f_4;
    }
}
