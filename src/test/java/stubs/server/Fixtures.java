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

    /** A fresh access token of the user, as signing in gives one. */
    public static String token(long userId) {
        synchronized (Store.class) {
            return Store.login(Store.users.get(userId)).access;
        }
    }

    /** A pending request of claimant to pay amount from owner's shared wallet to "to", with owner's bell notification, as the wallet API makes it. */
    public static long paymentRequest(long claimant, long owner, long to, double amount) {
        synchronized (Store.class) {
            Store.PayRequest q = new Store.PayRequest();
            q.id = Store.next(); q.claimant = claimant; q.owner = owner; q.to = to; q.amount = amount; q.reason = "Groceries";
            Store.requests.put(q.id, q);
            Store.notify(owner, "PAYMENT_REQUEST", "Payment request", Store.users.get(claimant).displayName() + " asks to pay", q.id, claimant);
            return q.id;
        }
    }

    /** A text message of from to "to" in their conversation (made first when there is none), as the chat API's create and send make them. */
    public static String chat(long from, long to, String text) {
        synchronized (Store.class) {
            ChatApi.fresh();
            ChatApi.Conv c = ChatApi.between(from, to);
            if (c == null) {
                c = new ChatApi.Conv();
                c.id = java.util.UUID.randomUUID().toString(); c.a = from; c.b = to;
                ChatApi.convs.put(c.id, c);
            }
            ChatApi.post(Store.users.get(from), c, "{\"type\":\"TYPE_MESSAGE\",\"content\":\"" + text + "\"}", "http://127.0.0.1/api/");
            return c.id;
        }
    }
}
