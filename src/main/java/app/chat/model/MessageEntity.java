/*
 * Mutable model of one chat message, identified by a local id and an optional server messageId.
 * The constructor requires non-null conversationId, content and senderId. messageId and editedAt
 * may be null. isDeleted and payload are not constructor parameters, so they start as false and
 * null and are set later. equals and hashCode cover every field except timeStamp, so two copies of
 * a message with different timestamps compare equal. toString omits isDeleted and payload.
 */
package app.chat.model;

import com.dalmeto.cash.chat.MessageContent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MessageEntity {
    public long id;

    /**
     * May be null. The constructor does not check it.
     */
    public String messageId;

    public String conversationId;
    public long timeStamp;

    public String content;
    public boolean isSent;

    public String senderId;
    public boolean isSynced;

    /**
     * Boxed so that null can mean the message has no edit time.
     */
    public Long editedAt;
    public boolean isDeleted;

    /**
     * Left null by the constructor. Equality and hashing depend on MessageContent's own equals and
     * hashCode.
     */
    public MessageContent payload;

    public MessageEntity(long id, String messageId, String conversationId, long timeStamp, String content, boolean isSent, String senderId, boolean isSynced, Long editedAt) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        this.id = id;
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.timeStamp = timeStamp;
        this.content = content;
        this.isSent = isSent;
        this.senderId = senderId;
        this.isSynced = isSynced;
        this.editedAt = editedAt;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MessageEntity(id=");
        builder.append(this.id);
        builder.append(", messageId=");
        builder.append(this.messageId);
        builder.append(", conversationId=");
        builder.append(this.conversationId);
        builder.append(", timeStamp=");
        builder.append(this.timeStamp);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", isSent=");
        builder.append(this.isSent);
        builder.append(", senderId=");
        builder.append(this.senderId);
        builder.append(", isSynced=");
        builder.append(this.isSynced);
        builder.append(", editedAt=");
        builder.append(this.editedAt);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Objects.hash boxes each value and combines them in the listed order. It leaves out
     * timeStamp, which matches equals.
     */
    public int hashCode() {
        return Objects.hash(this.id, this.messageId, this.conversationId, this.content, this.isSent, this.senderId, this.isSynced, this.isDeleted, this.payload, this.editedAt);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Intrinsics.areEqual(MessageEntity.class, obj.getClass())) {
            return false;
        }
        MessageEntity other = (MessageEntity) obj;
        // The same ten fields as hashCode are compared. Primitive fields come first, then nullable
        // references through null-tolerant areEqual.
        return this.id == other.id && this.isSent == other.isSent && this.isSynced == other.isSynced && this.isDeleted == other.isDeleted && Intrinsics.areEqual(this.messageId, other.messageId) && Intrinsics.areEqual(this.conversationId, other.conversationId) && Intrinsics.areEqual(this.content, other.content) && Intrinsics.areEqual(this.senderId, other.senderId) && Intrinsics.areEqual(this.payload, other.payload) && Intrinsics.areEqual(this.editedAt, other.editedAt);
    }
}
