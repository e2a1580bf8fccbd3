package app.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <T> PaginatedListViewModel<T>.processMoreItems(items: List<T>) {
    isLoading = false
    // Page 1 replaces the list instead of appending, which drops stale items on refresh.
    if (page == 1) {
        this.items.clear()
    }
    this.items.addAll(items)
    // For example, 20 loaded of totalCount 45 leaves hasMore true.
    hasMore = this.items.size < totalCount
    withContext(Dispatchers.Main) {
        resultLiveData.value = Result.Success(ArrayList(this@processMoreItems.items))
    }
}

/**
 * The coroutine fetchPage launches to append a loaded page; completion is unused (always null).
 */
class PaginationCoroutine<T>(
    private val viewModel: PaginatedListViewModel<T>,
    private val items: List<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.processMoreItems(items)
}
