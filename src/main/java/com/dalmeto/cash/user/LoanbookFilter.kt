/*
 * Pairs an optional loan-book filter type with optional filter data.
 */
package com.dalmeto.cash.user

import androidx.annotation.Keep
import app.profile.FilterType

@Keep
data class LoanbookFilter(
    val loanBookFilterType: FilterType?,
    val filterData: String?
)
