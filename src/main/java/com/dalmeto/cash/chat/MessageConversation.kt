package com.dalmeto.cash.chat

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A chat message as a push delivers it; travels in the NOTIFICATION_NEW_MESSAGE broadcast extra.
 */
@Keep
data class MessageConversation(
    var senderId: String? = null,
    var senderName: String? = null,
    var message: String? = null,
    var createdAt: String? = null,
    var conversationId: String? = null,
    var messageId: String? = null
) : Serializable
