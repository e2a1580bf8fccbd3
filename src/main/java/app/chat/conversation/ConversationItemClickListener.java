package app.chat.conversation;

import android.view.View;

import com.dalmeto.cash.ui.chat.ConversationViewHolder;

import app.chat.model.ConversationEntity;

import java.util.Objects;

/**
 * Forwards a tap on a conversation row to the adapter's click listener.
 */
public final class ConversationItemClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;
    public final ConversationViewHolder viewHolder;

    public ConversationItemClickListener(ConversationAdapter conversationAdapter, ConversationViewHolder conversationViewHolder) {
        this.adapter = conversationAdapter;
        this.viewHolder = conversationViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(this.adapter);
        // The lookup happens before the -1 check, so getConversation must accept -1.
        ConversationEntity conversation = this.adapter.getItem(this.viewHolder.getAdapterPosition());
        // Ignores taps on rows that have no position (-1) or no conversation.
        if (this.viewHolder.getAdapterPosition() != -1 && conversation != null) {
            this.adapter.clickListener.onItemClick(conversation, this.viewHolder.getAdapterPosition());
        }
    }
}
