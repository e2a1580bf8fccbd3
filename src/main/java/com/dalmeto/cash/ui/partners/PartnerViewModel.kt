/*
 * Runs a paged search over partner stores on top of PaginatedListViewModel. createApi names the
 * endpoint, and buildRequest adds the current name query and filter to the base request for each
 * page. search and a changed filter both update state and call refresh, so later pages use the new
 * criteria. loadFilterData fetches the filter screen's choices through PartnerDataLoader.
 */
package com.dalmeto.cash.ui.partners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.PaginatedListViewModel
import app.dialog.Resource
import app.dialog.Result
import app.market.FilterData
import app.network2.ApiService
import app.partners.PartnerDataLoader
import com.dalmeto.cash.core.PaginatedResponse
import com.dalmeto.cash.core.SearchDtoRequest
import com.dalmeto.cash.networking.model.partners.PartnerItem
import com.dalmeto.cash.ui.market.Filter
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * Partner stores searched by name and filtered by subcategory and region, page by page.
 */
class PartnerViewModel(
    @JvmField val service: ApiService,
    @JvmField val gson: Gson
) : PaginatedListViewModel<PartnerItem>() {

    @JvmField
    var filter: Filter? = null

    var query: String? = null

    val partners: LiveData<Result<List<PartnerItem>>> = results

    override fun createApi(): (SearchDtoRequest) -> Call<PaginatedResponse<PartnerItem>> {
        return service::consumerSearchStoreList
    }

    override fun buildRequest(): SearchDtoRequest {
        // A null or blank query sends no searchBy, so "  " searches all stores. Otherwise the map
        // holds NAME with the query exactly as typed.
        val searchBy = query?.takeIf { it.isNotBlank() }?.let { hashMapOf("NAME" to it) }
        // Empty region or subcategory lists are left out. A filter with both empty still sends an
        // empty map, while no filter sends null. For example, regions [2, 5] become REGION to
        // ["2", "5"].
        val filteredBy = filter?.let {
            HashMap<String, List<String>>().apply {
                if (it.regions.isNotEmpty()) put("REGION", it.regions.map { region -> region.toString() })
                if (it.subcategory.isNotEmpty()) put("SUBCATEGORY", it.subcategory.map { sub -> sub.toString() })
            }
        }
        // copy keeps every other field of the base request and replaces only the two criteria.
        return super.buildRequest().copy(searchBy = searchBy, filteredBy = filteredBy)
    }

    /** A new query (null for all stores) restarts the list from page 1. */
    fun search(query: String?) {
        this.query = query
        refresh()
    }

    fun loadMore() = loadNextPage()

    /** Categories and regions for the filter screen; emits once, on success only. */
    fun loadFilterData(): LiveData<Resource<FilterData>> {
        val result = MutableLiveData<Resource<FilterData>>()
        viewModelScope.launch {
            try {
                // The loader suspends inside viewModelScope and is cancelled when the view model
                // is cleared. That cancellation is caught below like any other exception.
                result.value = Resource.INSTANCE.success(PartnerDataLoader(this@PartnerViewModel).load(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returned before the load ends. The value arrives later on the main thread, which is
        // viewModelScope's dispatcher.
        return result
    }
}
