/*
 * Holds one immutable snapshot of the wallet screen's state: a WalletViewStatus of flags, the
 * available actions, amounts as Doubles, dates as ready-made strings, and nullable verification,
 * loan-result, message and loan-id values.
 */
package com.dalmeto.cash.ui.wallet

import androidx.annotation.Keep
import com.dalmeto.cash.networking.model.modelResponseWalletData.ResponseWalletData
import com.dalmeto.cash.networking.model.response_apply_loan.LoanApplicationResult

@Keep
data class WalletViewData(
    val status: WalletViewStatus,
    val walletActions: WalletViewActions,
    val availableAmount: Double,
    val overdueAmount: Double,
    val disbursedAmount: Double,
    val nextPaymentDate: String,
    val limitEndDate: String,
    val verificationStep: ResponseWalletData.VerificationStep?,
    val loanApplicationResult: LoanApplicationResult?,
    val message: String?,
    val loanId: Long?
)
