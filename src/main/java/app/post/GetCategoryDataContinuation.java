package app.post;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;

import f0.n;
import f0.o.h;
import f0.q.d;
import f0.q.i.a;
import f0.s.b.k;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The coroutine body has no suspension points. The category request runs inline, and the list is
 * returned directly.
 */
@f0.q.j.a.e(c = "com.dalmeto.cash.ui.post.PostListViewModel$getCategoryData$2", f = "PostListViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetCategoryDataContinuation extends f0.q.j.a.h implements f0.s.a.p {
    public final PostListViewModel viewModel;

    public GetCategoryDataContinuation(PostListViewModel viewModel, d completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final d<n> create(Object value, d<?> completion) {
        k.f(completion, "completion");
        return (d<n>) (d) new GetCategoryDataContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetCategoryDataContinuation) this.create(p1, (d)p2)).invokeSuspend(n.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        a coroutineSuspended = a.COROUTINE_SUSPENDED;
        f.o.a.a.i.k0($result);

        // The map is cast to HashMap, so any other Map type throws ClassCastException. Each key is
        // copied into its Category before the category is added.
        Map catMap = (HashMap<String, Category>) viewModel.restApi.getPostCategories().g().b;
        if (catMap != null) {
            List cats = new ArrayList<>(catMap.size());
            for (Map.Entry entry:  ((HashMap<String, Category>)catMap).entrySet()){

                Category category = (Category) entry.getValue();
                category.setKey((String)entry.getKey());
                cats.add(category);
            }

            return cats;
        } else {
            // Without a map, returns h.f_4 instead of null.
            return h.f_4;
        }
    }
}
