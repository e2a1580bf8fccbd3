/*
 * Wraps a single nullable Error read from the JSON "value" key.
 */
package com.dalmeto.cash.networking.error_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValueError(
    @SerializedName("value")
    val value: Error?
)
