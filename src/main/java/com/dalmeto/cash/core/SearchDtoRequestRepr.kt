/*
 * Sends one optional filteredBy map from keys to Long lists.
 */
package com.dalmeto.cash.core

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchDtoRequestRepr(
    @SerializedName("filteredBy")
    val filteredBy: HashMap<String, List<Long>>? = null
)
