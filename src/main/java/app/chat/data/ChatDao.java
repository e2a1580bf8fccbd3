package app.chat.data;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import app.chat.model.ConversationEntity;
import app.chat.model.MessageEntity;

import java.util.List;

/**
 * Stored conversations and messages. Conversations belong to the profile that is current when
 * they are read; messages to their conversation.
 */
public interface ChatDao {

    DataSource.Factory<Integer, ConversationEntity> getConversationPages();

    LiveData<ConversationEntity> getConversationWithIdLive(String conversationId);

    ConversationEntity getConversation(String conversationId);

    LiveData<Integer> getUnreadConversationCount();

    void insertConversation(ConversationEntity conversation);

    void insertConversations(List<ConversationEntity> conversations);

    void updateConversation(ConversationEntity conversation);

    void deleteConversation(String conversationId);

    void deleteAllConversations();

    /**
     * Keeps only the newest page of the current profile's conversations.
     */
    void trimConversations();

    DataSource.Factory<Integer, MessageEntity> getMessagePages(String conversationId);

    /**
     * Returns the row id; a message with the id of a stored one replaces it.
     */
    long insertMessage(MessageEntity message);

    void insertMessages(List<MessageEntity> messages);

    void updateMessageContent(long editedAt, String content, String messageId);

    void deleteMessages(List<MessageEntity> messages);

    /**
     * Temporary messages are the ones shown while sending, not yet synced with the server.
     */
    void deleteTemporaryMessagesOfConversation(String conversationId);

    void deleteAllTemporaryMessages();

    void deleteAll();
}
