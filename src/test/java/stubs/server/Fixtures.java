package stubs.server;

/**
 * Test-side access to the stub server's state: the people a test needs besides the one using the
 * app (made the way the server's registration makes them), and the SMS codes it "sends".
 */
public final class Fixtures {
    private Fixtures() {
    }

    /** An individual account with the given phone and password; returns its user id. */
    public static long user(String phone, String firstName, String lastName, String password) {
        synchronized (Store.class) {
            Store.Account a = new Store.Account();
            a.phone = Store.phone(phone);
            a.password = password;
            Store.accounts.put(a.phone, a);
            Store.User u = new Store.User();
            u.id = Store.next();
            u.account = a;
            u.nickname = (firstName + lastName).toLowerCase();
            u.firstName = firstName;
            u.lastName = lastName;
            u.contactNumber = a.phone;
            u.balance = Store.initialBalance();
            a.users.add(u);
            Store.users.put(u.id, u);
            return u.id;
        }
    }

    /** The last code the server sent to the phone and has not used yet, or null. */
    public static String smsCode(String phone) {
        synchronized (Store.class) {
            String[] c = Store.smsCodes.get(Store.phone(phone));
            return c == null ? null : c[0];
        }
    }

    public static double balance(long userId) {
        synchronized (Store.class) {
            return Store.users.get(userId).balance;
        }
    }

    /** A post by the given author, stored the way the server's "user/post/save" does; returns its id. */
    public static long post(long authorId, String title, Long price, long subcategoryId, int regionId) {
        synchronized (Store.class) {
            Store.Post p = new Store.Post();
            p.id = Store.next();
            p.authorId = authorId;
            p.title = title;
            p.description = title;
            p.price = price;
            p.subcategoryId = subcategoryId;
            p.regionId = regionId;
            Store.posts.put(p.id, p);
            return p.id;
        }
    }
}
