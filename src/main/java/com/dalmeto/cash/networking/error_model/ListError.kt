/*
 * Wraps a nullable JSON "value" array of Error entries for Gson.
 */
package com.dalmeto.cash.networking.error_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListError(
    @SerializedName("value")
    val value: List<Error>?
)
