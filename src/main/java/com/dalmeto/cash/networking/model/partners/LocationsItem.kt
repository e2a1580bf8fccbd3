/*
 * Holds one location parsed from JSON by Gson via the SerializedName keys; Keep stops code
 * shrinking from renaming those fields. toString yields the address, and diffUtil gives a
 * RecyclerView adapter its row-matching rules.
 */
package com.dalmeto.cash.networking.model.partners

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LocationsItem(

	@SerializedName("address")
	val address: String? = null,

	@SerializedName("latitude")
	val latitude: Double,

	@SerializedName("nickname")
	val nickname: String? = null,

	@SerializedName("profilePic")
    val storeProfilePic: String? = null,

	@SerializedName("id")
	val id: Long,

	@SerializedName("addressId")
	val addressId: Long,

	@SerializedName("longitude")
	val longitude: Double
) : Serializable {

	override fun toString(): String {
		return address ?: ""
	}

	companion object {
		@JvmStatic
		fun diffUtil(): DiffUtil.ItemCallback<LocationsItem> =
			object : DiffUtil.ItemCallback<LocationsItem>() {
				override fun areItemsTheSame(oldItem: LocationsItem, newItem: LocationsItem): Boolean {
					// Rows match by id alone, so a location whose address or coordinates change
					// updates in place.
					return oldItem.id == newItem.id
				}

				override fun areContentsTheSame(oldItem: LocationsItem, newItem: LocationsItem): Boolean {
					// Data-class equality compares all seven fields.
					return oldItem == newItem
				}
			}
	}
}
