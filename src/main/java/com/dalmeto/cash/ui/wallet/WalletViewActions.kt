/*
 * Four flags for which wallet sections to show, plus the profile's account type.
 */
package com.dalmeto.cash.ui.wallet

import androidx.annotation.Keep
import app.profile.UserProfile

@Keep
data class WalletViewActions (
    val isShowLoans: Boolean,
    val isShowMoneyFlow: Boolean,
    val isShowPaymentRequests: Boolean,
    val isShowRepresentatives: Boolean,
    val profileType: UserProfile.AccountType
)
