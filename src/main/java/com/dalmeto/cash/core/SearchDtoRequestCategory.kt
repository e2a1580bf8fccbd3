/*
 * Sends one optional filteredBy map from keys to lists of Long values.
 */
package com.dalmeto.cash.core

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchDtoRequestCategory(
    @SerializedName("filteredBy")
    val filteredBy: HashMap<String, List<Long>>? = null
)
