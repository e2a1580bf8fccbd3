package com.dalmeto.cash

import androidx.annotation.Keep

@Keep
data class AppState(
    private val isInChat: Boolean = false,
    private val chatPageConversationId: String? = null,
) {
    /**
     * True if app is currently in the foreground.
     */
    var isForeground =  true

    /**
     * Should send notification when the app is in the background, outside the chat,
     * or if [conversationId] is different from currently opened convo
     */
    fun shouldSendNotification(conversationId : String) : Boolean{
        // In the background every conversation notifies, whatever chat was open.
        if(!isForeground) return true

        // While in a chat with a null conversation id, nothing notifies in the foreground.
        return (isInChat && (conversationId != chatPageConversationId) && chatPageConversationId != null)
                || !isInChat
    }
}
