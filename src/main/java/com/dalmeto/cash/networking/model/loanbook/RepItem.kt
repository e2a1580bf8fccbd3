/*
 * Holds one representative's percentage share for a chart; the picture path may be null.
 */
package com.dalmeto.cash.networking.model.loanbook

import androidx.annotation.Keep

@Keep
data class RepItem(
    var userId: Long,
    var fullName: String,
    val percentage: Float,
    val showSign: Boolean,
    var profilePicturePath: String?,
    var userIsRemoved: Boolean,
)
