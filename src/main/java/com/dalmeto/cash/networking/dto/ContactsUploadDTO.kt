/*
 * Upload body listing contacts added and contacts deleted, each as phone and name entries.
 */
package com.dalmeto.cash.networking.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContactsUploadDTO(
    @SerializedName("added") val added: List<ContactUploadItem>,
    @SerializedName("deleted") val deleted: List<ContactUploadItem>
)
