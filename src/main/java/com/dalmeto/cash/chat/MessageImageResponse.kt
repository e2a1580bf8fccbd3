/*
 * Carries a content string, read from JSON key content, plus an id.
 */
package com.dalmeto.cash.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageImageResponse(@SerializedName("content") val content: String, val id: String)
