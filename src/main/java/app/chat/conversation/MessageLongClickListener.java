/*
 * Reports a long press on a message row to the adapter's messageSource.onItemLongClick with the
 * item at the holder's current position.
 */
package app.chat.conversation;

import app.chat.conversation.ConversationAdapter.MessagesAdapter;
import android.view.View;

import app.chat.model.MessageEntity;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessagesAdapter adapter;
    public final MessageViewHolder viewHolder;

    public MessageLongClickListener(MessagesAdapter messagesAdapter, MessageViewHolder messageViewHolder) {
        this.adapter = messagesAdapter;
        this.viewHolder = messageViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int position = this.viewHolder.getAdapterPosition();
        if (position < 0) {
            // Returning true even for an invalid position consumes the long press, so no ordinary
            // click fires after it.
            return true;
        }
        // Unlike the tap listeners, this passes the item on without a null check.
        this.adapter.messageSource.onItemLongClick((MessageEntity) this.adapter.getItem(position));
        return true;
    }
}
