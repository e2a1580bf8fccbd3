// Stand-in for the app's REST server (ApiService/ProfileApi at .../api/), which can't be had here: HTTP server, routing, auth, JSON and errors.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final Gson GSON = new GsonBuilder().create();
    static HttpServer server;
    static java.util.concurrent.ExecutorService executor;
    static final List<Route> routes = new ArrayList<>();

    public interface Handler { Object handle(Req r); }

    static final class Route {
        final String method; final String[] parts; final boolean open; final Handler handler;
        Route(String method, String path, boolean open, Handler handler) {
            this.method = method; this.parts = split(path); this.open = open; this.handler = handler;
        }
    }

    /** An answer other than 200: its status and JSON body. */
    public static final class ApiError extends RuntimeException {
        final int status; final Object body;
        ApiError(int status, Object body) { super(String.valueOf(body)); this.status = status; this.body = body; }
    }

    /** One request as the handlers see it. */
    public static final class Req {
        String method; Map<String, String> path = new HashMap<>(); Map<String, String> query = new HashMap<>();
        Map<String, List<String>> headers; byte[] raw; JsonElement json; List<Part> parts = new ArrayList<>();
        Store.User user; String base;
        public String p(String k) { return path.get(k); }
        public long pl(String k) {
            try { return Long.parseLong(path.get(k).trim()); } catch (NumberFormatException e) { throw new ApiError(404, err(k, "Not found")); }
        }
        public String q(String k) { return query.get(k); }
        public String h(String k) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(k) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }
        public JsonObject body() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }
        public String s(String k) { return str(body(), k); }
        public Part part(String name) { for (Part p : parts) if (name.equals(p.name)) return p; return null; }
    }

    public static final class Part { String name; String filename; String type; byte[] data; }

    public static int start(int port) throws IOException {
        if (routes.isEmpty()) {
            AuthApi.register(); ProfileArea.register(); WalletApi.register();
            MarketApi.register(); NetworkApi.register(); MiscApi.register();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::serve);
        server.createContext("/graphql", ChatApi::serve);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static void stop() {
        if (server != null) { server.stop(0); executor.shutdownNow(); }
        server = null;
        Store.reset();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + port + "/api/");
    }

    static void get(String path, Handler h) { routes.add(new Route("GET", path, false, h)); }
    static void post(String path, Handler h) { routes.add(new Route("POST", path, false, h)); }
    static void put(String path, Handler h) { routes.add(new Route("PUT", path, false, h)); }
    static void delete(String path, Handler h) { routes.add(new Route("DELETE", path, false, h)); }
    /** A route that needs no access token (the app sends "Auth: none" on it). */
    static void open(String method, String path, Handler h) { routes.add(new Route(method, path, true, h)); }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    static void serve(HttpExchange ex) throws IOException {
        int status = 200; Object out;
        try {
            String raw = ex.getRequestURI().getRawPath();
            if (!raw.startsWith("/api/")) throw new ApiError(404, err("error", "Not found"));
            String[] segs = split(raw.substring(5));
            for (int i = 0; i < segs.length; i++) segs[i] = dec(segs[i]).trim();
            Req r = new Req();
            r.method = ex.getRequestMethod(); r.headers = ex.getRequestHeaders();
            r.base = "http://" + ex.getLocalAddress().getAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort() + "/api/";
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            r.raw = readAll(ex.getRequestBody());
            String ct = r.h("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) r.parts = multipart(r.raw, ct);
            else if (r.raw.length > 0) {
                try { r.json = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8)); } catch (RuntimeException e) { r.json = null; }
            }
            Route route = match(r, segs);
            if (route == null) throw new ApiError(404, err("error", "No such endpoint: " + r.method + " " + raw));
            synchronized (Store.class) {
                String token = r.h("accessToken");
                // A token is checked (401 when unknown or expired) on routes that need one and where a call
                // marked "Auth: none" passes its own; elsewhere a stale one is ignored.
                if (token != null && !token.isEmpty()) r.user = Store.userForToken(token, !route.open || r.h("Auth") != null);
                if (!route.open && r.user == null) throw new ApiError(401, err("error", "Unauthorized"));
                out = route.handler.handle(r);
            }
        } catch (ApiError e) {
            status = e.status; out = e.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500; out = err("error", String.valueOf(e));
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (out instanceof byte[]) { bytes = (byte[]) out; type = "application/octet-stream"; }
        else bytes = (out == null ? "{}" : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static Route match(Req r, String[] segs) {
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.parts.length != segs.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String p = route.parts[i];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), segs[i]);
                else ok = p.equals(segs[i]);
            }
            if (ok) { r.path = vars; return route; }
        }
        return null;
    }

    static String dec(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        in.transferTo(bo);
        return bo.toByteArray();
    }

    static List<Part> multipart(byte[] body, String ct) {
        List<Part> out = new ArrayList<>();
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return out;
        String b = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            Part p = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition")) { p.name = attr(line, "name"); p.filename = attr(line, "filename"); }
                if (l.startsWith("content-type")) p.type = line.substring(line.indexOf(':') + 1).trim();
            }
            int dataEnd = next - 2;
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            out.add(p);
            pos = next;
        }
        return out;
    }

    static String attr(String line, String key) {
        int i = line.indexOf(" " + key + "=\"");
        if (i < 0) i = line.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return line.substring(s, line.indexOf('"', s));
    }

    static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- JSON helpers ----

    /** An ordered map from key/value pairs; null values are left out of the JSON. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * The error body the app's callbacks read: they parse it as Error/ValueItem
     * ({fieldName, message}), as ErrorResponse/ListError ({value: [Error]}) or as
     * ResponseError-like maps ({field: [message]}); this one object fits all of them.
     */
    public static Map<String, Object> err(String field, String message, String... alsoFields) {
        Map<String, Object> e = obj("fieldName", field, "message", message);
        Map<String, Object> m = new LinkedHashMap<>(e);
        m.put("value", List.of(e));
        if (!m.containsKey(field)) m.put(field, List.of(message));
        for (String f : alsoFields) m.put(f, List.of(message));
        return m;
    }

    public static ApiError conflict(String field, String message, String... alsoFields) {
        return new ApiError(409, err(field, message, alsoFields));
    }

    /** A 409 whose body is a bare list of {fieldName, message}, as the registration and reset screens read. */
    public static ApiError conflictList(List<Map<String, Object>> errors) {
        return new ApiError(409, errors);
    }

    public static Map<String, Object> page(List<?> all, JsonObject req) {
        int size = Math.max(1, intOf(req, "pageSize", 20));
        int number = Math.max(1, intOf(req, "pageNumber", intOf(req, "page", 1)));
        int from = Math.min(all.size(), (number - 1) * size);
        return obj("items", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "itemCount", all.size(), "pageCount", (all.size() + size - 1) / size);
    }

    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long longOf(JsonObject o, String k, long def) {
        String s = str(o, k);
        try { return s == null || s.isEmpty() ? def : (long) Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
    }

    public static int intOf(JsonObject o, String k, int def) { return (int) longOf(o, k, def); }

    public static double dblOf(JsonObject o, String k, double def) {
        String s = str(o, k);
        try { return s == null || s.isEmpty() ? def : Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
    }

    /** The long values of filteredBy[key], e.g. representative or category ids. */
    public static List<Long> filterIds(JsonObject req, String... keys) {
        List<Long> out = new ArrayList<>();
        JsonObject f = req.has("filteredBy") && req.get("filteredBy").isJsonObject() ? req.getAsJsonObject("filteredBy") : null;
        if (f == null) return out;
        for (String k : f.keySet()) {
            if (keys.length > 0 && !List.of(keys).contains(k)) continue;
            JsonElement v = f.get(k);
            if (v.isJsonArray()) for (JsonElement e : v.getAsJsonArray())
                if (e.isJsonPrimitive()) try { out.add(Long.parseLong(e.getAsString())); } catch (NumberFormatException ignored) { }
        }
        return out;
    }

    /** The [from, to] millis of the date filter (filteredBy CREATED_AT_FROM / CREATED_AT_TO, each one {date} wrapper), or null. */
    public static long[] dateRange(JsonObject req) {
        JsonObject f = req.has("filteredBy") && req.get("filteredBy").isJsonObject() ? req.getAsJsonObject("filteredBy") : null;
        if (f == null) return null;
        long[] range = {Long.MIN_VALUE, Long.MAX_VALUE};
        boolean any = false;
        for (int i = 0; i < 2; i++) {
            JsonElement v = f.get(i == 0 ? "CREATED_AT_FROM" : "CREATED_AT_TO");
            if (v == null || !v.isJsonArray() || v.getAsJsonArray().size() == 0 || !v.getAsJsonArray().get(0).isJsonObject()) continue;
            try {
                Date d = GSON.fromJson(v.getAsJsonArray().get(0).getAsJsonObject().get("date"), Date.class);
                if (d != null) { range[i] = d.getTime() + (i == 1 ? 86_399_999L : 0); any = true; }
            } catch (RuntimeException ignored) { }
        }
        return any ? range : null;
    }

    public static boolean inRange(long[] range, long t) { return range == null || (t >= range[0] && t <= range[1]); }

    /** The search text of searchBy (any of its values), lower case, or "". */
    public static String searchText(JsonObject req) {
        JsonObject s = req.has("searchBy") && req.get("searchBy").isJsonObject() ? req.getAsJsonObject("searchBy") : null;
        if (s == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String k : s.keySet()) if (!s.get(k).isJsonNull()) sb.append(s.get(k).getAsString()).append(' ');
        return sb.toString().trim().toLowerCase(Locale.ROOT);
    }

    /** Dates as the app's parsers read them ("yyyy-MM-dd'T'HH:mm:ss.SSSZ", also Gson's ISO fallback). */
    public static String iso(long millis) { return fmt("yyyy-MM-dd'T'HH:mm:ss.SSSZ", millis); }

    public static String fmt(String pattern, long millis) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
