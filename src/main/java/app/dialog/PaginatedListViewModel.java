/*
 * Loads a list page by page from a Retrofit endpoint that a subclass supplies through createApi,
 * and publishes the state as Result values on results. loadNextPage advances page and calls
 * fetchPage. fetchPage builds a request from page and pageSize, enqueues it and remembers it as
 * currentCall, so callbacks from any older call are dropped. On an error the page is stepped back
 * and an Error carrying the items kept so far is posted. refresh resets the paging state and
 * starts again from page 1, and isLoading keeps two fetches from running at once.
 */
package app.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

import com.dalmeto.cash.core.PaginatedResponse;
import com.dalmeto.cash.core.SearchDtoRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

public abstract class PaginatedListViewModel<ITEM> extends ViewModel {

    /**
     * The 1-based number of the last page asked for. loadNextPage raises it before fetching, and
     * the error paths lower it back.
     */
    public int page = 1;

    public int pageSize = 30;

    /**
     * Taken from the response's itemCount, or 1000 when the response sends none.
     */
    public int totalCount;

    /**
     * Within this class only refresh sets it, and loadNextPage does nothing while it is false.
     */
    public boolean hasMore = true;

    public boolean isLoading;

    public List<ITEM> items = new ArrayList<>();

    /**
     * Only the callback of this call may change state. A newer fetchPage replaces it, so late
     * answers to older calls are ignored.
     */
    private retrofit2.Call<PaginatedResponse<ITEM>> currentCall;

    public final MutableLiveData<Result<List<ITEM>>> resultLiveData = new MutableLiveData<>();

    public final LiveData<Result<List<ITEM>>> results = resultLiveData;

    public abstract kotlin.jvm.functions.Function1<SearchDtoRequest, retrofit2.Call<PaginatedResponse<ITEM>>> createApi();

    public SearchDtoRequest buildRequest() {
        // Sets only page and pageSize. A subclass can override this method to add more fields.
        return new SearchDtoRequest(page, null, pageSize, null, null, null);
    }

    public PaginatedListViewModel() {
        super();
    }

    public final void fetchPage() {
        // A second call while a request is in flight is ignored, which keeps page and the results
        // in step.
        if (isLoading) return;
        isLoading = true;
        // Loading carries the items already held, so the list can stay visible under a progress
        // state.
        resultLiveData.setValue(new Result.Loading<>(items));
        kotlin.jvm.functions.Function1<SearchDtoRequest, retrofit2.Call<PaginatedResponse<ITEM>>> createApi = createApi();
        SearchDtoRequest buildRequest = buildRequest();
        retrofit2.Call<PaginatedResponse<ITEM>> pageCall = createApi.invoke(buildRequest);
        currentCall = pageCall;

        pageCall.enqueue(new retrofit2.Callback<PaginatedResponse<ITEM>>() {

            @Override
            public void onResponse(retrofit2.Call<PaginatedResponse<ITEM>> call, retrofit2.Response<PaginatedResponse<ITEM>> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Drops the answer of a superseded call, for example one still in flight when
                // refresh started a new request for page 1.
                if (call != currentCall) return;
                PaginatedResponse<ITEM> paginatedResponse = response.body();
                if (response.isSuccessful() && paginatedResponse != null) {
                    Intrinsics.checkNotNullExpressionValue(paginatedResponse, "it");
                    Integer itemCount = paginatedResponse.getItemCount();
                    totalCount = itemCount != null ? itemCount : 1000;
                    PaginatedListViewModel<ITEM> paginatedListViewModel = PaginatedListViewModel.this;
                    List<ITEM> suspendedList = paginatedResponse.getItems();
                    // appends the page on the main thread, one answer after the other, so a page 1
                    // answer replaces the list instead of mixing
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(paginatedListViewModel), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new PaginationCoroutine(paginatedListViewModel, suspendedList, null));
                    // This path leaves isLoading set; only the error paths in this callback clear
                    // it.
                    return;
                }
                // The error message is empty, and the items already loaded are kept. The page is
                // stepped back so the next scroll asks for the failed page again.
                isLoading = false;
                // Worked case: page 3 failing leaves page at 2, and the next loadNextPage raises
                // it back to 3.
                page--;
                resultLiveData.setValue(new Result.Error<>("", items));
            }

            @Override
            public void onFailure(retrofit2.Call<PaginatedResponse<ITEM>> call, Throwable th) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // The trace is printed even for a superseded call, because the check comes after
                // it.
                th.printStackTrace();
                if (call != currentCall) return;
                isLoading = false;
                page--;
                resultLiveData.setValue(new Result.Error<>("", items));
            }
        });
    }

    public final void loadNextPage() {
        if (!isLoading && hasMore) {
            this.page++;
            fetchPage();
        }
    }

    public final void refresh() {
        // Clearing the items and posting an empty Loading state drops the old list from the screen
        // before page 1 arrives.
        items.clear();
        resultLiveData.setValue(new Result.Loading(kotlin.collections.CollectionsKt.emptyList()));
        hasMore = true;
        // Clearing isLoading stops fetchPage from returning early while an older request is in
        // flight. That older answer is then ignored because currentCall changes.
        isLoading = false;
        page = 1;
        fetchPage();
    }

}
