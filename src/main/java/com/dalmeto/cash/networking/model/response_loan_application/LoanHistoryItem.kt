/*
 * Maps one loan history record from Gson-parsed JSON and supplies a DiffUtil callback that lets a
 * RecyclerView list match entries by loan id and redraw a row only when any of its fields differ.
 */
package com.dalmeto.cash.networking.model.response_loan_application

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Individual history item with its status, amounts and dates.
 */
@Keep
data class LoanHistoryItem(
    @SerializedName("id")
    val loanId: Int,
    @SerializedName("requestedAmount")
    val requestedAmount: Double,
    @SerializedName("proposedAmount")
    val proposedAmount: Double,
    @SerializedName("disbursedAmount")
    val disbursedAmount: Double,
    @SerializedName("loanStatusEnum")
    val loanStatus: LoanApplicationStatus,
    @SerializedName("requestDate")
    val requestDate: Date?,
    @SerializedName("closeDate")
    val closeDate: Date?,
    @SerializedName("locked")
    val locked: Boolean,
    @SerializedName("prolonged")
    val prolonged: Boolean,
    @SerializedName("leafletPath")
    val leafletPath: String?
) {

    companion object {
        /**
         * Builds a new callback on each call; DiffUtil asks areContentsTheSame only for pairs that
         * areItemsTheSame has already matched by id.
         */
        fun diffUtil(): DiffUtil.ItemCallback<LoanHistoryItem> {
            return object : DiffUtil.ItemCallback<LoanHistoryItem>() {
                override fun areItemsTheSame(oldItem: LoanHistoryItem, newItem: LoanHistoryItem): Boolean {
                    return oldItem.loanId == newItem.loanId
                }

                override fun areContentsTheSame(oldItem: LoanHistoryItem, newItem: LoanHistoryItem): Boolean {
                    // Uses data-class equality over every constructor field, so a change in locked
                    // or closeDate alone marks the row as changed.
                    return oldItem == newItem
                }
            }
        }
    }
}
