/*
 * Wraps one page of items of any type. Gson reads the list from the items, body or notifications
 * key, and itemCount may be absent.
 */
package com.dalmeto.cash.core

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaginatedResponse<T>(
    @SerializedName(value = "items", alternate = ["body", "notifications"])
    val items: List<T>,
    @SerializedName("itemCount")
    val itemCount: Int? = null
)
