/*
 * Paged request carrying a page number, a page size and an optional filter that maps keys to Long
 * lists.
 */
package com.dalmeto.cash.core

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * page goes out as pageNumber, and filteredBy stays null unless given.
 */
@Keep
data class SearchDtoRequestTabsRep(
    @SerializedName("pageNumber")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("filteredBy")
    val filteredBy: HashMap<String, List<Long>>? = null
)
