/*
 * Gson-mapped error entry holding a nullable field name and a nullable message.
 */
package com.dalmeto.cash.networking.error_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Error(
    @SerializedName("fieldName")
    val fieldName: String?,
    @SerializedName("message")
    val message: String?
)
