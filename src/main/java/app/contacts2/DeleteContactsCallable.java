/*
 * Deletes a list of contacts inside one transaction for ContactDao.delete and returns Unit once
 * the transaction has committed.
 */
package app.contacts2;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public class DeleteContactsCallable implements Callable<Unit> {
    public final ContactDao database;
    public final List contacts;

    public DeleteContactsCallable(ContactDao contactDao, List list) {
        this.database = contactDao;
        this.contacts = list;
    }

    @Override
    public Unit call() {
        this.database.database.beginTransaction();
        try {
            // If any delete throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the whole batch back.
            this.database.deleteAdapter.handleMultiple(this.contacts);
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
