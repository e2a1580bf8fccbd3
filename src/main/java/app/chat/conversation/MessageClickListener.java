/*
 * Keeps at most one message row highlighted and reports every tap to the adapter's
 * messageSource.onItemClick. The adapter's highlightedPosition holds the highlighted index, or -1
 * for none. The row's state is carried in MessageEntity.isDeleted, which the row redraw after
 * notifyItemChanged reflects.
 */
package app.chat.conversation;

import app.chat.conversation.ConversationAdapter.MessagesAdapter;
import android.view.View;

import app.chat.model.MessageEntity;

import java.util.Objects;

public final class MessageClickListener implements View.OnClickListener {
    public final MessagesAdapter adapter;
    public final MessageViewHolder viewHolder;

    public MessageClickListener(MessagesAdapter messagesAdapter, MessageViewHolder messageViewHolder) {
        this.adapter = messagesAdapter;
        this.viewHolder = messageViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(this.adapter);
        int adapterPosition = this.viewHolder.getAdapterPosition();
        try {
            MessageEntity message = (MessageEntity) this.adapter.getItem(adapterPosition);
            if (message != null) {
                int i = this.adapter.highlightedPosition;
                // Tapping the highlighted row clears it. For example, with highlightedPosition 3,
                // a tap on 3 sets that message's flag false and highlightedPosition to -1.
                if (adapterPosition == i) {
                    message.isDeleted = false;
                    this.adapter.highlightedPosition = -1;
                } else {
                    // Tapping another row first clears and redraws the old one, so two rows never
                    // show as highlighted. For example, from 3, a tap on 5 clears 3, marks 5 and
                    // stores 5.
                    if (i != -1) {
                        ((MessageEntity) this.adapter.getItem(i)).isDeleted = false;
                        this.adapter.notifyItemChanged(this.adapter.highlightedPosition);
                    }
                    message.isDeleted = true;
                    this.adapter.highlightedPosition = adapterPosition;
                }
                this.adapter.notifyItemChanged(adapterPosition);
                this.adapter.messageSource.onItemClick(message, adapterPosition);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
