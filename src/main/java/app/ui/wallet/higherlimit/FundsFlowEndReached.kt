/*
 * Suspends while the wallet view model runs loadMoneyFlow, adding no logic.
 */
package app.ui.wallet.higherlimit

import com.dalmeto.cash.ui.wallet.WalletViewModel

class FundsFlowEndReached(val viewModel: WalletViewModel) {

    suspend fun load(){
        viewModel.loadMoneyFlow()
    }
}
