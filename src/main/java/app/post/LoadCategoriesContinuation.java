package app.post;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;

import f0.n;
import f0.o.h;
import f0.q.d;
import f0.q.i.a;
import f0.s.b.k;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The coroutine body has no suspension points. The category request runs inline, and the list is
 * returned directly.
 */
@f0.q.j.a.e(c = "com.dalmeto.cash.ui.post.PostCreateFlowViewModel$loadCategories$2", f = "PostCreateFlowViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadCategoriesContinuation extends f0.q.j.a.h implements f0.s.a.p {
    public final PostCreateFlowViewModel viewModel;

    public LoadCategoriesContinuation(PostCreateFlowViewModel viewModel, d completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final d<n> create(Object value, d<?> completion) {
        k.f(completion, "completion");
        return (d<n>) (d) new LoadCategoriesContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadCategoriesContinuation) this.create(p1, (d)p2)).invokeSuspend(n.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        a coroutineSuspended = a.COROUTINE_SUSPENDED;
        f.o.a.a.i.k0($result);
        // Categories arrive keyed by string. Each key is written into its Category so it survives
        // in the flat list, which follows the map's iteration order.
        Map categoryMap = this.viewModel.restApi.getPostCategories().g().b;
        if (categoryMap != null) {
            List categories = new ArrayList<>(categoryMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) categoryMap.entrySet()){
                Category category = ((Category)entry.getValue());
                category.setKey((String)entry.getKey());
                categories.add(category);
            }
            return categories;
        } else {
            // Without a map, returns h.f_4 instead of null.
            return h.f_4;
        }
    }
}
