/*
 * Fetches filter data on the IO dispatcher, stores it as the repository's config, and posts either
 * success or an error with the exception text to the LiveData callback.
 */
package app.filter

import androidx.lifecycle.MutableLiveData
import app.dialog.Resource
import app.market.FilterData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterDataLoad(private val repository:FilterHelper,private val callback: MutableLiveData<Resource<FilterData>>) {

        suspend fun load(){
            try {
                val filterData:FilterData =   withContext(Dispatchers.IO) {
                    FilterDataFetch(repository).getData(this)
                }
                // The config is set before success is posted, so observers find it already stored.
                repository.config = filterData
                callback.postValue(Resource.success(filterData))
            } catch (ex: Exception) {
                ex.printStackTrace()
                callback.postValue(Resource.error(ex.toString(),null))
            }
        }
}
