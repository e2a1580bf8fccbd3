/*
 * Writes one User through UserDao's insertion adapter inside a database transaction and returns
 * Unit.
 */
package app.profile;

import com.dalmeto.cash.user.User;

import java.util.concurrent.Callable;

public class UserInsertCallable implements Callable<kotlin.Unit> {

    public final User user;

    public final UserDao dao;

    public UserInsertCallable(UserDao dao, User user) {
        this.dao = dao;
        this.user = user;
    }

    @Override
    public kotlin.Unit call() {
        UserDao dao = this.dao;
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(user);
            // Marked successful only after insert returns; if insert throws, endTransaction rolls
            // the write back.
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
