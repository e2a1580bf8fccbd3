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

    /** A payment between two people as the server's send-money makes it; returns its id. */
    public static long payment(long from, long to, double amount, long subcategoryId) {
        synchronized (Store.class) {
            return Store.transfer(Store.users.get(from), Store.users.get(to), amount, "Fixture", subcategoryId, null, null, "PAYED_FROM_OWN_WALLET").id;
        }
    }

    /** Moves a payment's date the given number of days into the past. */
    public static void backdate(long paymentId, int days) {
        synchronized (Store.class) {
            Store.payments.get(paymentId).date -= days * 86_400_000L;
        }
    }

    /** The owner's wallet shared with the claimant, and the claimant's pending request from it to pay `to`; returns the request id. */
    public static long paymentRequest(long owner, long claimant, long to, double amount, long subcategoryId) {
        synchronized (Store.class) {
            Store.SharedWallet w = new Store.SharedWallet();
            w.id = Store.next(); w.owner = owner; w.with = claimant;
            Store.wallets.put(w.id, w);
            Store.PayRequest q = new Store.PayRequest();
            q.id = Store.next(); q.claimant = claimant; q.owner = owner; q.to = to; q.amount = amount; q.reason = "Fixture"; q.subcategoryId = subcategoryId;
            Store.requests.put(q.id, q);
            return q.id;
        }
    }

    public static String paymentRequestStatus(long requestId) {
        synchronized (Store.class) {
            return Store.requests.get(requestId).status;
        }
    }

    /** Marks the person's identity as verified (what step 3's submission does). */
    public static void verified(long userId) {
        synchronized (Store.class) {
            Store.users.get(userId).verificationStep = "NONE";
        }
    }

    public static String verificationStep(long userId) {
        synchronized (Store.class) {
            return Store.users.get(userId).verificationStep;
        }
    }

    public static double creditLimit(long userId) {
        synchronized (Store.class) {
            return Store.users.get(userId).creditLimit;
        }
    }

    /** A pending loan application as apply-for-loan makes it, the server proposing `proposed`; returns its id. */
    public static long loanApplication(long userId, double requested, double proposed) {
        synchronized (Store.class) {
            Store.Loan l = new Store.Loan();
            l.id = Store.next(); l.userId = userId; l.requested = requested; l.proposed = proposed;
            Store.loans.put(l.id, l);
            return l.id;
        }
    }

    /** The status of the person's latest loan application, or null. */
    public static String loanStatus(long userId) {
        synchronized (Store.class) {
            String status = null;
            for (Store.Loan l : Store.loans.values()) if (l.userId == userId) status = l.status;
            return status;
        }
    }
}
