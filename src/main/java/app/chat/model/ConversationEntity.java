/*
 * Chat-list model for one conversation, with a nested mapper that builds it from a GraphQL
 * conversation result. fromGraphQl flattens the optional receiver user and last message and fills
 * defaults for missing numbers, flags and the picture. It then sets lastMessageFromMe and
 * profilePicture after construction. copy builds a new entity, taking each field from an existing
 * entity or from its arguments according to a bitmask. equals and hashCode cover the same six
 * fields, and ConversationDiffCallback relies on equals to detect content changes.
 */
package app.chat.model;

import com.amazonaws.amplify.generated.graphql.GetConversationsQuery;

import app.profile.UserProfile;
import app.ui.profile2.DateFormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationEntity {

    public static final class ConversationMapper {
        /**
         * data, myCognitoId and data.conversationId() must be non-null or a null check throws.
         * Every exception, including checked parse errors, leaves the method unchanged through
         * sneakyThrow.
         */
        public static final ConversationEntity fromGraphQl(GetConversationsQuery.Conversation data, String myCognitoId, long profileId) {
            try {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(myCognitoId, "myCognitoId");
                String conversationId = data.conversationId();
                Intrinsics.checkNotNullExpressionValue(conversationId, "data.conversationId()");
                // Each receiver field is read with its own null guard. With no receiver user you
                // get a null name and cognito id, sender id 0, both flags false, Individual, and
                // an empty picture.
                String username = data.receiverUser() != null ? data.receiverUser().username() : null;
                // Falls back to the conversation's update time when the last message has no creation time.
                String createdAt = data.lastMessage() != null ? data.lastMessage().createdAt() : null;
                if (createdAt == null) {
                    createdAt = data.updatedAt();
                }
                // The chosen time string goes through the shared isoFormat, and getTime() gives
                // the stored long. A parse failure propagates out of fromGraphQl.
                long time = DateFormatUtils.isoFormat.parse(createdAt).getTime();
                String content = data.lastMessage() != null ? data.lastMessage().content() : null;
                Integer unreadCount = data.unreadCount();
                if (unreadCount == null) {
                    unreadCount = 0;
                }
                Intrinsics.checkNotNullExpressionValue(unreadCount, "data.unreadCount() ?: 0");
                int intValue = unreadCount;
                String cognitoId = data.receiverUser() != null ? data.receiverUser().cognitoId() : null;
                String senderId = data.receiverUser() != null ? data.receiverUser().id() : null;
                // The receiver id must be numeric. "42" gives 42, a missing id gives 0, and a
                // non-numeric id throws NumberFormatException.
                int parseInt = senderId != null ? Integer.parseInt(senderId) : 0;
                Boolean bot = data.receiverUser() != null ? data.receiverUser().bot() : null;
                if (bot == null) {
                    bot = Boolean.FALSE;
                }
                Intrinsics.checkNotNullExpressionValue(bot, "data.receiverUser()?.bot() ?: false");
                boolean booleanValue = bot;
                Boolean removed = data.receiverUser() != null ? data.receiverUser().removed() : null;
                if (removed == null) {
                    removed = Boolean.FALSE;
                }
                Intrinsics.checkNotNullExpressionValue(removed, "data.receiverUser()?.removed() ?: false");
                boolean booleanValue2 = removed;
                String accountTypeName = data.receiverUser() != null ? data.receiverUser().accountType() : null;
                // Anything other than BUSINESS maps to an individual account.
                UserProfile.AccountType accountType = UserProfile.AccountType.Individual;
                // The match is case-sensitive, so "business" or null stays Individual.
                if ("BUSINESS".equals(accountTypeName)) {
                    accountType = UserProfile.AccountType.Business;
                }
                // The mapper always gives id 0, and lastMessageFromMe and profilePicture are
                // filled in below.
                ConversationEntity conversationEntity = new ConversationEntity(0L, conversationId, username, time, content, intValue, cognitoId, parseInt, booleanValue, booleanValue2, profileId, accountType);
                String sender = data.lastMessage() != null ? data.lastMessage().sender() : null;
                // True only when the last message's sender equals myCognitoId. A missing last
                // message gives a null sender and therefore false.
                conversationEntity.lastMessageFromMe = Intrinsics.areEqual(sender, myCognitoId);
                String profilePicture = data.receiverUser() != null ? data.receiverUser().profilePicture() : null;
                // An empty string replaces a missing picture because setProfilePicture rejects
                // null.
                conversationEntity.setProfilePicture(profilePicture != null ? profilePicture : "");
                return conversationEntity;
            } catch (Throwable throwable) {
                // sneakyThrow never returns. The throw keyword only lets the compiler see that
                // this branch ends.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked exceptions (such as date parse failures) without wrapping them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime and T is inferred as an unchecked type at the
            // call site, so the original exception is thrown without a throws clause.
            throw (T) thrown;
        }
    }

    public final long profileId;
    public final UserProfile.AccountType accountType;

    /**
     * Starts as an empty string in the constructor, and the setter refuses null.
     */
    public String profilePicture;

    public long id;

    public final String userCognitoId;
    public String conversationId;
    public String conversationName;
    public long lastMessageTimeStamp;
    public String lastMessage;
    public int unreadCount;
    public boolean lastMessageFromMe;
    public int senderSefId;
    public boolean isBot;
    public boolean removed;

    /**
     * Rejects null with Kotlin's parameter check, which throws.
     */
    public final void setProfilePicture(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.profilePicture = str;
    }

    /**
     * Only accountType is null-checked, so the other reference arguments may be null.
     * profilePicture starts as "" and lastMessageFromMe as false.
     */
    public ConversationEntity(long id, String conversationId, String conversationName, long lastMessageTimeStamp, String lastMessage, int unreadCount, String userCognitoId, int senderSefId, boolean isBot, boolean removed, long profileId,
                              UserProfile.AccountType accountType) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        this.id = id;
        this.conversationId = conversationId;
        this.conversationName = conversationName;
        this.lastMessageTimeStamp = lastMessageTimeStamp;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
        this.userCognitoId = userCognitoId;
        this.senderSefId = senderSefId;
        this.isBot = isBot;
        this.removed = removed;
        this.profileId = profileId;
        this.accountType = accountType;
        this.profilePicture = "";
    }

    // Fields whose mask bit is set are taken from the given entity.
    public static ConversationEntity copy(ConversationEntity entity, long id, String conversationId, String conversationName, long lastMessageTimeStamp, String lastMessage, int unreadCount, String userCognitoId, int senderSefId, boolean isBot, boolean removed, long profileId,
                                          UserProfile.AccountType accountType, int mask) {
        // Bits follow constructor order: 0x1 is id, 0x2 conversationId, and so on up to 0x800
        // accountType. Example: mask 0x21 keeps the entity's id and unreadCount and takes every
        // other field from the arguments. lastMessageFromMe and profilePicture are never carried
        // over, so the result has false and "".
        long newId = (mask & 1) != 0 ? entity.id : id;
        String newConversationId = (mask & 2) != 0 ? entity.conversationId : conversationId;
        String newConversationName = (mask & 4) != 0 ? entity.conversationName : conversationName;
        long newLastMessageTimeStamp = (mask & 8) != 0 ? entity.lastMessageTimeStamp : lastMessageTimeStamp;
        String newLastMessage = (mask & 0x10) != 0 ? entity.lastMessage : lastMessage;
        int newUnreadCount = (mask & 0x20) != 0 ? entity.unreadCount : unreadCount;
        String newUserCognitoId = (mask & 0x40) != 0 ? entity.userCognitoId : userCognitoId;
        int newSenderSefId = (mask & 0x80) != 0 ? entity.senderSefId : senderSefId;
        boolean newIsBot = (mask & 0x100) != 0 ? entity.isBot : isBot;
        boolean newRemoved = (mask & 0x200) != 0 ? entity.removed : removed;
        long newProfileId = (mask & 0x400) != 0 ? entity.profileId : profileId;
        UserProfile.AccountType newAccountType;
        if ((mask & 0x800) != 0) {
            newAccountType = entity.accountType;
        } else {
            newAccountType = accountType;
        }
        // The account type, whichever source it came from, must be non-null.
        Intrinsics.checkNotNullParameter(newAccountType, "accountType");
        return new ConversationEntity(newId, newConversationId, newConversationName, newLastMessageTimeStamp, newLastMessage, newUnreadCount, newUserCognitoId, newSenderSefId, newIsBot, newRemoved, newProfileId, newAccountType);
    }

    /**
     * Uses the same six fields as equals, so equal entities hash alike. The timestamp is folded
     * into an int by XOR-ing its high and low 32 bits, the same way Long.hashCode does.
     */
    public int hashCode() {
        int result = this.userCognitoId != null ? this.userCognitoId.hashCode() : 0;
        result = result * 31 + (this.conversationId != null ? this.conversationId.hashCode() : 0);
        result = result * 31 + (this.conversationName != null ? this.conversationName.hashCode() : 0);
        result = result * 31 + (int) (this.lastMessageTimeStamp ^ (this.lastMessageTimeStamp >>> 32));
        result = result * 31 + (this.lastMessage != null ? this.lastMessage.hashCode() : 0);
        result = result * 31 + this.unreadCount;
        return result;
    }

    /**
     * The classes must match exactly. id, profileId, accountType, senderSefId, isBot, removed,
     * lastMessageFromMe and profilePicture are not compared, so two entities differing only in id
     * are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Intrinsics.areEqual(ConversationEntity.class, obj.getClass())) {
            return false;
        }
        ConversationEntity other = (ConversationEntity) obj;
        return this.lastMessageTimeStamp == other.lastMessageTimeStamp && this.unreadCount == other.unreadCount && Intrinsics.areEqual(this.userCognitoId, other.userCognitoId) && Intrinsics.areEqual(this.conversationId, other.conversationId) && Intrinsics.areEqual(this.conversationName, other.conversationName) && Intrinsics.areEqual(this.lastMessage, other.lastMessage);
    }

    /**
     * Omits profileId, accountType and profilePicture.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ConversationEntity{userCognitoId='");
        builder.append(this.userCognitoId).append('\'').append(", id=");
        builder.append(this.id);
        builder.append(", conversationId='");
        builder.append(this.conversationId).append('\'').append(", conversationName='");
        builder.append(this.conversationName).append('\'').append(", lastMessageTimeStamp=");
        builder.append(this.lastMessageTimeStamp);
        builder.append(", lastMessage='");
        builder.append(this.lastMessage).append('\'').append(", unreadCount=");
        builder.append(this.unreadCount);
        builder.append(", lastMessageFromMe=");
        builder.append(this.lastMessageFromMe);
        builder.append(", senderSefId=");

        builder.append(this.senderSefId);
        builder.append(", isBot=");
        builder.append(this.isBot);
        builder.append(", removed=");
        builder.append(this.removed);
        builder.append('}');
        return builder.toString();
    }
}
