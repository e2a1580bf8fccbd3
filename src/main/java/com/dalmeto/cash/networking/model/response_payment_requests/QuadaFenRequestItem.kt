/*
 * Maps one Shared Wallet request from Gson-parsed JSON and supplies a DiffUtil callback that pairs
 * old and new list entries by their Long id and compares them by every field.
 */
package com.dalmeto.cash.networking.model.response_payment_requests

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import app.network2.LoanStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Individual item of Shared Wallet requests.
 */
@Keep
data class QuadaFenRequestItem(
    @SerializedName("date")
    val date: Date,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("claimantNickname")
    val claimantNickname: String?,
    @SerializedName("paymentStatus")
    var paymentStatus: LoanStatus,
    @SerializedName("id")
    val id: Long,
    @SerializedName("myRequest")
    val myRequest: Boolean
) {
    companion object {
        /**
         * Lets Java callers use QuadaFenRequestItem.diffUtil() without going through
         * Companion.
         */
        @JvmStatic
        fun diffUtil(): DiffUtil.ItemCallback<QuadaFenRequestItem> {
            // A paymentStatus change shows up here only when the new list holds a different
            // instance, since paymentStatus is a var and an in-place change alters both sides
            // alike.
            return object : DiffUtil.ItemCallback<QuadaFenRequestItem>() {
                override fun areItemsTheSame(oldItem: QuadaFenRequestItem, newItem: QuadaFenRequestItem): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: QuadaFenRequestItem, newItem: QuadaFenRequestItem): Boolean {
                    // Data-class equality covers all six constructor fields, including myRequest
                    // and claimantNickname.
                    return oldItem == newItem
                }
            }
        }
    }
}
