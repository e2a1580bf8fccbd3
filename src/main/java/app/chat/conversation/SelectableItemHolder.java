/*
 * Base for message holders with a selection checkbox. MessagesAdapter binds them through
 * bindSelectableMessage with selection flags instead of bind, which does nothing here. It attaches
 * its selection listener to getCheckBox().
 */
package app.chat.conversation;

import android.view.View;
import android.widget.CheckBox;

import app.chat.model.MessageEntity;

public abstract class SelectableItemHolder extends MessageViewHolder {
    public SelectableItemHolder(View view) {
        super(view);
    }

    @Override
    public void bind(MessageEntity message) {
    }

    public abstract CheckBox getCheckBox();

    public abstract void bindSelectableMessage(MessageEntity messageEntity, boolean isSelected, boolean selectionMode);
}
