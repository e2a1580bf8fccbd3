/*
 * Request body for a paged, sortable search with optional key-value matches and filters.
 */
package com.dalmeto.cash.core

import androidx.annotation.Keep
import app.dialog.SortOrder
import app.market.SortField
import com.google.gson.annotations.SerializedName

/**
 * page is sent under the JSON key pageNumber. searchBy maps each key to one value, while
 * filteredBy maps each key to a list.
 */
@Keep
data class SearchDtoRequest(
    @SerializedName("pageNumber")
    val page: Int,
    @SerializedName("searchBy")
    val searchBy: HashMap<String, String>? = null,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("direction")
    val direction: SortOrder? = null,
    @SerializedName("sortedBy")
    val sortedBy: SortField? = null,
    @SerializedName("filteredBy")
    val filteredBy: HashMap<String, List<String>>? = null
)
