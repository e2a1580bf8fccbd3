/*
 * Generic wrapper whose payload is read from the JSON key "value".
 */
package com.dalmeto.cash.networking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkResponse<T>(
    @SerializedName("value")
    val response: T,
)
