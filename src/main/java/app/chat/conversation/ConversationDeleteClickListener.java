/*
 * Forwards a delete tap on a conversation row to the adapter's clickListener.onItemDelete. It
 * passes the conversation and position resolved at tap time, so a row that has moved reports its
 * current item.
 */
package app.chat.conversation;

import android.view.View;

import com.dalmeto.cash.ui.chat.ConversationViewHolder;

import app.chat.model.ConversationEntity;

import java.util.Objects;

public final class ConversationDeleteClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;
    public final ConversationViewHolder viewHolder;

    public ConversationDeleteClickListener(ConversationAdapter conversationAdapter, ConversationViewHolder conversationViewHolder) {
        this.adapter = conversationAdapter;
        this.viewHolder = conversationViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(this.adapter);
        int position = this.viewHolder.getAdapterPosition();
        // A negative position means the holder is not bound to an item, for example while it is
        // being removed, so the tap is dropped. A null item is skipped too.
        if (position < 0) {
            return;
        }
        ConversationEntity conversation = this.adapter.getItem(position);
        if (conversation != null) {
            this.adapter.clickListener.onItemDelete(conversation, position);
        }
    }
}
