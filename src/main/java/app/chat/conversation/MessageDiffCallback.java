/*
 * DiffUtil item callback that lets the paged message list match old and new rows.
 */
package app.chat.conversation;

import app.chat.model.MessageEntity;

public class MessageDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        // Contents are compared by content alone, so changes only in other fields, such as
        // editedAt or isDeleted, do not trigger a rebind.
        return ((MessageEntity) obj).content.equals(((MessageEntity) obj2).content);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        MessageEntity oldEntity = (MessageEntity) obj;
        MessageEntity newEntity = (MessageEntity) obj2;
        // messageId identifies a row when both sides have one. Otherwise the local id decides; for
        // example, two rows with id 5 and a null messageId on either side count as the same item.
        if (!(newEntity.messageId == null || oldEntity.messageId == null)) {
            return newEntity.messageId.equals(oldEntity.messageId);
        }
        if (oldEntity.id == newEntity.id) {
            return true;
        }
        return false;
    }
}
