/*
 * Loads a user's posts page by page from the REST API and exposes them as LiveData Result states,
 * along with the user and the filter screen data. loadPosts builds a search request from the page,
 * page size, title and filter, and enqueues it. On success it hands the page's items to
 * PostListMoreItemsCoroutine on the main thread. On failure it steps the page back and emits Error
 * with the posts already loaded. The public loading, page and hasMore fields are shared state that
 * refresh resets before starting again from page 1, and creating the view model starts the first
 * load.
 */
package app.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.dialog.Resource
import app.dialog.Result
import app.dialog.ResultState
import app.dialog.SingleEvent
import app.dialog.SortOrder
import app.market.FilterData
import app.network2.ApiService
import app.profile.UserRepository
import com.dalmeto.cash.core.PaginatedResponse
import com.dalmeto.cash.core.SearchDtoRequest
import com.dalmeto.cash.networking.model.response_posts.PostItem
import com.dalmeto.cash.ui.market.Filter
import com.dalmeto.cash.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The [ViewModel] that loads the paginated list of a user's posts.
 */
class PostListViewModel(
    private val userId: Long,
    private val userRepository: UserRepository,
    @JvmField val restApi: ApiService
) : ViewModel() {

    /**
     * Set true when loadPosts starts, and cleared here only on the failure paths.
     */
    @JvmField var loading: Boolean = false

    var totalCount: Int = 0

    interface PostListListener {

    }

    var pageHolder: FilterData? = null

    var title: String? = null
    var filter: Filter? = null

    @JvmField var page: Int = 1
    var pageSize: Int = 30
    @JvmField var hasMore: Boolean = true
    val loadedPosts: MutableList<PostItem> = mutableListOf()
    val postsResult: MutableLiveData<Result<List<PostItem>>> = MutableLiveData()

    val posts: LiveData<Result<List<PostItem>>> = postsResult

    /**
     * The user stream is collected in viewModelScope, so it stops when the view model is cleared.
     */
    val user: LiveData<User> = userRepository.getUserWithId(
        userId,
        viewModelScope
    ).asLiveData()

    init {
        // Runs after every property declared above it is set, which loadPosts depends on.
        // actionResult, declared below, is still unset at this point.
        loadPosts()
    }

    @JvmField val actionResult: MutableLiveData<SingleEvent<PostItem>> =
        MutableLiveData()

    /** The categories and regions for the filter screen, loaded once per call. */
    fun getFilterData(): LiveData<Resource<FilterData>> = liveData {
        try {
            // The block runs when the LiveData is observed, and any exception becomes an ERROR
            // resource that carries the exception message.
            emit(Resource(ResultState.SUCCESS, PostListGetData(this@PostListViewModel).getData(), null))
        } catch (e: Exception) {
            emit(Resource<FilterData>(ResultState.ERROR, null, e.message))
        }
    }

    fun loadPosts() {
        loading = true
        // set the result as loading, keeping the already loaded posts
        postsResult.value = Result.Loading(loadedPosts)

        // With no filter, filterMap is null. Each key is added only when its list is non-empty.
        val filterMap = filter?.let {
            val filterMap = HashMap<String, List<String>>()
            if (it.regions.isNotEmpty()) filterMap.put(
                "REGION",
                it.regions.map { it.toInt().toString() }
            )
            if (it.subcategory.isNotEmpty()) filterMap.put(
                "SUBCATEGORY",
                it.subcategory.map { it.toLong().toString() }
            )
            filterMap
        }

        val filterField = HashMap<String, String>()

        // The one title string is searched against both the post title and the nickname.
        title?.let {
            filterField["TITLE"] = it
            filterField["NICKNAME"] = it
        }

        // A price range is sent only when both bounds are set; a single bound is dropped.
        if (filter?.minPrice != null && filter?.maxPrice != null) {
            filterField["PRICE_FROM"] = "${filter?.minPrice}"
            filterField["PRICE_TO"] = "${filter?.maxPrice}"
        }

        if (filter?.cpf == true) {
            filterField["CPF"] = "CPF"
        }

        val coi = SearchDtoRequest(
            page = page,
            pageSize = pageSize
        )

        val pictureItemCall = restApi.userPostList(
            userId,
            coi.copy(
                direction = filter?.sortingDirection ?: SortOrder.DESC,
                searchBy = filterField,
                sortedBy = null,
                filteredBy = filterMap
            )
        )

        pictureItemCall.enqueue(object : Callback<PaginatedResponse<PostItem>> {
            override fun onResponse(
                call: Call<PaginatedResponse<PostItem>>,
                response: Response<PaginatedResponse<PostItem>>
            ) {
                // A non-2xx status and an empty body are both handled as a failure.
                val results = if (response.isSuccessful) response.body() else null
                if (results != null) {
                    totalCount = results.itemCount!!
                    val response = results.items
                    // Passes the new page's items to PostListMoreItemsCoroutine on the main
                    // thread, at once, so the list never changes while the screen reads or
                    // clears it.
                    viewModelScope.launch(
                        context = Dispatchers.Main.immediate
                    ) {
                        PostListMoreItemsCoroutine(
                            this@PostListViewModel,
                            response
                        ).run()
                    }
                } else {
                    loading = false
                    // Undoes one page step after a failure, never going below 1; e.g. a failed
                    // load with page 3 leaves page at 2.
                    if (page > 1) page--
                    postsResult.value = Result.Error(
                        "",
                        loadedPosts
                    )
                }
            }

            override fun onFailure(call: Call<PaginatedResponse<PostItem>>, t: Throwable) {
                t.printStackTrace()
                loading = false
                if (page > 1) page--
                postsResult.value = Result.Error(
                    "",
                    loadedPosts
                )
            }
        })
    }

    /**
     * The list is cleared and set to Loading before loadPosts runs, so the Loading state that
     * loadPosts emits carries an empty list.
     */
    fun refresh() {
        loadedPosts.clear()
        postsResult.value = Result.Loading(emptyList())
        hasMore = true
        loading = false
        page = 1
        loadPosts()
    }
}
