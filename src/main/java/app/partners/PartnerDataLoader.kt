/*
 * Fetches partner categories and regions at the same time on the IO dispatcher, inside the
 * caller's scope, and combines both lists into one FilterData.
 */
package app.partners

import app.market.FilterData
import com.dalmeto.cash.ui.partners.PartnerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PartnerDataLoader(private val viewModel: PartnerViewModel) {
    suspend fun load(scope: CoroutineScope) = with(scope) {
        val categories = async { withContext(Dispatchers.IO) { CategoryDataFetcher(viewModel, null).invokeSuspend(Unit) as List<com.dalmeto.cash.networking.model.response_add_post_category.Category> } }
        val regions = async { withContext(Dispatchers.IO) { RegionsFetcher(viewModel, null).invokeSuspend(Unit) as List<com.dalmeto.cash.networking.model.Region> } }

        // Each await suspends until its fetch finishes, so both requests run in parallel before
        // FilterData is built.
        FilterData(categories.await(), regions.await())
    }
}
