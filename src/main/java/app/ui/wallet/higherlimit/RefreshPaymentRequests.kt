package app.ui.wallet.higherlimit

import com.dalmeto.cash.ui.wallet.WalletViewModel

/**
 * Reloads the payment requests from the first page, after the caller has emptied the list.
 */
suspend fun RefreshPaymentRequests(viewModel: WalletViewModel) {
    viewModel.paymentRequestPage = 1
    viewModel.paymentRequestEnd = false
    viewModel.loadPaymentRequest()
}
