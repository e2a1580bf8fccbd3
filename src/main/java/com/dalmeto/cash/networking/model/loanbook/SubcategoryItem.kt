/*
 * Holds one subcategory's percentage share for a chart, with an icon that may be null.
 */
package com.dalmeto.cash.networking.model.loanbook

import androidx.annotation.Keep

@Keep
data class SubcategoryItem(
    val icon: String?,
    val subcategoryId: Int,
    val name: String,
    val showSign: Boolean,
    val percentage: Float
)
