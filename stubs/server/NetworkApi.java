// Stand-in for the app's REST server, which can't be had here: contacts, invitations, representatives, shared wallets.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.*;

final class NetworkApi {
    static void register() {
        post("user/contacts/search", r -> {
            String text = searchText(r.body());
            if (text.length() > 50) throw conflict("error", "The search text is too long");
            List<Object> out = new ArrayList<>();
            for (Store.User u : Store.users.values())
                if (u.id != r.user.id && !u.removed && !u.blocked.contains(r.user.id) && ProfileArea.matches(u, text)) out.add(contact(r, u, null));
            return page(out, r.body());
        });
        get("user/contacts/in-dalmeto", r -> {
            List<Object> out = new ArrayList<>();
            for (String phone : r.user.phoneContacts) {
                Store.Account a = Store.accounts.get(phone);
                if (a == null) continue;
                for (Store.User u : a.users) if (!u.removed && u.id != r.user.id) {
                    Map<String, Object> m = contact(r, u, r.user.contactNames.get(phone));
                    m.put("phone", phone);
                    out.add(m);
                }
            }
            return out;
        });
        post("user/contacts/add-phone-contacts", r -> {
            for (String k : new String[]{"added", "deleted"}) {
                if (!r.body().has(k) || !r.body().get(k).isJsonArray()) continue;
                for (JsonElement e : r.body().getAsJsonArray(k)) {
                    String phone = Store.phone(str(e.getAsJsonObject(), "phone"));
                    if (phone == null) continue;
                    r.user.phoneContacts.remove(phone);
                    r.user.contactNames.remove(phone);
                    if (k.equals("added")) { r.user.phoneContacts.add(phone); r.user.contactNames.put(phone, str(e.getAsJsonObject(), "name")); }
                }
            }
            return null;
        });
        post("user/contacts/check-for-invitation", r -> {
            List<Object> out = new ArrayList<>();
            if (r.body().has("phoneNumbers")) for (JsonElement e : r.body().getAsJsonArray("phoneNumbers")) {
                String phone = Store.phone(e.getAsString());
                String state = phone == null || phone.length() < 9 ? "INVALID_NUMBER" : Store.accounts.containsKey(phone) ? "ALREADY_IN_DALMETO"
                        : r.user.invited.contains(phone) ? "INVITED" : "INVITE";
                out.add(obj("phoneNumber", e.getAsString(), "contactName", phone == null ? null : r.user.contactNames.get(phone), "phoneContactType", state));
            }
            return out;
        });
        put("user/contacts/send-invitation/{phoneNumber}", r -> {
            String phone = Store.phone(r.p("phoneNumber"));
            if (phone == null || phone.length() < 9) throw conflict("phoneNumber", "Invalid phone number");
            if (Store.accounts.containsKey(phone)) throw conflict("error", "This number is already registered");
            if (!r.user.invited.add(phone)) throw conflict("error", "You have already invited this number");
            System.out.println("SMS to " + phone + ": " + r.user.displayName() + " invites you to Dalmeto");
            return obj("value", true);
        });

        // Representatives: a store asks an individual to take payments at one of its operating addresses.
        post("user/representatives/add", r -> {
            Store.User store = r.user;
            Store.checkPassword(store, r.s("password"));
            if (!store.business()) throw conflict("error", "Only a store can add representatives");
            Store.User u = Store.user(longOf(r.body(), "userId", -1));
            long address = longOf(r.body(), "operatingAddressId", -1);
            if (u.business()) throw conflict("userId", "A store can't be a representative");
            if (store.addresses.stream().noneMatch(a -> a.id == address)) throw conflict("operatingAddressId", "Choose one of your operating addresses");
            Store.Rep rep = rep(store.id, u.id);
            if (rep != null && !"REJECTED".equals(rep.status)) throw conflict("userId", "This user is already your representative or has a pending request");
            if (rep == null) { rep = new Store.Rep(); Store.reps.add(rep); }
            rep.storeId = store.id; rep.userId = u.id; rep.addressId = address; rep.status = "PENDING";
            Store.notify(u.id, "ADD_REPRESENTATIVE_REQUEST", "Representative request", store.displayName() + " wants you as its representative", store.id, store.id);
            return obj("value", true);
        });
        get("user/representatives/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Rep rep : Store.reps) {
                if (rep.storeId != r.user.id && rep.userId != r.user.id || "REJECTED".equals(rep.status)) continue;
                Store.User u = Store.users.get(rep.storeId == r.user.id ? rep.userId : rep.storeId);
                out.add(obj("representativeUserId", u.id, "representativeFullName", u.displayName(), "representativeNickname", u.nickname,
                        "linkedOperatingAddress", addressText(Store.users.get(rep.storeId), rep.addressId),
                        "representativeProfilePicture", Store.photoUrl(r.base, u), "representativeStatus", rep.status, "userIsRemoved", u.removed));
            }
            return out;
        });
        put("user/representatives/approve", r -> answer(r, "APPROVED"));
        put("user/representatives/reject", r -> answer(r, "REJECTED"));
        post("user/representatives/remove", r -> {
            Store.checkPassword(r.user, r.s("password"));
            Store.Rep rep = rep(r.user.id, longOf(r.body(), "representativeUserId", -1));
            if (rep == null) throw conflict("representativeUserId", "Not your representative");
            Store.reps.remove(rep);
            Store.notify(rep.userId, "REPRESENTATIVE_REMOVED", "Representative", r.user.displayName() + " removed you as representative", r.user.id, r.user.id);
            return obj("value", true);
        });
        put("user/representatives/detach", r -> {
            Store.checkPassword(r.user, r.s("password"));
            Store.Rep rep = Store.reps.stream().filter(x -> x.userId == r.user.id && "APPROVED".equals(x.status)).findFirst().orElse(null);
            if (rep == null) throw conflict("error", "You are not a representative of any store");
            Store.reps.remove(rep);
            Store.notify(rep.storeId, "REPRESENTATIVE_DETACHED", "Representative", r.user.displayName() + " is no longer your representative", r.user.id, r.user.id);
            return obj("value", true);
        });
        get("user/representatives/payment-page", r -> {
            long id = Long.parseLong(r.q("representativeUserId"));
            Store.Rep rep = Store.reps.stream().filter(x -> x.userId == id && "APPROVED".equals(x.status)).findFirst().orElse(null);
            if (rep == null) throw conflict("representativeUserId", "This user represents no store");
            Store.User store = Store.users.get(rep.storeId), u = Store.users.get(id);
            return obj("storeId", store.id, "storeBrandName", store.displayName(), "representativeUserId", u.id, "representativeFullName", u.displayName(),
                    "storeProfilePic", Store.photoUrl(r.base, store), "representativeProfilePic", Store.photoUrl(r.base, u),
                    "canSendMoney", store.id != r.user.id && u.id != r.user.id);
        });

        // Shared wallets: an individual lets another individual pay from their wallet (each payment is a request they approve).
        post("user/shared-wallets/share-wallet", r -> {
            Store.checkPassword(r.user, r.s("password"));
            Store.User to = Store.user(longOf(r.body(), "toUser", -1));
            if (r.user.business() || to.business() || to.id == r.user.id) throw conflict("error", "A wallet can be shared only between two individuals");
            if (wallet(r.user.id, to.id) != null) throw conflict("error", "Your wallet is already shared with this user");
            Store.SharedWallet w = new Store.SharedWallet();
            w.id = Store.next(); w.owner = r.user.id; w.with = to.id;
            Store.wallets.put(w.id, w);
            Store.notify(to.id, "WALLET_SHARED", "Shared wallet", r.user.displayName() + " shared their wallet with you", w.id, r.user.id);
            return obj("value", true);
        });
        put("user/shared-wallets/unshare-wallet", r -> {
            Store.checkPassword(r.user, r.s("password"));
            long other = -1;
            for (String k : new String[]{"userIdToAdd", "userId", "toUser", "id"}) if (r.body().has(k)) { other = longOf(r.body(), k, -1); break; }
            Store.SharedWallet w = Store.wallets.get(other);
            if (w == null || (w.owner != r.user.id && w.with != r.user.id)) w = wallet(r.user.id, other);
            if (w == null) w = wallet(other, r.user.id);
            if (w == null) throw conflict("userId", "No shared wallet with this user");
            Store.wallets.remove(w.id);
            long notified = w.owner == r.user.id ? w.with : w.owner;
            Store.notify(notified, "WALLET_UNSHARED", "Shared wallet", r.user.displayName() + " stopped sharing a wallet with you", w.id, r.user.id);
            return obj("value", true);
        });
        put("user/shared-wallets/own-shared-wallets", r -> wallets(r, true));
        put("user/shared-wallets/shared-with-me-wallets", r -> wallets(r, false));
    }

    static Map<String, Object> contact(Req r, Store.User u, String name) {
        String status = "NONE";
        for (Store.Rep rep : Store.reps) {
            if (rep.userId != u.id || "REJECTED".equals(rep.status)) continue;
            if (rep.storeId == r.user.id) status = "APPROVED".equals(rep.status) ? "MY_APPROVED" : "MY_PENDING";
            else if ("APPROVED".equals(rep.status) && "NONE".equals(status)) status = "OTHERS";
        }
        return obj("id", u.id, "accountType", u.type, "photoPath", Store.photoUrl(r.base, u), "nickname", u.nickname,
                "firstNameEng", u.firstName, "lastNameEng", u.lastName, "cognitoSub", ProfileArea.sub(u),
                "userRepresentativeStatus", status, "name", name != null ? name : u.displayName());
    }

    static Object answer(Req r, String status) {
        Store.checkPassword(r.user, r.s("password"));
        Store.Rep rep = null;
        for (Store.Rep x : Store.reps) if (x.userId == r.user.id && "PENDING".equals(x.status)) rep = x;
        if (rep == null) throw conflict("error", "You have no pending representative request");
        if ("APPROVED".equals(status) && Store.reps.stream().anyMatch(x -> x.userId == r.user.id && "APPROVED".equals(x.status)))
            throw conflict("error", "You already represent a store; detach from it first");
        rep.status = status;
        Store.notify(rep.storeId, "REPRESENTATIVE_" + status, "Representative", r.user.displayName() + ("APPROVED".equals(status) ? " accepted" : " declined") + " your request", r.user.id, r.user.id);
        return obj("value", true);
    }

    static Store.Rep rep(long storeId, long userId) {
        for (Store.Rep x : Store.reps) if (x.storeId == storeId && x.userId == userId) return x;
        return null;
    }

    static String addressText(Store.User store, long addressId) {
        for (Store.Address a : store.addresses) if (a.id == addressId) return ProfileArea.fullAddress(a);
        return null;
    }

    static Store.SharedWallet wallet(long owner, long with) {
        for (Store.SharedWallet w : Store.wallets.values()) if (w.owner == owner && w.with == with) return w;
        return null;
    }

    static Map<String, Object> walletItem(Store.SharedWallet w, Store.User shown, String base) {
        return obj("id", w.id, "userId", shown.id, "photo", Store.photoUrl(base, shown), "firstNameEng", shown.firstName,
                "lastNameEng", shown.lastName, "nickName", shown.nickname);
    }

    static Object wallets(Req r, boolean own) {
        List<Object> out = new ArrayList<>();
        for (Store.SharedWallet w : Store.wallets.values())
            if ((own ? w.owner : w.with) == r.user.id) out.add(walletItem(w, Store.users.get(own ? w.with : w.owner), r.base));
        Map<String, Object> m = page(out, r.body());
        m.put("value", m.get("items"));
        return m;
    }
}
