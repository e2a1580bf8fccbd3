/*
 * Adapts ApiService.getPinnedPostList to a Kotlin one-argument function. A paging list can call it
 * with a SearchDtoRequest and get back a Retrofit call for one page of posts.
 */
package com.dalmeto.cash.ui.wallet;

import app.network2.ApiService;

import com.dalmeto.cash.core.PaginatedResponse;
import com.dalmeto.cash.core.SearchDtoRequest;
import com.dalmeto.cash.networking.model.response_posts.PostItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import retrofit2.Call;

/**
 * Function reference to ApiService.pinnedPostList, used to load pages of pinned posts.
 */
public final class PinnedPostListReference extends FunctionReferenceImpl implements Function1 {
    public PinnedPostListReference(ApiService apiService) {
        // Passes arity 1, the bound receiver apiService, and the target method's JVM name and
        // descriptor; the final 0 passes no extra flags.
        super(1, apiService, ApiService.class, "getPinnedPostList", "getPinnedPostList(Lcom/dalmeto/cash/core/SearchDtoRequest;)Lretrofit2/Call;", 0);
    }

    public Call<PaginatedResponse<PostItem>> invoke(SearchDtoRequest request) {
        return ((ApiService) this.receiver).getPinnedPostList(request);
    }

    @Override
    public Object invoke(Object request) {
        // Generic bridge: an argument that is not a SearchDtoRequest fails here with
        // ClassCastException.
        return invoke((SearchDtoRequest) request);
    }
}
