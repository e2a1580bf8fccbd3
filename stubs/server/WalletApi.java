// Stand-in for the app's REST server, which can't be had here: wallet, loans, payments, payment requests, funds.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.*;

final class WalletApi {
    static final long DAY = 86_400_000L;

    static void register() {
        get("user/wallet/get-wallet", r -> {
            Store.User u = r.user;
            Store.Loan active = Store.activeLoan(u), pending = Store.pendingLoan(u);
            boolean overdue = overdue(active);
            Map<String, Object> m = obj("availableAmount", u.balance, "showAvailableAmount", true,
                    "hasActiveLoan", active != null, "hasPendingLoan", pending != null,
                    "disbursedAmount", active == null ? 0 : active.disbursed, "overdueAmount", overdue ? active.disbursed : 0,
                    "nextPaymentDate", active == null ? null : iso(active.nextPayment),
                    "showNextPaymentDate", active != null, "nextPaymentDateRed", overdue,
                    "showApplyLoanButton", active == null && pending == null, "showCloseLoanButton", active != null,
                    "showPaymentRequests", !u.business(), "showLoans", !u.business(), "showMoneyFlow", true,
                    "showRepresentativePayments", u.business() || Store.reps.stream().anyMatch(x -> x.userId == u.id && "APPROVED".equals(x.status)),
                    "loanId", active != null ? (Long) active.id : pending != null ? (Long) pending.id : null,
                    "verificationStep", u.verificationStep, "goToVerification", !"NONE".equals(u.verificationStep),
                    "canApplyForHigherLimit", active == null && u.creditLimit < 1_000_000, "canApplyForSameLimit", active == null && u.creditLimit >= 1_000_000, "canExtendWithOverdue", overdue,
                    "limitEndDate", fmt("MMM dd, yyyy", u.created + 365 * DAY));
            if (pending != null)
                m.put("loanApplicationResultDTO", obj("amount", (long) pending.requested, "appCreditAmount", (long) pending.proposed, "loanId", pending.id));
            return m;
        });
        get("user/loan/apply-for-loan", r -> {
            Store.User u = r.user;
            if (!"NONE".equals(u.verificationStep)) throw conflict("passport", "Finish identity verification to apply for a loan");
            List<Long> limits = new ArrayList<>();
            for (long a = 10000; a <= u.creditLimit; a += 10000) limits.add(a);
            return obj("firstName", u.firstName, "lastName", u.lastName, "loanLimits", limits,
                    "agreementText", str(Store.data(), "agreementText"), "limitTitle", "Your limit", "limitText", "You can borrow up to " + (long) u.creditLimit,
                    "higherLimit", (long) Math.min(1_000_000, u.creditLimit * 2), "sameLimit", (long) u.creditLimit,
                    "showSameLimitButton", true, "showHigherLimitButton", u.creditLimit < 1_000_000);
        });
        put("user/loan/apply-for-loan", r -> {
            Store.User u = r.user;
            if (r.s("password") != null) Store.checkPassword(u, r.s("password"));
            if (Store.activeLoan(u) != null || Store.pendingLoan(u) != null) throw conflict("error", "You already have a loan or a pending application");
            double amount = dblOf(r.body(), "amount", u.creditLimit);
            if (amount <= 0) throw conflict("amount", "The amount must be positive");
            Store.Loan l = new Store.Loan();
            l.id = Store.next(); l.userId = u.id; l.requested = amount; l.proposed = Math.min(amount, u.creditLimit);
            Store.loans.put(l.id, l);
            Store.notify(u.id, "LOAN_PROPOSAL", "Loan proposal", "We can lend you " + (long) l.proposed, l.id, null);
            return obj("value", "PENDING");
        });
        put("user/loan/approve-loan", r -> {
            Store.User u = r.user;
            Store.checkPassword(u, r.s("password"));
            Store.Loan l = Store.loans.get(longOf(r.body(), "loanId", -1));
            if (l == null || l.userId != u.id) throw conflict("error", "No such loan");
            if (!"PENDING".equals(l.status)) return obj("value", l.status);
            if (l.requestDate < System.currentTimeMillis() - 3 * DAY) { l.status = "EXPIRED"; return obj("value", "EXPIRED"); }
            double amount = dblOf(r.body(), "amount", l.proposed);
            if (amount <= 0 || amount > l.proposed) amount = l.proposed;
            l.disbursed = amount; l.status = "APPROVED"; u.balance += amount;
            Store.notify(u.id, "LOAN_APPROVED", "Loan disbursed", (long) amount + " was added to your wallet", l.id, null);
            return obj("value", "APPROVED");
        });
        put("user/loan/cancel-loan", r -> {
            Store.checkPassword(r.user, r.s("password"));
            Store.Loan l = Store.loans.get(longOf(r.body(), "loanId", -1));
            if (l == null || l.userId != r.user.id || !"PENDING".equals(l.status)) throw conflict("error", "No pending loan to cancel");
            l.status = "REJECTED"; l.closeDate = System.currentTimeMillis();
            return obj("value", "REJECTED");
        });
        put("user/loan/close-loan", r -> {
            Store.User u = r.user;
            Store.checkPassword(u, r.s("password"));
            Store.Loan l = Store.activeLoan(u);
            if (l == null) throw conflict("error", "You have no active loan");
            if (u.balance < l.disbursed) throw conflict("error", "Not enough money in the wallet to close the loan");
            u.balance -= l.disbursed; l.status = "CLOSED"; l.closeDate = System.currentTimeMillis();
            return obj("value", "true"); // ErrorValue: the app checks for "true"
        });
        put("user/loan/apply-for-limit/{limitType}", r -> {
            Store.User u = r.user;
            Store.checkPassword(u, r.s("password"));
            Store.Loan active = Store.activeLoan(u);
            if ("OVERDUE".equals(r.p("limitType")) && overdue(active)) {
                active.prolonged = true; active.nextPayment = System.currentTimeMillis() + 30 * DAY;
                return obj("value", "true");
            }
            if (active != null) throw conflict("error", "Close the active loan first");
            boolean higher = "HIGHER".equals(r.p("limitType")) && u.creditLimit < 1_000_000;
            if (higher) u.creditLimit = Math.min(1_000_000, u.creditLimit * 2);
            u.created = System.currentTimeMillis();
            Store.notify(u.id, higher ? "LOAN_PROLONGATION_APPROVED_HIGHER" : "LOAN_PROLONGATION_APPROVED_LOWER_OR_SAME", "Loan limit",
                    "Your limit is " + Store.money(u.creditLimit) + " for another year", null, null);
            return obj("value", "true");
        });
        post("user/loan/list", r -> {
            List<Object> out = new ArrayList<>();
            long[] range = dateRange(r.body());
            for (Store.Loan l : reversed(Store.loans.values()))
                if (l.userId == r.user.id && inRange(range, l.requestDate))
                    out.add(obj("id", l.id, "requestedAmount", l.requested, "proposedAmount", l.proposed, "disbursedAmount", l.disbursed,
                            "loanStatusEnum", l.status, "requestDate", iso(l.requestDate), "closeDate", l.closeDate == null ? null : iso(l.closeDate),
                            "locked", false, "prolonged", l.prolonged, "leafletPath", r.base + "user/loan/leaflet/" + l.id));
            return page(out, r.body());
        });
        get("user/payment/payment-options", r -> {
            List<Object> shared = new ArrayList<>();
            for (Store.SharedWallet w : Store.wallets.values()) if (w.with == r.user.id) shared.add(NetworkApi.walletItem(w, Store.users.get(w.owner), r.base));
            return obj("sharedWallets", shared, "balance", r.user.balance, "hasOverdue", false, "hasBalanceError", r.user.balance <= 0);
        });
        post("user/payment/can-send-money", r -> {
            Store.User to = Store.users.get(Long.parseLong(r.q("toUser")));
            boolean ok = to != null && !to.removed && to.id != r.user.id && !to.blocked.contains(r.user.id) && !r.user.blocked.contains(to.id);
            return obj("canSendMoney", ok, "receiverName", to == null ? null : to.displayName());
        });
        post("user/payment/send-money", r -> {
            JsonObject b = r.body();
            Store.checkPassword(r.user, str(b, "password"));
            Store.User to = Store.user(longOf(b, "toUser", -1));
            double amount = dblOf(b, "amount", 0);
            long sub = longOf(b, "subcategoryId", 0);
            Long rep = b.has("representativeUserId") && !b.get("representativeUserId").isJsonNull() ? longOf(b, "representativeUserId", 0) : null;
            String wallet = str(b, "quadaFenId");
            if (wallet != null && !wallet.isEmpty() && !"null".equals(wallet))
                return requestFromWallet(r, Long.parseLong(wallet), to, amount, str(b, "reason"), sub);
            Store.Payment p = Store.transfer(r.user, to, amount, str(b, "reason"), sub, rep, null, "PAYED_FROM_OWN_WALLET");
            return paymentTo(p, to);
        });
        post("user/payment/buy-post-item", r -> {
            JsonObject b = r.body();
            Store.checkPassword(r.user, str(b, "password"));
            Store.Post post = Store.posts.get(longOf(b, "postId", -1));
            if (post == null || post.deleted) throw conflict("error", "This post is no longer for sale");
            if (post.price == null) throw conflict("error", "This post has no price");
            Store.User to = Store.user(post.authorId);
            String wallet = str(b, "quadaFenId");
            if (wallet != null && !wallet.isEmpty() && !"null".equals(wallet))
                return requestFromWallet(r, Long.parseLong(wallet), to, post.price, post.title, post.subcategoryId);
            return paymentTo(Store.transfer(r.user, to, post.price, post.title, post.subcategoryId, null, post.id, "PAYED_FROM_OWN_WALLET"), to);
        });
        post("user/payment/list", r -> {
            List<Long> repIds = filterIds(r.body());
            long[] range = dateRange(r.body());
            List<Object> out = new ArrayList<>();
            for (Store.Payment p : reversed(Store.payments.values())) {
                if (p.from != r.user.id && p.to != r.user.id || !inRange(range, p.date)) continue;
                if (!repIds.isEmpty() && (p.repId == null || !repIds.contains(p.repId))) continue;
                boolean mine = p.from == r.user.id;
                Store.User other = Store.users.get(mine ? p.to : p.from);
                out.add(obj("id", p.id, "amount", p.amount, "displayName", other.displayName(), "displayProfilePicture", Store.photoUrl(r.base, other),
                        "sentByMe", mine, "date", iso(p.date), "displayedUserIsRemoved", other.removed, "displayAccountType", other.type));
            }
            return page(out, r.body());
        });
        get("user/payment/{id}", r -> {
            Store.Payment p = Store.payments.get(r.pl("id"));
            if (p == null || (p.from != r.user.id && p.to != r.user.id && !Long.valueOf(r.user.id).equals(p.repId))) throw new ApiError(404, err("error", "No such payment"));
            Store.User from = Store.users.get(p.from), to = Store.users.get(p.to);
            boolean mine = p.from == r.user.id;
            return obj("date", iso(p.date), "amount", (long) p.amount, "sentByMe", mine, "recipientName", to.displayName(),
                    "description", p.reason, "subcategory", MarketApi.subcategoryName(p.subcategoryId), "senderIsRemoved", from.removed,
                    "receiverIsRemoved", to.removed, "senderId", from.id, "recipientRepresentative", p.repId != null,
                    "userId", to.id, "senderName", from.displayName(), "senderProfilePicture", Store.photoUrl(r.base, from),
                    "recipientProfilePicture", Store.photoUrl(r.base, to));
        });
        post("user/payment/requests", r -> {
            long[] range = dateRange(r.body());
            List<Object> out = new ArrayList<>();
            for (Store.PayRequest q : reversed(Store.requests.values()))
                if ((q.claimant == r.user.id || q.owner == r.user.id) && inRange(range, q.date))
                    out.add(obj("id", q.id, "date", iso(q.date), "amount", q.amount, "claimantNickname", Store.users.get(q.claimant).nickname,
                            "paymentStatus", "CANCELED".equals(q.status) ? "CLOSED" : q.status, // the list reads a LoanStatus, which has no CANCELED
                            "myRequest", q.claimant == r.user.id));
            return page(out, r.body());
        });
        get("user/payment/requests/{id}", r -> {
            Store.PayRequest q = request(r, r.pl("id"));
            Store.User from = Store.users.get(q.claimant), to = Store.users.get(q.to), owner = Store.users.get(q.owner);
            return obj("date", iso(q.date), "amount", (long) q.amount, "walletOwner", owner.displayName(), "description", q.reason,
                    "from", from.displayName(), "to", to.displayName(), "receiverUserIsRemoved", to.removed,
                    "category", MarketApi.subcategory(q.subcategoryId) == null ? null : MarketApi.subcategory(q.subcategoryId)[0], "title", "Payment from a shared wallet", // the app shows PRODUCT or SERVICE
                    "paymentStatus", q.status, "myRequest", q.claimant == r.user.id, "fromId", from.id, "toId", to.id,
                    "fromProfilePicture", Store.photoUrl(r.base, from), "toProfilePicture", Store.photoUrl(r.base, to));
        });
        put("user/payment/approve-payment", r -> {
            Store.checkPassword(r.user, r.s("password"));
            Store.PayRequest q = pendingFor(r, true);
            Store.Payment p = Store.transfer(r.user, Store.user(q.to), q.amount, q.reason, q.subcategoryId, null, null, "PAYED_FROM_SHARED_WALLET");
            p.sharedWalletOwner = r.user.id;
            q.status = "APPROVED"; q.paymentId = p.id;
            Store.notify(q.claimant, "PAYMENT_REQUEST_APPROVED", "Payment approved", r.user.displayName() + " approved your payment of " + Store.money(q.amount), q.id, r.user.id);
            return obj("value", q.status);
        });
        put("user/payment/reject-payment", r -> {
            Store.checkPassword(r.user, r.s("password"));
            Store.PayRequest q = pendingFor(r, true);
            q.status = "REJECTED";
            Store.notify(q.claimant, "PAYMENT_REQUEST_REJECTED", "Payment rejected", r.user.displayName() + " rejected your payment of " + Store.money(q.amount), q.id, r.user.id);
            return obj("value", q.status);
        });
        put("user/payment/cancel-payment", r -> {
            Store.checkPassword(r.user, r.s("password"));
            Store.PayRequest q = pendingFor(r, false);
            q.status = "CANCELED";
            Store.notify(q.owner, "PAYMENT_REQUEST_CANCELLED", "Payment cancelled", r.user.displayName() + " cancelled a payment request", q.id, r.user.id);
            return obj("value", q.status);
        });
        post("user/payment/representative-list", r -> {
            long[] range = dateRange(r.body());
            List<Object> out = new ArrayList<>();
            for (Store.Payment p : reversed(Store.payments.values())) {
                if (p.repId == null || !inRange(range, p.date) || (p.to != r.user.id && p.repId != r.user.id)) continue;
                Store.User shown = Store.users.get(p.to == r.user.id ? p.repId : p.to);
                out.add(obj("id", p.id, "amount", p.amount, "displayName", shown.displayName(), "displayProfilePicture", Store.photoUrl(r.base, shown),
                        "sentByMe", false, "date", iso(p.date), "displayedUserIsRemoved", shown.removed));
            }
            return page(out, r.body());
        });
        post("user/wallet/get-funds", r -> funds(r));
    }

    /** An active loan past its next payment date. */
    static boolean overdue(Store.Loan active) {
        return active != null && active.nextPayment < System.currentTimeMillis();
    }

    static <T> List<T> reversed(java.util.Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        java.util.Collections.reverse(l);
        return l;
    }

    static Map<String, Object> paymentTo(Store.Payment p, Store.User to) {
        return obj("paymentId", p.id, "amount", (long) p.amount, "cognitoSub", ProfileArea.sub(to), "description", p.reason, "paymentTypeEnum", p.type);
    }

    /** Paying from a wallet shared with me: a request its owner approves or rejects. */
    static Map<String, Object> requestFromWallet(Req r, long walletId, Store.User to, double amount, String reason, long sub) {
        Store.SharedWallet w = Store.wallets.get(walletId);
        if (w == null || w.with != r.user.id) throw conflict("error", "This wallet is not shared with you");
        if (amount <= 0) throw conflict("amount", "The amount must be positive");
        Store.PayRequest q = new Store.PayRequest();
        q.id = Store.next(); q.claimant = r.user.id; q.owner = w.owner; q.to = to.id; q.amount = amount; q.reason = reason; q.subcategoryId = sub;
        Store.requests.put(q.id, q);
        Store.notify(w.owner, "PAYMENT_REQUEST", "Payment request", r.user.displayName() + " asks to pay " + Store.money(amount) + " to " + to.displayName() + " from your wallet", q.id, r.user.id);
        return obj("paymentId", q.id, "amount", (long) amount, "cognitoSub", ProfileArea.sub(to), "description", reason, "paymentTypeEnum", "PAYED_FROM_SHARED_WALLET");
    }

    static Store.PayRequest request(Req r, long id) {
        Store.PayRequest q = Store.requests.get(id);
        if (q == null || (q.claimant != r.user.id && q.owner != r.user.id)) throw new ApiError(404, err("error", "No such payment request"));
        return q;
    }

    static Store.PayRequest pendingFor(Req r, boolean asOwner) {
        Store.PayRequest q = request(r, longOf(r.body(), "paymentId", -1));
        if ((asOwner ? q.owner : q.claimant) != r.user.id) throw conflict("error", "You can't do this with this request");
        if (!"PENDING".equals(q.status)) throw conflict("error", "This request is already " + q.status.toLowerCase());
        return q;
    }

    /**
     * Both pie charts from one path: spending by subcategory (UserPieChart) and store income by
     * representative (StorePieChart, whose storePercentageEntity, user id 0, is the store's own share).
     */
    static Map<String, Object> funds(Req r) {
        List<Long> ids = filterIds(r.body());
        long[] range = dateRange(r.body());
        Map<Long, Double> bySub = new LinkedHashMap<>(), byRep = new LinkedHashMap<>();
        double spent = 0, earned = 0, direct = 0;
        for (Store.Payment p : Store.payments.values()) {
            if (!inRange(range, p.date)) continue;
            if (p.from == r.user.id && (ids.isEmpty() || ids.contains(p.subcategoryId))) { bySub.merge(p.subcategoryId, p.amount, Double::sum); spent += p.amount; }
            if (p.to == r.user.id) {
                if (p.repId == null) { direct += p.amount; earned += p.amount; }
                else if (ids.isEmpty() || ids.contains(p.repId)) { byRep.merge(p.repId, p.amount, Double::sum); earned += p.amount; }
            }
        }
        List<Object> subs = new ArrayList<>(), repsOut = new ArrayList<>();
        for (Map.Entry<Long, Double> e : bySub.entrySet())
            subs.add(obj("subcategoryId", e.getKey(), "name", MarketApi.subcategoryName(e.getKey()), "showSign", false, "percentage", (float) (100 * e.getValue() / spent)));
        for (Map.Entry<Long, Double> e : byRep.entrySet()) {
            Store.User u = Store.users.get(e.getKey());
            repsOut.add(obj("userId", u.id, "fullName", u.displayName(), "percentage", (float) (100 * e.getValue() / earned), "showSign", false,
                    "profilePicturePath", Store.photoUrl(r.base, u), "userIsRemoved", u.removed));
        }
        return obj("subcategoryFunds", subs, "representativesFunds", repsOut, "wholeAmount", r.user.business() ? earned : spent,
                "storePercentageEntity", obj("userId", 0L, "fullName", r.user.displayName(), "percentage", earned == 0 ? 0f : (float) (100 * direct / earned),
                        "showSign", false, "profilePicturePath", Store.photoUrl(r.base, r.user), "userIsRemoved", false));
    }
}
