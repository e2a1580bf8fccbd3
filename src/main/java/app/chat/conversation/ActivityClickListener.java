/*
 * Click listener bound to one conversation screen that opens that screen's attach menu on every
 * click, whichever view was clicked.
 */
package app.chat.conversation;

import android.view.View;

import com.dalmeto.cash.ui.chat.ConversationActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final ConversationActivity activity;

    public ActivityClickListener(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openAttachMenu();
    }
}
