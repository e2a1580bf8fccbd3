package com.dalmeto.cash.networking.model.response_transaction

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import app.profile.UserProfile
import java.util.Date

/**
 * One row of the funds flow: a payment sent by or to the user, with the other party's name,
 * picture and account type.
 */
@Keep
data class TransactionItem(
    val id: Long,
    val amount: Double,
    val displayName: String,
    val displayProfilePicture: String?,
    val displayAccountType: UserProfile.AccountType?,
    val sentByMe: Boolean,
    val date: Date,
    val displayedUserIsRemoved: Boolean,
) {

    companion object {

        @JvmStatic
        fun diffUtil(): DiffUtil.ItemCallback<TransactionItem> {
            return object : DiffUtil.ItemCallback<TransactionItem>() {
                override fun areItemsTheSame(oldItem: TransactionItem, newItem: TransactionItem): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: TransactionItem, newItem: TransactionItem): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }
}
