/*
 * Latitude and longitude pair, mapped by Gson from JSON keys lat and lng.
 */
package com.dalmeto.cash.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageLocation(@SerializedName("lat") val lat: Double, @SerializedName("lng") val lng: Double)
