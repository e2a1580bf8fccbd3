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

    /** An active store (business account) alone on its phone; returns its id. */
    public static long storeOnly(String phone, String brandName, String password) {
        synchronized (Store.class) {
            long id = inactiveStore(phone, brandName, password);
            Store.users.get(id).inactive = false;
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

    /** The store's pending request that the person become its representative, notified as the server's add does. */
    public static void representativeRequest(long storeId, long userId) {
        synchronized (Store.class) {
            representative(storeId, userId);
            Store.reps.get(Store.reps.size() - 1).status = "PENDING";
            Store.notify(userId, "ADD_REPRESENTATIVE_REQUEST", "Representative request", "Be our representative", storeId, storeId);
        }
    }

    /** The state of the store's representative request to the person (PENDING, APPROVED, REJECTED), or null. */
    public static String representativeStatus(long storeId, long userId) {
        synchronized (Store.class) {
            Store.Rep rep = NetworkApi.rep(storeId, userId);
            return rep == null ? null : rep.status;
        }
    }

    /** Whether the owner's wallet is shared with the other person. */
    public static boolean walletShared(long ownerId, long withId) {
        synchronized (Store.class) {
            return Store.wallets.values().stream().anyMatch(w -> w.owner == ownerId && w.with == withId);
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

    /** Runs the step while the server holds back its replies (each waits until the step ends), as a slow network would. */
    public static void slowNetwork(Runnable step) {
        synchronized (Store.class) {
            step.run();
        }
    }

    /** The app version the server says it supports (until the server stops). */
    public static void serverVersion(String version) {
        Store.data().addProperty("version", version);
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

    /** Sets the person's credit limit, as granted limit requests leave it. */
    public static void creditLimit(long userId, double limit) {
        synchronized (Store.class) {
            Store.users.get(userId).creditLimit = limit;
        }
    }

    /** Moves a loan's request date, and the next payment date that follows it, the given number of days into the past. */
    public static void backdateLoan(long loanId, int days) {
        synchronized (Store.class) {
            Store.Loan l = Store.loans.get(loanId);
            l.requestDate -= days * 86_400_000L;
            l.nextPayment -= days * 86_400_000L;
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

    /** A loan as approve-loan disburses it, then left in the given status ("APPROVED" for an open line); returns its id. */
    public static long loan(long userId, double amount, String status) {
        synchronized (Store.class) {
            Store.Loan l = Store.loans.get(loanApplication(userId, amount, amount));
            l.disbursed = amount; l.status = status;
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
    /** A payment to a store taken by its representative, as send-money with representativeUserId makes it; returns its id. */
    public static long repPayment(long from, long storeId, long repId, double amount) {
        synchronized (Store.class) {
            return Store.transfer(Store.users.get(from), Store.users.get(storeId), amount, "Fixture", 101, repId, null, "PAYED_FROM_OWN_WALLET").id;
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

    /** The conversation's last message as the chat API stores it (the app's JSON content), and the person's unread count. */
    public static String lastChatMessage(String conversationId, long userId) {
        synchronized (Store.class) {
            ChatApi.Msg last = null;
            for (ChatApi.Msg m : ChatApi.msgs.values()) if (m.conv.equals(conversationId)) last = m;
            return last.content + " unread=" + ChatApi.convs.get(conversationId).unread.getOrDefault(userId, 0);
        }
    }

    /** A text message of from to "to" in their conversation (made first when there is none), as the chat API's create and send make them. */
    public static String chat(long from, long to, String text) {
        return message(from, to, "{\"type\":\"TYPE_MESSAGE\",\"content\":\"" + text + "\"}");
    }

    /** A message with the content as given (the app's escaped JSON, or plain text); the conversation's id. */
    public static String message(long from, long to, String content) {
        synchronized (Store.class) {
            ChatApi.fresh();
            ChatApi.Conv c = ChatApi.between(from, to);
            if (c == null) {
                c = new ChatApi.Conv();
                c.id = java.util.UUID.randomUUID().toString(); c.a = from; c.b = to;
                ChatApi.convs.put(c.id, c);
            }
            ChatApi.post(Store.users.get(from), c, content, "http://127.0.0.1/api/");
            return c.id;
        }
    }
}
