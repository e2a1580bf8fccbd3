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

    /** A store (business account, as store/activate makes it) on the person's phone, first there (it is the one the phone signs in to), with an operating address (Yerevan) at each latitude, longitude pair; returns its id. */
    public static long store(long ownerId, String brandName, double... latLon) {
        synchronized (Store.class) {
            Store.User o = Store.users.get(ownerId);
            Store.User u = new Store.User();
            u.id = Store.next(); u.account = o.account; u.type = "BUSINESS"; u.nickname = brandName.toLowerCase();
            u.brandName = brandName; u.contactNumber = o.account.phone;
            o.account.users.add(0, u);
            Store.users.put(u.id, u);
            for (int i = 0; i + 1 < latLon.length; i += 2) {
                Store.Address a = new Store.Address();
                a.id = Store.next(); a.regionId = 1; a.cityId = 11; a.street = "Abovyan"; a.houseNumber = String.valueOf(i / 2 + 1);
                a.latitude = latLon[i]; a.longitude = latLon[i + 1];
                u.addresses.add(a);
            }
            return u.id;
        }
    }

    /** A setting as the server keeps it for the user: "push", "onlineType" or "language". */
    public static String setting(long userId, String name) {
        synchronized (Store.class) {
            Store.User u = Store.users.get(userId);
            return "push".equals(name) ? String.valueOf(u.push) : "onlineType".equals(name) ? u.onlineType : u.language;
        }
    }

    /** The owner's wallet shared with another person, as user/shared-wallets/share-wallet does it; returns its id. */
    public static long shareWallet(long ownerId, long withId) {
        synchronized (Store.class) {
            Store.SharedWallet w = new Store.SharedWallet();
            w.id = Store.next(); w.owner = ownerId; w.with = withId;
            Store.wallets.put(w.id, w);
            return w.id;
        }
    }

    /** The person as the store's approved representative at its first operating address. */
    public static void representative(long storeId, long userId) {
        synchronized (Store.class) {
            Store.Rep rep = new Store.Rep();
            rep.storeId = storeId; rep.userId = userId; rep.addressId = Store.users.get(storeId).addresses.get(0).id; rep.status = "APPROVED";
            Store.reps.add(rep);
        }
    }

    /** Whether the owner's wallet is shared with the other person. */
    public static boolean walletShared(long ownerId, long withId) {
        synchronized (Store.class) {
            return Store.wallets.values().stream().anyMatch(w -> w.owner == ownerId && w.with == withId);
        }
    }
}
