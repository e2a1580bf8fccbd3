// Stand-in for the app's REST server, which can't be had here: notifications, settings, partners, contact-us, version, verification, chat uploads.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.StubServer.*;

final class MiscApi {
    /** The photo kinds step 3 uploads (fileTypeEnum) and the keys the app reads them under. */
    static final String[][] STEP3 = {{"FACE", "face"}, {"DOCUMENT", "document"}, {"FACE_WITH_DOCUMENT", "faceWithDocument"}};

    static void register() {
        get("user/bell-notifications/count", r -> {
            long n = Store.notices.values().stream().filter(x -> x.userId == r.user.id && !x.seen && x.date > r.user.bellOpened).count();
            return obj("bellCount", n);
        });
        post("user/bell-notifications/open", r -> { r.user.bellOpened = System.currentTimeMillis(); return obj("value", true); });
        post("user/bell-notifications", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Notice n : WalletApi.reversed(Store.notices.values())) if (n.userId == r.user.id) out.add(notice(r, n));
            return page(out, r.body());
        });
        post("user/bell-notifications/see/{id}", r -> {
            Store.Notice n = Store.notices.get(r.pl("id"));
            if (n == null || n.userId != r.user.id) throw new ApiError(404, err("error", "No such notification"));
            n.seen = true;
            return obj("value", true);
        });

        get("user/settings/get-push-notification-state", r -> obj("value", r.user.push));
        put("user/settings/enable-push-notification/{enabled}", r -> { r.user.push = Boolean.parseBoolean(r.p("enabled")); return obj("value", r.user.push); });
        get("user/settings/get-online-type", r -> obj("value", r.user.onlineType));
        put("user/settings/online-type-change/{onlineType}", r -> {
            if (!List.of("ALLZEPPA", "NOBODY").contains(r.p("onlineType"))) throw conflict("onlineType", "Unknown online type");
            r.user.onlineType = r.p("onlineType");
            return obj("value", r.user.onlineType);
        });
        put("user/settings/change-language/{language}", r -> { r.user.language = r.p("language"); return obj("value", r.user.language); });

        post("store/search", r -> {
            String text = searchText(r.body());
            // A region filter keeps the stores with an operating address there (stores carry no subcategory).
            List<Long> regions = filterIds(r.body(), "REGION");
            List<Object> out = new ArrayList<>();
            for (Store.User u : Store.users.values())
                if (u.business() && !u.removed && ProfileArea.matches(u, text)
                        && (regions.isEmpty() || u.addresses.stream().anyMatch(a -> regions.contains((long) a.regionId))))
                    out.add(obj("id", u.id, "nickname", u.nickname, "brandName", u.brandName, "photo", Store.photoUrl(r.base, u), "cognitoSub", ProfileArea.sub(u)));
            return page(out, r.body());
        });
        get("store/locations", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.User u : Store.users.values()) if (u.business() && !u.removed) out.addAll(ProfileArea.locations(u, r.base));
            return out;
        });
        get("store/locations/{addressId}", r -> {
            for (Store.User u : Store.users.values())
                for (Store.Address a : u.addresses)
                    if (a.id == r.pl("addressId") && u.business())
                        return obj("storeId", u.id, "address", ProfileArea.fullAddress(a), "pageLink", u.pageLink, "phoneNumber", u.account.phone,
                                "contactNumber", u.contactNumber, "email", u.email, "profilePicture", Store.photoUrl(r.base, u));
            throw new ApiError(404, err("addressId", "No such store address"));
        });
        get("user/common/contact-us", r -> Store.data().get("contactUs"));
        open("GET", "user/authentication/version-support", r -> obj("version", str(Store.data(), "version")));

        get("user/verification/pre-verif", r -> r.user.preVerification == null ? obj() : r.user.preVerification);
        get("user/verification/pre-verif/countries", r -> obj("value", Store.data().get("countries")));
        post("user/verification/pre-verif", r -> {
            JsonObject b = r.body();
            boolean known = false;
            for (JsonElement c : Store.data().getAsJsonArray("countries")) known |= c.getAsJsonObject().get("id").getAsLong() == longOf(b, "countryId", -1);
            if (!known) throw conflict("countryId", "Choose a country");
            Long born = date(str(b, "birthDate"));
            if (born == null) throw conflict("birthDate", "Enter the date of birth");
            if (born > System.currentTimeMillis() - 18L * 365 * 86_400_000L) throw conflict("birthDate", "You must be 18 or older");
            r.user.preVerification = b;
            step(r.user, "STEP_ONE");
            return obj("value", true);
        });
        get("user/verification/step-one", r -> r.user.step1 == null ? obj("firstName", r.user.firstName, "lastName", r.user.lastName, "email", r.user.email) : r.user.step1);
        post("user/verification/step-one", MiscApi::step1);
        post("user/verification/step-one/skip", MiscApi::step1);
        get("user/verification/step-two", r -> obj("value", r.user.step2));
        post("user/verification/step-two", MiscApi::step2);
        post("user/verification/step-two/skip", MiscApi::step2);
        get("user/verification/step-three", r -> {
            Map<String, Object> m = obj("verificationStep", r.user.verificationStep);
            for (String[] k : STEP3) m.put(k[1], Store.url(r.base, r.user.verificationFiles.get(k[0])));
            return m;
        });
        post("user/verification/step-three", r -> {
            Map<String, Object> missing = new java.util.LinkedHashMap<>();
            for (String[] k : STEP3) if (!r.user.verificationFiles.containsKey(k[0])) missing.put(k[1], List.of("Upload this photo"));
            if (!missing.isEmpty()) {
                Map<String, Object> m = err(missing.keySet().iterator().next(), "Upload all three photos");
                m.putAll(missing);
                throw new ApiError(409, m);
            }
            r.user.verificationStep = "NONE";
            Store.notify(r.user.id, "VERIFICATION", "Verification", "Your identity is verified", null, null);
            return obj("value", true);
        });

        post("chat/send/image", r -> {
            List<String> urls = new ArrayList<>();
            for (Part p : r.parts) if (p.data.length > 0) urls.add(Store.url(r.base, Store.file(p).id));
            if (urls.isEmpty()) throw conflict("error", "No image");
            // content is a MessageImage as the chat reads it; the message itself is posted in the chat (ChatApi).
            String content = GSON.toJson(obj("images", urls, "content", r.q("text") == null ? "" : r.q("text"), "type", "TYPE_IMAGE"));
            return obj("id", ChatApi.upload(r.user, r.q("conversationId"), content, r.base).id, "content", content);
        });
        post("chat/send/file", r -> {
            if (r.parts.isEmpty() || r.parts.get(0).data.length == 0) throw conflict("error", "No file");
            Store.StoredFile f = Store.file(r.parts.get(0));
            // The chat message is a MessageFile (file name, size and unit, URL), posted in the chat (ChatApi).
            double kb = f.data.length / 1024.0;
            Map<String, Object> file = obj("name", f.name, "size", String.format(java.util.Locale.US, "%.1f", kb < 1024 ? kb : kb / 1024),
                    "sizeUnit", kb < 1024 ? "KB" : "MB", "url", Store.url(r.base, f.id));
            ChatApi.upload(r.user, r.q("conversationId"), GSON.toJson(obj("file", file, "content", r.q("text") == null ? "" : r.q("text"), "type", "TYPE_FILE")), r.base);
            return null;
        });
    }

    /** The screen a notification opens (NotificationItemActions reads "action"), by notification type prefix. */
    static final String[][] ACTIONS = {{"PAYMENT_RECEIVED", "PAYMENT_DETAILS"}, {"PAYMENT_REQUEST", "PAYMENT_REQUEST"},
            {"ADD_REPRESENTATIVE_REQUEST", "REPRESENTATIVES"}, {"REPRESENTATIVE", "REPRESENTATIVES"}, {"WALLET", "SHARED_WITH_ME"},
            {"LOAN", "MY_LOANS"}, {"VERIFICATION", "LOANBOOK_OVERVIEW"}};

    static Map<String, Object> notice(Req r, Store.Notice n) {
        String decision = null, action = null;
        for (String[] a : ACTIONS) if (action == null && n.type.startsWith(a[0])) action = a[1];
        // Only the requests this user answers carry a decision: PENDING shows approve/reject, the rest a badge.
        if ("PAYMENT_REQUEST".equals(n.type)) {
            Store.PayRequest q = Store.requests.get(n.actionId);
            decision = q == null ? null : "CANCELED".equals(q.status) ? "EXPIRED" : q.status;
        } else if ("ADD_REPRESENTATIVE_REQUEST".equals(n.type)) {
            Store.Rep rep = NetworkApi.rep(n.actionId, r.user.id);
            decision = rep == null ? null : rep.status;
        }
        Store.User sender = n.senderId == null ? null : Store.users.get(n.senderId);
        return obj("id", n.id, "type", n.type, "title", n.title, "content", n.content, "seen", n.seen, "createdAt", iso(n.date),
                "actionId", n.actionId == null ? 0 : n.actionId, "action", action, "actionButtonName", action == null ? null : "Open",
                "decision", decision, "senderFullName", sender == null ? null : sender.displayName(),
                "iconUrl", sender == null ? null : Store.photoUrl(r.base, sender), "mainPicture", sender == null ? null : Store.photoUrl(r.base, sender),
                "isExpanded", false);
    }

    static void step(Store.User u, String next) {
        List<String> order = List.of("STEP_ZERO", "STEP_ONE", "STEP_TWO", "STEP_THREE", "NONE");
        if (order.indexOf(next) > order.indexOf(u.verificationStep)) u.verificationStep = next;
    }

    static Long date(String s) {
        if (s == null) return null;
        for (String p : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd.MM.yyyy", "dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSZ"})
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setLenient(false);
                return f.parse(s).getTime();
            } catch (ParseException ignored) { }
        try { return Long.parseLong(s); } catch (NumberFormatException e) { return null; }
    }

    static Object step1(Req r) {
        JsonObject b = r.body();
        List<Map<String, Object>> errors = new ArrayList<>();
        for (String f : new String[]{"firstName", "lastName"})
            if (AuthApi.blank(str(b, f))) errors.add(obj("fieldName", f, "message", "Required"));
        String email = str(b, "email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add(obj("fieldName", "email", "message", "Invalid e-mail"));
        String card = str(b, "socialCard");
        if (card != null && !card.isEmpty() && !card.matches("\\d{10}")) errors.add(obj("fieldName", "socialCard", "message", "10 digits"));
        if (!errors.isEmpty()) throw new ApiError(409, obj("value", errors, "fieldName", errors.get(0).get("fieldName"), "message", errors.get(0).get("message")));
        r.user.step1 = b;
        if (r.user.firstName == null) r.user.firstName = str(b, "firstName");
        if (r.user.lastName == null) r.user.lastName = str(b, "lastName");
        if (email != null && !email.isEmpty()) r.user.email = email;
        step(r.user, "STEP_TWO");
        return obj("value", true);
    }

    static Object step2(Req r) {
        List<Map<String, Object>> errors = new ArrayList<>();
        List<JsonObject> list = new ArrayList<>();
        if (r.json != null && r.json.isJsonArray()) for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            String type = str(a, "addressType");
            if (MarketApi.region(intOf(a, "regionId", -1)) == null) errors.add(obj("fieldName", "regionId", "message", "Choose a region", "fieldType", type));
            if (MarketApi.city(intOf(a, "cityId", -1)) == null) errors.add(obj("fieldName", "cityId", "message", "Choose a city", "fieldType", type));
            if (AuthApi.blank(str(a, "street"))) errors.add(obj("fieldName", "street", "message", "Required", "fieldType", type));
            if (AuthApi.blank(str(a, "houseNumber"))) errors.add(obj("fieldName", "houseNumber", "message", "Required", "fieldType", type));
            list.add(a);
        }
        if (list.isEmpty()) errors.add(obj("fieldName", "error", "message", "Add an address"));
        if (!errors.isEmpty()) throw new ApiError(409, obj("value", errors));
        r.user.step2 = list;
        step(r.user, "STEP_THREE");
        return obj("value", true);
    }
}
