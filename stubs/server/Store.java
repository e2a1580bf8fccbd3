// Stand-in for the app's REST server, which can't be had here: the one in-memory store all its areas share.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final SecureRandom RND = new SecureRandom();
    /** Lifetimes in seconds; short by default so that refresh is exercised. */
    static long accessTtl() { return Long.getLong("stub.accessTtlSeconds", 300); }
    static long refreshTtl() { return Long.getLong("stub.refreshTtlSeconds", 7 * 24 * 3600); }
    static double initialBalance() { return Double.parseDouble(System.getProperty("stub.initialBalance", "50000")); }

    static final class Account { String phone; String password; final List<User> users = new ArrayList<>(); }

    static final class Address {
        long id; int regionId; int cityId; String street; String houseNumber; String apartmentNumber;
        double latitude; double longitude; String addressType;
    }

    static final class User {
        long id; Account account; String type = "INDIVIDUAL"; String nickname; String firstName; String lastName;
        String brandName; String email; String contactNumber; String photo; String taxCode; String pageLink;
        double balance; double creditLimit = 100000; long created = System.currentTimeMillis();
        String language = "en"; String onlineType = "ALLZEPPA"; boolean push = true; String deviceToken;
        String verificationStep = "STEP_ZERO"; JsonObject preVerification; JsonObject step1; List<JsonObject> step2 = new ArrayList<>();
        Map<String, Long> verificationFiles = new HashMap<>();
        final List<Address> addresses = new ArrayList<>();
        final Set<Long> following = new HashSet<>(), blocked = new HashSet<>(), savedPosts = new HashSet<>();
        final List<String> phoneContacts = new ArrayList<>(); final Map<String, String> contactNames = new HashMap<>();
        final Set<String> invited = new HashSet<>();
        String pendingPassword; boolean removed, inactive; long bellOpened;
        String displayName() {
            if ("BUSINESS".equals(type) && brandName != null) return brandName;
            String n = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
            return n.isEmpty() ? nickname : n;
        }
        boolean business() { return "BUSINESS".equals(type); }
    }

    static final class Session { long userId; String access; String refresh; long accessExp; long refreshExp; }

    static final class Payment {
        long id; long from; long to; double amount; String reason; long subcategoryId; Long repId; Long postId;
        String type; long date = System.currentTimeMillis(); Long sharedWalletOwner;
    }

    /** A payment asked from a shared wallet: PENDING until its owner approves or rejects, or the asker cancels. */
    static final class PayRequest {
        long id; long claimant; long owner; long to; double amount; String reason; long subcategoryId;
        String status = "PENDING"; long date = System.currentTimeMillis(); Long paymentId;
    }

    static final class Loan {
        long id; long userId; double requested; double proposed; double disbursed; String status = "PENDING";
        long requestDate = System.currentTimeMillis(); Long closeDate; boolean prolonged;
        long nextPayment = requestDate + 30 * 86_400_000L; // moves on when an overdue loan is extended
    }

    static final class Post {
        long id; long authorId; String title; String description; Long price; long subcategoryId; int regionId;
        List<String> hashtags = new ArrayList<>(); List<Long> photos = new ArrayList<>(); long created = System.currentTimeMillis();
        long refreshed = created; Long edited; int views; boolean deleted; String status = "APPROVED";
    }

    static final class Notice {
        long id; long userId; String type; String title; String content; Long actionId; String action; String decision;
        Long senderId; boolean seen; long date = System.currentTimeMillis();
    }

    /** A store's request to make an individual its representative at one operating address. */
    static final class Rep { long storeId; long userId; long addressId; String status = "PENDING"; }

    static final class SharedWallet { long id; long owner; long with; }

    static final class StoredFile { long id; String name; String type; byte[] data; }

    static final Map<String, Account> accounts = new HashMap<>();
    static final Map<Long, User> users = new LinkedHashMap<>();
    static final Map<String, Session> sessions = new HashMap<>();
    static final Map<String, String[]> smsCodes = new HashMap<>();  // phone -> {code, expiry millis}
    static final Map<String, List<Long>> smsSent = new HashMap<>();
    static final Set<String> verifiedPhones = new HashSet<>();
    static final Map<Long, Payment> payments = new LinkedHashMap<>();
    static final Map<Long, PayRequest> requests = new LinkedHashMap<>();
    static final Map<Long, Loan> loans = new LinkedHashMap<>();
    static final Map<Long, Post> posts = new LinkedHashMap<>();
    static final Map<Long, Notice> notices = new LinkedHashMap<>();
    static final List<Rep> reps = new ArrayList<>();
    static final Map<Long, SharedWallet> wallets = new LinkedHashMap<>();
    static final Map<Long, StoredFile> files = new HashMap<>();
    static long seq = 1000;
    static JsonObject data;

    static synchronized long next() { return ++seq; }

    static void reset() {
        synchronized (Store.class) {
            accounts.clear(); users.clear(); sessions.clear(); smsCodes.clear(); smsSent.clear(); verifiedPhones.clear();
            payments.clear(); requests.clear(); loans.clear(); posts.clear(); notices.clear(); reps.clear(); wallets.clear(); files.clear();
            data = null;
        }
    }

    /** Reference data (categories, regions, cities, countries, offices): stubs/server/data.json, or -Dstub.data=FILE. */
    static synchronized JsonObject data() {
        if (data != null) return data;
        try {
            Path p = Path.of(System.getProperty("stub.data", "stubs/server/data.json"));
            if (Files.exists(p)) data = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
            else try (InputStream in = Store.class.getResourceAsStream("/stubs/server/data.json")) {
                if (in == null) throw new IllegalStateException("stubs/server/data.json not found (run from the project root or set -Dstub.data)");
                data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }

    // ---- phone numbers, SMS codes ----

    static String phone(String p) {
        if (p == null) return null;
        String d = p.replaceAll("[^0-9]", "");
        // The app sends the 8 digits typed after its fixed "+374" prefix (USERNAME).
        if (d.length() == 8) d = "374" + d;
        return d.isEmpty() ? null : "+" + d;
    }

    /** Generates a code for the phone and "sends" it: the log line is the SMS. */
    static String sendSms(String phone, String purpose) {
        List<Long> sent = smsSent.computeIfAbsent(phone, k -> new ArrayList<>());
        long now = System.currentTimeMillis();
        sent.removeIf(t -> t < now - 3600_000L);
        if (sent.size() >= Integer.getInteger("stub.smsPerHour", 10))
            throw StubServer.conflict("lock", "Too many codes requested for this number; try again in an hour", "smsLimitForPhoneNumberPerADay");
        sent.add(now);
        // Four digits: the code screen's OtpTextView takes four (its default length). A reset sends a
        // generated password instead, which the forgot-password screen wants at least 8 long, as the
        // store activation screen wants its code.
        String code = "password reset".equals(purpose) || "store activation".equals(purpose) ? String.format("%08d", RND.nextInt(100_000_000)) : String.format("%04d", RND.nextInt(10_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(now + 600_000L)});
        System.out.println("SMS to " + phone + ": " + code + " (" + purpose + ")");
        System.out.flush();
        return code;
    }

    static boolean checkSms(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (c == null || code == null || Long.parseLong(c[1]) < System.currentTimeMillis() || !c[0].equals(code.trim())) return false;
        smsCodes.remove(phone);
        return true;
    }

    // ---- tokens ----

    static Session login(User u) {
        Session s = new Session();
        s.userId = u.id; s.access = UUID.randomUUID().toString(); s.refresh = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        s.accessExp = now + accessTtl() * 1000; s.refreshExp = now + refreshTtl() * 1000;
        sessions.put(s.access, s); sessions.put("r:" + s.refresh, s);
        return s;
    }

    /** The user of an access token; with strict, an unknown or expired token is a 401. */
    static User userForToken(String token, boolean strict) {
        Session s = sessions.get(token);
        if (s == null || s.accessExp < System.currentTimeMillis() || !token.equals(s.access)) {
            if (strict) throw new StubServer.ApiError(401, StubServer.err("error", s == null ? "Unknown token" : "Token expired"));
            return null;
        }
        return users.get(s.userId);
    }

    static void logout(String token) {
        Session s = sessions.remove(token);
        if (s != null) sessions.remove("r:" + s.refresh);
    }

    // ---- lookups and rules shared by the areas ----

    static User user(long id) {
        User u = users.get(id);
        if (u == null || u.removed) throw new StubServer.ApiError(404, StubServer.err("userId", "No such user"));
        return u;
    }

    /** A user by id, by QR text ("dalmeto:user:ID") or by nickname: the profile path takes a QR reference too. */
    static User userByRef(String ref) {
        String r = ref.startsWith("dalmeto:user:") ? ref.substring(13) : ref;
        if (r.matches("\\d+")) return user(Long.parseLong(r));
        for (User u : users.values()) if (!u.removed && r.equalsIgnoreCase(u.nickname)) return u;
        throw new StubServer.ApiError(404, StubServer.err("userId", "No such user"));
    }

    static void checkPassword(User u, String password) {
        if (password == null || !password.equals(u.account.password)) throw StubServer.conflict("password", "Wrong password");
    }

    static Notice notify(long userId, String type, String title, String content, Long actionId, Long senderId) {
        Notice n = new Notice();
        n.id = next(); n.userId = userId; n.type = type; n.title = title; n.content = content; n.actionId = actionId; n.senderId = senderId;
        notices.put(n.id, n);
        return n;
    }

    static StoredFile file(StubServer.Part p) {
        StoredFile f = new StoredFile();
        f.id = next(); f.name = p.filename == null ? p.name : p.filename; f.type = p.type; f.data = p.data;
        files.put(f.id, f);
        return f;
    }

    static String url(String base, Long fileId) { return fileId == null ? null : base + "files/" + fileId; }

    static String photoUrl(String base, User u) { return u.photo == null ? null : base + "files/" + u.photo; }

    static Loan activeLoan(User u) {
        for (Loan l : loans.values()) if (l.userId == u.id && ("APPROVED".equals(l.status) || "PROLONGED".equals(l.status))) return l;
        return null;
    }

    static Loan pendingLoan(User u) {
        for (Loan l : loans.values()) if (l.userId == u.id && "PENDING".equals(l.status)) return l;
        return null;
    }

    /** Moves money between two users, recording the payment; 409 "balance" when the payer lacks it. */
    static Payment transfer(User from, User to, double amount, String reason, long subcategoryId, Long repId, Long postId, String type) {
        if (amount <= 0) throw StubServer.conflict("amount", "The amount must be positive");
        if (from.id == to.id) throw StubServer.conflict("error", "You can't pay yourself");
        if (to.blocked.contains(from.id) || from.blocked.contains(to.id)) throw StubServer.conflict("error", "This user is blocked");
        if (from.balance < amount) throw StubServer.conflict("balance", "Not enough money in the wallet");
        from.balance -= amount; to.balance += amount;
        Payment p = new Payment();
        p.id = next(); p.from = from.id; p.to = to.id; p.amount = amount; p.reason = reason; p.subcategoryId = subcategoryId;
        p.repId = repId; p.postId = postId; p.type = type;
        payments.put(p.id, p);
        notify(to.id, "PAYMENT_RECEIVED", "Payment received", from.displayName() + " sent you " + money(amount), p.id, from.id);
        return p;
    }

    static String money(double a) { return java.math.BigDecimal.valueOf(a).stripTrailingZeros().toPlainString(); }

    static JsonElement json(Object o) { return StubServer.GSON.toJsonTree(o); }
}
