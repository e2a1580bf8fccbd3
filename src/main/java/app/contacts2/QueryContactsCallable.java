/*
 * Reads every row of the query that ContactDao.getAll prepares into a list of PhoneContact. It
 * looks up the column positions by name once, then walks the cursor row by row.
 */
package app.contacts2;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QueryContactsCallable implements Callable<List<PhoneContact>> {
    public final RoomSQLiteQuery query;
    public final ContactDao database;

    public QueryContactsCallable(ContactDao contactDao, RoomSQLiteQuery roomQuery) {
        this.database = contactDao;
        this.query = roomQuery;
    }

    @Override
    public List<PhoneContact> call() {
        // false leaves the cursor uncopied, and null passes no cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(database.database, this.query, false, null);
        try {
            // Throws if the result lacks a named column, before any row is read.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int displayNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
            int phoneNumberColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            // getCount presizes the list; an empty table returns an empty list.
            ArrayList<PhoneContact> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                String string = cursor.getString(displayNameColumn);
                String string2 = cursor.getString(phoneNumberColumn);
                arrayList.add(new PhoneContact(id, string, string2));
            }
            return arrayList;
        } finally {
            // Closing and releasing run even when reading throws. After release the query belongs
            // to Room again and must not be used by this callable.
            cursor.close();
            this.query.release();
        }
    }
}
