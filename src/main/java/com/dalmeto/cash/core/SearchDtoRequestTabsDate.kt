/*
 * Paged request carrying a page number, a page size and an optional filter that maps keys to
 * DateWrapper lists.
 */
package com.dalmeto.cash.core

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dalmeto.cash.ui.wallet_actions.DateWrapper

/**
 * page is sent under the JSON key pageNumber.
 */
@Keep
data class SearchDtoRequestTabsDate(
    @SerializedName("pageNumber")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("filteredBy")
    val filteredBy: HashMap<String, List<DateWrapper>>? = null
)
