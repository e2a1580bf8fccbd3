/*
 * Implements ChatDao on a Room database with hand-written SQL. Writes go through insertion, update
 * and delete adapters or shared statements, and each runs inside its own transaction. Reads turn
 * cursor rows into ConversationEntity or MessageEntity through readConversations and readMessages.
 * The insert and update adapters share one bind order through bindConversation, so the column
 * lists in both SQL strings must stay in step with it. Live queries are built on the invalidation
 * tracker and rerun when their named tables change, while paged queries return DataSource
 * factories. Every write first asserts that it is not called inside a suspending transaction.
 */
package app.chat.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.model.ConversationEntity;
import app.chat.model.MessageEntity;
import app.profile.UserProfile;
import app.ui.profile2.JsonConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each adapter binds parameters by position, in the same column order as its SQL. The
 * conversation queries read the current profile's rows only.
 */
public final class ChatDaoImpl implements ChatDao {
    /**
     * Every statement, query and transaction runs against this database, and its invalidation
     * tracker drives the LiveData queries below.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ConversationEntity> insertConversationAdapter;
    public final EntityInsertionAdapter<MessageEntity> insertMessageAdapter;
    public final EntityDeletionOrUpdateAdapter<ConversationEntity> updateConversationAdapter;
    public final EntityDeletionOrUpdateAdapter<MessageEntity> deleteMessageAdapter;
    /**
     * Shared statements are compiled once and handed out by acquire and back by release in
     * execute, so Room can reuse the compiled statement across calls.
     */
    public final SharedSQLiteStatement deleteConversationStatement;
    public final SharedSQLiteStatement deleteAllConversationsStatement;
    public final SharedSQLiteStatement trimConversationsStatement;
    public final SharedSQLiteStatement updateMessageContentStatement;
    public final SharedSQLiteStatement deleteTemporaryMessagesOfConversationStatement;
    public final SharedSQLiteStatement deleteAllTemporaryMessagesStatement;
    public final SharedSQLiteStatement deleteAllMessagesStatement;
    public final JsonConverters accountTypeMapper = new JsonConverters();

    public ChatDaoImpl(RoomDatabase database) {
        this.database = database;
        // On a conflict with an existing row's key, INSERT OR REPLACE deletes that row and writes
        // the new one, so inserting a conversation again overwrites the stored copy instead of
        // failing.
        this.insertConversationAdapter = new EntityInsertionAdapter<ConversationEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) lets SQLite assign the id of a new conversation.
                return "INSERT OR REPLACE INTO `conversation` (`last_message_from_me`,`profilePicture`,`id`,`conversation_id`,`conversation_name`,`last_message_time_stamp`,`last_message`,`unread_count`,`user_cognito_id`,`sender_sef_id`,`bot`,`removed`,`profile_id`,`account_type`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ConversationEntity value) {
                // Fills positions 1 to 14. The update adapter reuses this and adds the WHERE id at
                // position 15.
                bindConversation(statement, value);
            }
        };
        // Example of the nullif on the message id: an entity with id 0 binds NULL, so SQLite
        // assigns a fresh row id, while an entity with id 42 replaces the stored row 42.
        this.insertMessageAdapter = new EntityInsertionAdapter<MessageEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `message` (`id`,`message_id`,`conversation_id`,`time_stamp`,`content`,`is_sent`,`sender_id`,`is_synced`,`edited_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MessageEntity value) {
                statement.bindLong(1, value.id);
                bindString(statement, 2, value.messageId);
                bindString(statement, 3, value.conversationId);
                statement.bindLong(4, value.timeStamp);
                bindString(statement, 5, value.content);
                // Booleans are stored as 1 or 0, and readMessages turns any nonzero value back
                // into true.
                statement.bindLong(6, value.isSent ? 1 : 0);
                bindString(statement, 7, value.senderId);
                statement.bindLong(8, value.isSynced ? 1 : 0);
                // A message that was never edited keeps NULL here, and readMessages turns that
                // back into a null Long.
                if (value.editedAt == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.editedAt);
                }
            }
        };
        // Rows are matched on the local id. If no row has that id, nothing changes and no error is
        // raised. A constraint clash aborts the statement, and the exception skips
        // setTransactionSuccessful, so the transaction rolls back.
        this.updateConversationAdapter = new EntityDeletionOrUpdateAdapter<ConversationEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `conversation` SET `last_message_from_me` = ?,`profilePicture` = ?,`id` = ?,`conversation_id` = ?,`conversation_name` = ?,`last_message_time_stamp` = ?,`last_message` = ?,`unread_count` = ?,`user_cognito_id` = ?,`sender_sef_id` = ?,`bot` = ?,`removed` = ?,`profile_id` = ?,`account_type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ConversationEntity value) {
                bindConversation(statement, value);
                // The same id is also written to the id column at position 3, so an update never
                // moves a row to another id.
                statement.bindLong(15, value.id);
            }
        };
        // Deletes by local row id, not by message_id, so each entity passed in must carry the id
        // it was read back with.
        this.deleteMessageAdapter = new EntityDeletionOrUpdateAdapter<MessageEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `message` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MessageEntity value) {
                statement.bindLong(1, value.id);
            }
        };
        // No profile filter: every local row with this conversation_id is removed, whichever
        // profile it belongs to.
        this.deleteConversationStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM conversation WHERE conversation_id = ?";
            }
        };
        this.deleteAllConversationsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM conversation";
            }
        };
        // Example: with 20 conversations for the current profile, the inner SELECT keeps the 15
        // with the latest last_message_time_stamp, and the other 5 are deleted. Other profiles'
        // rows are untouched. If no profile is current, the subquery yields NULL, profile_id =
        // NULL is never true, and nothing is deleted.
        this.trimConversationsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // 15 is the conversation list's page size.
                return "DELETE FROM conversation WHERE profile_id = (SELECT user_id FROM profile WHERE current = 1) AND id NOT IN (SELECT id FROM conversation WHERE profile_id = (SELECT user_id FROM profile WHERE current = 1) ORDER BY last_message_time_stamp DESC LIMIT 15)";
            }
        };
        // Matched by message_id, so every stored row with that id gets the new content and edit
        // time. A row whose message_id is NULL never matches.
        this.updateMessageContentStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE message SET edited_at = ?, content = ? WHERE message_id = ?";
            }
        };
        // Only rows with is_synced = 0 in that conversation go, and synced messages stay.
        this.deleteTemporaryMessagesOfConversationStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM message WHERE conversation_id = ? AND is_synced = 0";
            }
        };
        this.deleteAllTemporaryMessagesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM message WHERE is_synced = 0";
            }
        };
        this.deleteAllMessagesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM message";
            }
        };
    }

    /**
     * Takes a SupportSQLiteProgram, so it binds both statement parameters and RoomSQLiteQuery
     * arguments.
     */
    static void bindString(SupportSQLiteProgram statement, int index, String value) {
        // null is bound as SQL NULL rather than an empty string.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Positions 1 to 14 must match the column order in both the insert and the update SQL. A shift
     * here would write values into the wrong columns.
     */
    static void bindConversation(SupportSQLiteStatement statement, ConversationEntity value) {
        statement.bindLong(1, value.lastMessageFromMe ? 1 : 0);
        bindString(statement, 2, value.profilePicture);
        statement.bindLong(3, value.id);
        bindString(statement, 4, value.conversationId);
        bindString(statement, 5, value.conversationName);
        statement.bindLong(6, value.lastMessageTimeStamp);
        bindString(statement, 7, value.lastMessage);
        statement.bindLong(8, value.unreadCount);
        bindString(statement, 9, value.userCognitoId);
        statement.bindLong(10, value.senderSefId);
        statement.bindLong(11, value.isBot ? 1 : 0);
        statement.bindLong(12, value.removed ? 1 : 0);
        // A null accountType throws NullPointerException on the next line, inside the caller's
        // transaction, which then rolls back.
        statement.bindLong(13, value.profileId);
        // Stored by constant name.
        bindString(statement, 14, value.accountType.name());
    }

    /**
     * Columns are looked up by name once per cursor, so SELECT * works whatever the table's column
     * order. A column missing from the cursor throws before any row is read.
     */
    static List<ConversationEntity> readConversations(Cursor cursor) {
        int lastMessageFromMeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_from_me");
        int profilePictureColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profilePicture");
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int conversationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
        int conversationNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_name");
        int timeStampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_time_stamp");
        int lastMessageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_message");
        int unreadCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unread_count");
        int userCognitoIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_cognito_id");
        int senderSefIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sender_sef_id");
        int botColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bot");
        int removedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "removed");
        int profileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
        int accountTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
        // The capacity is preset to the row count. The loop starts from the cursor's current
        // position, which for a fresh cursor is before the first row.
        ArrayList<ConversationEntity> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // valueOf throws IllegalArgumentException when the stored name matches no AccountType
            // constant, for example after a constant is renamed, because bindConversation stores
            // name().
            ConversationEntity entity = new ConversationEntity(cursor.getLong(idColumn),
                    cursor.getString(conversationIdColumn), cursor.getString(conversationNameColumn),
                    cursor.getLong(timeStampColumn), cursor.getString(lastMessageColumn),
                    cursor.getInt(unreadCountColumn), cursor.getString(userCognitoIdColumn),
                    cursor.getInt(senderSefIdColumn), cursor.getInt(botColumn) != 0,
                    cursor.getInt(removedColumn) != 0, cursor.getLong(profileIdColumn),
                    UserProfile.AccountType.valueOf(cursor.getString(accountTypeColumn)));
            // These two fields are not constructor arguments, so they are set on the entity after
            // it is built.
            entity.lastMessageFromMe = cursor.getInt(lastMessageFromMeColumn) != 0;
            entity.setProfilePicture(cursor.getString(profilePictureColumn));
            list.add(entity);
        }
        return list;
    }

    static List<MessageEntity> readMessages(Cursor cursor) {
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int messageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
        int conversationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
        int timeStampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
        int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        int isSentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_sent");
        int senderIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sender_id");
        int isSyncedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_synced");
        int editedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "edited_at");
        ArrayList<MessageEntity> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // The isNull check keeps an unedited message's edited_at as null rather than whatever
            // getLong returns for NULL.
            list.add(new MessageEntity(cursor.getLong(idColumn), cursor.getString(messageIdColumn),
                    cursor.getString(conversationIdColumn), cursor.getLong(timeStampColumn),
                    cursor.getString(contentColumn), cursor.getInt(isSentColumn) != 0,
                    cursor.getString(senderIdColumn), cursor.getInt(isSyncedColumn) != 0,
                    cursor.isNull(editedAtColumn) ? null : cursor.getLong(editedAtColumn)));
        }
        return list;
    }

    /**
     * Runs one shared statement with its string arguments inside a transaction.
     */
    public final void execute(SharedSQLiteStatement shared, Object... args) {
        // Arguments bind by position from 1. A Long goes through bindLong and anything else is
        // cast to String, where null becomes SQL NULL. Another type would throw ClassCastException
        // before the transaction starts. Example: updateMessageContent passes editedAt, content
        // and messageId, which fill positions 1, 2 and 3 of its UPDATE.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Long) {
                statement.bindLong(i + 1, (Long) args[i]);
            } else {
                bindString(statement, i + 1, (String) args[i]);
            }
        }
        // The statement is released in finally after endTransaction, so it goes back for reuse
        // even when execution throws.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            shared.release(statement);
        }
    }

    /**
     * Runs the query synchronously on the caller's thread and releases it after reading, so the
     * caller must not use the query again.
     */
    public final List<ConversationEntity> queryConversations(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return readConversations(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public DataSource.Factory<Integer, ConversationEntity> getConversationPages() {
        // The current profile is resolved inside the SQL, not bound as an argument, so the query
        // takes zero arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE profile_id = (SELECT user_id FROM profile WHERE current = 1) ORDER BY last_message_time_stamp DESC", 0);
        return new ConversationHost(this, query);
    }

    @Override
    public LiveData<ConversationEntity> getConversationWithIdLive(String conversationId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE conversation_id = ? LIMIT 1", 1);
        bindString(query, 1, conversationId);
        // Watches only the conversation table, while getUnreadConversationCount also watches
        // profile. The callable reruns on each invalidation and yields null when no row matches.
        return database.getInvalidationTracker().createLiveData(new String[]{"conversation"}, false, new Callable<ConversationEntity>() {
            @Override
            public ConversationEntity call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    List<ConversationEntity> list = readConversations(cursor);
                    return list.isEmpty() ? null : list.get(0);
                } finally {
                    cursor.close();
                }
            }

            // The query can be released only once the callable is collected, because the LiveData
            // reruns it for as long as it lives.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public ConversationEntity getConversation(String conversationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE conversation_id = ? LIMIT 1", 1);
        bindString(query, 1, conversationId);
        // queryConversations releases the query after reading. The method returns null when no row
        // has this conversation_id.
        List<ConversationEntity> list = queryConversations(query);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public LiveData<Integer> getUnreadConversationCount() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM conversation WHERE unread_count > 0 AND profile_id = (SELECT user_id FROM profile WHERE current = 1)", 0);
        // Profile is watched as well because the count depends on which profile is current, so
        // making another profile current reruns the count. COUNT(*) always yields one row, so the
        // 0 branch is only a guard.
        return database.getInvalidationTracker().createLiveData(new String[]{"conversation", "profile"}, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void insertConversation(ConversationEntity conversation) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertConversationAdapter.insert(conversation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertConversations(List<ConversationEntity> conversations) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertConversationAdapter.insert(conversations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateConversation(ConversationEntity conversation) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows affected, which is ignored here, so updating a
            // missing conversation passes silently.
            updateConversationAdapter.handle(conversation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteConversation(String conversationId) {
        execute(deleteConversationStatement, conversationId);
    }

    @Override
    public void deleteAllConversations() {
        execute(deleteAllConversationsStatement);
    }

    @Override
    public void trimConversations() {
        execute(trimConversationsStatement);
    }

    @Override
    public DataSource.Factory<Integer, MessageEntity> getMessagePages(String conversationId) {
        // Ordered newest first, so position 0 of the paged list is the latest message.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE conversation_id = ? ORDER BY time_stamp DESC", 1);
        bindString(query, 1, conversationId);
        return new DataSource.Factory<Integer, MessageEntity>() {
            @Override
            public DataSource<Integer, MessageEntity> create() {
                // LimitOffsetDataSource loads pages by limit and offset over this query, and
                // changes to the message table invalidate it. Every DataSource this factory
                // creates shares the one bound query.
                return new LimitOffsetDataSource<MessageEntity>(database, query, false, true, "message") {
                    @Override
                    protected List<MessageEntity> convertRows(Cursor cursor) {
                        return readMessages(cursor);
                    }
                };
            }
        };
    }

    @Override
    public long insertMessage(MessageEntity message) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId gives the SQLite row id. When a row with the passed id was
            // replaced, that is the same id.
            long rowId = insertMessageAdapter.insertAndReturnId(message);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertMessages(List<MessageEntity> messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertMessageAdapter.insert(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateMessageContent(long editedAt, String content, String messageId) {
        execute(updateMessageContentStatement, editedAt, content, messageId);
    }

    @Override
    public void deleteMessages(List<MessageEntity> messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per entity inside this single transaction, so a
            // failure partway rolls back all the deletions.
            deleteMessageAdapter.handleMultiple(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteTemporaryMessagesOfConversation(String conversationId) {
        execute(deleteTemporaryMessagesOfConversationStatement, conversationId);
    }

    @Override
    public void deleteAllTemporaryMessages() {
        execute(deleteAllTemporaryMessagesStatement);
    }

    @Override
    public void deleteAll() {
        // Each execute call runs its own transaction. Messages are cleared first, so if clearing
        // conversations then fails, the messages are gone while the conversations remain.
        execute(deleteAllMessagesStatement);
        execute(deleteAllConversationsStatement);
    }
}
