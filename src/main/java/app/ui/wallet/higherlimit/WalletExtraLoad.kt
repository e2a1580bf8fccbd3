/*
 * Starts concurrent loads for the wallet sections that the first wallet data snapshot enables, and
 * starts the pie chart load without waiting for it. It then waits for the section loads only. The
 * chart either runs in the view model scope or goes out as a queued network call, so load can
 * return before the chart arrives.
 */
package app.ui.wallet.higherlimit

import androidx.lifecycle.viewModelScope
import app.profile.FilterType
import app.profile.UserProfile
import com.dalmeto.cash.core.SearchDtoRequestCategory
import com.dalmeto.cash.core.SearchDtoRequestDate
import com.dalmeto.cash.ui.market.Filter
import com.dalmeto.cash.ui.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WalletExtraLoad(val viewModel: WalletViewModel) {

    suspend fun load(scope: CoroutineScope): List<*> {
        return with(scope) {
            // Only the current value is read, so later wallet data changes add or remove no
            // section loads.
            val data = viewModel.walletDataFlow.first()
            val list = mutableListOf<Deferred<*>>()
            if (data.walletActions.isShowLoans)
                list.add(scope.async { viewModel.loadLoanHistory() })
            if (data.walletActions.isShowPaymentRequests)
                list.add(
                    scope.async {
                        viewModel.loadPaymentRequest()
                    }
                )
            if (data.walletActions.isShowMoneyFlow)
                list.add(
                    scope.async {
                        viewModel.loadMoneyFlow()
                    }
                )
            if (data.walletActions.isShowRepresentatives)
                list.add(
                    scope.async {
                        viewModel.loadRepresentatives()
                    }
                )
            // Business accounts load the pie chart in the view model scope, individuals request it by filter
            val accountType = viewModel.profileRepository.currentProfile().accountType
            // viewModelScope is used rather than the passed scope, so awaitAll does not wait for
            // this job. Accounts of any other type get no pie chart.
            if (accountType == UserProfile.AccountType.Business)
                viewModel.viewModelScope.launch {
                    WalletRepPieChartLoader(viewModel, null).invokeSuspend(Unit)
                }
            else if (accountType == UserProfile.AccountType.Individual) {
                // A category filter is parsed from the JSON in viewModel.category, and its
                // subcategory IDs are sent under the SUBCATEGORY key. Any other filter type sends
                // the date filter map.
                val call = if (viewModel.filterType == FilterType.Category) {
                    val filter = viewModel.gson.fromJson(
                        viewModel.category,
                        Filter::class.java
                    )
                    val map = HashMap<String, List<Long>>()
                    map["SUBCATEGORY"] = filter.subcategory
                    viewModel.restApi.getFundsByCategories(
                        SearchDtoRequestCategory(map)
                    )
                }
                else
                    viewModel.restApi.getFundsByDate(
                        SearchDtoRequestDate(
                           viewModel. createDateFilterMap()
                        )
                    )
                // enqueue returns at once, and PieChartCallback handles the response later.
                call.enqueue(PieChartCallback(viewModel))
            }
            // Results come back in the order the jobs were added, and awaitAll throws if any job
            // fails.
            list.awaitAll()
        }
    }
}
