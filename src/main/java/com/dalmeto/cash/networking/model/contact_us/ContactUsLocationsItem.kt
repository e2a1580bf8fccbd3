/*
 * Holds one contact location that Gson fills from the keys given in @SerializedName. It also
 * supplies a DiffUtil callback that matches list entries by addressId, then compares them by
 * data-class equality.
 */
package com.dalmeto.cash.networking.model.contact_us

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

@Keep
data class ContactUsLocationsItem(
    @SerializedName("addressId")
    val addressId: Long,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
) {
    /**
     * Falls back to an empty string when address is null.
     */
    override fun toString(): String {
        return address ?: ""
    }

    companion object {
        @JvmStatic
        fun diffUtil() = object : DiffUtil.ItemCallback<ContactUsLocationsItem>() {
            override fun areItemsTheSame(
                oldItem: ContactUsLocationsItem,
                newItem: ContactUsLocationsItem
            ): Boolean {
                // Entries count as the same item when addressId matches, even if the address,
                // phone or coordinates changed.
                return oldItem.addressId == newItem.addressId
            }

            override fun areContentsTheSame(
                oldItem: ContactUsLocationsItem,
                newItem: ContactUsLocationsItem
            ): Boolean {
                // Uses data-class equals over all five constructor fields, so any edited field
                // marks the item as changed.
                return oldItem == newItem
            }

        }
    }
}
