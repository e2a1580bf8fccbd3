package app.chat.conversation;

import android.view.View;

import com.dalmeto.cash.ui.chat.ConversationViewHolder;

import app.chat.model.ConversationEntity;

import java.util.Objects;

/**
 * Forwards a delete tap on a conversation row to the adapter's click listener.
 */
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
        // The lookup happens before the -1 check, so getConversation must accept -1.
        ConversationEntity conversation = this.adapter.getItem(this.viewHolder.getAdapterPosition());
        // Skips rows that have no position (-1) and rows without a conversation.
        if (this.viewHolder.getAdapterPosition() != -1 && conversation != null) {
            this.adapter.clickListener.onItemDelete(conversation, this.viewHolder.getAdapterPosition());
        }
    }
}
