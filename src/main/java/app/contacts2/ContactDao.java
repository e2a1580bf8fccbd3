/*
 * Maps PhoneContact rows of the `contacts` table through Room. The constructor builds one
 * insertion adapter and one deletion adapter on the given database. insert, delete and getAll each
 * hand a callable to CoroutinesRoom.execute, which runs it and resumes the continuation with its
 * result. Insert and delete ask for a transaction; getAll does not. The adapters and the database
 * are public fields because the callables reach into them directly.
 */
package app.contacts2;

import androidx.room.RoomDatabase;

public final class ContactDao implements ConversationDao {
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<PhoneContact> insertAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<PhoneContact> deleteAdapter;

    public ContactDao(RoomDatabase database) {
        this.database = database;
        // Binds the three placeholders in the same order as the column list in createQuery. A null
        // name or number is bound as SQL NULL, which QueryContactsCallable reads back as a null
        // string.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                PhoneContact contact = (PhoneContact) entity;
                statement.bindLong(1, contact.getId());
                String displayName = contact.getDisplayName();
                if (displayName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, displayName);
                }
                String phoneNumber = contact.getPhoneNumber();
                if (phoneNumber == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, phoneNumber);
                }
            }

            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a contact built with id 0 is not
                // stored under id 0. OR IGNORE skips a row that hits a constraint instead of
                // failing the whole batch.
                return "INSERT OR IGNORE INTO `contacts` (`id`,`display_name`,`phone_number`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                // Only the id is bound, so deletion matches on id alone and the other fields of
                // the passed contact play no part.
                statement.bindLong(1, ((PhoneContact) entity).getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `contacts` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object insert(java.util.List<PhoneContact> contacts, kotlin.coroutines.Continuation<? super java.util.List<Long>> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertContactsCallable(this, contacts), continuation);
    }

    @Override
    public Object delete(java.util.List<PhoneContact> contacts, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteContactsCallable(this, contacts), continuation);
    }

    @Override
    public Object getAll(kotlin.coroutines.Continuation<? super java.util.List<PhoneContact>> continuation) {
        // The query takes no arguments, hence 0. QueryContactsCallable releases it once the cursor
        // has been read.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM `contacts`", 0);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new QueryContactsCallable(this, query), continuation);
    }
}
