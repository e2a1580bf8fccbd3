/*
 * Scroll decision that runs after a new message list is committed: it jumps to position 0 unless
 * the reader is reading further back.
 */
package app.chat.conversation;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.cash.ui.chat.ConversationActivity;

public final class ScrollMessagesToBottomRunnable implements Runnable {
    public final ConversationActivity activity;

    public ScrollMessagesToBottomRunnable(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void run() {
        // If the user has scrolled, it always jumps back and clears the flag. Otherwise it jumps
        // only when the first fully visible item is at position 12 or lower; at 13 the list stays
        // where it is.
        if (!this.activity.userScrolled) {
            LinearLayoutManager layoutManager = this.activity.layoutManager;
            if (layoutManager == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
            if (layoutManager.findFirstCompletelyVisibleItemPosition() > 12) {
                return;
            }
        }
        ConversationActivity conversationActivity = this.activity;
        conversationActivity.userScrolled = false;
        ConversationActivity.getBinding(conversationActivity).messageList.scrollToPosition(0);
    }
}
