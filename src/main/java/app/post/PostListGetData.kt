/*
 * Requests categories and regions in parallel on the IO dispatcher and combines them into one
 * FilterData. coroutineScope makes getData wait for both. A failure in either cancels the other
 * and propagates to the caller.
 */
package app.post

import app.market.FilterData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class PostListGetData(private val viewModel: PostListViewModel) {

    suspend fun getData(): FilterData = coroutineScope {
        val categoriesRequest = async(Dispatchers.IO) {
            GetCategoryDataContinuation(viewModel, null).invokeSuspend(Unit) as List<com.dalmeto.cash.networking.model.response_add_post_category.Category>
        }
        val regionsRequest = async(Dispatchers.IO) {
            GetRegionsContinuation(viewModel, null).invokeSuspend(Unit) as List<com.dalmeto.cash.networking.model.Region>
        }
        FilterData(categoriesRequest.await(), regionsRequest.await())
    }

}
