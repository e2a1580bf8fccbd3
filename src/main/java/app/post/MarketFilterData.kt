/*
 * Loads the post list's filter data on the IO dispatcher, stores it on the view model as
 * pageHolder, then publishes it as a success resource. Any exception is printed and published as
 * an error resource instead.
 */
package app.post

import androidx.lifecycle.MutableLiveData
import app.dialog.Resource
import app.dialog.ResultState
import app.market.FilterData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarketFilterData(
    private val liveData: MutableLiveData<Resource<FilterData>>,
    private val viewModel: PostListViewModel
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                PostListGetData(viewModel).getData()
            }.also {
                viewModel.pageHolder = it
                // LiveData.value may only be set on the main thread, so run relies on its caller's
                // dispatcher.
                liveData.value = Resource.INSTANCE.success(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            liveData.value = Resource(ResultState.ERROR, null, e.toString())
        }
    }
}
