/*
 * Supplies a paginated market feed: the list base class gets `restApi.marketFeed` as its call and
 * a request built from the current search and filter state. Callers set `searchQuery`,
 * `searchMode` and `filter` before a request is built, because `buildRequest` reads them only at
 * that moment. Each distinct emission from the wallet repository's account flow marks loading and
 * requests filter data. After the first success, that filter data comes from `cachedFilterData`
 * without another network load.
 */
package com.dalmeto.cash.ui.market

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.data.WalletRepository
import app.dialog.PaginatedListViewModel
import app.dialog.Resource
import app.dialog.SingleEvent
import app.dialog.SortOrder
import app.market.FilterData
import app.market.MarketDataCoroutine
import app.market.search.SearchScope
import app.network2.ApiService
import com.google.gson.Gson
import com.dalmeto.cash.core.PaginatedResponse
import com.dalmeto.cash.core.SearchDtoRequest
import com.dalmeto.cash.networking.model.response_posts.PostItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

class MarketViewModel(
    @JvmField val restApi: ApiService,
    val gson: Gson,
    private val profileDao: WalletRepository,
) : PaginatedListViewModel<PostItem>() {

    @JvmField var pageIndex: Int = 0
    @JvmField var searchQuery: String? = null
    @JvmField var filter: Filter? = null
    @JvmField val postsResult = MutableLiveData<SingleEvent<PostItem>>()
    @JvmField val queryLive = MutableLiveData<String>()
    private var _isLoading = MutableLiveData<Boolean>()
    var isLoading2: LiveData<Boolean> = _isLoading
    /**
     * Both `isLoading2` and `loadingLive` expose the same `_isLoading` instance, so a value set
     * through either is seen by observers of both.
     */
    val loadingLive: MutableLiveData<Boolean> get() = _isLoading

    private var cachedFilterData: FilterData? = null

    init {
        viewModelScope.launch {
            // `distinctUntilChanged` keeps an equal repeated account emission from starting
            // another load.
            profileDao.accountsFlow()
                .distinctUntilChanged()
                .collect {
                    _isLoading.value = true
                    loadMarketFilterData()
                }
        }
    }

    override fun createApi(): (SearchDtoRequest) -> Call<PaginatedResponse<PostItem>> {
        // Returns an unbound method reference, so each built request produces its own new `Call`.
        return restApi::marketFeed
    }

    @JvmField var searchMode: SearchScope = SearchScope.All

    override fun buildRequest(): SearchDtoRequest {

        var filterParams: HashMap<String, List<String>>? = null

        // With no filter `filterParams` stays null, but a filter whose lists are both empty yields
        // an empty map rather than null.
        if (filter != null) {
            val regionList = filter?.regions
            val subcategoryList = filter?.subcategory

            filterParams = HashMap<String, List<String>>().apply {
                if (regionList?.isNotEmpty() == true) {
                    // Region entries are normalized through `toInt()` and subcategories through
                    // `toLong()` before being sent as strings, so an entry that cannot convert
                    // throws here.
                    put("REGION", regionList.map { it.toInt().toString() })
                }
                if (subcategoryList?.isNotEmpty() == true) {
                    put("SUBCATEGORY", subcategoryList.map { it.toLong().toString() })
                }
            }
        }
        val searchParams: HashMap<String, String> = HashMap<String, String>().apply {
            if (searchQuery != null) {
                // In Title and All mode the same query is sent under both TITLE and NICKNAME.
                when (searchMode) {
                    SearchScope.Title -> {
                        put("TITLE", searchQuery.orEmpty())
                        put("NICKNAME", searchQuery.orEmpty())
                    }

                    SearchScope.Tags -> put("HASHTAGS", searchQuery.orEmpty())
                    SearchScope.All -> { put("TITLE", searchQuery.orEmpty()); put("NICKNAME", searchQuery.orEmpty()) }
                }
            }
            // The price range is sent only when both bounds are set; a filter with just one bound
            // sends neither.
            if (filter?.minPrice != null && filter?.maxPrice != null) {
                put("PRICE_FROM", filter?.minPrice.toString())
                put("PRICE_TO", filter?.maxPrice.toString())
            }
            if (filter?.cpf == true) {
                // The flag is sent by its presence, with the key name repeated as its value.
                put("CPF", "CPF")
            }
        }
        // Starts from the base request and overrides only these four fields, so any other fields
        // come from `super`; with no filter the direction falls back to `DESC` and `sortedBy` is
        // null.
        return super.buildRequest().copy(
            searchBy = searchParams,
            direction = filter?.sortingDirection ?: SortOrder.DESC,
            sortedBy = filter?.sortedBy,
            filteredBy = filterParams,
        )
    }

    fun loadMarketFilterData(): LiveData<Resource<app.market.FilterData>> {
        // Return cached data if available
        cachedFilterData?.let {
            // A cache hit returns a fresh `LiveData` already holding success, so observers never
            // see a loading state in that case.
            return MutableLiveData<Resource<app.market.FilterData>>(Resource.success(it))
        }

        val result = MutableLiveData<Resource<app.market.FilterData>>()
        result.value = Resource.loading()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // `MarketDataCoroutine` is built around this ViewModel and invoked inside the IO
                // context.
                val filterData = withContext(Dispatchers.IO) { with(MarketDataCoroutine(this@MarketViewModel)) { invoke() } }
                cachedFilterData = filterData // cache it
                // `postValue` is used because this runs on an IO thread, where `setValue` is not
                // allowed.
                result.postValue(Resource.success(filterData))
            } catch (e: Exception) {
                e.printStackTrace()
                result.postValue(Resource.error(e.toString()))
            }
        }

        return result
    }

}
