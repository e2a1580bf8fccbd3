/*
 * Suspends while the wallet view model runs loadLoanHistory, adding no logic.
 */
package app.ui.wallet.higherlimit

import com.dalmeto.cash.ui.wallet.WalletViewModel

class LoanHistoryEndReached(val viewModel: WalletViewModel) {

    suspend fun load(){
        viewModel.loadLoanHistory()
    }
}
