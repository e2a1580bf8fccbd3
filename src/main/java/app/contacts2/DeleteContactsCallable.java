package app.contacts2;

import f0.n;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes all given contacts in one d.c()/h() bracket and returns n.a.
 */
public class DeleteContactsCallable implements Callable<n> {
    public final ContactDao database;
    public final List contacts;

    public DeleteContactsCallable(ContactDao contactDao, List list) {
        this.database = contactDao;
        this.contacts = list;
    }

    @Override
    public n call() {
        // h() runs in the finally whether or not the delete throws.
        this.database.database.c();
        try {
            this.database.deleteAdapter.e(this.contacts);
            // Reached only if the delete returned normally.
            this.database.database.m();
            return n.a;
        } finally {
            this.database.database.h();
        }
    }
}
