package app.dialog;

import a0.q.i0_2;
import a0.q.w0;

import androidx.lifecycle.LiveData;

import com.dalmeto.cash.core.PaginatedResponse;
import com.dalmeto.cash.core.SearchDtoRequest;

import f0.s.b.k;

import java.util.ArrayList;
import java.util.List;

import y.a.r0;

/**
 * Loads pages one request at a time and accumulates the results in items.
 */
public abstract class PaginatedListViewModel<ITEM> extends w0 {

    /**
     * Pages start at 1; refresh resets to this value.
     */
    public int page = 1;

    public int pageSize = 30;

    public int totalCount;

    public boolean hasMore = true;

    public boolean isLoading;

    public List<ITEM> items = new ArrayList<>();

    public final i0_2<Result<List<ITEM>>> resultLiveData = new i0_2<>();

    public final LiveData<Result<List<ITEM>>> results = resultLiveData;

    /**
     * Subclasses supply the call that builds a request for one page.
     */
    public abstract f0.s.a.l<SearchDtoRequest, m0.d<PaginatedResponse<ITEM>>> createApi();

    public SearchDtoRequest buildRequest() {
        // Sends the current page and pageSize; the other arguments are left to the 58 mask.
        return new SearchDtoRequest(page, null, pageSize, null, null, null, 58, null);
    }

    public PaginatedListViewModel() {
        super();
    }

    public final void fetchPage() {
        // Prevents a second request while one is pending.
        if (isLoading) return;
        isLoading = true;
        // Loading carries the items already held, so the list stays visible while loading.
        resultLiveData.k(new Result.Loading<>(items));
        f0.s.a.l<SearchDtoRequest, m0.d<PaginatedResponse<ITEM>>> createApi = createApi();
        SearchDtoRequest buildRequest = buildRequest();

        createApi.g(buildRequest).r0(new m0.f_2<PaginatedResponse<ITEM>>() {

            @Override
            public void a(m0.d<PaginatedResponse<ITEM>> call, m0.a0_2<PaginatedResponse<ITEM>> response) {
                k.f(call, "call");
                k.f(response, "response");
                PaginatedResponse<ITEM> paginatedResponse = response.b;
                // Requires both a successful response and a non-null body; anything else falls
                // through to Error.
                if (response.a() && paginatedResponse != null) {
                    k.e(paginatedResponse, "it");
                    Integer itemCount = paginatedResponse.getItemCount();
                    // Falls back to 1000 when the server sends no count.
                    totalCount = itemCount != null ? itemCount : 1000;
                    PaginatedListViewModel<ITEM> paginatedListViewModel = PaginatedListViewModel.this;
                    List<ITEM> suspendedList = paginatedResponse.getItems();
                    // appends the page off the main thread
                    f.o.a.a.i.P(a0.h.b.e.J(paginatedListViewModel), r0.b_4, null,
                            new PaginationCoroutine(paginatedListViewModel, suspendedList, null), 2, null);
                    return;
                }
                // The error message is empty, and the items already loaded are kept.
                resultLiveData.k(new Result.Error<>("", items));
            }

            @Override
            public void b(m0.d<PaginatedResponse<ITEM>> call, Throwable th) {
                k.f(call, "call");
                k.f(th, "t");
                th.printStackTrace();
                resultLiveData.k(new Result.Error<>("", items));
            }
        });
    }

    public final void loadNextPage() {
        // The page is advanced only when a request will actually be made.
        if (!isLoading && hasMore) {
            this.page++;
            fetchPage();
        }
    }

    /**
     * Items are cleared first and an empty Loading is posted before the state is reset and page 1
     * is requested again.
     */
    public final void refresh() {
        items.clear();
        resultLiveData.k(new Result.Loading(f0.o.h.f_4));
        hasMore = true;
        // Resetting isLoading lets fetchPage start even if an earlier request is still pending.
        isLoading = false;
        page = 1;
        fetchPage();
    }

}
