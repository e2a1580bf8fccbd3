/*
 * Gson model holding the version string from the "version" JSON field.
 */
package com.dalmeto.cash.update

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionResponse(
    @SerializedName("version")
    val version: String
)
