/*
 * One contact to send to the server, as a phone number and a name.
 */
package com.dalmeto.cash.networking.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContactUploadItem(
    @SerializedName("phone") val phone: String,
    @SerializedName("name") val name: String
)
