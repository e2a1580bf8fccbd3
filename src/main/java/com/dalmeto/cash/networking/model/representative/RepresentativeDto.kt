/*
 * Bundles an operating address id, a password and a user id.
 */
package com.dalmeto.cash.networking.model.representative

import androidx.annotation.Keep

@Keep
data class RepresentativeDto(
    val operatingAddressId: Long,
    val password: String,
    val userId: Long
)
