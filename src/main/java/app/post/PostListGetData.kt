package app.post

import app.market.FilterData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class PostListGetData(private val viewModel: PostListViewModel) {

    /**
     * Both requests run in parallel; if either throws, the other is cancelled and the error
     * rethrown.
     */
    suspend fun getData(): FilterData = coroutineScope {
        val categoriesRequest = async(Dispatchers.IO) {
            getCategoryData(viewModel)
        }
        val regionsRequest = async(Dispatchers.IO) {
            getRegions(viewModel)
        }
        FilterData(categoriesRequest.await(), regionsRequest.await())
    }

}
