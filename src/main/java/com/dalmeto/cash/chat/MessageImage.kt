/*
 * Image message whose image and local-path lists Gson serializes; localFiles is transient, so Gson
 * skips it.
 */
package com.dalmeto.cash.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.File

@Keep
data class MessageImage(
    @SerializedName("images") val images: MutableList<String>?,
    @SerializedName("localPaths") val localPaths: MutableList<String>?,
    @Transient val localFiles: List<File>?,
    val content: String,
    val type: String = "TYPE_IMAGE"
)
