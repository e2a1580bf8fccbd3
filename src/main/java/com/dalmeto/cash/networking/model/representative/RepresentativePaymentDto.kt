/*
 * Holds one payment row for a list and builds the DiffUtil callback that compares rows between
 * list versions.
 */
package com.dalmeto.cash.networking.model.representative

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import java.util.Date

@Keep
data class RepresentativePaymentDto(
    val id: Long,
    val amount: Double,
    val displayName: String,
    val displayProfilePicture: String?,
    val sentByMe: Boolean,
    val date: Date,
    val displayedUserIsRemoved: Boolean,
) {

    companion object {

        @JvmStatic
        fun diffUtil(): DiffUtil.ItemCallback<RepresentativePaymentDto> {
            return object : DiffUtil.ItemCallback<RepresentativePaymentDto>() {
                override fun areItemsTheSame(
                    oldItem: RepresentativePaymentDto,
                    newItem: RepresentativePaymentDto
                ): Boolean {
                    // Matching ids mark the same row, so an edited payment is updated in place
                    // instead of removed and reinserted.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: RepresentativePaymentDto,
                    newItem: RepresentativePaymentDto
                ): Boolean {
                    // Generated data-class equality compares every constructor property, so any
                    // change, such as a new date, counts as changed content.
                    return oldItem == newItem
                }
            }
        }
    }
}
