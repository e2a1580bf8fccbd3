package app.profile;

import com.dalmeto.cash.user.User;

import java.util.concurrent.Callable;

public class UserInsertCallable implements Callable<f0.n> {

    public final User user;

    public final UserDao dao;

    public UserInsertCallable(UserDao dao, User user) {
        this.dao = dao;
        this.user = user;
    }

    @Override
    public f0.n call() {
        UserDao dao = this.dao;
        // m() runs only when f(user) returns normally. h() runs in finally whether or not f
        // throws.
        dao.database.c();
        try {
            dao.insertAdapter.f(user);
            dao.database.m();
            return f0.n.a;
        } finally {
            dao.database.h();
        }
    }
}
