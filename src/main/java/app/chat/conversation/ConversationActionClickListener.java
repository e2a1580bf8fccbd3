/*
 * Click listener that clears the conversation screen's input state by calling
 * ConversationActivity.resetInputState on the activity captured at construction.
 */
package app.chat.conversation;

import android.view.View;

import com.dalmeto.cash.ui.chat.ConversationActivity;

public final class ConversationActionClickListener implements View.OnClickListener {
    public final ConversationActivity activity;

    public ConversationActionClickListener(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConversationActivity.resetInputState(this.activity);
    }
}
