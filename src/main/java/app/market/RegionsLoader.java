package app.market;

import com.dalmeto.cash.networking.NetworkResponse;
import com.dalmeto.cash.networking.model.Region;
import com.dalmeto.cash.ui.market.MarketViewModel;

import java.util.List;

/**
 * Fetches regions wrapped in a NetworkResponse and returns the inner list.
 */
@f0.q.j.a.e(c = "com.dalmeto.cash.ui.market.MarketViewModel$getRegions$2", f = "MarketViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegionsLoader extends f0.q.j.a.h implements f0.s.a.p {
    public final MarketViewModel viewModel;

    public RegionsLoader(MarketViewModel marketViewModel, f0.q.d continuation) {
        super(2, continuation);
        this.viewModel = marketViewModel;
    }

    @Override
    public final f0.q.d<f0.n> create(Object obj, f0.q.d<?> completion) {
        f0.s.b.k.f(completion, "completion");
        return (f0.q.d<f0.n>) (f0.q.d) new RegionsLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.q.d completion = (f0.q.d) obj2;
        f0.s.b.k.f(completion, "completion");
        return new RegionsLoader(this.viewModel, completion).invokeSuspend(f0.n.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f0.q.i.a suspended = f0.q.i.a.COROUTINE_SUSPENDED;
        f.o.a.a.i.k0(obj);
        // A body of any other type throws ClassCastException.
        NetworkResponse<List<Region>> networkResponse = (NetworkResponse) this.viewModel.restApi.regions().g().b;
        // A null body and a null inner list both return f0.o.h.f_4, so callers never get null from
        // here.
        if (networkResponse != null) {
            List<Region> response = networkResponse.getResponse();
            if (response != null) {
                return response;
            }
        }
        return f0.o.h.f_4;
    }
}
