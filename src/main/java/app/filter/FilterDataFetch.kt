/*
 * Loads categories and regions as two concurrent async jobs in the caller's scope, each on the IO
 * dispatcher, and returns both as one FilterData.
 */
package app.filter

import app.market.FilterData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FilterDataFetch(private val repository:FilterHelper) {

    suspend fun getData(scope:CoroutineScope):FilterData{
        val categories = scope.async(){
            withContext(Dispatchers.IO) {
                CategoryDataFetcher(repository, null).invokeSuspend(Unit) as List<com.dalmeto.cash.networking.model.response_add_post_category.Category>
            }
        }
        val regions = scope.async(){
            withContext(Dispatchers.IO) {
                RegionDataFetcher(repository, null).invokeSuspend(Unit) as List<com.dalmeto.cash.networking.model.Region>
            }
        }
        // Both jobs are already running, so awaiting categories first does not delay regions; an
        // exception from either job surfaces here.
        return FilterData(categories.await(),regions.await())
    }
}
