/*
 * Immutable address record with a numeric id and full text, marked @Keep.
 */
package com.dalmeto.cash.ui.contacts

import androidx.annotation.Keep

@Keep
data class OperatingAddress(
    val id: Long,
    val fullAddress: String
)
