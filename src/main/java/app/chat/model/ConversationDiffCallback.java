/*
 * DiffUtil callback for lists of ConversationEntity. It decides whether two entries are the same
 * conversation, and if so whether their contents changed. Identity uses the server conversation id
 * when both sides have one and the local id otherwise. Content comparison is delegated to
 * ConversationEntity.equals.
 */
package app.chat.model;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * The raw ItemCallback type makes both methods take Object and cast. Passing anything other than a
 * ConversationEntity throws ClassCastException.
 */
public final class ConversationDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        ConversationEntity conversationEntity = (ConversationEntity) oldItem;
        ConversationEntity conversationEntity2 = (ConversationEntity) newItem;
        Intrinsics.checkNotNullParameter(conversationEntity, "oldItem");
        Intrinsics.checkNotNullParameter(conversationEntity2, "newItem");
        // Compare by conversation id when both have one, otherwise by local id.
        String oldConversationId = conversationEntity.conversationId;
        // Example: old "c1" and new "c1" are the same item. Old "c1" and new null fall through to
        // the id check, so they match only if both ids are equal.
        if (oldConversationId != null) {
            String newConversationId = conversationEntity2.conversationId;
            if (newConversationId != null) {
                return Intrinsics.areEqual(oldConversationId, newConversationId);
            }
        }
        return conversationEntity.id == conversationEntity2.id;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        ConversationEntity conversationEntity = (ConversationEntity) oldItem;
        ConversationEntity conversationEntity2 = (ConversationEntity) newItem;
        Intrinsics.checkNotNullParameter(conversationEntity, "oldItem");
        Intrinsics.checkNotNullParameter(conversationEntity2, "newItem");
        // equals compares only six fields. A change in isBot, removed, senderSefId, profilePicture
        // or lastMessageFromMe alone is not reported as a content change.
        return Intrinsics.areEqual(conversationEntity, conversationEntity2);
    }
}
