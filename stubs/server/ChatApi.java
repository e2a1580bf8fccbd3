// Stand-in for the app's AWS AppSync chat API, which can't be had here: the app's 12 GraphQL operations over HTTP at /graphql, with conversations, messages, typing, unread state and subscriptions (long poll).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * The chat part of the stub server. A request is the JSON AppSync takes, {query, variables, operationName}, with the
 * user's access token (the app's CognitoUserPoolsAuthProvider hands it the REST access token) in Authorization.
 * Each operation is recognised by its operationName, and its answer is the full object projected onto the selection
 * set of the query text it came with. A subscription operation answers {subscriptionId}; the client then polls with
 * {subscriptionId} (each poll waits up to 20 s and answers {events: [data...]}) and ends it with {subscriptionId, stop}.
 * All chat state is kept under the Store lock, like the REST areas; only the waiting of a poll is outside it.
 */
final class ChatApi {
    static final Gson OUT = new GsonBuilder().serializeNulls().create();

    static final class Conv {
        String id; long a; long b; long updated = System.currentTimeMillis(); String name;
        final Set<Long> hidden = new HashSet<>(); final Map<Long, Integer> unread = new HashMap<>();
        final Set<Long> typing = new HashSet<>();
        long other(long me) { return me == a ? b : a; }
        boolean has(long u) { return u == a || u == b; }
    }

    static final class Msg { String id; String conv; long sender; String content; long created; Long edited; boolean deleted; }

    static final class Sub {
        String id; long user; String op; String key; List<Object> selection; long lastPoll = System.currentTimeMillis();
        final LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();
    }

    static final Map<String, Conv> convs = new LinkedHashMap<>();
    static final Map<String, Msg> msgs = new LinkedHashMap<>();
    static final Map<String, Sub> subs = new LinkedHashMap<>();
    /** The server instance this state belongs to: a new StubServer.start() begins with an empty chat. */
    static HttpServer owner;

    static void serve(HttpExchange ex) throws IOException {
        int status = 200; Object out;
        try {
            JsonElement body;
            try {
                body = JsonParser.parseString(new String(StubServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new StubServer.ApiError(400, errors("BadRequest", "The body is not JSON"));
            }
            JsonObject req = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String base = "http://" + ex.getLocalAddress().getAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort() + "/api/";
            if (req.has("subscriptionId")) out = poll(StubServer.str(req, "subscriptionId"), req.has("stop"));
            else synchronized (Store.class) {
                fresh();
                String token = ex.getRequestHeaders().getFirst("Authorization");
                Store.User me = token == null || token.isEmpty() ? null : Store.userForToken(token, false);
                if (me == null) throw new StubServer.ApiError(401, errors("UnauthorizedException", "Valid authorization header not provided."));
                out = operation(me, req, base);
            }
        } catch (StubServer.ApiError e) {
            status = e.status; out = e.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = errors("InternalFailure", String.valueOf(e));
        }
        byte[] bytes = OUT.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static void fresh() {
        if (owner != StubServer.server) { owner = StubServer.server; convs.clear(); msgs.clear(); subs.clear(); }
    }

    static Map<String, Object> errors(String type, String message) {
        return StubServer.obj("data", null, "errors", List.of(StubServer.obj("errorType", type, "message", message)));
    }

    /** A GraphQL error of one operation: answered with 200, data null, as AppSync does. */
    static final class GqlError extends RuntimeException { final String type; GqlError(String type, String m) { super(m); this.type = type; } }

    static Object operation(Store.User me, JsonObject req, String base) {
        String op = StubServer.str(req, "operationName"), query = StubServer.str(req, "query");
        JsonObject v = req.has("variables") && req.get("variables").isJsonObject() ? req.getAsJsonObject("variables") : new JsonObject();
        // The operation is picked by operationName alone, and a request without one is refused,
        // whereas a GraphQL server such as AppSync runs the operation written in the query text
        // and needs no operationName when the document holds a single operation.
        if (op == null || query == null) return errors("BadRequest", "operationName and query are required");
        List<Object> sel = selection(query);
        try {
            Object data;
            switch (op) {
                case "GetConversations": data = getConversations(me, v, base); break;
                case "GetMessages": data = getMessages(me, v); break;
                case "GetConversationByUserId": data = getConversationByUserId(me, v, base); break;
                case "CreateConversationAndUserConversation": data = createConversation(me, v, base); break;
                case "CreateMessage": data = createMessage(me, v, base); break;
                case "EditMessage": data = editMessage(me, v); break;
                case "RemoveMessage": data = removeMessage(me, v); break;
                case "RemoveUserConversation": data = removeUserConversation(me, v, base); break;
                case "Type": data = type(me, v); break;
                case "SubscribeToNewMessage": case "SubscribeToNewUCs": case "SubscribeToTyping":
                    return subscribe(me, op, v, sel);
                default: return errors("BadRequest", "Unknown operation " + op);
            }
            return StubServer.obj("data", project(data, sel));
        } catch (GqlError e) {
            return errors(e.type, e.getMessage());
        }
    }

    // ---- the selection set of a query text, and projecting an answer onto it ----

    /** The fields of the operation's outer braces: a name, or {name, sub-selection} as a two-element list. */
    static List<Object> selection(String q) {
        int[] pos = {q.indexOf('{') + 1};
        return fields(q, pos);
    }

    static List<Object> fields(String q, int[] pos) {
        List<Object> out = new ArrayList<>();
        while (pos[0] < q.length()) {
            char c = q.charAt(pos[0]);
            if (c == '}') { pos[0]++; return out; }
            if (Character.isWhitespace(c) || c == ',') { pos[0]++; continue; }
            int s = pos[0];
            while (pos[0] < q.length() && (Character.isLetterOrDigit(q.charAt(pos[0])) || q.charAt(pos[0]) == '_')) pos[0]++;
            if (s == pos[0]) { pos[0]++; continue; }
            String name = q.substring(s, pos[0]);
            while (pos[0] < q.length() && Character.isWhitespace(q.charAt(pos[0]))) pos[0]++;
            // Arguments written in the query are skipped here, and each operation reads its values
            // straight from variables by their names, so an argument given as a literal in the
            // query text has no effect, unlike in a GraphQL server.
            if (pos[0] < q.length() && q.charAt(pos[0]) == '(') pos[0] = q.indexOf(')', pos[0]) + 1;
            while (pos[0] < q.length() && Character.isWhitespace(q.charAt(pos[0]))) pos[0]++;
            if (pos[0] < q.length() && q.charAt(pos[0]) == '{') { pos[0]++; out.add(List.of(name, fields(q, pos))); }
            else out.add(name);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Object project(Object value, List<Object> sel) {
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) out.add(project(o, sel));
            return out;
        }
        if (!(value instanceof Map)) return value;
        Map<String, Object> m = (Map<String, Object>) value, out = new LinkedHashMap<>();
        for (Object f : sel) {
            if (f instanceof String) out.put((String) f, m.get(f));
            else { List<Object> p = (List<Object>) f; out.put((String) p.get(0), project(m.get(p.get(0)), (List<Object>) p.get(1))); }
        }
        return out;
    }

    // ---- the objects of the schema ----

    static String cognito(long userId) { return "user-" + userId; }

    static Store.User userRef(String ref) {
        if (ref == null) throw new GqlError("BadRequest", "userId is required");
        String r = ref.startsWith("user-") ? ref.substring(5) : ref;
        Store.User u = r.matches("\\d+") ? Store.users.get(Long.parseLong(r)) : null;
        if (u == null || u.removed) throw new GqlError("NotFound", "No such user: " + ref);
        return u;
    }

    static Map<String, Object> user(Store.User u, String base) {
        return StubServer.obj("__typename", "User", "bot", false, "removed", u.removed, "cognitoId", cognito(u.id),
                "id", String.valueOf(u.id), "profilePicture", Store.photoUrl(base, u), "username", u.displayName(), "accountType", u.type);
    }

    static Map<String, Object> message(Msg m) {
        return m == null ? null : StubServer.obj("__typename", "Message", "content", m.content, "conversationId", m.conv,
                "createdAt", StubServer.iso(m.created), "editedAt", m.edited == null ? null : StubServer.iso(m.edited),
                "id", m.id, "isSent", true, "sender", cognito(m.sender));
    }

    static Msg last(Conv c) {
        Msg last = null;
        for (Msg m : msgs.values()) if (m.conv.equals(c.id) && !m.deleted && (last == null || m.created >= last.created)) last = m;
        return last;
    }

    /** The conversation as one of its users sees it (a UserConversation): the other user, that user's unread count. */
    static Map<String, Object> userConversation(Conv c, long viewer, String base) {
        Store.User other = Store.users.get(c.other(viewer));
        return StubServer.obj("__typename", "UserConversation", "conversationId", c.id, "lastMessage", message(last(c)),
                "name", other == null ? c.name : other.displayName(), "receiverUser", other == null ? null : user(other, base),
                "unreadCount", c.unread.getOrDefault(viewer, 0), "updatedAt", StubServer.iso(c.updated));
    }

    static Conv conv(Store.User me, String id) {
        Conv c = id == null ? null : convs.get(id);
        if (c == null || !c.has(me.id)) throw new GqlError("NotFound", "No such conversation: " + id);
        return c;
    }

    static Msg ownMessage(Store.User me, String id) {
        Msg m = id == null ? null : msgs.get(id);
        if (m == null || m.deleted || !conv(me, m.conv).has(me.id)) throw new GqlError("NotFound", "No such message: " + id);
        if (m.sender != me.id) throw new GqlError("Unauthorized", "Only the sender can change a message");
        return m;
    }

    /** One page of a newest-first list: nextToken is the offset of the next page, null after the last. */
    static Map<String, Object> page(String key, List<?> all, JsonObject v, int defaultSize) {
        int from = 0;
        try { from = Math.max(0, Integer.parseInt(StubServer.str(v, "after"))); } catch (NumberFormatException e) { from = 0; }
        int size = Math.max(1, StubServer.intOf(v, "first", defaultSize));
        int to = Math.min(all.size(), from + size);
        return StubServer.obj("__typename", key, key.equals("MessageConnection") ? "messages" : "conversations",
                new ArrayList<>(all.subList(Math.min(from, to), to)), "nextToken", to < all.size() ? String.valueOf(to) : null);
    }

    static List<Conv> visible(Store.User me) {
        List<Conv> out = new ArrayList<>();
        for (Conv c : convs.values()) if (c.has(me.id) && !c.hidden.contains(me.id)) out.add(c);
        out.sort(Comparator.comparingLong((Conv c) -> c.updated).reversed());
        return out;
    }

    // ---- the operations ----

    static Object getConversations(Store.User me, JsonObject v, String base) {
        List<Object> all = new ArrayList<>();
        for (Conv c : visible(me)) all.add(userConversation(c, me.id, base));
        return StubServer.obj("getConversations", page("UserConversationConnection", all, v, 15));
    }

    /** Reading a conversation's messages marks it read for the reader. */
    static Object getMessages(Store.User me, JsonObject v) {
        Conv c = conv(me, StubServer.str(v, "conversationId"));
        List<Msg> list = new ArrayList<>();
        for (Msg m : msgs.values()) if (m.conv.equals(c.id) && !m.deleted) list.add(m);
        list.sort(Comparator.comparingLong((Msg m) -> m.created).reversed());
        List<Object> all = new ArrayList<>();
        for (Msg m : list) all.add(message(m));
        c.unread.put(me.id, 0);
        return StubServer.obj("getMessages", page("MessageConnection", all, v, 30));
    }

    static Conv between(long a, long b) {
        for (Conv c : convs.values()) if (c.has(a) && c.has(b)) return c;
        return null;
    }

    static Object getConversationByUserId(Store.User me, JsonObject v, String base) {
        Conv c = between(me.id, userRef(StubServer.str(v, "userId")).id);
        return StubServer.obj("getConversationByUserId", c == null || c.hidden.contains(me.id) ? null : userConversation(c, me.id, base));
    }

    /** One conversation per pair of users: asking again shows the existing one again. Both users' list subscribers hear of it. */
    static Object createConversation(Store.User me, JsonObject v, String base) {
        Store.User other = userRef(StubServer.str(v, "receiverId"));
        if (other.id == me.id) throw new GqlError("BadRequest", "A conversation needs another user");
        if (other.blocked.contains(me.id) || me.blocked.contains(other.id)) throw new GqlError("Unauthorized", "This user is blocked");
        Conv c = between(me.id, other.id);
        if (c == null) {
            c = new Conv();
            c.id = UUID.randomUUID().toString(); c.a = me.id; c.b = other.id; c.name = StubServer.str(v, "name");
            convs.put(c.id, c);
        }
        c.hidden.remove(me.id);
        final Conv conv = c;
        push("SubscribeToNewUCs", cognito(me.id), u -> StubServer.obj("subscribeToNewUCs", userConversation(conv, u.id, base)));
        push("SubscribeToNewUCs", cognito(other.id), u -> StubServer.obj("subscribeToNewUCs", userConversation(conv, u.id, base)));
        return StubServer.obj("createConversationAndUserConversation", userConversation(c, me.id, base));
    }

    static Object createMessage(Store.User me, JsonObject v, String base) {
        String content = StubServer.str(v, "content");
        if (content == null) throw new GqlError("BadRequest", "content is required");
        return StubServer.obj("createMessage", message(post(me, conv(me, StubServer.str(v, "conversationId")), content, base)));
    }

    /**
     * A new message in a conversation (also the images and files the REST uploads post): the receiver's unread count
     * goes up, the conversation shows again for both, the conversation's subscribers get the message and the
     * receiver's list subscribers the changed conversation.
     */
    static Msg post(Store.User me, Conv c, String content, String base) {
        Store.User other = Store.users.get(c.other(me.id));
        if (other != null && (other.blocked.contains(me.id) || me.blocked.contains(other.id))) throw new GqlError("Unauthorized", "This user is blocked");
        Msg m = new Msg();
        m.id = UUID.randomUUID().toString(); m.conv = c.id; m.sender = me.id; m.content = content;
        m.created = Math.max(System.currentTimeMillis(), c.updated + 1);
        msgs.put(m.id, m);
        c.updated = m.created; c.hidden.clear();
        // A message ends its sender's typing.
        if (c.typing.remove(me.id)) {
            Map<String, Object> t = StubServer.obj("__typename", "Typing", "conversationId", c.id, "types", false, "userId", cognito(me.id));
            push("SubscribeToTyping", c.id, u -> StubServer.obj("subscribeToTyping", t));
        }
        c.unread.merge(c.other(me.id), 1, Integer::sum);
        push("SubscribeToNewMessage", c.id, u -> StubServer.obj("subscribeToNewMessage", message(m)));
        push("SubscribeToNewUCs", cognito(c.other(me.id)), u -> StubServer.obj("subscribeToNewUCs", userConversation(c, u.id, base)));
        return m;
    }

    /** An edit reaches the conversation's subscribers as the message with its new content and editedAt. */
    static Object editMessage(Store.User me, JsonObject v) {
        String content = StubServer.str(v, "content");
        if (content == null) throw new GqlError("BadRequest", "content is required");
        Msg m = ownMessage(me, StubServer.str(v, "messageId"));
        m.content = content; m.edited = System.currentTimeMillis();
        push("SubscribeToNewMessage", m.conv, u -> StubServer.obj("subscribeToNewMessage", message(m)));
        return StubServer.obj("editMessage", message(m));
    }

    static Object removeMessage(Store.User me, JsonObject v) {
        Msg m = ownMessage(me, StubServer.str(v, "messageId"));
        m.deleted = true;
        return StubServer.obj("removeMessage", message(m));
    }

    /** Hides the conversation from the caller's list (until a new message in it); answers the caller's remaining list. */
    static Object removeUserConversation(Store.User me, JsonObject v, String base) {
        Conv c = conv(me, StubServer.str(v, "conversationId"));
        c.hidden.add(me.id); c.unread.put(me.id, 0);
        List<Object> all = new ArrayList<>();
        for (Conv o : visible(me)) all.add(userConversation(o, me.id, base));
        return StubServer.obj("removeUserConversation", StubServer.obj("__typename", "UserConversationConnection", "conversations", all, "nextToken", null));
    }

    static Object type(Store.User me, JsonObject v) {
        Conv c = conv(me, StubServer.str(v, "conversationId"));
        boolean typing = Boolean.parseBoolean(StubServer.str(v, "types"));
        if (typing) c.typing.add(me.id); else c.typing.remove(me.id);
        Map<String, Object> t = StubServer.obj("__typename", "Typing", "conversationId", c.id, "types", typing, "userId", cognito(me.id));
        push("SubscribeToTyping", c.id, u -> StubServer.obj("subscribeToTyping", t));
        return StubServer.obj("type", t);
    }

    // ---- subscriptions ----

    static Object subscribe(Store.User me, String op, JsonObject v, List<Object> sel) {
        String key = StubServer.str(v, op.equals("SubscribeToNewUCs") ? "userId" : "conversationId");
        try {
            if (op.equals("SubscribeToNewUCs")) { if (!cognito(me.id).equals(key)) throw new GqlError("Unauthorized", "Not your conversations"); }
            else conv(me, key);
        } catch (GqlError e) {
            return errors(e.type, e.getMessage());
        }
        long now = System.currentTimeMillis();
        subs.values().removeIf(s -> s.lastPoll < now - 120_000L);
        Sub s = new Sub();
        s.id = UUID.randomUUID().toString(); s.user = me.id; s.op = op; s.key = key; s.selection = sel;
        subs.put(s.id, s);
        return StubServer.obj("subscriptionId", s.id);
    }

    /** Queues the event (built for each subscriber's user) for every subscriber of op on key. */
    static void push(String op, String key, Function<Store.User, Object> event) {
        for (Sub s : subs.values()) {
            if (!s.op.equals(op) || !s.key.equals(key)) continue;
            Store.User u = Store.users.get(s.user);
            if (u != null) s.events.add(project(event.apply(u), s.selection));
        }
    }

    static Object poll(String id, boolean stop) {
        Sub s;
        synchronized (Store.class) {
            s = subs.get(id);
            if (s != null && stop) subs.remove(id);
        }
        if (s == null) throw new StubServer.ApiError(404, errors("NotFound", "No such subscription"));
        List<Object> events = new ArrayList<>();
        if (!stop) {
            try {
                Object first = s.events.poll(20, TimeUnit.SECONDS);
                if (first != null) events.add(first);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            s.events.drainTo(events);
            s.lastPoll = System.currentTimeMillis();
        }
        return StubServer.obj("events", events);
    }

    // ---- messages the REST uploads post (chat/send/image, chat/send/file) ----

    static Msg upload(Store.User me, String conversationId, String content, String base) {
        fresh();
        try {
            return post(me, conv(me, conversationId), content, base);
        } catch (GqlError e) {
            throw StubServer.conflict("conversationId", e.getMessage());
        }
    }
}
