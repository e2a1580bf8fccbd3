/*
 * One contact record returned by the server, linking a phone number and name to a user id, account
 * type and representative status.
 */
package com.dalmeto.cash.networking.dto

import androidx.annotation.Keep
import app.profile.UserProfile.AccountType
import com.google.gson.annotations.SerializedName
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.UserRepStatus

/**
 * Property names differ from the JSON keys for id, photoPath and userRepresentativeStatus, so code
 * reads them as userId, photo and userRepStatus.
 */
@Keep
data class CommonContactResponseItem(
    @SerializedName("id") val userId: Long,
    @SerializedName("phone") val phone: String,
    @SerializedName("name") val name: String,
    @SerializedName("photoPath") val photo: String? = null,
    @SerializedName("cognitoSub") val cognitoSub: String? = null,
    @SerializedName("accountType") val accountType: AccountType,
    @SerializedName("userRepresentativeStatus") val userRepStatus: UserRepStatus,
)
