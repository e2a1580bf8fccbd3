/*
 * Room paging source that turns each row of a conversation query into a ConversationEntity. The
 * constructor passes the database, query, write flag and table names unchanged to
 * LimitOffsetDataSource, which runs the paged queries and hands each result cursor to convertRows.
 * convertRows looks up the column indices once, then walks the rows. For each row it reads the
 * columns, turns integer flags into booleans, and maps the account type string through the host's
 * mapper. It builds the entity with its constructor and then sets the two fields the constructor
 * does not take: lastMessageFromMe and profilePicture.
 */
package app.chat.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.chat.model.ConversationEntity;
import app.profile.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class ConversationDataSource extends androidx.room.paging.LimitOffsetDataSource<ConversationEntity> {
    /**
     * Used only to reach host.outer.accountTypeMapper for each row's account type, so it must be
     * set before paging starts.
     */
    public final ConversationHost host;

    public ConversationDataSource(ConversationHost host,
                           RoomDatabase databaseCallback,
                           RoomSQLiteQuery shadowTableNames,
                           boolean supportsWrite,
                           String... tables) {
        super(databaseCallback, shadowTableNames, supportsWrite, tables);
        this.host = host;
    }

    @Override
    public List<ConversationEntity> convertRows(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the query does not return a
        // column, so the query must return all fourteen names used here.
        int _cursorIndexOfLastMessageFromMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_message_from_me");
        int _cursorIndexOfProfilePicture = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profilePicture");
        int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfConversationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
        int _cursorIndexOfConversationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_name");
        int _cursorIndexOfLastMessageTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_message_time_stamp");
        int _cursorIndexOfLastMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_message");
        int _cursorIndexOfUnreadCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unread_count");
        int _cursorIndexOfUserCognitoId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_cognito_id");
        int _cursorIndexOfSenderSefId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sender_sef_id");
        int _cursorIndexOfBot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bot");
        int _cursorIndexOfRemoved = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "removed");
        int _cursorIndexOfProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
        int _cursorIndexOfAccountType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
        // Sized to the cursor's row count so the list does not grow while rows are added.
        final List<ConversationEntity> _result = new ArrayList<>(cursor.getCount());
        // Reads from the cursor's current position to its end. An empty cursor returns an empty
        // list.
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
            // SQLite has no boolean type, so any nonzero value means true: 1 gives true and 0
            // gives false. The same rule applies to removed and last_message_from_me.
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
            // The stored text becomes an enum through the host's mapper. What a null or unknown
            // string gives depends on that mapper.
            _tmpAccountType_1 = this.host.outer.accountTypeMapper.stringToAccountType(_tmpAccountType);
            final ConversationEntity _item;
            _item = new ConversationEntity(_tmpId,_tmpConversationId,_tmpConversationName,_tmpLastMessageTimeStamp,_tmpLastMessage,_tmpUnreadCount,_tmpUserCognitoId,_tmpSenderSefId,_tmpIsBot,_tmpRemoved,_tmpProfileId,_tmpAccountType_1);
            final int _tmp_2;
            // lastMessageFromMe is not a constructor parameter, so it is assigned after
            // construction. Without this it would stay false.
            _tmp_2 = cursor.getInt(_cursorIndexOfLastMessageFromMe);
            _item.lastMessageFromMe = _tmp_2 != 0;
            final String _tmpProfilePicture;
            _tmpProfilePicture = cursor.getString(_cursorIndexOfProfilePicture);
            // setProfilePicture rejects null through Kotlin's parameter check, so a null
            // profilePicture column makes convertRows throw.
            _item.setProfilePicture(_tmpProfilePicture);
            _result.add(_item);
        }
        return _result;
    }
}
