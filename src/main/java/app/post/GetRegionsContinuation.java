package app.post;

import com.dalmeto.cash.networking.NetworkResponse;
import com.dalmeto.cash.networking.model.Region;

import f0.n;
import f0.o.h;
import f0.q.d;
import f0.q.i.a;
import f0.s.b.k;

import java.util.List;

/**
 * The coroutine body has no suspension points. The regions request runs inline.
 */
@f0.q.j.a.e(c = "com.dalmeto.cash.ui.post.PostListViewModel$getRegions$2", f = "PostListViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetRegionsContinuation extends f0.q.j.a.h implements f0.s.a.p {
    public final PostListViewModel viewModel;
    public GetRegionsContinuation(PostListViewModel viewModel, d completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final d<n> create(Object value, d<?> completion) {
        k.f(completion, "completion");
        return (d<n>) (d) new GetRegionsContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetRegionsContinuation) this.create(p1, (d)p2)).invokeSuspend(n.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        a coroutineSuspended = a.COROUTINE_SUSPENDED;
        f.o.a.a.i.k0($result);

        // The regions request runs inline here.
        NetworkResponse<List<Region>> regions = (NetworkResponse<
                List<Region>>) viewModel.restApi.regions().g().b;
        List list = h.f_4;
        // A missing response and a null inner list both fall back to h.f_4 instead of null.
        List<Region> response = regions != null ? regions.getResponse() : null;
        return response != null ? response : list;
    }
}
