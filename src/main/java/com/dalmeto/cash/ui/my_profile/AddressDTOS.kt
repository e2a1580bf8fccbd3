package com.dalmeto.cash.ui.my_profile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One operating address of a business profile; Serializable because it travels between
 * EditMyProfileActivity and AddOperatingAddressActivity in intents.
 */
@Keep
data class AddressDTOS(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("regionId") val regionId: Int,
    @SerializedName("regionName") val regionName: String?,
    @SerializedName("cityId") val cityId: Int,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("houseNumber") val houseNumber: String?,
    @SerializedName("apartmentNumber") val apartmentNumber: String?,
    @SerializedName("representativeAttached") val representativeAttached: Boolean = false
) : Serializable
