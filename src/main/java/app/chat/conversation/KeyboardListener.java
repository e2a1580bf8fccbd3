/*
 * Reacts to soft-keyboard visibility on the conversation screen. When the keyboard opens, the
 * message list jumps to position 0, which this screen treats as the bottom; when it closes, the
 * chat input loses focus.
 */
package app.chat.conversation;

import com.dalmeto.cash.ui.chat.ConversationActivity;

public final class KeyboardListener implements net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener {
    public final ConversationActivity activity;

    public KeyboardListener(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            ConversationActivity.getBinding(this.activity).messageList.scrollToPosition(0);
        } else {
            ConversationActivity.getBinding(this.activity).edittextChatbox.clearFocus();
        }
    }
}
