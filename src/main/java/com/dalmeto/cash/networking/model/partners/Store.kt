/*
 * Holds a store's id, address, phone and email details; Serializable lets it be put whole into an
 * Android Bundle.
 */
package com.dalmeto.cash.networking.model.partners

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Store(
    val storeId: Long,
    val address: String,
    val pageLink: String?,
    val phoneNumber: String,
    val contactNumber: String?,
    val email: String,
    val profilePicture: String?
) : Serializable
