package app.chat.data;

import a0.y.k;
import a0.y.s;

import android.database.Cursor;

import app.chat.model.ConversationEntity;
import app.profile.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each cursor row into a ConversationEntity. The host's accountTypeMapper converts the
 * stored account-type text, so the host must be set before any rows are read.
 */
public class ConversationDataSource extends a0.y.z.a<ConversationEntity> {
    public final ConversationHost host;

    public ConversationDataSource(ConversationHost host,
                           k databaseCallback,
                           s shadowTableNames,
                           boolean supportsWrite,
                           String... tables) {
        super(databaseCallback, shadowTableNames, supportsWrite, tables);
        this.host = host;
    }

    @Override
    public List<ConversationEntity> k(Cursor cursor) {
        // Column indexes are looked up by name once, before the loop, so the order of columns in
        // the query does not matter here.
        int _cursorIndexOfLastMessageFromMe = a0.v.x.f_2.j(cursor, "last_message_from_me");
        int _cursorIndexOfProfilePicture = a0.v.x.f_2.j(cursor, "profilePicture");
        int _cursorIndexOfId = a0.v.x.f_2.j(cursor, "id");
        int _cursorIndexOfConversationId = a0.v.x.f_2.j(cursor, "conversation_id");
        int _cursorIndexOfConversationName = a0.v.x.f_2.j(cursor, "conversation_name");
        int _cursorIndexOfLastMessageTimeStamp = a0.v.x.f_2.j(cursor, "last_message_time_stamp");
        int _cursorIndexOfLastMessage = a0.v.x.f_2.j(cursor, "last_message");
        int _cursorIndexOfUnreadCount = a0.v.x.f_2.j(cursor, "unread_count");
        int _cursorIndexOfUserCognitoId = a0.v.x.f_2.j(cursor, "user_cognito_id");
        int _cursorIndexOfSenderSefId = a0.v.x.f_2.j(cursor, "sender_sef_id");
        int _cursorIndexOfBot = a0.v.x.f_2.j(cursor, "bot");
        int _cursorIndexOfRemoved = a0.v.x.f_2.j(cursor, "removed");
        int _cursorIndexOfProfileId = a0.v.x.f_2.j(cursor, "profile_id");
        int _cursorIndexOfAccountType = a0.v.x.f_2.j(cursor, "account_type");
        // The list is sized from the row count and keeps rows in cursor order.
        final List<ConversationEntity> _result = new ArrayList<>(cursor.getCount());
        // moveToNext advances from the cursor's current position, so any rows already passed are
        // not read again.
        while (cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            final String _tmpConversationId;
            _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
            final String _tmpConversationName;
            _tmpConversationName = cursor.getString(_cursorIndexOfConversationName);
            final long _tmpLastMessageTimeStamp;
            _tmpLastMessageTimeStamp = cursor.getLong(_cursorIndexOfLastMessageTimeStamp);
            final String _tmpLastMessage;
            _tmpLastMessage = cursor.getString(_cursorIndexOfLastMessage);
            final int _tmpUnreadCount;
            _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
            final String _tmpUserCognitoId;
            _tmpUserCognitoId = cursor.getString(_cursorIndexOfUserCognitoId);
            final int _tmpSenderSefId;
            _tmpSenderSefId = cursor.getInt(_cursorIndexOfSenderSefId);
            final boolean _tmpIsBot;
            final int _tmp;
            // SQLite has no boolean type. These flags are stored as integers, and any non-zero
            // value reads as true.
            _tmp = cursor.getInt(_cursorIndexOfBot);
            _tmpIsBot = _tmp != 0;
            final boolean _tmpRemoved;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_1 != 0;
            final long _tmpProfileId;
            _tmpProfileId = cursor.getLong(_cursorIndexOfProfileId);
            final String _tmpAccountType;
            _tmpAccountType = cursor.getString(_cursorIndexOfAccountType);
            final UserProfile.AccountType _tmpAccountType_1;
            // The account type is stored as text and converted per row by the host's mapper.
            _tmpAccountType_1 = this.host.outer.accountTypeMapper.parse(_tmpAccountType);
            final ConversationEntity _item;
            // lastMessageFromMe and profilePicture are not constructor arguments, so they are
            // filled in after construction. Leaving them out would give false and "" instead.
            _item = new ConversationEntity(_tmpId,_tmpConversationId,_tmpConversationName,_tmpLastMessageTimeStamp,_tmpLastMessage,_tmpUnreadCount,_tmpUserCognitoId,_tmpSenderSefId,_tmpIsBot,_tmpRemoved,_tmpProfileId,_tmpAccountType_1);
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfLastMessageFromMe);
            _item.lastMessageFromMe = _tmp_2 != 0;
            final String _tmpProfilePicture;
            _tmpProfilePicture = cursor.getString(_cursorIndexOfProfilePicture);
            _item.setProfilePicture(_tmpProfilePicture);
            _result.add(_item);
        }
        return _result;
    }
}
