/*
 * Groups the wallet screen's boolean flags: which sections to show, whether the next payment is
 * drawn red, pending or active loan state, and which limit or overdue-extension options are
 * allowed.
 */
package com.dalmeto.cash.ui.wallet

import androidx.annotation.Keep

@Keep
data class WalletViewStatus(
    val isShowGoToVerification: Boolean,
    val isShowAvailableAmount: Boolean,
    val isShowOverdueAmount: Boolean,
    val isShowNextPaymentDate: Boolean,
    val isShowApplyForLoan: Boolean,
    val isShowCloseLoan: Boolean,
    val isNextPaymentRed: Boolean,
    val isHasPendingLoan: Boolean,
    val isHasActiveLoan: Boolean,
    val canApplyForHigherLimit: Boolean,
    val canApplyForSameLimit: Boolean,
    val canExtendWithOverdue: Boolean
)
