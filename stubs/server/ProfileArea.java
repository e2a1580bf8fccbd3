// Stand-in for the app's REST server, which can't be had here: own and others' profiles, edit, photos, QR, block, follow, files.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.StubServer.*;

final class ProfileArea {
    static void register() {
        // Read both as ResponseGetProfile (accounts, phoneNumber) and, by ProfileApi, as one SubProfile.
        get("user/profile", r -> {
            Map<String, Object> m = subProfile(r.user, r.base);
            List<Object> accounts = new ArrayList<>();
            for (Store.User u : r.user.account.users) if (!u.removed) accounts.add(subProfile(u, r.base));
            m.put("accounts", accounts);
            m.put("phoneNumber", r.user.account.phone);
            return m;
        });
        post("user/profile/edit", r -> {
            JsonObject b = r.body();
            Store.User u = r.user;
            String nick = str(b, "nickname");
            if (nick != null && !nick.equalsIgnoreCase(u.nickname)) {
                if (AuthApi.nicknameTaken(nick)) throw conflict("nickname", "This nickname is taken");
                u.nickname = nick;
            }
            if (str(b, "firstNameEng") != null) u.firstName = str(b, "firstNameEng");
            if (str(b, "lastNameEng") != null) u.lastName = str(b, "lastNameEng");
            if (str(b, "email") != null) u.email = str(b, "email");
            if (str(b, "contactNumber") != null) u.contactNumber = Store.phone(str(b, "contactNumber"));
            if (b.has("addressDTOS") && b.get("addressDTOS").isJsonArray()) {
                List<Store.Address> old = new ArrayList<>(u.addresses);
                u.addresses.clear();
                for (JsonElement e : b.getAsJsonArray("addressDTOS")) {
                    JsonObject a = e.getAsJsonObject();
                    Store.Address ad = new Store.Address();
                    long id = longOf(a, "id", 0);
                    ad.id = old.stream().anyMatch(o -> o.id == id) ? id : Store.next();
                    ad.regionId = intOf(a, "regionId", 0); ad.cityId = intOf(a, "cityId", 0);
                    ad.street = str(a, "street"); ad.houseNumber = str(a, "houseNumber"); ad.apartmentNumber = str(a, "apartmentNumber");
                    ad.latitude = dblOf(a, "latitude", 40.1772); ad.longitude = dblOf(a, "longitude", 44.5035);
                    u.addresses.add(ad);
                }
            }
            Map<String, Object> m = subProfile(u, r.base);
            m.put("value", true);
            return m;
        });
        post("user/common/upload-photo", r -> {
            Part p = r.parts.isEmpty() ? null : r.parts.get(0);
            if (p == null || p.data.length == 0) throw conflict("multipartFile", "No file");
            Store.StoredFile f = Store.file(p);
            String type = r.q("fileTypeEnum") == null ? "PROFILE_PICTURE" : r.q("fileTypeEnum");
            if ("PROFILE_PICTURE".equals(type)) r.user.photo = String.valueOf(f.id);
            else r.user.verificationFiles.put(type, f.id);
            return obj("value", Store.url(r.base, f.id), "fileId", f.id, "filePath", Store.url(r.base, f.id));
        });
        delete("user/common/remove-photo", r -> {
            String type = r.q("fileTypeEnum") == null ? "PROFILE_PICTURE" : r.q("fileTypeEnum");
            if ("PROFILE_PICTURE".equals(type)) r.user.photo = null; else r.user.verificationFiles.remove(type);
            return obj("value", true);
        });
        // Images are fetched by Glide, which sends no access token: open, like a file store's public links.
        open("GET", "files/{id}", r -> {
            Store.StoredFile f = Store.files.get(r.pl("id"));
            if (f == null) throw new ApiError(404, err("error", "No such file"));
            return f.data;
        });
        get("user/profile/qr", r -> {
            List<Object> out = new ArrayList<>();
            out.add(obj("brandName", r.user.displayName(), "filePath", r.base + "user/qr/" + r.user.id, "fileTypeEnum", "QR",
                    "storeId", r.user.business() ? r.user.id : null, "storeProfilePicture", Store.photoUrl(r.base, r.user)));
            return out;
        });
        open("GET", "user/qr/{id}", r -> qrImage("dalmeto:user:" + Store.user(r.pl("id")).id));
        get("user/contacts/profile/{userId}", r -> userView(r.user, Store.userByRef(r.p("userId")), r.base));
        get("user/contacts/profile-chat/{userId}", r -> {
            Store.User u = Store.users.get(r.pl("userId"));
            if (u == null) throw new ApiError(404, err("userId", "No such user"));
            boolean can = !u.removed && !u.blocked.contains(r.user.id) && !r.user.blocked.contains(u.id);
            return obj("id", u.id, "name", u.displayName(), "profilePicture", Store.photoUrl(r.base, u), "accountType", u.type,
                    "removed", u.removed, "canSendMessage", can, "canSendMoney", can && u.id != r.user.id, "lastOnline", iso(u.created));
        });
        put("user/contacts/block-unblock/{userId}", r -> {
            Store.User u = Store.user(r.pl("userId"));
            boolean now = !r.user.blocked.remove(u.id);
            if (now) r.user.blocked.add(u.id);
            return obj("blocked", now, "value", now);
        });
        get("user/subscriptions/follow/{id}", r -> { Store.user(r.pl("id")); r.user.following.add(r.pl("id")); return null; });
        get("user/subscriptions/unfollow/{id}", r -> { r.user.following.remove(r.pl("id")); return null; });
        post("user/subscriptions", r -> {
            List<Object> out = new ArrayList<>();
            String text = searchText(r.body());
            for (long id : r.user.following) {
                Store.User u = Store.users.get(id);
                if (u != null && !u.removed && matches(u, text)) out.add(userView(r.user, u, r.base));
            }
            return page(out, r.body());
        });
        get("user/representatives/get-addresses", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Address a : r.user.addresses) out.add(obj("id", a.id, "fullAddress", fullAddress(a)));
            return out;
        });
    }

    /** A PNG that shows the QR payload as text (no QR encoder is at hand here). */
    static byte[] qrImage(String text) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 320, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE); g.fillRect(0, 0, 320, 320);
        g.setColor(java.awt.Color.BLACK); g.drawRect(10, 10, 299, 299); g.drawString(text, 30, 165);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    static boolean matches(Store.User u, String text) {
        if (text.isEmpty()) return true;
        String all = (u.nickname + " " + u.firstName + " " + u.lastName + " " + u.brandName + " " + u.account.phone).toLowerCase();
        for (String w : text.split("\\s+")) if (!all.contains(w)) return false;
        return true;
    }

    static Map<String, Object> subProfile(Store.User u, String base) {
        List<Object> addresses = new ArrayList<>();
        for (Store.Address a : u.addresses) addresses.add(address(u, a));
        // The own number as the edit screen shows and sends it: the digits after its fixed "+374 ", so the "+"
        // and only the "374" that Store.phone puts before 8 digits come off
        // (others get the whole number from userView, which the profile's call button dials).
        return obj("userId", u.id, "profilePicture", Store.photoUrl(base, u), "email", u.email, "contactNumber", u.contactNumber == null ? null : u.contactNumber.replaceFirst("^\\+(374(?=\\d{8}$))?", ""),
                "showEmail", u.email != null, "canEditEmail", true, "accountType", u.type, "nickname", u.nickname,
                "accountNumber", String.format("%016d", u.id), "showAccountNumber", true, "cognitoSub", sub(u),
                "canCreatePost", "NONE".equals(u.verificationStep), "brandName", u.brandName, "firstName", u.firstName, "lastName", u.lastName,
                "taxCode", u.taxCode, "blocked", false, "currentAccount", u.account.users.indexOf(u) == 0,
                "agrNumber", "AGR-" + u.id, "showAgrNumber", u.business(), "showSharedWallets", !u.business(),
                "hasActiveLoan", Store.activeLoan(u) != null, "addressDTOS", addresses, "isPendingRemoval", false);
    }

    static Map<String, Object> address(Store.User u, Store.Address a) {
        JsonObject region = MarketApi.region(a.regionId), city = MarketApi.city(a.cityId);
        boolean rep = Store.reps.stream().anyMatch(x -> x.addressId == a.id && !"REJECTED".equals(x.status));
        return obj("id", a.id, "regionId", a.regionId, "cityId", a.cityId, "regionName", region == null ? null : str(region, "name"),
                "cityName", city == null ? null : str(city, "name"), "street", a.street, "houseNumber", a.houseNumber,
                "apartmentNumber", a.apartmentNumber, "latitude", a.latitude, "longitude", a.longitude,
                "fullAddress", fullAddress(a), "representativeAttached", rep);
    }

    static String fullAddress(Store.Address a) {
        JsonObject city = MarketApi.city(a.cityId);
        StringBuilder sb = new StringBuilder();
        if (city != null) sb.append(str(city, "name")).append(", ");
        sb.append(a.street == null ? "" : a.street);
        if (a.houseNumber != null) sb.append(' ').append(a.houseNumber);
        return sb.toString().trim();
    }

    static String sub(Store.User u) { return "user-" + u.id; }

    static List<Object> locations(Store.User u, String base) {
        List<Object> out = new ArrayList<>();
        for (Store.Address a : u.addresses)
            out.add(obj("id", u.id, "addressId", a.id, "address", fullAddress(a), "nickname", u.nickname,
                    "profilePic", Store.photoUrl(base, u), "latitude", a.latitude, "longitude", a.longitude));
        return out;
    }

    /** Another user as the viewer sees them: ResponseGetContactProfile, User and PartnerDetailResponse read this. */
    static Map<String, Object> userView(Store.User me, Store.User u, String base) {
        boolean blockedMe = u.blocked.contains(me.id), blockedByMe = me.blocked.contains(u.id), self = me.id == u.id;
        String repStatus = "NONE";
        if (me.business() && !u.business()) {
            Store.Rep rep = NetworkApi.rep(me.id, u.id);
            repStatus = rep == null || "REJECTED".equals(rep.status) ? "ADD" : "APPROVED".equals(rep.status) ? "REMOVE" : "ADDED";
        }
        String share = "NONE";
        if (!me.business() && !u.business() && !self) share = NetworkApi.wallet(me.id, u.id) == null ? "SHARE" : "UNSHARE";
        Store.Rep mine = NetworkApi.rep(u.id, me.id);
        boolean detach = mine != null && "APPROVED".equals(mine.status);
        long postCount = Store.posts.values().stream().filter(p -> p.authorId == u.id && !p.deleted).count();
        boolean can = !self && !blockedMe && !blockedByMe && !u.removed;
        Map<String, Object> m = obj("id", u.id, "accountType", u.type, "nickname", u.nickname, "firstName", u.firstName,
                "lastName", u.lastName, "firstNameEng", u.firstName, "lastNameEng", u.lastName, "brandName", u.brandName,
                "name", u.displayName(), "contactNumber", u.contactNumber, "photo", Store.photoUrl(base, u),
                "photoPath", Store.photoUrl(base, u), "cognitoSub", sub(u), "qr", base + "user/qr/" + u.id, "subQr", null,
                "qrId", String.valueOf(u.id), "verified", "NONE".equals(u.verificationStep), "isVerified", "NONE".equals(u.verificationStep),
                "postCount", String.valueOf(postCount), "locations", locations(u, base),
                "follow", me.following.contains(u.id), "isHeartedByUser", me.following.contains(u.id),
                "canSendMessage", can, "canSendMoney", can, "representativeButtonStatus", repStatus,
                "shareWalletButtonStatus", share, "showDetachButton", detach,
                "operatingAddress", mine == null ? null : NetworkApi.addressText(u, mine.addressId),
                "pageLink", u.pageLink, "blockedByMe", blockedByMe, "isBlockedByMe", blockedByMe,
                "lastVisitDate", u.created);
        m.put("statusDTO", obj("removed", u.removed, "blockedByMe", blockedByMe, "blockedByAdmin", false, "store", u.business(),
                "blockedMe", blockedMe, "deactivated", false));
        return m;
    }
}
