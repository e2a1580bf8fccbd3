/*
 * Pairs a start and end date; position defaults to -1 when not given.
 */
package com.dalmeto.cash.core

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DateRange(
    val startDate: Date,
    val endDate: Date,
    val position: Int = -1
)
