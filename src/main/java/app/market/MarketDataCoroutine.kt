/*
 * Runs the category loader and the region loader at the same time as two async children of the
 * caller's scope, each switched onto the IO dispatcher, and bundles both lists into a FilterData.
 */
package app.market

import com.dalmeto.cash.ui.market.MarketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class MarketDataCoroutine(private val marketViewModel: MarketViewModel) {
    suspend operator fun CoroutineScope.invoke(): FilterData {
        val categoryDeferred =
            async { withContext(Dispatchers.IO) { CategoryDataLoader(marketViewModel, null).invokeSuspend(Unit) as List<com.dalmeto.cash.networking.model.response_add_post_category.Category> } }
        val regionsDeferred =
            async { withContext(Dispatchers.IO) { RegionsLoader(marketViewModel, null).invokeSuspend(Unit) as List<com.dalmeto.cash.networking.model.Region> } }
        // Both loads are already running, so awaiting categories first does not hold up regions;
        // the total wait is about that of the slower load.
        val categoriesList = categoryDeferred.await()
        val regionsList = regionsDeferred.await()

        return FilterData(
            categoriesList,
            regionsList
        )
    }
}
