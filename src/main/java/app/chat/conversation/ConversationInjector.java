/*
 * Injection entry point that supplies dependencies to a ConversationActivity instance.
 */
package app.chat.conversation;

import com.dalmeto.cash.ui.chat.ConversationActivity;

public interface ConversationInjector {
    void injectActivity(ConversationActivity conversationActivity);
}
