/*
 * Lets an implementer be handed the ChatFragment it is attached to, through one callback.
 */
package app.chat.conversation;

import com.dalmeto.cash.ui.chat.ChatFragment;

public interface ChatFragmentAware {
    void onAttachFragment(ChatFragment fragment);
}
