/*
 * Holds one user's sub-profile as an immutable data class read from JSON, pairing several optional
 * details such as email, account number and agr number with a matching show flag.
 */
package com.dalmeto.cash.networking.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.dalmeto.cash.ui.my_profile.AddressDTOS

import app.profile.UserProfile

import java.util.Date

@Keep
data class SubProfile(
    val userId: Long,
    val profilePicture: String?,
    val email: String?,
    val contactNumber: String?,
    val showEmail: Boolean,
    val canEditEmail: Boolean,
    val accountType: UserProfile.AccountType,
    val nickname: String,
    val accountNumber: String?,
    val showAccountNumber: Boolean,
    val cognitoSub: String,
    val canCreatePost: Boolean,
    val brandName: String?,
    val firstName: String?,
    val lastName: String?,
    val taxCode: String?,
    val leafletPath: String?,
    val blocked: Boolean,
    val currentAccount: Boolean,
    val agrNumber: String?,
    val showAgrNumber: Boolean,
    val showSharedWallets: Boolean,
    val hasActiveLoan: Boolean,
    val addressDTOS: List<AddressDTOS>?,
    @field:SerializedName("willBeRemovedAt") var removalDate: Date? = null,
    @field:SerializedName("scheduledForRemoval") var isPendingRemoval: Boolean = false
)
