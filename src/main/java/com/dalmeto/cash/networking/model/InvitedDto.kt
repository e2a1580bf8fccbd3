/*
 * Carries a list of invited phone numbers, empty unless assigned.
 */
package com.dalmeto.cash.networking.model

data class InvitedDto(
    var phoneNumbers:List<String> = emptyList()
)
