/*
 * Six Gson-mapped flags giving a partner's standing: removal, deactivation, blocks in either
 * direction or by an admin, and whether it is a store.
 */
package com.dalmeto.cash.networking.model.partners

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusDTO(

	@SerializedName("removed")
	val removed: Boolean,

	@SerializedName("blockedByMe")
	val blockedByMe: Boolean,

	@SerializedName("blockedByAdmin")
	val blockedByAdmin: Boolean,

	@SerializedName("store")
	val store: Boolean,

	@SerializedName("blockedMe")
	val blockedMe: Boolean,

	@SerializedName("deactivated")
	val deactivated: Boolean
)
