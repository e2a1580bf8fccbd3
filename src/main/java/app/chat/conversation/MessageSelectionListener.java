/*
 * Keeps the adapter's selectedMessages map in step with a row's checkbox. Checking adds the
 * message under its id and shows the row's background view; unchecking removes it and hides that
 * view. After either change the adapter's callback.onAction is called.
 */
package app.chat.conversation;

import app.chat.conversation.ConversationAdapter.MessagesAdapter;
import android.widget.CompoundButton;

import com.dalmeto.cash.R;

import app.chat.model.MessageEntity;

import java.util.Objects;

public final class MessageSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final MessagesAdapter adapter;
    public final MessageViewHolder viewHolder;

    public MessageSelectionListener(MessagesAdapter messagesAdapter, MessageViewHolder messageViewHolder) {
        this.adapter = messagesAdapter;
        this.viewHolder = messageViewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Objects.requireNonNull(this.adapter);
        int position = this.viewHolder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        MessageEntity message = (MessageEntity) this.adapter.getItem(position);
        if (message != null) {
            if (z) {
                // The map is keyed by message id, so checking the same message twice keeps a
                // single entry.
                this.adapter.selectedMessages.put(message.id, message);
                ((SelectableItemHolder) this.viewHolder).itemView.findViewById(R.id.background).setVisibility(0);
            } else {
                this.adapter.selectedMessages.remove(Long.valueOf(message.id));
                ((SelectableItemHolder) this.viewHolder).itemView.findViewById(R.id.background).setVisibility(8);
            }
            this.adapter.callback.onAction();
        }
    }
}
