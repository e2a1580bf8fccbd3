/*
 * Inserts a list of contacts inside one transaction for ContactDao.insert and returns one row id
 * per contact, in input order.
 */
package app.contacts2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public class InsertContactsCallable implements Callable<List<Long>> {
    public final ContactDao database;
    public final List contacts;

    public InsertContactsCallable(ContactDao contactDao, List list) {
        this.database = contactDao;
        this.contacts = list;
    }

    @Override
    public List<Long> call() {
        this.database.database.beginTransaction();
        ArrayList<Long> insert;
        try {
            androidx.room.EntityInsertionAdapter adapter = this.database.insertAdapter;
            Collection entities = this.contacts;
            androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();
            try {
                // An empty input yields an empty list and a transaction that commits nothing.
                insert = new ArrayList<>(entities.size());
                int index = 0;
                for (Object entity : entities) {
                    // index follows the iteration order, so result i belongs to the i-th contact.
                    // For example, two contacts give a list of two ids, one per entry.
                    insert.add(index, Long.valueOf(adapter.insertAndReturnId(entity)));
                    index++;
                }
            } finally {
                adapter.release(statement);
            }
            // Reached only if every insert returned. A throw skips this line, so endTransaction
            // rolls back and the exception reaches the caller with no list returned.
            this.database.database.setTransactionSuccessful();
        } finally {
            this.database.database.endTransaction();
        }
        return insert;
    }
}
