package app.loanbook.ui

import app.ui.wallet.higherlimit.ErrorResponseCallback
import app.ui.wallet.higherlimit.LoanActionCallback
import com.dalmeto.cash.networking.model.password.PasswordConfirmDTO
import com.dalmeto.cash.networking.model.response_apply_loan.RequestCancelLoan
import com.dalmeto.cash.ui.wallet.WalletViewModel

/**
 * Cancels the pending loan with the user's password. LoanActionCallback refreshes the wallet on
 * success or reports a password error for this loan.
 */
fun WalletViewModel.cancelLoan(loanId: Long?, password: String) {
    restApi.cancelLoan(RequestCancelLoan(password, loanId)).enqueue(LoanActionCallback(this, loanId))
}

/**
 * Closes the credit line with the user's password; ErrorResponseCallback handles the result.
 */
fun WalletViewModel.closeLoan(password: String) {
    restApi.closeLoan(PasswordConfirmDTO(password)).enqueue(ErrorResponseCallback(this))
}
