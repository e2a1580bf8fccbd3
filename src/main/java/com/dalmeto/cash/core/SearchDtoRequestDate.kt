/*
 * Sends one optional filteredBy map from keys to lists of DateWrapper values.
 */
package com.dalmeto.cash.core

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dalmeto.cash.ui.wallet_actions.DateWrapper

@Keep
data class SearchDtoRequestDate(
    @SerializedName("filteredBy")
    val filteredBy: HashMap<String, List<DateWrapper>>? = null
)
