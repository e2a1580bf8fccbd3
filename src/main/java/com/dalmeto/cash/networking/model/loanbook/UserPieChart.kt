/*
 * Holds the subcategory shares for a user chart, plus an optional total amount.
 */
package com.dalmeto.cash.networking.model.loanbook

import androidx.annotation.Keep

@Keep
data class UserPieChart(
    val subcategoryFunds: List<SubcategoryItem>,
    val wholeAmount: Double?
)
