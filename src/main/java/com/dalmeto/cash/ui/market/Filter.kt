/*
 * Holds market filter and sort choices, defaulting to descending order, minimum price 0 and
 * nothing selected; @Keep keeps the class and its names through code shrinking.
 */
package com.dalmeto.cash.ui.market

import androidx.annotation.Keep
import app.dialog.SortOrder
import app.market.SortField

@Keep
data class Filter(
    var subcategory: List<Long> = emptyList(),
    var sortingDirection: SortOrder? = SortOrder.DESC,
    var regions: List<Int> = emptyList(),
    var sortedBy: SortField? = null,
    var minPrice: Int? = 0,
    var maxPrice: Int? = null,
    var cpf: Boolean? = false,
    var isSortSelected: Boolean? = false,
    var isPriceSelected: Boolean? = false
)
