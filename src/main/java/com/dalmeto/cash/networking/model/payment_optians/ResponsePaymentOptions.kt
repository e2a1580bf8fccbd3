/*
 * Holds Gson-parsed payment options: a list of shared wallets, a nullable balance, and overdue and
 * balance-error flags.
 */
package com.dalmeto.cash.networking.model.payment_optians

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponsePaymentOptions(
    @SerializedName("sharedWallets")
    val sharedWallets: List<QuadaFenItem>,
    @SerializedName("balance")
    val balance: Double?,
    @SerializedName("hasOverdue")
    val hasOverdue: Boolean,
    @SerializedName("hasBalanceError")
    val hasBalanceError: Boolean,
)
