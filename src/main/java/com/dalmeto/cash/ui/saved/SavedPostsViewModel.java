/*
 * Loads the user's pinned posts page by page through PaginatedListViewModel. createApi gives the
 * base class a PinnedPostListReference built on restApi, and the constructor requests the first
 * page at once.
 */
package com.dalmeto.cash.ui.saved;

import com.dalmeto.cash.core.PaginatedResponse;
import com.dalmeto.cash.core.SearchDtoRequest;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.wallet.PinnedPostListReference;

import app.dialog.PaginatedListViewModel;
import app.network2.ApiService;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/**
 * Pages of the user's saved (pinned) posts; the first page loads on construction.
 */
public final class SavedPostsViewModel extends PaginatedListViewModel<PostItem> {
    /**
     * Public so SavedPostsActivity can send unpinPost through the same service.
     */
    public final ApiService restApi;

    public SavedPostsViewModel(ApiService restApi) {
        this.restApi = restApi;
        // restApi is assigned first, so any createApi call reached from fetchPage finds it set.
        fetchPage();
    }

    @Override
    public Function1<SearchDtoRequest, Call<PaginatedResponse<PostItem>>> createApi() {
        return new PinnedPostListReference(restApi);
    }
}
