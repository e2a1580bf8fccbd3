// Stand-in for the app's REST server, which can't be had here: market posts, feed, search, saved posts, categories, regions.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static stubs.server.StubServer.*;

final class MarketApi {
    static final long REFRESH_DAYS = 15;

    static void register() {
        get("user/common/regions", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : Store.data().getAsJsonArray("regions"))
                out.add(obj("id", e.getAsJsonObject().get("id"), "name", str(e.getAsJsonObject(), "name")));
            return obj("value", out);
        });
        get("user/common/cities/{regionId}", r -> {
            JsonObject region = region((int) r.pl("regionId"));
            if (region == null) throw new ApiError(404, err("regionId", "No such region"));
            return obj("value", region.getAsJsonArray("cities"));
        });
        get("user/post/get-categories", r -> {
            JsonObject cats = Store.data().getAsJsonObject("categories");
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : cats.keySet()) if (r.q("category") == null || k.equalsIgnoreCase(r.q("category"))) out.put(k, cats.get(k));
            return out;
        });
        post("user/post/save", r -> save(r, null));
        post("user/post/edit", r -> save(r, ""));
        post("user/market", r -> list(r, p -> true));
        post("user/post/list", r -> list(r, p -> p.authorId == r.user.id));
        post("user/post/list/{id}", r -> list(r, p -> p.authorId == r.pl("id")));
        post("user/post/pins", r -> list(r, p -> r.user.savedPosts.contains(p.id)));
        get("user/market/{id}", r -> {
            Store.Post p = find(r.pl("id"));
            if (p.authorId != r.user.id) p.views++;
            return detail(r, p);
        });
        get("user/market/version/{id}", r -> detail(r, find(r.pl("id"))));
        delete("user/post/{id}", r -> {
            Store.Post p = own(r, r.pl("id"));
            p.deleted = true;
            r.user.savedPosts.remove(p.id);
            return obj("value", true);
        });
        post("user/post/refresh/{id}", r -> {
            Store.Post p = own(r, r.pl("id"));
            if (daysLeft(p) > 0) throw new ApiError(409, obj("value", false, "fieldName", "error", "message", "You can refresh this post in " + daysLeft(p) + " days"));
            p.refreshed = System.currentTimeMillis();
            return obj("value", true);
        });
        get("user/post/pin/{postId}", r -> { find(r.pl("postId")); r.user.savedPosts.add(r.pl("postId")); return null; });
        get("user/post/unpin/{postId}", r -> { r.user.savedPosts.remove(r.pl("postId")); return null; });
    }

    static JsonObject region(int id) {
        for (JsonElement e : Store.data().getAsJsonArray("regions")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static JsonObject city(int id) {
        for (JsonElement e : Store.data().getAsJsonArray("regions"))
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cities")) if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject();
        return null;
    }

    /** {category key, subcategory} of a subcategory id, or null. */
    static Object[] subcategory(long id) {
        JsonObject cats = Store.data().getAsJsonObject("categories");
        for (String k : cats.keySet())
            for (JsonElement s : cats.getAsJsonObject(k).getAsJsonArray("subcategories"))
                if (s.getAsJsonObject().get("id").getAsLong() == id) return new Object[]{k, s.getAsJsonObject()};
        return null;
    }

    static String subcategoryName(long id) {
        Object[] s = subcategory(id);
        return s == null ? "Other" : str((JsonObject) s[1], "name");
    }

    static Store.Post find(long id) {
        Store.Post p = Store.posts.get(id);
        if (p == null || p.deleted) throw new ApiError(404, err("error", "No such post"));
        return p;
    }

    static Store.Post own(Req r, long id) {
        Store.Post p = find(id);
        if (p.authorId != r.user.id) throw conflict("error", "This is not your post");
        return p;
    }

    static long daysLeft(Store.Post p) {
        long left = p.refreshed + REFRESH_DAYS * 86_400_000L - System.currentTimeMillis();
        return left <= 0 ? 0 : (left + 86_399_999L) / 86_400_000L;
    }

    /** Create (edit == null, JSON part "createPostDTO") or edit (JSON part "postVersionDTO") a post, with the "photos" file parts. */
    static Object save(Req r, String edit) {
        Part dto = r.part(edit == null ? "createPostDTO" : "postVersionDTO");
        JsonObject b = dto == null ? r.body() : JsonParser.parseString(new String(dto.data, StandardCharsets.UTF_8)).getAsJsonObject();
        Store.Post p;
        if (edit == null) {
            p = new Store.Post();
            p.id = Store.next(); p.authorId = r.user.id;
        } else {
            p = own(r, longOf(b, "postId", -1));
            List<Long> keep = new ArrayList<>();
            if (b.has("unchangedPhotos") && b.get("unchangedPhotos").isJsonArray())
                for (JsonElement e : b.getAsJsonArray("unchangedPhotos")) keep.add(e.getAsLong());
            p.photos.retainAll(keep);
            p.edited = System.currentTimeMillis();
        }
        if (str(b, "title") != null) p.title = str(b, "title");
        if (str(b, "description") != null) p.description = str(b, "description");
        if (b.has("price")) p.price = b.get("price").isJsonNull() ? null : b.get("price").getAsLong();
        if (b.has("subcategory")) p.subcategoryId = b.get("subcategory").getAsLong();
        if (b.has("region") && !b.get("region").isJsonNull()) p.regionId = b.get("region").getAsInt();
        if (b.has("hashtags") && b.get("hashtags").isJsonArray()) {
            p.hashtags.clear();
            for (JsonElement e : b.getAsJsonArray("hashtags")) p.hashtags.add(e.getAsString());
        }
        if (p.title == null || p.title.trim().isEmpty()) throw conflict("title", "The title is required");
        if (subcategory(p.subcategoryId) == null) throw conflict("subcategory", "Choose a category");
        if (p.price != null && p.price < 0) throw conflict("price", "The price can't be negative");
        for (Part part : r.parts) if (part != dto && part.data.length > 0) p.photos.add(Store.file(part).id);
        Store.posts.put(p.id, p);
        return obj("value", true, "id", p.id, "postId", p.id);
    }

    static Map<String, Object> list(Req r, Predicate<Store.Post> which) {
        JsonObject q = r.body();
        JsonObject by = q.has("searchBy") && q.get("searchBy").isJsonObject() ? q.getAsJsonObject("searchBy") : new JsonObject();
        long from = longOf(by, "PRICE_FROM", Long.MIN_VALUE), to = longOf(by, "PRICE_TO", Long.MAX_VALUE);
        List<Long> subs = ids(q, "SUBCATEGORY"), regions = ids(q, "REGION");
        List<Store.Post> found = new ArrayList<>();
        for (Store.Post p : Store.posts.values()) {
            if (p.deleted || !which.test(p)) continue;
            Store.User a = Store.users.get(p.authorId);
            if (a.removed || a.blocked.contains(r.user.id)) continue;
            if (!subs.isEmpty() && !subs.contains(p.subcategoryId)) continue;
            if (!regions.isEmpty() && !regions.contains((long) p.regionId)) continue;
            // The text keys (TITLE, NICKNAME, HASHTAGS) match if any of them does.
            boolean text = false, hit = false;
            for (String[] k : new String[][]{{"TITLE", p.title + " " + p.description}, {"NICKNAME", a.nickname}, {"HASHTAGS", String.join(" ", p.hashtags)}}) {
                String v = str(by, k[0]);
                if (v == null || v.isEmpty()) continue;
                text = true;
                hit |= String.valueOf(k[1]).toLowerCase(Locale.ROOT).contains(v.toLowerCase(Locale.ROOT));
            }
            if (text && !hit) continue;
            if ((from != Long.MIN_VALUE || to != Long.MAX_VALUE) && (p.price == null || p.price < from || p.price > to)) continue;
            found.add(p);
        }
        String sort = str(q, "sortedBy") == null ? "DATE" : str(q, "sortedBy").toUpperCase(Locale.ROOT);
        Comparator<Store.Post> c = sort.contains("PRICE") ? Comparator.comparingLong(p -> p.price == null ? 0 : p.price) : Comparator.comparingLong(p -> p.refreshed);
        boolean asc = "ASC".equalsIgnoreCase(str(q, "direction"));
        found.sort(asc ? c : c.reversed());
        List<Object> items = new ArrayList<>();
        for (Store.Post p : found) items.add(item(r, p));
        return page(items, q);
    }

    static List<Long> ids(JsonObject q, String key) {
        List<Long> out = new ArrayList<>();
        JsonObject f = q.has("filteredBy") && q.get("filteredBy").isJsonObject() ? q.getAsJsonObject("filteredBy") : null;
        if (f != null && f.has(key) && f.get(key).isJsonArray())
            for (JsonElement e : (JsonArray) f.get(key)) try { out.add(Long.parseLong(e.getAsString())); } catch (RuntimeException ignored) { }
        return out;
    }

    static Map<String, Object> item(Req r, Store.Post p) {
        Store.User a = Store.users.get(p.authorId);
        boolean mine = a.id == r.user.id;
        JsonObject region = region(p.regionId);
        String photo = p.photos.isEmpty() ? null : Store.url(r.base, p.photos.get(0));
        return obj("id", p.id, "date", iso(p.refreshed), "price", p.price, "nickname", a.nickname, "title", p.title,
                "subcategory", subcategoryName(p.subcategoryId), "photo", photo, "img", photo, "postStatus", p.status,
                "cpf", false, "statistics", p.views, "edited", p.edited != null, "canEdit", mine, "canRefresh", mine && daysLeft(p) == 0,
                "daysLeftForRefresh", daysLeft(p), "authorId", a.id, "canBuy", !mine && p.price != null,
                "pinned", r.user.savedPosts.contains(p.id), "region", region == null ? null : str(region, "name"));
    }

    static Map<String, Object> detail(Req r, Store.Post p) {
        Store.User a = Store.users.get(p.authorId);
        boolean mine = a.id == r.user.id;
        Object[] sub = subcategory(p.subcategoryId);
        JsonObject region = region(p.regionId);
        List<Object> photos = new ArrayList<>(), pictures = new ArrayList<>();
        for (Long f : p.photos) { photos.add(Store.url(r.base, f)); pictures.add(obj("fileId", f, "filePath", Store.url(r.base, f))); }
        String dates = "yyyy-MM-dd HH:mm:ss Z";
        return obj("userId", a.id, "price", p.price, "nickname", a.nickname, "description", p.description, "hashtags", p.hashtags,
                "postingDate", fmt(dates, p.created), "title", p.title,
                "category", sub == null ? null : str(Store.data().getAsJsonObject("categories").getAsJsonObject((String) sub[0]), "name"),
                "subcategory", subcategoryName(p.subcategoryId), "subcategoryId", p.subcategoryId, "photos", photos, "pictures", pictures,
                "canBuy", !mine && p.price != null, "region", region == null ? null : str(region, "name"), "regionId", p.regionId,
                "cognitoSub", ProfileArea.sub(a), "canEdit", mine, "canSendMessage", !mine && !a.blocked.contains(r.user.id),
                "iAmBlockedByAdmin", false, "refreshDate", fmt(dates, p.refreshed), "canRefresh", mine && daysLeft(p) == 0,
                "pinned", r.user.savedPosts.contains(p.id), "editedDate", p.edited == null ? null : fmt(dates, p.edited),
                "myPost", mine, "postStatus", p.status, "statistics", p.views);
    }
}
