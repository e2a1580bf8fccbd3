package app.contacts2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts every contact in the list through one statement and returns one Long per contact, in
 * input order.
 */
public class InsertContactsCallable implements Callable<List<Long>> {
    public final ContactDao database;
    public final List contacts;

    public InsertContactsCallable(ContactDao contactDao, List list) {
        this.database = contactDao;
        this.contacts = list;
    }

    @Override
    public List<Long> call() {
        // c() runs before the try, and h() runs in the finally on every path.
        this.database.database.c();
        ArrayList<Long> insert;
        try {
            a0.y.f_2 adapter = this.database.insertAdapter;
            Collection entities = this.contacts;
            // The statement is handed back through c() in the inner finally, even if binding
            // throws partway.
            a0.a0.a.f.f_2 statement = adapter.a();
            try {
                insert = new ArrayList<>(entities.size());
                int index = 0;
                for (Object entity : entities) {
                    adapter.d(statement, entity);
                    // index follows the iteration order of the list, so result i belongs to
                    // contact i.
                    insert.add(index, Long.valueOf(statement.a()));
                    index++;
                }
            } finally {
                adapter.c(statement);
            }
            // Reached only when every contact was bound and executed without throwing.
            this.database.database.m();
        } finally {
            this.database.database.h();
        }
        return insert;
    }
}
