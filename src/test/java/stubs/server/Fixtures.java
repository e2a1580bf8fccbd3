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

    /** A store (business account) not yet active, made for the phone with a generated password; returns its user id. */
    public static long inactiveStore(String phone, String brandName, String password) {
        synchronized (Store.class) {
            long id = user(phone, brandName, "", password);
            Store.User u = Store.users.get(id);
            u.type = "BUSINESS";
            u.brandName = brandName;
            u.inactive = true;
            return id;
        }
    }

    /** A store (business account) on the same phone as the given user; returns its id. */
    public static long store(long ownerId, String brandName) {
        synchronized (Store.class) {
            Store.User o = Store.users.get(ownerId), u = new Store.User();
            u.id = Store.next();
            u.account = o.account;
            u.type = "BUSINESS";
            u.nickname = brandName.toLowerCase();
            u.brandName = brandName;
            u.contactNumber = o.account.phone;
            o.account.users.add(u);
            Store.users.put(u.id, u);
            return u.id;
        }
    }

    /** The first user follows the second. */
    public static void follow(long userId, long followedId) {
        synchronized (Store.class) {
            Store.users.get(userId).following.add(followedId);
        }
    }

    /** Gives the user a profile picture: a PNG the server keeps as one of its files. */
    public static void photo(long userId) {
        synchronized (Store.class) {
            StubServer.Part p = new StubServer.Part();
            p.name = "photo.png";
            p.type = "image/png";
            p.data = ProfileArea.qrImage("photo");
            Store.users.get(userId).photo = String.valueOf(Store.file(p).id);
        }
    }

    /** The phone numbers the user's device has sent as its contacts. */
    public static java.util.List<String> phoneContacts(long userId) {
        synchronized (Store.class) {
            return new java.util.ArrayList<>(Store.users.get(userId).phoneContacts);
        }
    }

    /** The last code the server sent to the phone and has not used yet, or null. */
    public static String smsCode(String phone) {
        synchronized (Store.class) {
            String[] c = Store.smsCodes.get(Store.phone(phone));
            return c == null ? null : c[0];
        }
    }

    /** Marks the phone as verified by its SMS code, as the server's submit-code does. */
    public static void verifiedPhone(String phone) {
        synchronized (Store.class) {
            Store.verifiedPhones.add(Store.phone(phone));
        }
    }

    public static String password(String phone) {
        synchronized (Store.class) {
            return Store.accounts.get(Store.phone(phone)).password;
        }
    }

    public static double balance(long userId) {
        synchronized (Store.class) {
            return Store.users.get(userId).balance;
        }
    }
}
