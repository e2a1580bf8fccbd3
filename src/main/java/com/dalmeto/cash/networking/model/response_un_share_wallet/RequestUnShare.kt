package com.dalmeto.cash.networking.model.response_un_share_wallet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unshares the wallet with the user; the password confirms it.
 */
@Keep
data class RequestUnShare(
    @SerializedName("password")
    val password: String,
    @SerializedName("userIdToAdd")
    val userIdToAdd: Long
)
