/*
 * Describes one representative by id, names, linked operating address, a status string and a
 * removed flag.
 */
package com.dalmeto.cash.networking.model.representative

import androidx.annotation.Keep

/**
 * Only the profile picture may be null.
 */
@Keep
data class Representative(
    val representativeUserId: Long,
    val representativeFullName: String,
    val representativeNickname: String,
    val linkedOperatingAddress: String,
    val representativeProfilePicture: String?,
    val representativeStatus: String,
    val userIsRemoved: Boolean
)
