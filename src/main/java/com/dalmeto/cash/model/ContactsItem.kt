/*
 * One phone contact with its number, name and an InviteResult; phoneContactType is a var, so it
 * can be changed after creation.
 */
package com.dalmeto.cash.model

import androidx.annotation.Keep
import app.model.InviteResult
import com.google.gson.annotations.SerializedName

@Keep
data class ContactsItem(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("contactName") val contactName: String,
    @SerializedName("phoneContactType") var phoneContactType: InviteResult,
) {
    companion object
}
