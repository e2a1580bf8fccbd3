/*
 * Bundles a representative user id with a password in one value.
 */
package com.dalmeto.cash.networking.model.representative

data class RemoveRepresentativeDto(
    val representativeUserId: Long,
    val password: String
)
