/*
 * Serves the followed users page by page through PaginatedListViewModel, using
 * restApi.getSubscriptions as the page request. The first page is requested on construction, and
 * reload and loadMore delegate to the base class's refresh and loadNextPage.
 */
package com.dalmeto.cash.ui.subscriptions

import androidx.lifecycle.LiveData
import app.dialog.PaginatedListViewModel
import app.dialog.Result
import app.network2.ApiService
import com.dalmeto.cash.core.PaginatedResponse
import com.dalmeto.cash.core.SearchDtoRequest
import com.dalmeto.cash.user.User
import retrofit2.Call

/**
 * The users the account follows, page by page; shared by the SubscriptionActivity tabs.
 */
class SubscriptionViewModel(
    private val restApi: ApiService
) : PaginatedListViewModel<User>() {

    /**
     * Exposes the base class's results as a Java-visible field, so Java screens can observe it
     * directly.
     */
    @JvmField
    val users: LiveData<Result<List<User>>> = results

    init {
        fetchPage()
    }

    override fun createApi(): (SearchDtoRequest) -> Call<PaginatedResponse<User>> {
        // The base class calls this function with each page request and receives the Retrofit
        // call.
        return restApi::getSubscriptions
    }

    fun reload() = refresh()

    fun loadMore() = loadNextPage()
}
