/*
 * Holder for message rows with nothing to show; MessagesAdapter uses it, over an empty layout, for
 * any view type it does not map.
 */
package app.chat.conversation;

import android.view.View;

import app.chat.model.MessageEntity;

/**
 * A [MessageViewHolder] that binds nothing.
 */
public class ChatHeaderHolder extends MessageViewHolder {
    public ChatHeaderHolder(View view) {
        super(view);
    }

    @Override
    public void bind(final MessageEntity message) {
        // NO-OP
    }
}
