// Stand-in for the app's own REST backend, which can't be had here: an in-process HTTP server on this machine.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's own REST backend (the api.*.example hosts of the controllers): an
 * in-process HTTP server on this machine. Its routes are read at start, by reflection, from the
 * Retrofit annotations of the interfaces in com.brirelio.eatgether.apiUtil.handler, so it serves
 * every endpoint they declare. Answers take the shape of each method's model class (the
 * {"code","message","body"} envelope where the model has a body). State lives in memory, seeded
 * from standin/seed.json: a generic store by path (POST to a collection adds, GET reads,
 * PATCH/PUT merges, DELETE removes) plus the few rules the jobs need (sign-in, meetups and
 * sign-ups, chat logs, follows, redeems, match likes, profile photos, meetup covers). No SMS is sent:
 * lastSmsCode(phone) gives the code.
 */
public final class RestServer {

    private static final String HANDLER_PACKAGE = "com.brirelio.eatgether.apiUtil.handler";
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static String baseUrl;
    private static final List<Route> routes = new ArrayList<>();

    /** Every entity (member, meetup, post, shelf item, message, ...) by its id. */
    private static final Map<String, JsonObject> entities = new ConcurrentHashMap<>();
    /** Documents and collections by path (version prefix dropped, "me" resolved). */
    private static final Map<String, JsonElement> docs = new ConcurrentHashMap<>();
    private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private static final AtomicLong sequence = new AtomicLong(1000);

    private RestServer() {
    }

    // ------------------------------------------------------------------ start / stop / test access

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return baseUrl;
        }
        loadRoutes();
        seed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", RestServer::handle);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-rest");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // The pictures the seed names (stubs/standin/pictures) are kept as uploads; a member's avatar, match rows' cover and witnesses' avatarUrl are its first.
        for (JsonElement m : filter("members", o -> o.has("avatars"))) {
            for (JsonElement name : m.getAsJsonObject().getAsJsonArray("avatars")) {
                docs.put("uploads/" + name.getAsString(), new JsonPrimitive(Base64.getEncoder().encodeToString(Files.readAllBytes(new File("stubs/standin/pictures", name.getAsString()).toPath()))));
            }
            m.getAsJsonObject().addProperty("avatar", cover(str(m.getAsJsonObject(), "id")));
        }
        for (JsonElement c : filter("matches", o -> true)) c.getAsJsonObject().addProperty("coverUrl", str(entities.get(str(c.getAsJsonObject(), "memberID")), "avatar"));
        for (String t : new String[]{"vip", "biz"}) for (JsonElement w : filter("members/witness/" + t, o -> true)) w.getAsJsonObject().addProperty("avatarUrl", str(entities.get(str(w.getAsJsonObject(), "memberID")), "avatar"));
        // A meetup's seeded covers too.
        for (JsonElement m : filter("meetups", o -> o.has("covers"))) {
            for (JsonElement name : m.getAsJsonObject().getAsJsonArray("covers")) {
                docs.put("uploads/" + name.getAsString(), new JsonPrimitive(Base64.getEncoder().encodeToString(Files.readAllBytes(new File("stubs/standin/pictures", name.getAsString()).toPath()))));
            }
        }
        System.out.println("[standin] REST stand-in at " + baseUrl + " (" + routes.size() + " routes)");
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String baseUrl() {
        return baseUrl;
    }

    /** The last sign-in code issued for a phone number (national number, or country code + number). */
    public static String lastSmsCode(String phone) {
        return smsCodes.get(phone.replaceAll("[^0-9]", ""));
    }

    /** An entity of the store (a copy is not made: tests may read it, not change it). */
    public static JsonObject entity(String id) {
        return entities.get(id);
    }

    /** A copy of a document or collection of the store by path, e.g. "meetups" or "meetups/mt1/applies". */
    public static synchronized JsonElement doc(String path) {
        JsonElement doc = docs.get(path);
        return doc == null ? null : doc.deepCopy(); // a copy taken between requests, which change the store under this lock
    }

    /** Access and renew tokens for a member, as the token endpoint issues them. */
    public static JsonObject tokensFor(String memberID) {
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", jwt(memberID, 3600, "access"));
        t.addProperty("refreshToken", jwt(memberID, 30L * 24 * 3600, "renew"));
        return t;
    }

    // ------------------------------------------------------------------ routes from the handlers

    private static final class Route {
        final String method;
        final String[] segments;
        final Method handler;
        final Type model;
        final boolean rx;

        Route(String method, String path, Method handler) {
            this.method = method;
            this.segments = strip(path).split("/");
            this.handler = handler;
            Type t = handler.getGenericReturnType();
            this.rx = !(t instanceof ParameterizedType && ((ParameterizedType) t).getRawType().getTypeName().equals("retrofit2.Call"));
            while (t instanceof ParameterizedType
                    && !((ParameterizedType) t).getRawType().getTypeName().startsWith("java.util")) {
                t = ((ParameterizedType) t).getActualTypeArguments()[0];
            }
            this.model = t;
        }

        int literals() {
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) n++;
            }
            return n;
        }

        Map<String, String> match(String m, String[] path) {
            if (!method.equals(m) || path.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        String name() {
            return handler.getDeclaringClass().getSimpleName() + "." + handler.getName();
        }
    }

    /** Drops the leading slash and a leading version segment ("v4.1/"). */
    private static String strip(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        p = p.replaceFirst("^v[0-9]+(\\.[0-9]+)*/", "");
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static void loadRoutes() throws IOException {
        routes.clear();
        for (String name : handlerClassNames()) {
            try {
                Class<?> c = Class.forName(HANDLER_PACKAGE + "." + name, false, RestServer.class.getClassLoader());
                for (Method m : c.getDeclaredMethods()) {
                    try {
                        m.getGenericReturnType().getTypeName();
                    } catch (RuntimeException | LinkageError e) {
                        System.err.println("[standin] skipped " + name + "." + m.getName() + ": " + e);
                        continue;
                    }
                    for (Annotation a : m.getAnnotations()) {
                        String type = a.annotationType().getSimpleName();
                        if (!a.annotationType().getName().startsWith("retrofit2.http.")) continue;
                        try {
                            if (type.equals("HTTP")) {
                                String verb = (String) a.annotationType().getMethod("method").invoke(a);
                                String path = (String) a.annotationType().getMethod("path").invoke(a);
                                routes.add(new Route(verb, path, m));
                            } else if (type.matches("GET|POST|PUT|PATCH|DELETE|HEAD|OPTIONS")) {
                                String path = (String) a.annotationType().getMethod("value").invoke(a);
                                if (!path.isEmpty()) routes.add(new Route(type, path, m));
                            }
                        } catch (ReflectiveOperationException e) {
                            throw new IOException(e);
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                System.err.println("[standin] no handler class " + name);
            }
        }
    }

    /** The simple names of the top-level classes of the handler package, from the class path. */
    private static List<String> handlerClassNames() throws IOException {
        List<String> names = new ArrayList<>();
        String dir = HANDLER_PACKAGE.replace('.', '/');
        Enumeration<URL> urls = RestServer.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if (url.getProtocol().equals("file")) {
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    if (n.endsWith(".class") && !n.contains("$") && !names.contains(n)) names.add(n);
                }
            } else if (url.getProtocol().equals("jar")) {
                for (Enumeration<JarEntry> e = ((JarURLConnection) url.openConnection()).getJarFile().entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.startsWith(dir + "/") && n.endsWith(".class") && !n.contains("$")
                            && n.indexOf('/', dir.length() + 1) < 0) {
                        n = n.substring(dir.length() + 1);
                        if (!names.contains(n)) names.add(n);
                    }
                }
            }
        }
        List<String> out = new ArrayList<>();
        for (String n : names) out.add(n.substring(0, n.length() - ".class".length()));
        return out;
    }

    // ------------------------------------------------------------------ seed

    private static void seed() throws IOException {
        entities.clear();
        docs.clear();
        smsCodes.clear();
        String text;
        String file = System.getProperty("app.server.seed");
        if (file != null) {
            text = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = RestServer.class.getResourceAsStream("seed.json")) {
                if (in != null) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } else {
                    text = new String(Files.readAllBytes(new File("stubs/standin/seed.json").toPath()), StandardCharsets.UTF_8);
                }
            }
        }
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            // Each top-level key is a collection path; its items are entities.
            JsonArray ids = new JsonArray();
            String kind = singular(e.getKey().substring(e.getKey().lastIndexOf('/') + 1));
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                if (!item.isJsonObject()) {
                    // Plain values (e.g. "liker>liked" pairs) are kept as they are.
                    ids.add(item);
                    continue;
                }
                JsonObject o = item.getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                    // A date given as "now-20h" (or "now+2h") is that many hours from the stand-in's start.
                    String v = f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "";
                    if (v.matches("now[+-][0-9]+h")) f.setValue(new JsonPrimitive(now(Long.parseLong(v.substring(3, v.length() - 1).replace("+", "")) * 3600000L)));
                }
                String id = o.get("id").getAsString();
                o.addProperty(kind + "ID", id);
                if (kind.equals("member") && !o.has("identity")) {
                    // Every member starts unpaid: no vip, pro or gold identity.
                    o.add("identity", JsonParser.parseString("{\"vip\":false,\"pro\":false,\"gold\":false,\"staff\":false}"));
                }
                entities.put(id, o);
                ids.add(id);
            }
            docs.put(e.getKey(), ids);
        }
    }

    // ------------------------------------------------------------------ request handling

    private static final class Req {
        String verb;
        String path;
        String[] segs;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> params = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonElement rawBody = JsonNull.INSTANCE;
        List<byte[]> files = new ArrayList<>();
        String me;
        Route route;
    }

    private static final class Answer {
        int http;
        int code;
        JsonElement data;
        String message = "OK";

        Answer(int http, int code, JsonElement data) {
            this.http = http;
            this.code = code;
            this.data = data;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String out;
        int status;
        try {
            Req r = parse(ex);
            // Where a GET finds its file: an upload under its path, a member's photo (member/<id>/avatar/<name or URL>) or a meetup's cover (meetup/<id>/cover/<name>) under uploads/<its last part>, others under files/.
            String kept = r.path.startsWith("uploads/") ? r.path : r.path.matches("member/[^/]+/avatar/.+|meetup/[^/]+/cover/.+") ? "uploads/" + r.segs[r.segs.length - 1] : "files/" + r.path;
            if (r.path.startsWith("messenger/pusher/authenticate/")) {
                status = 200;
                out = pusherAuth(r);
            } else if (r.path.startsWith("uploads/") && !r.verb.equals("GET")) {
                // A pre-signed upload (PUT) keeps the file under its path.
                if (!r.files.isEmpty()) {
                    synchronized (RestServer.class) {
                        docs.put(r.path, new JsonPrimitive(Base64.getEncoder().encodeToString(r.files.get(0))));
                    }
                }
                status = 200;
                out = "";
            } else if (r.path.startsWith("pages/meetups/")) {
                // A meetup's share page, with the Open Graph tags a link preview reads.
                JsonObject m = entities.get(r.segs[2]);
                status = m == null ? 404 : 200;
                out = m == null ? "" : "<html><head><meta property=\"og:title\" content=\"" + str(m, "title")
                        + "\"><meta property=\"og:description\" content=\"" + str(m, "content") + "\"></head></html>";
            } else if (r.verb.equals("GET") && docs.get(kept) != null) {
                // A file of the app's image host (pointed here by the same setting as the API): its bytes.
                byte[] file = Base64.getDecoder().decode(docs.get(kept).getAsString());
                System.out.println("[standin] GET /" + r.path + " -> 200 (" + file.length + " bytes)");
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(file);
                }
                ex.close();
                return;
            } else if (r.route == null) {
                status = 404;
                out = envelope(404, "no such endpoint", JsonNull.INSTANCE).toString();
            } else {
                Answer a;
                synchronized (RestServer.class) {
                    a = answer(r);
                }
                status = a.http;
                out = status == 204 ? "" : render(r.route.model, a).toString();
            }
            System.out.println("[standin] " + r.verb + " /" + r.path + " -> " + status
                    + (r.route != null ? " (" + r.route.name() + ")" : ""));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = envelope(500, String.valueOf(e), JsonNull.INSTANCE).toString();
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out.startsWith("<html>") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.verb = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = strip(ex.getRequestURI().getRawPath());
        String[] raw = r.path.split("/");
        for (int i = 0; i < raw.length; i++) raw[i] = URLDecoder.decode(raw[i], "UTF-8");
        r.segs = raw;
        r.query = form(ex.getRequestURI().getRawQuery());
        r.me = memberOf(ex.getRequestHeaders().getFirst("Authorization"));
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (type.contains("json") && !text.isBlank()) {
            r.rawBody = JsonParser.parseString(text);
            if (r.rawBody.isJsonObject()) r.body = r.rawBody.getAsJsonObject();
        } else if (type.contains("x-www-form-urlencoded")) {
            for (Map.Entry<String, String> e : form(text).entrySet()) r.body.addProperty(e.getKey(), e.getValue());
        } else if (type.contains("octet-stream")) {
            r.files.add(bytes);
        } else if (type.contains("multipart/form-data")) {
            // The file parts of the form: the bytes after each part's headers, up to the next boundary;
            // the other parts are fields of the body (e.g. a picture's pairID).
            String all = new String(bytes, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote("--" + type.replaceFirst(".*boundary=", "")))) {
                int start = part.indexOf("\r\n\r\n");
                if (start >= 0 && part.substring(0, start).contains("filename=")) {
                    r.files.add(part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                } else if (start >= 0 && part.substring(0, start).contains("name=\"")) {
                    String field = part.substring(0, start).replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                    r.body.addProperty(field, new String(part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        // The interceptor of the app's client names the handler method; fall back to the path.
        String named = ex.getRequestHeaders().getFirst("X-Handler-Method");
        named = named == null ? null : URLDecoder.decode(named, "UTF-8");
        int best = -1;
        for (Route route : routes) {
            Map<String, String> p = route.match(r.verb, r.segs);
            if (p == null) continue;
            int score = route.literals() * 2 + (route.name().equals(named) ? 1 : 0);
            if (score > best) {
                best = score;
                r.route = route;
                r.params = p;
            }
        }
        // "me" in a path is the caller.
        for (int i = 0; i < r.segs.length; i++) {
            if (r.segs[i].equals("me") && r.me != null) r.segs[i] = r.me;
            // A member's alias ID in place of the member ID (the profile link by alias) names that member.
            String seg = r.segs[i];
            JsonElement byAlias = i == 1 && r.segs[0].equals("members") && !entities.containsKey(seg) ? find("members", o -> seg.equals(str(o, "aliasID"))) : null;
            if (byAlias != null) r.segs[i] = str(byAlias.getAsJsonObject(), "id");
        }
        r.path = String.join("/", r.segs);
        return r;
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) m.put(URLDecoder.decode(kv, "UTF-8"), "");
            else m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    // ------------------------------------------------------------------ the rules

    private static Answer answer(Req r) {
        String name = r.route.handler.getName();
        String t = String.join("/", r.route.segments);
        boolean needsAuth = false;
        for (Annotation[] ps : r.route.handler.getParameterAnnotations()) {
            for (Annotation a : ps) {
                if (a.annotationType().getSimpleName().equals("Header") && a.toString().contains("Authorization")) needsAuth = true;
            }
        }
        if (t.startsWith("auth/")) return auth(r, t);
        if (needsAuth && (r.me == null || !entities.containsKey(r.me))) return new Answer(401, 401, JsonNull.INSTANCE);
        if (r.verb.equals("GET")) return read(r, t);
        if (t.startsWith("iap/") && !t.equals("iap/handshake")) {
            // No purchase passes here: the billing stand-in pays nothing, so checkouts are refused.
            return new Answer(400, 400, JsonNull.INSTANCE);
        }
        Answer a = write(r, t);
        // Success codes as the callers check them: the old Call writes and the member writes
        // answer HTTP 202; the other Rx writes answer HTTP 200 with 202 in the envelope.
        if (a.http == 0) {
            a.http = (!r.route.rx || r.route.handler.getDeclaringClass().getSimpleName().equals("MemberHandler")) ? 202 : 200;
            if (a.code == 0) a.code = 202;
        }
        if (r.route.handler.getDeclaringClass().getSimpleName().equals("PostHandler") && a.code == 202) {
            // The story screens check HTTP 200 and code 200 on their writes.
            a.http = 200;
            a.code = 200;
        }
        if (name.equals("postMeetupCreateRx3") && a.code == 202) {
            a.http = 200;
            a.code = 200;
        }
        return a;
    }

    private static Answer auth(Req r, String t) {
        String phone = str(r.body, "phoneNumber");
        String key = (str(r.body, "phoneCode") + phone).replaceAll("[^0-9]", "");
        JsonObject member = phone == null ? null : memberByPhone(key);
        switch (t) {
            case "auth/phone":
            case "auth/voice-code": {
                if (member == null) return new Answer(404, 404, JsonNull.INSTANCE);
                String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
                smsCodes.put(key, code);
                smsCodes.put(phone.replaceAll("[^0-9]", ""), code);
                System.out.println("[standin] sign-in code for +" + key + ": " + code + " (no SMS sent)");
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "auth/register": {
                if (member != null) return new Answer(500, 500, JsonNull.INSTANCE);
                JsonObject m = new JsonObject();
                m.addProperty("phoneCode", str(r.body, "phoneCode"));
                m.addProperty("phoneNumber", phone);
                m.addProperty("email", str(r.body, "email"));
                m.addProperty("profileStatus", "Newbi");
                m.addProperty("introduction", "");
                m.addProperty("giftPoint", 0);
                m.addProperty("glass", 0);
                add("members", "member", m, null);
                return new Answer(202, 202, JsonNull.INSTANCE);
            }
            case "auth/tokens": {
                String code = str(r.body, "verifyCode");
                if (member == null || code == null || !code.equals(smsCodes.get(key))) {
                    return new Answer(403, 403, JsonNull.INSTANCE);
                }
                smsCodes.remove(key);
                return new Answer(200, 200, tokensFor(member.get("id").getAsString()));
            }
            case "auth/tokens/refresh": {
                if (r.me == null || !entities.containsKey(r.me)) return new Answer(401, 401, JsonNull.INSTANCE);
                JsonObject o = tokensFor(r.me);
                return new Answer(200, 200, o);
            }
            default:
                return new Answer(404, 404, JsonNull.INSTANCE);
        }
    }

    private static Answer read(Req r, String t) {
        String me = r.me;
        JsonElement data;
        switch (t) {
            case "members/me/register-status": {
                JsonObject m = entities.get(me);
                JsonObject o = new JsonObject();
                o.add("profileStatus", m.get("profileStatus"));
                return new Answer(200, 200, o);
            }
            case "members/me/follow/recommend": {
                // Members to follow: everyone else the member doesn't follow yet.
                JsonArray follows = follows(me, null);
                JsonArray lists = new JsonArray();
                for (JsonElement m : filter("members", o -> !str(o, "id").equals(me) && !follows.contains(new JsonPrimitive(str(o, "id"))))) {
                    JsonObject item = new JsonObject();
                    item.add("memberID", m.getAsJsonObject().get("id"));
                    item.add("nickName", m.getAsJsonObject().get("nickname"));
                    item.addProperty("coverUrl", cover(str(m.getAsJsonObject(), "id")));
                    lists.add(item);
                }
                JsonObject o = new JsonObject();
                o.add("lists", lists);
                return new Answer(200, 200, o);
            }
            case "members/alias/{aliasID}/exist":
                // Found (200) when a member has the alias ID, else 404.
                if (find("members", o -> r.segs[2].equalsIgnoreCase(str(o, "aliasID"))) == null) {
                    return new Answer(404, 404, JsonNull.INSTANCE);
                }
                return new Answer(200, 200, JsonNull.INSTANCE);
            case "members/me/credits": {
                // Every member starts unpaid: no vip, biz or pro period. The credits are the member's own,
                // one free claim of each kind a day, restocked at midnight UTC.
                JsonObject o = new JsonObject();
                JsonObject m = entities.get(me);
                for (String kind : new String[]{"Meetup", "Approve"}) {
                    o.addProperty("credit" + kind, m.has("credit" + kind) ? m.get("credit" + kind).getAsInt() : 0);
                    o.addProperty("credit" + kind + "Limit", kind.equals("Meetup") ? CREDIT_MEETUP_LIMIT : CREDIT_APPROVE_LIMIT);
                    o.addProperty("credit" + kind + "Add", kind.equals("Meetup") ? 1 : 5);
                    o.addProperty("isCredit" + kind + "Claimable", !today().equals(str(m, "credit" + kind + "ClaimedOn")));
                }
                o.addProperty("restockAt", java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1) + "T00:00:00Z");
                return new Answer(200, 200, o);
            }
            case "iap/meetups/{meetupID}/period": {
                // A highlight period is open for a meetup the server holds, when it starts before it ends.
                JsonObject o = new JsonObject();
                String from = r.query.getOrDefault("startAt", ""), to = r.query.getOrDefault("endAt", "");
                o.addProperty("isAvailable", entities.containsKey(r.segs[2]) && from.compareTo(to) < 0);
                return new Answer(200, 200, o);
            }
            case "members/witness/one": {
                // The newest witness of the asked tier ("vip" or "biz").
                JsonElement list = docs.get("members/witness/" + r.query.get("type"));
                data = list == null || list.getAsJsonArray().isEmpty() ? null : list.getAsJsonArray().get(0);
                break;
            }
            case "iap/subscriptions/discount": {
                // A flash sale is offered to its members and runs its hours from a member's first look at it;
                // the first one not ended, with its seconds left.
                JsonObject o = new JsonObject();
                JsonElement sales = docs.get("iap/subscriptions/discount");
                for (JsonElement id : sales == null ? new JsonArray() : sales.getAsJsonArray()) {
                    if (!entities.get(id.getAsString()).getAsJsonArray("memberIDs").contains(new JsonPrimitive(me))) continue;
                    String seen = "iap/subscriptions/discount/" + id.getAsString() + "/" + me;
                    docs.putIfAbsent(seen, new JsonPrimitive(System.currentTimeMillis()));
                    long sec = entities.get(id.getAsString()).get("hours").getAsLong() * 3600 - (System.currentTimeMillis() - docs.get(seen).getAsLong()) / 1000;
                    if (sec > 0 && !o.has("sec")) {
                        o.add("ID", id);
                        o.addProperty("isSubscriptionsDiscount", true);
                        o.addProperty("sec", sec);
                    }
                }
                return new Answer(200, 200, o);
            }
            case "matches/boost/period": {
                // Seconds left of the member's boosts redeemed so far ("boost_<hours>"), run one after another.
                long end = 0;
                JsonArray boosts = filter("redeems/boosts", o -> me.equals(str(o, "memberID")) && String.valueOf(str(o, "categoryID")).startsWith("boost_"));
                for (int i = boosts.size() - 1; i >= 0; i--) {
                    JsonElement e = boosts.get(i);
                    long at = java.time.LocalDateTime.parse(str(e.getAsJsonObject(), "createdAt")).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
                    end = Math.max(end, at) + Long.parseLong(str(e.getAsJsonObject(), "categoryID").substring(6)) * 3600;
                }
                long left = end - System.currentTimeMillis() / 1000;
                JsonObject o = new JsonObject();
                o.addProperty("reciprocalSec", Math.max(0, left));
                return new Answer(200, left > 0 ? 200 : 202, o);
            }
            case "members/me/points":
            case "redeems/shelves": {
                JsonObject o = new JsonObject();
                o.add("giftPoint", entities.get(me).get("giftPoint"));
                o.add("currentGiftPoint", entities.get(me).get("giftPoint"));
                o.add("points", entities.get(me).get("giftPoint"));
                o.add("offShelfs", docs.getOrDefault("redeems/shelves", new JsonArray()));
                // The shelf pages until an empty page; a type other than "all" keeps its items.
                String type = r.query.get("type");
                if (t.equals("redeems/shelves")) {
                    int page = r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1;
                    o.addProperty("page", page);
                    o.add("offShelfs", page > 1 ? new JsonArray()
                            : filter("redeems/shelves", s -> type == null || type.equals("all") || type.equals(str(s, "type"))));
                }
                return new Answer(200, 200, o);
            }
            case "meetups":
            case "news/meetups/hot":
                data = meetupList(r.query);
                break;
            case "members/{memberID}/meetups": {
                // The member's meetups, each with the member's role: hosted, or joined (an accepted apply).
                JsonArray list = new JsonArray();
                for (JsonElement e : filter("meetups", o -> true)) {
                    JsonObject mt = e.getAsJsonObject().deepCopy();
                    boolean joined = !filter("meetups/" + str(mt, "id") + "/applies",
                            o -> r.segs[1].equals(str(o, "memberID")) && "Joined".equals(str(o, "guestStatus"))).isEmpty();
                    mt.addProperty("role", r.segs[1].equals(str(mt, "hostID")) ? "host" : "joined");
                    JsonArray covers = mt.get("covers") instanceof JsonArray ? mt.getAsJsonArray("covers") : new JsonArray();
                    mt.addProperty("coverUrl", covers.isEmpty() ? "" : baseUrl + "/uploads/" + covers.get(0).getAsString());
                    if (r.segs[1].equals(str(mt, "hostID")) || joined) list.add(mt);
                }
                // The owner's meetup-history switch (kept under configurations): public unless turned off.
                JsonObject owner = entities.get(r.segs[1]);
                JsonElement open = owner != null && owner.get("configurations") instanceof JsonObject ? owner.getAsJsonObject("configurations").get("isMeetupHistoryPublic") : null;
                JsonObject records = new JsonObject();
                records.addProperty("isMeetupHistoryPublic", open == null || open.getAsBoolean());
                records.add("meetups", list);
                data = records;
                break;
            }
            case "members/{memberID}/posts":
                data = filter("posts", o -> r.segs[1].equals(str(o, "memberID")));
                break;
            case "meetups/collects": {
                // The meetups the caller collected, as the collected list reads them.
                JsonArray lists = new JsonArray();
                for (JsonElement e : filter("meetups", o -> !o.has("deleted") && docs.get("meetups/" + str(o, "id") + "/collect") instanceof JsonArray
                        && ((JsonArray) docs.get("meetups/" + str(o, "id") + "/collect")).contains(new JsonPrimitive(me)))) {
                    JsonObject m = e.getAsJsonObject();
                    JsonObject meetup = new JsonObject();
                    meetup.addProperty("meetupId", str(m, "id"));
                    meetup.addProperty("title", str(m, "title"));
                    meetup.add("startOn", m.get("startOn"));
                    JsonArray covers = m.get("covers") instanceof JsonArray ? m.getAsJsonArray("covers") : new JsonArray();
                    meetup.addProperty("cover", covers.isEmpty() ? "" : covers.get(0).getAsString());
                    JsonObject signup = new JsonObject();
                    signup.addProperty("labelType", me.equals(str(m, "hostID")) ? "host" : "");
                    JsonObject item = new JsonObject();
                    item.addProperty("ID", str(m, "id"));
                    item.add("meetup", meetup);
                    item.add("signupInfo", signup);
                    item.addProperty("isDisplay", true);
                    lists.add(item);
                }
                JsonObject o = new JsonObject();
                o.addProperty("page", 1);
                o.addProperty("pages", 1);
                o.addProperty("amount", lists.size());
                o.add("lists", lists);
                data = o;
                break;
            }
            case "meetups/{meetupID}/collect": {
                JsonElement who = docs.get("meetups/" + r.segs[1] + "/collect");
                JsonObject o = new JsonObject();
                o.addProperty("isCollect", who instanceof JsonArray && ((JsonArray) who).contains(new JsonPrimitive(me)));
                data = o;
                break;
            }
            case "meetups/{meetupID}": {
                // A meetup's covers are read as the URLs of the uploaded files.
                JsonObject m = entities.containsKey(r.segs[1]) ? entities.get(r.segs[1]).deepCopy() : null;
                if (m == null) return new Answer(404, 404, JsonNull.INSTANCE);
                if (m.get("covers") instanceof JsonArray) {
                    JsonArray urls = new JsonArray();
                    m.getAsJsonArray("covers").forEach(c -> urls.add(baseUrl + "/uploads/" + c.getAsString()));
                    m.add("covers", urls);
                }
                data = m;
                break;
            }
            case "meetups/{meetupID}/applicants": {
                // The applicants, each with the text it sent, and the counts the host's page keeps:
                // all sign-ups and those approved.
                JsonArray applicants = filter("meetups/" + r.segs[1] + "/applies", o -> true);
                JsonObject o = new JsonObject();
                o.addProperty("amount", applicants.size());
                o.addProperty("amountSignup", applicants.size());
                o.addProperty("amountApprove", filter("meetups/" + r.segs[1] + "/applies", a -> "Joined".equals(str(a, "guestStatus"))).size());
                o.add("applicants", applicants);
                data = o;
                break;
            }
            case "meetups/{meetupID}/applies/{memberID}/reply": {
                // The host's replies to the member's sign-up, with the host and the meetup.
                JsonObject m = entities.containsKey(r.segs[1]) ? entities.get(r.segs[1]).deepCopy() : null;
                if (m == null) return new Answer(200, 404, JsonNull.INSTANCE);
                JsonArray covers = m.get("covers") instanceof JsonArray ? m.getAsJsonArray("covers") : new JsonArray();
                m.addProperty("cover", covers.isEmpty() ? "" : baseUrl + "/uploads/" + covers.get(0).getAsString());
                JsonObject o = new JsonObject();
                o.add("host", entities.get(str(m, "hostID")));
                o.add("meetup", m);
                o.add("replies", docs.getOrDefault("meetups/" + r.segs[1] + "/applies/" + r.segs[3] + "/replies", new JsonArray()));
                data = o;
                break;
            }
            case "meetups/{meetupID}/participants/v2": {
                // The meetup's host and joined guests, each with the member's profile.
                JsonArray lists = new JsonArray();
                for (String id : meetupMembers(r.segs[1])) {
                    JsonObject item = new JsonObject();
                    item.addProperty("isHost", id.equals(str(entities.get(r.segs[1]), "hostID")));
                    item.add("member", entities.get(id));
                    lists.add(item);
                }
                JsonObject o = new JsonObject();
                o.addProperty("amount", lists.size());
                o.add("lists", lists);
                data = o;
                break;
            }
            case "meetups/invitations/received":
            case "meetups/invitations/received/{inviteID}": {
                // The invitations sent to the caller and not cleared, or one of them.
                JsonArray lists = new JsonArray();
                for (JsonElement e : filter("meetups/invitations", o -> me.equals(str(o, "receiverID")) && !o.has("cleared"))) {
                    JsonObject i = e.getAsJsonObject();
                    JsonObject sender = entities.get(str(i, "memberID"));
                    JsonObject member = new JsonObject();
                    member.addProperty("memberId", str(sender, "id"));
                    member.addProperty("nickName", str(sender, "nickname"));
                    member.addProperty("cover", str(sender, "avatar"));
                    member.add("identity", sender.get("identity"));
                    JsonObject rsvps = i.deepCopy();
                    rsvps.addProperty("rsvpID", str(i, "id"));
                    JsonObject meetup = new JsonObject();
                    meetup.addProperty("meetupId", str(i, "meetupID"));
                    JsonObject m = entities.getOrDefault(str(i, "meetupID"), new JsonObject());
                    JsonArray covers = m.has("covers") ? m.getAsJsonArray("covers") : new JsonArray();
                    meetup.addProperty("title", str(m, "title"));
                    meetup.addProperty("cover", covers.isEmpty() ? "" : baseUrl + "/uploads/" + covers.get(0).getAsString());
                    JsonObject row = new JsonObject();
                    row.add("member", member);
                    row.add("rsvps", rsvps);
                    row.add("meetup", meetup);
                    if (r.segs.length == 3) lists.add(row);
                    else if (r.segs[3].equals(str(i, "id"))) return new Answer(200, 200, row);
                }
                if (r.segs.length > 3) return new Answer(404, 404, JsonNull.INSTANCE);
                JsonObject o = new JsonObject();
                o.addProperty("page", 1);
                o.addProperty("pages", 1);
                o.addProperty("amount", lists.size());
                o.add("lists", lists);
                return new Answer(200, 200, o);
            }
            case "meetups/{meetupID}/invitations/targets": {
                // Members the host may invite: everyone else, with the follow relations.
                JsonArray fans = follows(null, me);
                JsonArray followed = follows(me, null);
                JsonArray lists = new JsonArray();
                for (JsonElement e : filter("members", o -> !me.equals(str(o, "id")))) {
                    JsonObject m = e.getAsJsonObject();
                    JsonObject member = new JsonObject();
                    member.addProperty("memberId", str(m, "id"));
                    member.addProperty("nickName", str(m, "nickname"));
                    member.addProperty("aliasID", str(m, "aliasID"));
                    member.addProperty("cover", str(m, "avatar"));
                    JsonObject row = new JsonObject();
                    row.add("member", member);
                    row.addProperty("isFan", fans.contains(m.get("id")));
                    row.addProperty("isFollower", followed.contains(m.get("id")));
                    row.addProperty("isFriend", fans.contains(m.get("id")) && followed.contains(m.get("id")));
                    lists.add(row);
                }
                JsonObject o = new JsonObject();
                o.addProperty("page", Integer.parseInt(r.query.getOrDefault("page", "1")));
                o.addProperty("pages", 1);
                o.addProperty("amountMember", lists.size());
                o.addProperty("amountSend", filter("meetups/invitations", i -> me.equals(str(i, "memberID")) && r.segs[1].equals(str(i, "meetupID"))).size());
                o.add("lists", o.get("page").getAsInt() > 1 ? new JsonArray() : lists);
                return new Answer(200, 200, o);
            }
            case "meetups/{meetupID}/comments": {
                // A meetup's comments, less those the host hid.
                JsonArray lists = filter("meetups/" + r.segs[1] + "/comments", o -> !o.has("hidden"));
                JsonObject o = new JsonObject();
                o.addProperty("amount", lists.size());
                o.add("lists", lists);
                data = o;
                break;
            }
            case "meetups/{meetupID}/reviews":
            case "meetups/{meetupID}/reviews/host": {
                // The members the caller reviews on a meetup (for the host, the guests): the
                // caller's score and comment for each, and the attendance the host marked.
                JsonArray reviews = new JsonArray();
                for (String id : meetupMembers(r.segs[1])) {
                    if (id.equals(me)) continue;
                    JsonObject m = entities.get(id);
                    JsonObject given = entities.get("review-" + r.segs[1] + "-" + me + "-" + id);
                    JsonElement apply = find("meetups/" + r.segs[1] + "/applies", o -> id.equals(str(o, "memberID")));
                    JsonObject row = new JsonObject();
                    row.addProperty("id", id);
                    row.addProperty("nickname", str(m, "nickname"));
                    row.addProperty("avatar", str(m, "avatar"));
                    row.addProperty("city", str(m, "city"));
                    row.add("age", m.get("age"));
                    row.add("identity", m.get("identity"));
                    row.addProperty("score", given == null ? 0 : given.get("score").getAsInt());
                    row.addProperty("comment", given == null ? "" : str(given, "comments"));
                    row.addProperty("isAttended", apply != null && "true".equals(str(apply.getAsJsonObject(), "isAttended")));
                    reviews.add(row);
                }
                JsonObject o = new JsonObject();
                o.add("reviews", reviews);
                data = o;
                break;
            }
            case "meetups/{meetupID}/random-post": {
                // A story linked to the meetup, else nothing found.
                JsonElement s = find("posts", o -> r.segs[1].equals(str(o, "meetupID")));
                if (s == null) return new Answer(404, 404, JsonNull.INSTANCE);
                JsonObject p = story(s.getAsJsonObject(), me);
                JsonObject author = entities.get(str(p, "memberID"));
                p.addProperty("postID", str(p, "id"));
                p.addProperty("nickName", str(author, "nickname"));
                p.addProperty("avatarCover", str(author, "avatar"));
                p.addProperty("displayIdentity", "");
                p.addProperty("additionalHyperLink", "");
                p.addProperty("additionalImageURL", "");
                p.add("locked", p.get("isNeedUnlock"));
                data = p;
                break;
            }
            case "meetups/{meetupID}/posts": {
                // The stories linked to the meetup, one page.
                JsonArray list = new JsonArray();
                for (JsonElement p : filter("posts", o -> r.segs[1].equals(str(o, "meetupID")))) {
                    list.add(story(p.getAsJsonObject(), me));
                }
                JsonObject o = new JsonObject();
                o.addProperty("amount", list.size());
                o.add("postList", list);
                data = o;
                break;
            }
            case "meetups/{meetupID}/random-others": {
                // The other meetups still on.
                JsonArray others = meetupList(new LinkedHashMap<>());
                others.asList().removeIf(o -> r.segs[1].equals(str(o.getAsJsonObject(), "id")));
                JsonObject o = new JsonObject();
                o.add("lists", others);
                data = o;
                break;
            }
            case "meetups/{meetupID}/applies/me":
            case "meetups/{meetupID}/applies/{memberID}": {
                String who = r.segs[3];
                data = find("meetups/" + r.segs[1] + "/applies", o -> who.equals(str(o, "memberID")));
                if (data == null && entities.containsKey(r.segs[1]) && who.equals(str(entities.get(r.segs[1]), "hostID"))) {
                    // The host's own status on the meetup.
                    data = JsonParser.parseString("{\"guestStatus\":\"Host\"}");
                }
                if (data == null) return new Answer(404, 404, JsonNull.INSTANCE);
                break;
            }
            case "messenger/sockets": {
                // The meetup rooms the caller belongs to: as host or as a joined guest.
                JsonArray ids = new JsonArray();
                for (JsonElement meetup : filter("meetups", o -> meetupMembers(str(o, "id")).contains(me))) {
                    ids.add(str(meetup.getAsJsonObject(), "id"));
                }
                JsonObject o = new JsonObject();
                o.add("subscribeList", ids);
                return new Answer(200, 200, o);
            }
            case "messenger/meetups/{meetupID}/members": {
                JsonObject meetup = entities.get(r.segs[2]);
                if (meetup == null) return new Answer(404, 404, JsonNull.INSTANCE);
                JsonArray members = new JsonArray();
                for (String id : meetupMembers(r.segs[2])) {
                    if (entities.containsKey(id)) members.add(entities.get(id));
                }
                JsonObject o = new JsonObject();
                o.addProperty("chatroomName", str(meetup, "title"));
                o.addProperty("chatroomType", "Meetup");
                o.addProperty("memberAmount", members.size());
                o.addProperty("closeTime", str(meetup, "startOn"));
                o.add("members", members);
                return new Answer(200, 200, o);
            }
            case "messenger/friends/{memberID}/logs": {
                // Both directions of the pair, newest first, from the time "before" (seconds) on.
                String friend = r.segs[2];
                long since = Long.parseLong(r.query.getOrDefault("before", "0"));
                JsonArray both = filter("messenger/OneToOne/" + friend + "/messages", o -> me.equals(str(o, "senderID")) && seconds(str(o, "createdAt")) >= since);
                both.addAll(filter("messenger/OneToOne/" + me + "/messages", o -> friend.equals(str(o, "senderID")) && seconds(str(o, "createdAt")) >= since));
                List<JsonElement> sorted = new ArrayList<>();
                both.forEach(sorted::add);
                sorted.sort((a, b) -> String.valueOf(str(b.getAsJsonObject(), "createdAt")).compareTo(String.valueOf(str(a.getAsJsonObject(), "createdAt"))));
                data = GSON.toJsonTree(sorted);
                break;
            }
            case "messenger/friends/{memberID}/members": {
                JsonObject friend = entities.get(r.segs[2]);
                if (friend == null) return new Answer(404, 404, JsonNull.INSTANCE);
                JsonArray members = new JsonArray();
                members.add(entities.get(me));
                members.add(friend);
                JsonObject o = new JsonObject();
                o.addProperty("chatroomName", str(friend, "nickname"));
                o.addProperty("chatroomType", "OneToOne");
                o.addProperty("memberAmount", 2);
                o.add("members", members);
                return new Answer(200, 200, o);
            }
            case "messenger/chatrooms/meetups": {
                // The caller's meetup rooms, each with its newest message and the others' messages since the caller's last.
                JsonArray rooms = new JsonArray();
                for (JsonElement e : filter("meetups", o -> meetupMembers(str(o, "id")).contains(me))) {
                    JsonObject meetup = e.getAsJsonObject();
                    JsonArray log = filter("messenger/Meetup/" + str(meetup, "id") + "/messages", o -> true);
                    // A room the caller hid stays out of the list until a new message arrives.
                    if (new JsonPrimitive(log.size()).equals(docs.get("messenger/hidden/" + me + "/" + str(meetup, "id")))) continue;
                    JsonObject room = chatroom(log, me);
                    JsonObject m = new JsonObject();
                    m.addProperty("meetupId", str(meetup, "id"));
                    m.addProperty("title", str(meetup, "title"));
                    JsonArray covers = meetup.has("covers") ? meetup.getAsJsonArray("covers") : new JsonArray();
                    m.addProperty("cover", covers.isEmpty() ? "" : baseUrl + "/uploads/" + covers.get(0).getAsString());
                    room.add("meetup", m);
                    room.addProperty("memberAmount", String.valueOf(meetupMembers(str(meetup, "id")).size()));
                    rooms.add(room);
                }
                JsonObject o = new JsonObject();
                o.add("chatroomList", rooms);
                data = o;
                break;
            }
            case "messenger/chatrooms/friends": {
                // The caller's one-to-one rooms: every member the caller wrote to or got a message from.
                java.util.Set<String> friends = new java.util.LinkedHashSet<>();
                for (JsonElement e : filter("messenger/OneToOne/" + me + "/messages", o -> true)) friends.add(str(e.getAsJsonObject(), "senderID"));
                for (String key : docs.keySet()) {
                    String[] s = key.split("/");
                    if (s.length == 4 && key.startsWith("messenger/OneToOne/") && s[3].equals("messages")
                            && filter(key, o -> me.equals(str(o, "senderID"))).size() > 0) friends.add(s[2]);
                }
                friends.remove(me);
                JsonArray rooms = new JsonArray();
                for (String friend : friends) {
                    JsonObject f = entities.get(friend);
                    if (f == null) continue;
                    JsonArray both = filter("messenger/OneToOne/" + friend + "/messages", o -> me.equals(str(o, "senderID")));
                    both.addAll(filter("messenger/OneToOne/" + me + "/messages", o -> friend.equals(str(o, "senderID"))));
                    List<JsonElement> sorted = new ArrayList<>();
                    both.forEach(sorted::add);
                    sorted.sort((a, b) -> String.valueOf(str(b.getAsJsonObject(), "createdAt")).compareTo(String.valueOf(str(a.getAsJsonObject(), "createdAt"))));
                    if (new JsonPrimitive(sorted.size()).equals(docs.get("messenger/hidden/" + me + "/" + friend))) continue;
                    JsonObject room = chatroom(GSON.toJsonTree(sorted).getAsJsonArray(), me);
                    JsonObject m = new JsonObject();
                    m.addProperty("memberID", friend);
                    m.addProperty("nickName", str(f, "nickname"));
                    m.addProperty("avatar", cover(friend));
                    room.add("member", m);
                    room.addProperty("memberAmount", "2");
                    rooms.add(room);
                }
                JsonObject o = new JsonObject();
                o.add("chatroomList", rooms);
                data = o;
                break;
            }
            case "daily-friends/{receiverID}/mute":
            case "notifications/chatrooms/{receiverID}": {
                // The caller's own mute switch of the room.
                JsonObject o = new JsonObject();
                o.addProperty("isMute", docs.containsKey("mutes/" + me + "/" + r.segs[r.segs[0].equals("daily-friends") ? 1 : 2]));
                data = o;
                break;
            }
            case "messenger/meetups/{meetupID}/logs":
                // The log from the time "before" (seconds) on, as the room asks it (0: all).
                data = filter("messenger/Meetup/" + r.segs[2] + "/messages", o -> seconds(str(o, "createdAt")) >= Long.parseLong(r.query.getOrDefault("before", "0")));
                break;
            case "daily-friends/{receiverID}/records":
            case "daily-friends/{receiverID}/records/after/{messageID}": {
                // A page of 50, oldest first: the newest before the time "before", or those after the message.
                List<JsonElement> log = new ArrayList<>();
                filter("daily-friends/" + r.segs[1] + "/messages", o -> true).forEach(e -> log.add(0, e));
                int from = 0;
                for (int i = 0; r.segs.length > 3 && i < log.size(); i++) {
                    if (r.segs[4].equals(str(log.get(i).getAsJsonObject(), "id"))) from = i + 1;
                }
                int to = log.size();
                while (r.segs.length == 3 && to > 0 && String.valueOf(str(log.get(to - 1).getAsJsonObject(), "createdAt")).compareTo(r.query.getOrDefault("before", "")) > 0) to--;
                data = GSON.toJsonTree(r.segs.length > 3 ? log.subList(from, Math.min(log.size(), from + 50)) : log.subList(Math.max(0, to - 50), to));
                break;
            }
            case "daily-friends": {
                // The caller's daily pair still open: the other member, the seconds left, the newest message and the others' unread.
                JsonElement pair = find("daily-friends", o -> o.get("memberIDs").getAsJsonArray().contains(new JsonPrimitive(me)) && String.valueOf(str(o, "endsAt")).compareTo(now()) > 0);
                if (pair == null) return new Answer(404, 404, JsonNull.INSTANCE);
                String id = str(pair.getAsJsonObject(), "id");
                JsonObject other = entities.get(pairMember(id, me));
                JsonArray log = filter("daily-friends/" + id + "/messages", o -> true);
                JsonObject o = new JsonObject();
                o.addProperty("pairID", id);
                o.addProperty("memberID", str(other, "id"));
                o.addProperty("name", str(other, "nickname"));
                o.addProperty("photoUrl", other.has("avatar") ? str(other, "avatar") : "");
                o.addProperty("countSec", seconds(str(pair.getAsJsonObject(), "endsAt")) - System.currentTimeMillis() / 1000);
                if (log.size() > 0) o.add("lastMessageTimeStamp", log.get(0).getAsJsonObject().get("createdAt"));
                o.addProperty("unRead", String.valueOf(chatroom(log, me).get("unread").getAsInt()));
                data = o;
                break;
            }
            case "daily-friends/{receiverID}/room": {
                JsonObject other = entities.get(String.valueOf(pairMember(r.segs[1], me)));
                if (other == null) return new Answer(404, 404, JsonNull.INSTANCE);
                JsonArray members = new JsonArray();
                members.add(entities.get(me));
                members.add(other);
                JsonObject o = new JsonObject();
                o.addProperty("chatroomName", str(other, "nickname"));
                o.addProperty("chatroomType", "Pair");
                o.addProperty("memberAmount", 2);
                o.add("members", members);
                return new Answer(200, 200, o);
            }
            case "members/{memberID}/profile/info": {
                // The member; its own private part for the member itself, the caller's follow for another.
                JsonObject m = entities.get(r.segs[1]);
                if (m == null) return new Answer(404, 404, JsonNull.INSTANCE);
                JsonObject o = m.deepCopy();
                if (r.segs[1].equals(me)) {
                    JsonObject self = m.deepCopy();
                    // The member's glasses, where the app reads them.
                    self.add("amountWines", m.get("glass"));
                    o.add("onlySelf", self);
                } else {
                    // The caller's visit, kept for the member's visitor list.
                    relation("members/" + r.segs[1] + "/visitors", me, true);
                    JsonObject other = new JsonObject();
                    other.addProperty("followStatus", follows(me, null).contains(new JsonPrimitive(r.segs[1])) ? 1 : 0);
                    // Friends (2): a "member<>member" pair of the friends list, either way round; else an open
                    // invitation the caller sent (1) or got from the member (3).
                    JsonArray friends = docs.get("friends") instanceof JsonArray ? (JsonArray) docs.get("friends") : new JsonArray();
                    boolean friend = friends.contains(new JsonPrimitive(me + "<>" + r.segs[1])) || friends.contains(new JsonPrimitive(r.segs[1] + "<>" + me));
                    boolean sent = find("friend-invitations", i -> me.equals(str(i, "memberID")) && r.segs[1].equals(str(i, "targetID")) && !i.has("status")) != null;
                    boolean received = find("friend-invitations", i -> r.segs[1].equals(str(i, "memberID")) && me.equals(str(i, "targetID")) && !i.has("status")) != null;
                    other.addProperty("friendStatus", friend ? 2 : sent ? 1 : received ? 3 : 0);
                    o.add("onlyOther", other);
                }
                JsonObject social = new JsonObject();
                social.addProperty("amountFans", follows(null, r.segs[1]).size());
                social.addProperty("amountFollow", follows(r.segs[1], null).size());
                // Friends from the friends list; meetups as the member's meetup list counts them (hosted or joined).
                social.addProperty("amountFriend", friendsOf(r.segs[1]).size());
                social.addProperty("amountMeetup", filter("meetups", mt -> meetupMembers(str(mt, "id")).contains(r.segs[1])).size());
                o.add("socialAmount", social);
                o.add("avatars", photos(r.segs[1]));
                data = o;
                break;
            }
            case "members/{memberID}/avatars": {
                // The photos' file names, which the app makes into URLs.
                JsonArray files = new JsonArray();
                photos(r.segs[1]).forEach(url -> files.add(file(url)));
                JsonObject o = new JsonObject();
                o.add("avatars", files);
                data = o;
                break;
            }
            case "members/{memberID}/blocks": {
                // Members whose block list (members/<id>/block, written by POST) holds this member.
                JsonArray out = new JsonArray();
                for (Map.Entry<String, JsonElement> e : docs.entrySet()) {
                    String[] s = e.getKey().split("/");
                    if (s.length == 3 && s[0].equals("members") && s[2].equals("block") && e.getValue().isJsonArray()
                            && e.getValue().getAsJsonArray().contains(new JsonPrimitive(r.segs[1]))) out.add(s[1]);
                }
                data = out;
                break;
            }
            case "notifications/friend-invitations": {
                // Friend invitations sent to the member and not answered yet, with the sender's avatar.
                JsonArray list = new JsonArray();
                for (JsonElement e : filter("friend-invitations", o -> me.equals(str(o, "targetID")) && !o.has("status"))) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.add("avatar", entities.get(str(o, "memberID")).get("avatar"));
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("notifications", list);
                data = o;
                break;
            }
            case "members/{memberID}/friend/invitation": {
                // The latest invitation that member sent to the caller; status 0 while unanswered.
                JsonElement inv = find("friend-invitations", o -> r.segs[1].equals(str(o, "memberID")) && me.equals(str(o, "targetID")));
                if (inv == null) return new Answer(404, 404, JsonNull.INSTANCE);
                JsonObject o = inv.getAsJsonObject().deepCopy();
                o.add("avatar", entities.get(r.segs[1]).get("avatar"));
                o.add("identity", entities.get(r.segs[1]).get("identity"));
                if (!o.has("status")) o.addProperty("status", 0);
                data = o;
                break;
            }
            case "members/visitors": {
                // Members who opened the caller's profile, the latest visit first.
                JsonElement seen = docs.get("members/" + me + "/visitors");
                JsonArray list = new JsonArray();
                for (int i = seen == null ? -1 : seen.getAsJsonArray().size() - 1; i >= 0; i--) {
                    String id = seen.getAsJsonArray().get(i).getAsString();
                    JsonObject v = new JsonObject();
                    v.addProperty("ID", id);
                    // The row's name, and the cover's file name, which the app makes into the photo's URL.
                    v.add("nickname", entities.get(id).get("nickname"));
                    v.add("avatar", file(new JsonPrimitive(cover(id))));
                    list.add(v);
                }
                JsonObject o = new JsonObject();
                o.add("visitors", list);
                data = o;
                break;
            }
            case "members/me/friends":
                data = friendsOf(me);
                break;
            case "members/{memberID}/friends/amount":
                data = amount(friendsOf(r.segs[1]).size());
                break;
            case "members/{memberID}/fans":
                data = follows(null, r.segs[1]);
                break;
            case "members/me/following":
                data = follows(me, null);
                break;
            case "members/{memberID}/fans/amount":
                data = amount(follows(null, r.segs[1]).size());
                break;
            case "members/{memberID}/following/amount":
                data = amount(follows(r.segs[1], null).size());
                break;
            case "members/{memberID}/follow/status": {
                boolean f = follows(me, null).contains(new JsonPrimitive(r.segs[1]));
                JsonObject o = new JsonObject();
                o.addProperty("isFollow", f);
                o.addProperty("isFollowing", f);
                o.addProperty("status", f);
                data = o;
                break;
            }
            case "redeems/shelves/{shelfID}": {
                JsonObject o = entities.containsKey(r.segs[2]) ? entities.get(r.segs[2]).deepCopy() : null;
                if (o == null) return new Answer(404, 404, JsonNull.INSTANCE);
                o.add("offShelf", entities.get(r.segs[2]));
                o.add("currentGiftPoint", entities.get(me).get("giftPoint"));
                data = o;
                break;
            }
            case "posts": {
                // Stories by category: "collected" those the caller collected, "related" the caller's own and those of
                // members the caller follows, the others all; "hot" the most liked first, the others newest first; by pages.
                String category = String.valueOf(r.query.get("category"));
                JsonArray followed = follows(me, null);
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement p : filter("posts", o -> !category.equals("collected") || collectors(str(o, "id")).contains(new JsonPrimitive(me)))) {
                    String author = str(p.getAsJsonObject(), "memberID");
                    if (!category.equals("related") || me.equals(author) || followed.contains(new JsonPrimitive(author))) found.add(story(p.getAsJsonObject(), me));
                }
                found.sort((a, b) -> String.valueOf(str(b, "createdAt")).compareTo(String.valueOf(str(a, "createdAt"))));
                if (category.equals("hot")) found.sort((a, b) -> Integer.compare(b.has("likeQuantity") ? b.get("likeQuantity").getAsInt() : 0, a.has("likeQuantity") ? a.get("likeQuantity").getAsInt() : 0));
                int page = Integer.parseInt(r.query.getOrDefault("page", "1")), limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) list.add(found.get(i));
                JsonObject o = new JsonObject();
                o.addProperty("page", page);
                o.addProperty("pages", Math.max(1, (found.size() + limit - 1) / limit));
                o.add("postList", list);
                data = o;
                break;
            }
            case "posts/{postID}": {
                JsonObject p = entities.get(r.segs[1]);
                if (p == null || !p.has("title")) return new Answer(200, 1002, JsonNull.INSTANCE);
                data = story(p, me);
                break;
            }
            case "posts/{postID}/likes": {
                // Each like carries its glasses; the likers with the glasses each gave.
                JsonArray promotions = new JsonArray();
                int total = 0;
                for (JsonElement e : filter("posts/" + r.segs[1] + "/likes", o -> true)) {
                    JsonObject like = new JsonObject();
                    like.add("member", e.getAsJsonObject().get("memberID"));
                    like.add("point", e.getAsJsonObject().get("points"));
                    total += e.getAsJsonObject().get("points").getAsInt();
                    promotions.add(like);
                }
                JsonObject o = new JsonObject();
                o.addProperty("pointQuantity", total);
                o.add("promotions", promotions);
                data = o;
                break;
            }
            case "posts/{postID}/comments": {
                JsonArray lists = filter("posts/" + r.segs[1] + "/comments", o -> true);
                JsonObject o = new JsonObject();
                o.addProperty("amount", lists.size());
                o.add("lists", lists);
                data = o;
                break;
            }
            case "meetups/photos/upload-urls": {
                JsonArray photos = new JsonArray();
                int n = r.query.containsKey("amount") ? Integer.parseInt(r.query.get("amount")) : 1;
                for (int i = 0; i < n; i++) {
                    JsonObject p = new JsonObject();
                    String k = "meetup-photo-" + sequence.incrementAndGet() + ".jpg";
                    p.addProperty("objectKey", k);
                    p.addProperty("uploadURL", baseUrl + "/uploads/" + k);
                    photos.add(p);
                }
                JsonObject o = new JsonObject();
                // The id the meetup these photos are for will have; its create sends it back.
                o.addProperty("meetupID", "meetup-" + sequence.incrementAndGet());
                o.add("photos", photos);
                data = o;
                break;
            }
            case "members/me/awakened": {
                // Only a member the data marks as awakened (awakenedID) has a reward to take.
                JsonObject m = entities.get(r.segs[1]);
                if (m == null || !m.has("awakenedID")) return new Answer(404, 404, JsonNull.INSTANCE);
                JsonObject o = new JsonObject();
                o.add("awakenedID", m.get("awakenedID"));
                return new Answer(200, 200, o);
            }
            case "members/me/recalled": {
                // A recalled member (the data's "recalled" perks) gets the perks' state; another gets code 404 in the envelope.
                JsonObject m = entities.get(r.segs[1]);
                if (!(m.get("recalled") instanceof JsonObject)) return new Answer(200, 404, JsonNull.INSTANCE);
                return new Answer(200, 200, m.get("recalled"));
            }
            case "notifications/badges":
                return new Answer(200, 200, badges(me));
            case "members/me/points/daily/check":
            case "members/me/points/daily": {
                // The daily glasses (dailyPoints, else 5) can be taken once a day; taking adds them to the member's glasses.
                JsonObject m = entities.get(r.segs[1]);
                int points = m.has("dailyPoints") ? m.get("dailyPoints").getAsInt() : 5;
                boolean taken = now().substring(0, 10).equals(str(m, "dailyPointsTakenOn"));
                if (t.endsWith("/daily") && !taken) {
                    m.addProperty("glass", (m.has("glass") ? m.get("glass").getAsInt() : 0) + points);
                    m.addProperty("dailyPointsTakenOn", now().substring(0, 10));
                }
                JsonObject o = new JsonObject();
                o.addProperty("dailypoints", points);
                o.addProperty("isTakenDailyPoints", taken);
                return new Answer(200, 200, o);
            }
            case "news/actives":
                data = newsFeed(me);
                break;
            case "news/meetups/highlight":
            case "news/posts/highlight": {
                // A meetup (story) whose highlight period is open (highlightStartAt to highlightEndAt), as its feed item holds it; else not found.
                String kind = t.split("/")[1];
                JsonElement lit = find(kind, o -> o.has("highlightEndAt") && str(o, "highlightStartAt").compareTo(now()) <= 0 && now().compareTo(str(o, "highlightEndAt")) < 0);
                if (lit == null) return new Answer(404, 404, JsonNull.INSTANCE);
                data = null;
                for (JsonElement n : newsFeed(me).getAsJsonArray("lists")) if (str(n.getAsJsonObject(), "id").equals(kind.substring(0, kind.length() - 1) + "-" + str(lit.getAsJsonObject(), "id"))) data = n;
                if (kind.equals("posts")) data.getAsJsonObject().getAsJsonObject("post").addProperty("isHighlight", true);
                break;
            }
            case "members/me/privacy": {
                // The identities the member holds (unpaid: the standard one only), the one shown, the hidden switches.
                JsonObject m = entities.get(me);
                String shown = m.has("displayIdentity") ? m.get("displayIdentity").getAsString() : "Normal";
                JsonObject o = new JsonObject();
                for (String[] id : new String[][]{{"standard", "Normal"}, {"vip", "VIP"}, {"pro", "Pro"}, {"biz", "Biz"}, {"staff", "Staff"}}) {
                    JsonObject i = new JsonObject();
                    i.addProperty("isHold", id[0].equals("standard"));
                    i.addProperty("isDisplay", id[1].equals(shown));
                    o.add(id[0], i);
                }
                o.addProperty("isHiddenAge", m.has("isHiddenAge") && m.get("isHiddenAge").getAsBoolean());
                o.addProperty("isHiddenVisit", m.has("isHiddenVisit") && m.get("isHiddenVisit").getAsBoolean());
                data = o;
                break;
            }
            case "members/me/match-preference":
                // The preferences and tags the member last saved (additional-info), or the seeded ones.
                data = entities.get(me).get("matchPreference");
                break;
            case "members/me/additional-info/needed": {
                // Needed until the member has saved match preferences (POST members/me/additional-info).
                JsonObject o = new JsonObject();
                o.addProperty("isNeeded", !entities.get(me).has("matchPreference"));
                data = o;
                break;
            }
            case "members/{memberID}/tags": {
                JsonObject m = entities.get(r.segs[1]);
                JsonObject o = new JsonObject();
                o.add("tags", m == null || !m.has("matchTags") ? new JsonArray() : m.get("matchTags"));
                data = o;
                break;
            }
            case "matches":
            case "matches/daily":
                // The candidates (the day's members too), less the caller and those the caller already liked or skipped.
                data = filter("matches", o -> !me.equals(str(o, "memberID")) && !swiped(me, str(o, "memberID")));
                break;
            case "matches/likes/me":
            case "matches/likes/mine": {
                // Who liked me, or whom I liked (with the member's first picture), from the "liker>liked" pairs; one page holds them all.
                boolean mine = t.endsWith("mine");
                int page = Integer.parseInt(r.query.getOrDefault("page", "1"));
                JsonArray ids = new JsonArray();
                JsonElement likes = docs.get("matches/likes");
                if (likes != null && page <= 1) {
                    for (JsonElement e : likes.getAsJsonArray()) {
                        String[] p = e.getAsString().split(">");
                        if (!(mine ? p[0] : p[1]).equals(me)) continue;
                        JsonObject row = new JsonObject();
                        row.addProperty("memberID", mine ? p[1] : p[0]);
                        row.addProperty("coverUrl", cover(mine ? p[1] : p[0]));
                        ids.add(row);
                    }
                }
                JsonObject o = new JsonObject();
                o.add("list", ids);
                o.addProperty("page", page);
                data = o;
                break;
            }
            case "redeems/logs": {
                // The caller's redeems: those whose item's period has not ended (inPeriod=true), or those whose has.
                boolean in = !"false".equals(r.query.get("inPeriod"));
                JsonArray mine = filter("redeems/logs", o -> me.equals(str(o, "memberID")));
                JsonArray list = new JsonArray();
                int open = 0;
                for (JsonElement e : mine) {
                    String period = str(entities.get(str(e.getAsJsonObject(), "offShelf")), "period");
                    boolean usable = period == null || period.compareTo(now()) > 0;
                    if (usable) open++;
                    if (usable == in) list.add(e);
                }
                JsonObject o = new JsonObject();
                o.addProperty("page", Integer.parseInt(r.query.getOrDefault("page", "1")));
                o.addProperty("pages", 1);
                o.addProperty("amountInPeriod", open);
                o.addProperty("amountOutPeriod", mine.size() - open);
                o.add("redeemLogs", o.get("page").getAsInt() > 1 ? new JsonArray() : list);
                data = o;
                break;
            }
            case "donates/take/{memberID}":
            case "donates/give/{memberID}": {
                // The member's received (take) or given donations, each with the other member; the list's public switch.
                boolean take = r.segs[1].equals("take");
                JsonArray list = new JsonArray();
                for (JsonElement e : filter("donates", o -> r.segs[2].equals(str(o, take ? "receiverID" : "giverID")))) {
                    JsonObject item = new JsonObject();
                    item.add("donate", e);
                    item.add("member", entities.get(str(e.getAsJsonObject(), take ? "giverID" : "receiverID")));
                    list.add(item);
                }
                JsonElement open = entities.get(r.segs[2]) == null ? null : entities.get(r.segs[2]).get(take ? "isTakePublic" : "isGivePublic");
                // A list its member made private is empty for the others.
                if (open != null && !open.getAsBoolean() && !r.segs[2].equals(me)) list = new JsonArray();
                JsonObject o = new JsonObject();
                o.addProperty("page", 1);
                o.addProperty("pages", 1);
                o.addProperty("isPublic", open == null || open.getAsBoolean());
                o.add("list", list);
                data = o;
                break;
            }
            case "donates/{donateLogID}": {
                if (!entities.containsKey(r.segs[1])) return new Answer(404, 404, JsonNull.INSTANCE);
                JsonObject o = new JsonObject();
                o.add("donate", entities.get(r.segs[1]));
                data = o;
                break;
            }
            case "cooperation/egp": {
                // The form's prefill: the member's last EGP application, else the member's own name, phone, email and job;
                // the banner while the member has an offer (egpOffer) not applied for.
                JsonObject m = entities.get(me);
                JsonObject o = m.get("egp") instanceof JsonObject ? m.getAsJsonObject("egp").deepCopy() : new JsonObject();
                if (!m.has("egp")) {
                    o.add("name", m.get("nickname"));
                    o.add("tel", m.get("phoneNumber"));
                    o.add("email", m.get("email"));
                    o.add("job", m.get("jobTitle"));
                }
                o.addProperty("isShowEgpBanner", m.has("egpOffer") && m.get("egpOffer").getAsBoolean() && !m.has("egp"));
                data = o;
                break;
            }
            case "locations": {
                // Place search: the places of the data whose name or address holds the keyword.
                String keyword = r.query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
                JsonArray places = new JsonArray();
                for (JsonElement e : filter("places", o -> (str(o, "name") + " " + str(o, "address")).toLowerCase(Locale.ROOT).contains(keyword))) {
                    JsonObject p = new JsonObject();
                    p.addProperty("placeId", str(e.getAsJsonObject(), "id"));
                    p.addProperty("name", str(e.getAsJsonObject(), "name"));
                    p.addProperty("address", str(e.getAsJsonObject(), "address"));
                    places.add(p);
                }
                JsonObject o = new JsonObject();
                o.add("places", places);
                data = o;
                break;
            }
            default:
                data = readNews(r, t);
                if (data == NO_RULE) data = readMeetupsAndReviews(r, t);
                if (data == NO_RULE) data = readMembers(r, t);
                if (data == NO_RULE) data = lookup(r.path);
        }
        // Pages after the first are empty, so lists end.
        String page = r.query.containsKey("page") ? r.query.get("page") : r.query.get("pageIndex");
        if (page != null && page.matches("[0-9]+") && Integer.parseInt(page) > 1 && data != null && data.isJsonArray()) {
            data = new JsonArray();
        }
        return new Answer(200, 200, data == null ? JsonNull.INSTANCE : data);
    }

    /** What the read rules below answer for a path they have no rule for: the generic lookup then answers. */
    private static final JsonElement NO_RULE = new JsonPrimitive("no rule");

    /** The news feed's rows, its statistics and the other feed and start reads, from the store. */
    private static JsonElement readNews(Req r, String t) {
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        JsonObject o = new JsonObject();
        switch (t) {
            case "meetups/statistics": {
                // The meetups open now (not deleted, not started) and the sign-ups to them.
                JsonArray open = filter("meetups", m -> !m.has("deleted") && String.valueOf(str(m, "startOn")).compareTo(now()) > 0);
                int applies = 0;
                for (JsonElement m : open) applies += filter("meetups/" + str(m.getAsJsonObject(), "id") + "/applies", a -> true).size();
                o.addProperty("meetupSum", open.size());
                o.addProperty("applySum", applies);
                return o;
            }
            case "news/members/recommend":
                // The other members of the asked gender in the feed's area.
                return newsMembers(r, m -> r.query.getOrDefault("gender", "").equals(str(m, "gender")));
            case "news/members/greeting":
                // Those who sent their greeting (greetedOn) in the last week.
                return newsMembers(r, m -> m.has("greetedOn") && str(m, "greetedOn").compareTo(today.minusDays(7).toString()) >= 0);
            case "news/members/birthday":
                // Those whose birthday is within a week of today.
                return newsMembers(r, m -> {
                    if (String.valueOf(str(m, "birthday")).length() < 10) return false;
                    long d = Math.abs(java.time.temporal.ChronoUnit.DAYS.between(today, java.time.LocalDate.parse(str(m, "birthday").substring(0, 10)).withYear(today.getYear())));
                    return Math.min(d, 365 - d) <= 7;
                });
            case "news/members/pro":
                // A Pro member of the area (none while every member is unpaid).
                for (JsonElement e : inArea(r, m -> "true".equals(str(m.getAsJsonObject("identity"), "pro")))) o.add("member", newsMember(e.getAsJsonObject()));
                return o;
            case "matches/current": {
                // The first candidate not liked or skipped yet, and how many members like the caller.
                o.add("currentOne", find("matches", m -> !r.me.equals(str(m, "memberID")) && !swiped(r.me, str(m, "memberID"))));
                int likes = 0;
                for (JsonElement e : docs.getOrDefault("matches/likes", new JsonArray()).getAsJsonArray()) likes += e.getAsString().endsWith(">" + r.me) ? 1 : 0;
                o.addProperty("likeMeAmount", likes);
                return o;
            }
            case "members/recommended":
                // The members the sign-up's last step recommends: everyone else.
                o.add("recommendeds", filter("members", m -> !r.me.equals(str(m, "id"))));
                return o;
            default:
                return NO_RULE;
        }
    }

    /** The other members in the feed's area (countryCode, cities) that pass the test. */
    private static JsonArray inArea(Req r, Test test) {
        JsonArray cities = JsonParser.parseString(r.query.getOrDefault("cities", "[]")).getAsJsonArray();
        return filter("members", m -> !r.me.equals(str(m, "id")) && r.query.getOrDefault("countryCode", "").equals(str(m, "countryCode"))
                && (cities.isEmpty() || cities.contains(m.get("cityID"))) && test.ok(m));
    }

    /** The news rows' members: the id and cover of each member in the area that passes the test. */
    private static JsonObject newsMembers(Req r, Test test) {
        JsonArray list = new JsonArray();
        for (JsonElement e : inArea(r, test)) {
            JsonObject m = new JsonObject();
            m.addProperty("id", str(e.getAsJsonObject(), "id"));
            m.addProperty("coverUrl", cover(str(e.getAsJsonObject(), "id")));
            list.add(m);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** A meetup's likes, participants, flags and periods, and members' reviews, from the store. */
    private static JsonElement readMeetupsAndReviews(Req r, String t) {
        switch (t) {
            case "notifications/meetups/{meetupID}": {
                // The caller's switch of the meetup's notices, as PATCH .../on and .../off keep it.
                JsonObject o = new JsonObject();
                o.addProperty("isMute", docs.containsKey("meetup-notices-off/" + r.me + "/" + r.segs[2]));
                return o;
            }
            case "meetups/{meetupID}/likes":
            case "meetups/{meetupID}/likes/amount": {
                // The likers, each once with the glasses their likes gave, and the glasses of all the likes (the page's count).
                Map<String, Integer> given = new LinkedHashMap<>();
                for (JsonElement e : filter("meetups/" + r.segs[1] + "/likes", o -> true)) {
                    given.merge(str(e.getAsJsonObject(), "memberID"), e.getAsJsonObject().get("points").getAsInt(), Integer::sum);
                }
                JsonArray promotions = new JsonArray();
                given.forEach((id, points) -> {
                    JsonObject m = entities.get(id).deepCopy();
                    m.addProperty("points", points);
                    promotions.add(m);
                });
                JsonObject o = new JsonObject();
                o.addProperty("amount", given.values().stream().mapToInt(Integer::intValue).sum());
                o.add("promotions", promotions);
                return o;
            }
            case "meetups/{meetupID}/block": {
                // Whether the caller blocked the host or a joined guest (members/<id>/block lists who blocked the member).
                JsonObject o = new JsonObject();
                o.addProperty("isHasBlocked", meetupMembers(r.segs[1]).stream().anyMatch(id -> docs.get("members/" + id + "/block") instanceof JsonArray
                        && ((JsonArray) docs.get("members/" + id + "/block")).contains(new JsonPrimitive(r.me))));
                return o;
            }
            case "members/{memberID}/reviews/v2":
            case "members/{memberID}/reviews/pins":
            case "members/{memberID}/reviews/from/{targetID}": {
                // The reviews stored for the member (pins: those the member pinned; from: those of the target by the member), one page;
                // v2's filter badReview keeps those scored under 4, relatedToMe those the caller wrote.
                boolean from = t.endsWith("{targetID}");
                String f = String.valueOf(r.query.get("filter"));
                JsonArray lists = new JsonArray();
                for (JsonElement e : reviewsOf(r.segs[from ? 4 : 1], from ? r.segs[1] : null, t.endsWith("pins"))) {
                    if ((!f.equals("badReview") || e.getAsJsonObject().get("score").getAsInt() < 4) && (!f.equals("relatedToMe") || r.me.equals(str(e.getAsJsonObject(), "memberID")))) lists.add(e);
                }
                JsonObject o = new JsonObject();
                o.addProperty("page", Integer.parseInt(r.query.getOrDefault("page", "1")));
                o.addProperty("pages", 1);
                o.add("lists", o.get("page").getAsInt() > 1 ? new JsonArray() : lists);
                return o;
            }
            case "members/{memberID}/base-info":
            case "members/{memberID}/reviews/random": {
                // The member's reviews summed up: their count and average score, those with a comment and the newest of them, the pinned ones.
                JsonArray reviews = reviewsOf(r.segs[1], null, false), pins = reviewsOf(r.segs[1], null, true);
                float scores = 0;
                JsonArray commented = new JsonArray();
                for (JsonElement e : reviews) {
                    scores += e.getAsJsonObject().get("score").getAsInt();
                    if (!String.valueOf(str(e.getAsJsonObject(), "comments")).isBlank()) commented.add(e);
                }
                JsonObject o = new JsonObject();
                o.addProperty("avgScores", reviews.isEmpty() ? 0 : scores / reviews.size());
                o.addProperty("reviewAmount", reviews.size());
                o.addProperty("commentReviewAmount", commented.size());
                o.add("randomReview", commented.isEmpty() ? null : commented.get(0));
                o.add("pinReview", pins.isEmpty() ? null : pins.get(0));
                o.addProperty("pinReviewAmount", pins.size());
                return o;
            }
            default:
                return NO_RULE;
        }
    }

    /**
     * The reviews members wrote of the member on meetups (all, or by one member; or only those the member pinned), newest
     * first, as the review rows read them: the reviewer, the meetup, the pin and the reviewer's count of reviews of the member.
     */
    private static JsonArray reviewsOf(String memberID, String by, boolean pinned) {
        List<JsonObject> rows = new ArrayList<>();
        for (String key : docs.keySet()) {
            if (!key.matches("meetups/[^/]+/reviews")) continue;
            String meetupID = key.split("/")[1];
            for (JsonElement e : filter(key, o -> memberID.equals(str(o, "revieweeID")) && (by == null || by.equals(str(o, "memberID"))))) {
                JsonObject row = e.getAsJsonObject().deepCopy(), reviewer = entities.get(str(row, "memberID")), member = new JsonObject(), meetup = new JsonObject();
                member.addProperty("memberId", str(reviewer, "id"));
                member.addProperty("nickName", str(reviewer, "nickname"));
                member.addProperty("aliasID", str(reviewer, "aliasID"));
                member.addProperty("cover", cover(str(reviewer, "id")));
                member.addProperty("displayIdentity", str(reviewer, "displayIdentity"));
                meetup.addProperty("meetupId", meetupID);
                meetup.addProperty("title", str(entities.get(meetupID), "title"));
                row.add("member", member);
                row.add("meetup", meetup);
                // A pin (POST members/me/reviews/pins) names the review's writer and meetup.
                row.addProperty("pin", find("members/" + memberID + "/reviews/pins", p -> str(reviewer, "id").equals(str(p, "memberID"))
                        && meetupID.equals(str(p, "meetupID"))) != null);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> String.valueOf(str(b, "createdAt")).compareTo(String.valueOf(str(a, "createdAt"))));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            row.addProperty("reviewAmount", rows.stream().filter(o -> str(o, "memberID").equals(str(row, "memberID"))).count());
            if (!pinned || row.get("pin").getAsBoolean()) out.add(row);
        }
        return out;
    }

    /** A member's counts, friendship, identity, settings and the gifts waiting for the caller, from the store. */
    private static JsonElement readMembers(Req r, String t) {
        switch (t) {
            case "donates/waiting": {
                // The donations sent to the caller and not accepted yet (POST donates/{id}/accept), each with its giver, whose name or alias holds the search's keyword.
                String keyword = r.query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
                JsonArray list = new JsonArray();
                for (JsonElement e : filter("donates", o -> r.me.equals(str(o, "receiverID")) && !o.has("acceptedAt")
                        && (str(entities.get(str(o, "giverID")), "nickname") + " " + str(entities.get(str(o, "giverID")), "aliasID")).toLowerCase(Locale.ROOT).contains(keyword))) {
                    JsonObject item = new JsonObject();
                    item.add("donate", e);
                    item.add("member", entities.get(str(e.getAsJsonObject(), "giverID")));
                    list.add(item);
                }
                JsonObject o = new JsonObject();
                o.addProperty("page", 1);
                o.addProperty("pages", 1);
                o.addProperty("amount", list.size());
                o.add("list", list);
                return o;
            }
            default:
                return NO_RULE;
        }
    }

    private static Answer write(Req r, String t) {
        String me = r.me;
        switch (r.verb + " " + t) {
            case "POST meetups/collects": {
                // Collecting a meetup records the caller under the meetup's collect path.
                JsonArray who = docs.get("meetups/" + str(r.body, "meetupID") + "/collect") instanceof JsonArray
                        ? (JsonArray) docs.get("meetups/" + str(r.body, "meetupID") + "/collect") : new JsonArray();
                if (!who.contains(new JsonPrimitive(me))) who.add(me);
                docs.put("meetups/" + str(r.body, "meetupID") + "/collect", who);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST members/me/endpoint":
                // The device's push endpoint: its name and FCM token, kept as the app registers them.
                docs.put(r.path, r.body);
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "POST members/me/profile":
                merge(entities.get(me), r.body);
                derive(entities.get(me));
                entities.get(me).addProperty("profileStatus", "CompletedFirstStep");
                return new Answer(202, 202, JsonNull.INSTANCE);
            case "POST members/me/profile/data":
            case "PUT members/me/alias":
                if (str(r.body, "avatar") != null && !str(r.body, "avatar").isEmpty() && !str(r.body, "avatar").startsWith("http")) {
                    // A Base64 avatar is kept under uploads/<name>; the member gets its URL.
                    String k = "avatar-" + sequence.incrementAndGet() + ".jpg";
                    docs.put("uploads/" + k, r.body.get("avatar"));
                    r.body.addProperty("avatar", baseUrl + "/uploads/" + k);
                    // ... and is the member's first photo.
                    if (photos(me).isEmpty()) keepPhotos(me, GSON.toJsonTree(List.of(str(r.body, "avatar"))).getAsJsonArray());
                }
                merge(entities.get(me), r.body);
                derive(entities.get(me));
                entities.get(me).addProperty("profileStatus", "CompletedAll");
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "PATCH members/me/profile":
            case "PUT members/me/profile":
            case "PATCH members/me/email":
                merge(entities.get(me), r.body);
                derive(entities.get(me));
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "POST members/me/favor-categories": {
                // The interests, posted as meetup category ids, named as the app names them.
                JsonArray favors = new JsonArray();
                for (JsonElement id : r.rawBody.getAsJsonArray()) {
                    JsonObject f = new JsonObject();
                    f.add("ID", id);
                    f.addProperty("name", named(appData("meetup_category_mapping").get("categorys"), id.getAsString()));
                    favors.add(f);
                }
                entities.get(me).add("favors", favors);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "PATCH members/me/config": {
                // Each setting sent under configurations joins the member's others (editable counts, history switch).
                JsonObject m = entities.get(me);
                if (!(m.get("configurations") instanceof JsonObject)) m.add("configurations", new JsonObject());
                if (r.body.get("configurations") instanceof JsonObject) merge(m.getAsJsonObject("configurations"), r.body.getAsJsonObject("configurations"));
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST members/{memberID}/avatars/remove": {
                // The photos named (by URL or by file name) leave the caller's list.
                JsonArray kept = new JsonArray();
                for (JsonElement url : photos(me)) {
                    if (!r.rawBody.getAsJsonArray().contains(url) && !r.rawBody.getAsJsonArray().contains(file(url))) kept.add(url);
                }
                keepPhotos(me, kept);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "PATCH members/me/avatars/cover": {
                // The photos (URLs or file names) in the order sent (avatars), or the one named (fileName), first; the others follow.
                JsonArray had = photos(me);
                JsonArray first = r.body.get("avatars") instanceof JsonArray ? r.body.getAsJsonArray("avatars") : new JsonArray();
                if (r.body.has("fileName")) first.add(r.body.get("fileName"));
                JsonArray order = new JsonArray();
                for (JsonElement sent : first) {
                    for (JsonElement url : had) {
                        if ((url.equals(sent) || file(url).equals(sent)) && !order.contains(url)) order.add(url);
                    }
                }
                for (JsonElement url : had) {
                    if (!order.contains(url)) order.add(url);
                }
                keepPhotos(me, order);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST members/me/additional-info":
                // Match preferences and tags, kept where the profile reads them; this v4.1 write answers 200.
                if (r.body.has("matchPreferences")) entities.get(me).add("matchPreference", r.body.get("matchPreferences"));
                if (r.body.has("tags")) entities.get(me).add("matchTags", r.body.get("tags"));
                // ... and read back by getMatchPreference and getMemberTags.
                docs.put("members/" + me + "/match-preference", r.body.get("matchPreferences"));
                JsonObject tags = new JsonObject();
                tags.add("tags", r.body.get("tags"));
                docs.put("members/" + me + "/tags", tags);
                return new Answer(200, 200, JsonNull.INSTANCE);
            case "POST notifications/greeting": {
                // One greeting a day: a second the same day (UTC) is refused. A male member who is not paid (vip, biz)
                // pays the dialog's 150 glasses; one who holds fewer is refused (402).
                JsonObject m = entities.get(me);
                if (today().equals(str(m, "greetedOn"))) return new Answer(403, 403, JsonNull.INSTANCE);
                JsonObject identity = m.get("identity") instanceof JsonObject ? m.getAsJsonObject("identity") : new JsonObject();
                boolean paid = "true".equals(str(identity, "vip")) || "true".equals(str(identity, "biz"));
                int cost = "1".equals(str(m, "gender")) && !paid ? 150 : 0;
                int have = m.has("glass") ? m.get("glass").getAsInt() : 0;
                if (have < cost) return new Answer(402, 402, JsonNull.INSTANCE);
                m.addProperty("glass", have - cost);
                m.addProperty("greetedOn", today());
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST members/{memberID}/friend/invitation": {
                JsonObject inv = r.body.deepCopy();
                inv.addProperty("memberID", me);
                inv.addProperty("targetID", r.segs[1]);
                inv.addProperty("createdAt", now());
                add("friend-invitations", "invitation", inv, null);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "PATCH members/{memberID}/friend/invitation/accept": {
                // The open invitation from that member is answered and the two become friends.
                JsonElement inv = find("friend-invitations", o -> r.segs[1].equals(str(o, "memberID")) && me.equals(str(o, "targetID")) && !o.has("status"));
                if (inv == null) return new Answer(404, 404, JsonNull.INSTANCE);
                inv.getAsJsonObject().addProperty("status", 1);
                relation("friends", r.segs[1] + "<>" + me, true);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "DELETE members/{memberID}/friend":
                // Ends the friendship, or turns down the open invitation from that member.
                relation("friends", r.segs[1] + "<>" + me, false);
                relation("friends", me + "<>" + r.segs[1], false);
                remove("friend-invitations", o -> r.segs[1].equals(str(o, "memberID")) && me.equals(str(o, "targetID")) && !o.has("status"));
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "POST members/{memberID}/follow":
                relation("follows", me + ">" + r.segs[1], true);
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "DELETE members/{memberID}/follow":
                relation("follows", me + ">" + r.segs[1], false);
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "DELETE members/{memberID}/block": {
                // Unblocking takes the 300 glasses its dialog names; one who holds fewer is refused (403).
                JsonObject m = entities.get(me);
                int have = m.has("glass") ? m.get("glass").getAsInt() : 0;
                if (have < 300) return new Answer(403, 403, JsonNull.INSTANCE);
                m.addProperty("glass", have - 300);
                return generic(r);
            }
            case "DELETE members/me/fans/{memberID}":
                relation("follows", r.segs[3] + ">" + me, false);
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "POST meetups": {
                // Hosting uses one of the member's credits; with none left the answer is 1110 while
                // the day's free claim is open, else 1111.
                if (!useCredit(me, "Meetup")) return new Answer(200, today().equals(str(entities.get(me), "creditMeetupClaimedOn")) ? 1111 : 1110, JsonNull.INSTANCE);
                JsonObject m = r.body.deepCopy();
                m.addProperty("hostID", me);
                m.add("host", hostOf(me));
                m.addProperty("createdAt", now());
                // The chosen place, category and uploaded photos as the meetup's page reads them.
                JsonObject place = entities.get(str(m, "placeID"));
                if (place != null) {
                    m.add("place", place.deepCopy());
                    m.getAsJsonObject("place").addProperty("ID", str(place, "id"));
                }
                m.addProperty("categoryID", str(m, "meetupCategoryID"));
                m.addProperty("categoryName", str(entities.get(str(m, "meetupCategoryID")), "name"));
                m.add("publishingLocations", publishing(m.getAsJsonArray("locations")));
                if (m.get("objectKeys") instanceof JsonArray) m.add("covers", m.get("objectKeys"));
                String id = add("meetups", "meetup", m, str(m, "meetupID"));
                JsonObject o = new JsonObject();
                o.addProperty("meetupID", id);
                o.addProperty("id", id);
                return new Answer(0, 0, o);
            }
            case "POST meetups/{meetupID}/applies": {
                // The glasses the sign-up offers (and 1000 more for a hidden one) are the member's to give.
                JsonObject guest = entities.get(me);
                int cost = (r.body.has("points") ? r.body.get("points").getAsInt() : 0) + (r.body.has("isHidden") ? 1000 : 0);
                int glass = guest.has("glass") ? guest.get("glass").getAsInt() : 0;
                if (glass < cost) return new Answer(200, 1700, JsonNull.INSTANCE);
                guest.addProperty("glass", glass - cost);
                String path = "meetups/" + r.segs[1] + "/applies";
                remove(path, o -> me.equals(str(o, "memberID")));
                JsonObject a = r.body.deepCopy();
                a.add("message", r.body.get("comments"));
                a.addProperty("memberID", me);
                a.add("member", hostOf(me));
                a.addProperty("guestStatus", "WaitingApply");
                a.addProperty("createdAt", now());
                add(path, "apply", a, null);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "PATCH meetups/{meetupID}/applies/{memberID}": {
                JsonElement a = find("meetups/" + r.segs[1] + "/applies", o -> r.segs[3].equals(str(o, "memberID")));
                if (a == null) return new Answer(404, 404, JsonNull.INSTANCE);
                // Approving uses one of the host's sign-up credits, as hosting does its own (1110/1111).
                if (!useCredit(me, "Approve")) return new Answer(200, today().equals(str(entities.get(me), "creditApproveClaimedOn")) ? 1111 : 1110, JsonNull.INSTANCE);
                a.getAsJsonObject().addProperty("guestStatus", "Joined");
                merge(a.getAsJsonObject(), r.body);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "DELETE meetups/{meetupID}/applies/{memberID}":
                remove("meetups/" + r.segs[1] + "/applies", o -> r.segs[3].equals(str(o, "memberID")));
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "PATCH meetups/{meetupID}": {
                // An edit: a new place and category as POST meetups turns them into the page's.
                JsonObject m = entities.get(r.segs[1]);
                if (m == null) return new Answer(200, 404, JsonNull.INSTANCE);
                if (!me.equals(str(m, "hostID"))) return new Answer(200, 1304, JsonNull.INSTANCE);
                merge(m, r.body);
                JsonObject place = r.body.has("placeID") ? entities.get(str(r.body, "placeID")) : null;
                if (place != null) {
                    m.add("place", place.deepCopy());
                    m.getAsJsonObject("place").addProperty("ID", str(place, "id"));
                }
                if (r.body.has("meetupCategoryID")) {
                    m.addProperty("categoryID", str(m, "meetupCategoryID"));
                    m.addProperty("categoryName", str(entities.get(str(m, "meetupCategoryID")), "name"));
                }
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST meetups/{meetupID}/locations":
            case "PATCH meetups/{meetupID}/locations": {
                JsonObject m = entities.get(r.segs[1]);
                if (m == null) return new Answer(200, 404, JsonNull.INSTANCE);
                m.add("locations", r.body.get("locations"));
                m.add("publishingLocations", publishing(r.body.getAsJsonArray("locations")));
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST meetups/{meetupID}/applies/{memberID}/reply": {
                // The host's reply to a sign-up, kept for the guest's reply page.
                JsonObject reply = new JsonObject();
                reply.add("message", r.body.get("message"));
                reply.addProperty("memberID", me);
                reply.addProperty("createdAt", now());
                add("meetups/" + r.segs[1] + "/applies/" + r.segs[3] + "/replies", "reply", reply, null);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST meetups/{meetupID}/comments": {
                // A new comment answers its id as the app reads it.
                Answer a = generic(r);
                a.data.getAsJsonObject().add("meetupCommentID", a.data.getAsJsonObject().get("id"));
                return a;
            }
            case "POST meetups/invitations": {
                // The host's invitations: one per chosen member, with the glasses donated to them.
                for (JsonElement e : r.body.getAsJsonArray("members")) {
                    JsonObject i = new JsonObject();
                    i.add("meetupID", r.body.get("meetupID"));
                    i.add("message", r.body.get("message"));
                    i.addProperty("memberID", me);
                    i.add("receiverID", e.getAsJsonObject().get("memberID"));
                    i.add("points", e.getAsJsonObject().get("donate"));
                    i.addProperty("status", 0);
                    i.addProperty("createdAt", now());
                    add("meetups/invitations", "invitation", i, null);
                }
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "POST meetups/invitations/accept":
            case "POST meetups/invitations/accept-all":
            case "POST meetups/invitations/clear":
            case "POST meetups/invitations/clear-all": {
                // Accepting marks the caller's invitations (those named, or all) accepted; clearing takes them off the list.
                JsonArray named = r.body.has("rsvps") ? r.body.getAsJsonArray("rsvps") : new JsonArray();
                if (r.body.has("rsvp")) named.add(r.body.get("rsvp"));
                for (JsonElement e : filter("meetups/invitations", o -> me.equals(str(o, "receiverID")))) {
                    JsonObject i = e.getAsJsonObject();
                    if (!t.endsWith("-all") && !named.contains(i.get("id"))) continue;
                    if (t.contains("accept") && i.get("status").getAsInt() == 0) {
                        // The invitation's gift points go to the caller once.
                        i.addProperty("status", 1);
                        JsonObject m = entities.get(me);
                        m.addProperty("giftPoint", (m.has("giftPoint") ? m.get("giftPoint").getAsInt() : 0) + i.get("points").getAsInt());
                    } else if (!t.contains("accept")) {
                        i.addProperty("cleared", true);
                    }
                }
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "POST meetups/{meetupID}/participants/{memberID}/attended": {
                // The host marks whether a joined guest came.
                JsonElement apply = find("meetups/" + r.segs[1] + "/applies", o -> r.segs[3].equals(str(o, "memberID")) && "Joined".equals(str(o, "guestStatus")));
                if (apply == null || !me.equals(str(entities.get(r.segs[1]), "hostID"))) return new Answer(403, 403, JsonNull.INSTANCE);
                apply.getAsJsonObject().add("isAttended", r.body.get("isAttended"));
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST meetups/{meetupID}/reviews/{memberID}":
            case "PATCH meetups/{meetupID}/reviews/{memberID}": {
                // A member's review of another member of the meetup: written once (dated then), then patched.
                if (!meetupMembers(r.segs[1]).contains(me) || !meetupMembers(r.segs[1]).contains(r.segs[3])) return new Answer(403, 403, JsonNull.INSTANCE);
                String id = "review-" + r.segs[1] + "-" + me + "-" + r.segs[3];
                if (r.verb.equals("POST") == entities.containsKey(id)) return new Answer(400, 400, JsonNull.INSTANCE);
                JsonObject review = r.body.deepCopy();
                review.addProperty("memberID", me);
                review.addProperty("revieweeID", r.segs[3]);
                if (r.verb.equals("POST")) review.addProperty("createdAt", now());
                if (r.verb.equals("POST")) add("meetups/" + r.segs[1] + "/reviews", "review", review, id);
                else merge(entities.get(id), review);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "PUT meetups/comments/{commentID}/hide": {
                JsonObject c = entities.get(r.segs[2]);
                if (c == null) return new Answer(404, 404, JsonNull.INSTANCE);
                c.addProperty("hidden", true);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST messenger/{type}/{receiverID}/messages":
            case "POST messenger/{type}/{receiverID}/images":
                return message(r, r.segs[1], r.segs[2], r.segs[3].equals("images") ? "ImageMessage" : "TextMessage");
            case "PATCH notifications/meetups/{meetupID}/on":
            case "PATCH notifications/meetups/{meetupID}/off":
                if (r.segs[3].equals("off")) docs.put("meetup-notices-off/" + me + "/" + r.segs[2], new JsonPrimitive(true));
                else docs.remove("meetup-notices-off/" + me + "/" + r.segs[2]);
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "PATCH daily-friends/room/{action}":
            case "PATCH notifications/chatrooms/{receiverID}/{action}": {
                String room = r.segs[0].equals("daily-friends") ? str(r.body, "pairID") : r.segs[2];
                if (r.segs[r.segs.length - 1].equals("mute")) docs.put("mutes/" + r.me + "/" + room, new JsonPrimitive(true));
                else docs.remove("mutes/" + r.me + "/" + room);
                JsonObject o = new JsonObject();
                o.addProperty("isMute", docs.containsKey("mutes/" + r.me + "/" + room));
                return new Answer(0, 0, o);
            }
            case "DELETE messenger/chatrooms/meetups/cache/{chatroomID}":
                // Hides the room from the caller's list; the log's length tells a newer message.
                docs.put("messenger/hidden/" + me + "/" + r.segs[4], new JsonPrimitive(filter("messenger/Meetup/" + r.segs[4] + "/messages", o -> true).size()));
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "DELETE messenger/chatrooms/friends/cache/{chatroomID}":
                // Likewise a friend room, by the messages of both directions.
                docs.put("messenger/hidden/" + me + "/" + r.segs[4], new JsonPrimitive(filter("messenger/OneToOne/" + r.segs[4] + "/messages", o -> me.equals(str(o, "senderID"))).size()
                        + filter("messenger/OneToOne/" + me + "/messages", o -> r.segs[4].equals(str(o, "senderID"))).size()));
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "POST messenger/chatrooms/{chatroomID}/unread/erase": {
                // Leaving a meetup room, or a friend's: its messages so far count as read by the caller.
                JsonArray read = docs.get("messenger/read/" + me) instanceof JsonArray ? (JsonArray) docs.get("messenger/read/" + me) : new JsonArray();
                if (docs.get("messenger/Meetup/" + r.segs[2] + "/messages") instanceof JsonArray) read.addAll(docs.get("messenger/Meetup/" + r.segs[2] + "/messages").getAsJsonArray());
                filter("messenger/OneToOne/" + me + "/messages", o -> r.segs[2].equals(str(o, "senderID"))).forEach(e -> read.add(e.getAsJsonObject().get("id")));
                docs.put("messenger/read/" + me, read);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST messenger/chatrooms/read-all": {
                // Every message so far in the caller's rooms of the category counts as read by the caller.
                String prefix = "meetup".equals(str(r.body, "category")) ? "messenger/Meetup/" : "messenger/OneToOne/";
                JsonArray read = docs.get("messenger/read/" + r.me) instanceof JsonArray ? (JsonArray) docs.get("messenger/read/" + r.me) : new JsonArray();
                for (String key : docs.keySet()) {
                    if (key.startsWith(prefix) && key.endsWith("/messages")) read.addAll(docs.get(key).getAsJsonArray());
                }
                docs.put("messenger/read/" + r.me, read);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST daily-friends/messages":
                return message(r, "OneToOne", str(r.body, "pairID"), "TextMessage");
            case "POST daily-friends/images":
                return message(r, "OneToOne", str(r.body, "pairID"), "ImageMessage");
            case "POST daily-friends/points":
                return gift(r, "OneToOne", str(r.body, "pairID"), pairMember(str(r.body, "pairID"), me), r.body.has("glass") ? r.body.get("glass").getAsInt() : 0);
            case "POST messenger/meetups/{meetupID}/points/{memberID}":
                return gift(r, "Meetup", r.segs[2], meetupMembers(r.segs[2]).contains(r.segs[4]) ? r.segs[4] : null, r.body.has("points") ? r.body.get("points").getAsInt() : 0);
            case "POST messenger/friends/{memberID}/points":
                return gift(r, "OneToOne", r.segs[2], r.segs[2], r.body.has("points") ? r.body.get("points").getAsInt() : 0);
            case "POST daily-friends/read-all": {
                // Leaving a daily pair's room: its messages so far count as read by the caller.
                JsonArray read = docs.get("messenger/read/" + me) instanceof JsonArray ? (JsonArray) docs.get("messenger/read/" + me) : new JsonArray();
                if (docs.get("daily-friends/" + str(r.body, "pairID") + "/messages") instanceof JsonArray) read.addAll(docs.get("daily-friends/" + str(r.body, "pairID") + "/messages").getAsJsonArray());
                docs.put("messenger/read/" + me, read);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST redeems/shelves/{shelfID}/logs": {
                JsonObject shelf = entities.get(r.segs[2]);
                JsonObject m = entities.get(me);
                if (shelf == null) return new Answer(404, 404, JsonNull.INSTANCE);
                int cost = shelf.has("costs") ? shelf.getAsJsonObject("costs").get("discount").getAsInt() : 0;
                int have = m.has("giftPoint") ? m.get("giftPoint").getAsInt() : 0;
                if (have < cost) return new Answer(200, 1702, JsonNull.INSTANCE);
                m.addProperty("giftPoint", have - cost);
                JsonObject log = new JsonObject();
                log.addProperty("shelfId", r.segs[2]);
                log.addProperty("title", str(shelf, "title"));
                log.addProperty("memberID", me);
                log.addProperty("cost", cost);
                log.addProperty("giftPoint", cost);
                log.addProperty("offShelf", r.segs[2]);
                log.addProperty("createdAt", now());
                String id = add("redeems/logs", "log", log, null);
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                return new Answer(200, 200, o);
            }
            case "POST meetups/{meetupID}/covers":
            case "POST meetups/{meetupID}/covers/{index}": {
                // Each uploaded file is kept under uploads/<name>; the name joins the meetup's covers (at the index if given).
                JsonObject meetup = entities.get(r.segs[1]);
                if (meetup == null) return new Answer(404, 404, JsonNull.INSTANCE);
                List<JsonElement> covers = new ArrayList<>();
                if (meetup.get("covers") instanceof JsonArray) meetup.getAsJsonArray("covers").forEach(covers::add);
                for (byte[] file : r.files) {
                    String k = "meetup-cover-" + sequence.incrementAndGet() + ".jpg";
                    docs.put("uploads/" + k, new JsonPrimitive(Base64.getEncoder().encodeToString(file)));
                    covers.add(r.params.containsKey("index") ? Math.min(Integer.parseInt(r.params.get("index")), covers.size()) : covers.size(), new JsonPrimitive(k));
                }
                meetup.add("covers", GSON.toJsonTree(covers));
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "DELETE meetups/{meetupID}/covers": {
                JsonObject meetup = entities.get(r.segs[1]);
                if (meetup == null) return new Answer(404, 404, JsonNull.INSTANCE);
                if (meetup.get("covers") instanceof JsonArray && r.body.get("order") instanceof JsonArray) {
                    r.body.getAsJsonArray("order").forEach(meetup.getAsJsonArray("covers")::remove);
                }
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST members/me/avatars": {
                // Each Base64 picture is kept under uploads/<name>; its URL joins the member's avatars.
                JsonArray kept = photos(me);
                JsonArray added = new JsonArray();
                for (JsonElement image : r.rawBody.getAsJsonArray()) {
                    String k = "avatar-" + sequence.incrementAndGet() + ".jpg";
                    docs.put("uploads/" + k, image);
                    kept.add(baseUrl + "/uploads/" + k);
                    // The answer names the new photos by file name, as the avatars list does.
                    added.add(k);
                }
                keepPhotos(me, kept);
                JsonObject o = new JsonObject();
                o.add("avatars", added);
                return new Answer(0, 0, o);
            }
            case "POST matches/dislike":
            case "POST matches/list/dislike":
                // Who skipped whom, as "skipper>skipped".
                relation("matches/dislikes", me + ">" + str(r.body, "memberID"), true);
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "POST matches/like":
            case "POST matches/list/like":
                // Who liked whom, as "liker>liked".
                relation("matches/likes", me + ">" + str(r.body, "memberID"), true);
                if (((JsonArray) docs.get("matches/likes")).contains(new JsonPrimitive(str(r.body, "memberID") + ">" + me))) {
                    // A like back is a match (code 200): the other member and the pair's one-to-one room.
                    String other = str(r.body, "memberID");
                    JsonObject o = new JsonObject();
                    o.addProperty("memberID", other);
                    o.addProperty("coverUrl", str(entities.get(other), "avatar"));
                    o.addProperty("chatRoomID", me.compareTo(other) < 0 ? me + "-" + other : other + "-" + me);
                    return new Answer(200, 200, o);
                }
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "PATCH members/me/privacy":
                merge(entities.get(me), r.body);
                return new Answer(200, 200, JsonNull.INSTANCE);
            case "POST members/me/credits/{creditType}/receive": {
                // The day's free claim: "meetup" adds 1 hosting credit, "approve" 5 sign-up credits, up to the limit.
                String kind = r.segs[3].equals("meetup") ? "Meetup" : "Approve";
                JsonObject m = entities.get(me);
                if (today().equals(str(m, "credit" + kind + "ClaimedOn"))) return new Answer(200, 403, JsonNull.INSTANCE);
                int have = m.has("credit" + kind) ? m.get("credit" + kind).getAsInt() : 0;
                m.addProperty("credit" + kind, Math.min(have + (kind.equals("Meetup") ? 1 : 5), kind.equals("Meetup") ? CREDIT_MEETUP_LIMIT : CREDIT_APPROVE_LIMIT));
                m.addProperty("credit" + kind + "ClaimedOn", today());
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "POST iap/handshake": {
                // A purchase about to start: what the app sends is kept under a new handshake ID for its checkout.
                JsonObject h = r.body.deepCopy();
                h.addProperty("memberID", me);
                h.addProperty("createdAt", now());
                JsonObject o = new JsonObject();
                o.addProperty("handshakeID", add("iap/handshakes", "handshake", h, null));
                return new Answer(200, 200, o);
            }
            case "POST redeems/wines":
            case "POST redeems/credits":
            case "POST redeems/boosts": {
                // Gift points for wines, credits or boosts: the category's cost is taken, the wines or credits given.
                JsonObject cat = entities.get(String.valueOf(str(r.body, "categoryID")));
                JsonObject m = entities.get(me);
                int cost = cat != null && cat.has("cost") ? cat.get("cost").getAsInt() : 0;
                int have = m.has("giftPoint") ? m.get("giftPoint").getAsInt() : 0;
                if (cat == null || have < cost) return new Answer(200, 1702, JsonNull.INSTANCE);
                m.addProperty("giftPoint", have - cost);
                if (t.equals("redeems/wines") && cat.has("amount")) {
                    m.addProperty("glass", (m.has("glass") ? m.get("glass").getAsInt() : 0) + cat.get("amount").getAsInt());
                }
                if (t.equals("redeems/credits") && cat.has("amount")) {
                    // A credit for hosting ("credit_meetup") or for sign-ups ("credit_approve") joins the member's credits.
                    String kind = cat.get("id").getAsString().equals("credit_meetup") ? "creditMeetup" : "creditApprove";
                    m.addProperty(kind, (m.has(kind) ? m.get(kind).getAsInt() : 0) + cat.get("amount").getAsInt());
                }
                generic(r);
                return new Answer(200, 202, JsonNull.INSTANCE);
            }
            case "POST donates/{donateLogID}/accept": {
                // Only the receiver accepts a donation, once.
                JsonObject d = entities.get(r.segs[1]);
                if (d == null || !me.equals(str(d, "receiverID"))) return new Answer(200, 404, JsonNull.INSTANCE);
                if (!d.has("acceptedAt")) d.addProperty("acceptedAt", now());
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "POST donates/feedback": {
                JsonObject d = entities.get(String.valueOf(str(r.body, "donateLogID")));
                if (d == null || !me.equals(str(d, "receiverID"))) return new Answer(200, 404, JsonNull.INSTANCE);
                d.add("feedback", r.body.get("message"));
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "POST donates/take/publish":
            case "POST donates/give/publish":
                entities.get(me).add(r.segs[1].equals("take") ? "isTakePublic" : "isGivePublic", r.body.get("isPublic"));
                return new Answer(200, 200, JsonNull.INSTANCE);
            case "POST cooperation/egp":
                entities.get(me).add("egp", r.body);
                return new Answer(0, 0, JsonNull.INSTANCE);
            case "POST members/me/points/referral/{aliasID}": {
                // A friend's user code, once per member: another member's alias ID gives the caller the referral glasses.
                JsonObject m = entities.get(me);
                String alias = r.segs[4];
                JsonElement friend = find("members", o -> alias.equalsIgnoreCase(str(o, "aliasID")) && !me.equals(str(o, "id")));
                if (friend == null || m.has("referredBy")) return new Answer(404, 404, JsonNull.INSTANCE);
                m.addProperty("referredBy", str(friend.getAsJsonObject(), "id"));
                m.addProperty("glass", (m.has("glass") ? m.get("glass").getAsInt() : 0) + REFERRAL_GLASSES);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST members/me/coupon": {
                // A redeem code of the data's coupons, once per member, gives its glasses; any other code is refused.
                String code = String.valueOf(str(r.body, "code"));
                JsonElement coupon = find("coupons", o -> code.equals(str(o, "code")));
                JsonArray used = coupon == null ? null : coupon.getAsJsonObject().getAsJsonArray("usedBy");
                if (coupon == null || (used != null && used.contains(new JsonPrimitive(me)))) return new Answer(404, 404, JsonNull.INSTANCE);
                if (used == null) coupon.getAsJsonObject().add("usedBy", used = new JsonArray());
                used.add(me);
                JsonObject m = entities.get(me);
                m.addProperty("glass", (m.has("glass") ? m.get("glass").getAsInt() : 0) + coupon.getAsJsonObject().get("glass").getAsInt());
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST posts": {
                // A story: the form's fields as the story screens read them.
                JsonObject p = new JsonObject();
                p.addProperty("memberID", me);
                p.add("title", r.body.get("title"));
                p.add("content", r.body.get("description"));
                p.add("unlockPrice", r.body.get("unlockCost"));
                p.add("meetupID", r.body.get("meetupID"));
                p.add("hyperLink", r.body.get("hyperLink"));
                p.addProperty("likeQuantity", 0);
                p.addProperty("commentsQuantity", 0);
                p.addProperty("isEnable", true);
                p.addProperty("createdAt", now());
                String id = add("posts", "post", p, null);
                JsonObject o = new JsonObject();
                o.addProperty("postId", id);
                return new Answer(200, 200, o);
            }
            case "PATCH posts/{postID}": {
                // An edit: the form's fields under the names the story screens read.
                JsonObject p = entities.get(r.segs[1]);
                if (p == null || !me.equals(str(p, "memberID"))) return new Answer(200, 1002, JsonNull.INSTANCE);
                p.add("title", r.body.get("title"));
                p.add("content", r.body.get("description"));
                p.add("unlockPrice", r.body.get("unlockCost"));
                p.add("meetupID", r.body.get("meetupID"));
                p.add("hyperLink", r.body.get("hyperLink"));
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "POST posts/{postID}/image": {
                JsonObject p = entities.get(r.segs[1]);
                if (p == null) return new Answer(200, 1002, JsonNull.INSTANCE);
                String k = "post-" + sequence.incrementAndGet() + ".jpg";
                docs.put("uploads/" + k, r.body.get("image"));
                p.addProperty("imageUrl", baseUrl + "/uploads/" + k);
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "POST posts/{postID}/likes": {
                // A like gives glasses: the liker pays them and the story's likes grow by them.
                JsonObject p = entities.get(r.segs[1]);
                JsonObject m = entities.get(me);
                int points = r.body.has("points") ? r.body.get("points").getAsInt() : 0;
                int have = m.has("glass") ? m.get("glass").getAsInt() : 0;
                if (p == null) return new Answer(200, 1002, JsonNull.INSTANCE);
                if (have < points) return new Answer(200, 1700, JsonNull.INSTANCE);
                m.addProperty("glass", have - points);
                p.addProperty("likeQuantity", (p.has("likeQuantity") ? p.get("likeQuantity").getAsInt() : 0) + points);
                JsonObject like = new JsonObject();
                like.addProperty("memberID", me);
                like.addProperty("points", points);
                add("posts/" + r.segs[1] + "/likes", "like", like, null);
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "POST meetups/{meetupID}/likes": {
                // A like on a meetup gives glasses: the liker pays them and the meetup's likes grow by them.
                JsonObject mt = entities.get(r.segs[1]);
                JsonObject m = entities.get(me);
                int points = r.body.has("points") ? r.body.get("points").getAsInt() : 0;
                int have = m.has("glass") ? m.get("glass").getAsInt() : 0;
                if (mt == null) return new Answer(200, 1001, JsonNull.INSTANCE);
                if (have < points) return new Answer(200, 1700, JsonNull.INSTANCE);
                m.addProperty("glass", have - points);
                mt.addProperty("promotionAmount", (mt.has("promotionAmount") ? mt.get("promotionAmount").getAsInt() : 0) + points);
                JsonObject like = new JsonObject();
                like.addProperty("memberID", me);
                like.addProperty("points", points);
                add("meetups/" + r.segs[1] + "/likes", "like", like, null);
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "POST posts/unlock": {
                // Unlocking a priced story: the reader pays its price in glasses, once.
                JsonObject p = entities.get(str(r.body, "ID"));
                JsonObject m = entities.get(me);
                if (p == null || !p.has("title")) return new Answer(200, 1002, JsonNull.INSTANCE);
                int price = p.has("unlockPrice") && !p.get("unlockPrice").isJsonNull() ? p.get("unlockPrice").getAsInt() : 0;
                int have = m.has("glass") ? m.get("glass").getAsInt() : 0;
                JsonArray who = docs.get("posts/" + str(p, "id") + "/unlock") instanceof JsonArray
                        ? (JsonArray) docs.get("posts/" + str(p, "id") + "/unlock") : new JsonArray();
                if (who.contains(new JsonPrimitive(me))) return new Answer(200, 200, JsonNull.INSTANCE);
                if (have < price) return new Answer(200, 1700, JsonNull.INSTANCE);
                m.addProperty("glass", have - price);
                who.add(me);
                docs.put("posts/" + str(p, "id") + "/unlock", who);
                p.addProperty("unlockAmount", who.size());
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "POST news/likes": {
                // A like on a feed item gives glasses: the liker pays them; the feed counts the like.
                JsonObject m = entities.get(me);
                int points = r.body.has("points") ? r.body.get("points").getAsInt() : 0;
                int have = m.has("glass") ? m.get("glass").getAsInt() : 0;
                if (have < points) return new Answer(200, 1700, JsonNull.INSTANCE);
                m.addProperty("glass", have - points);
                r.body.addProperty("likerID", me);
                generic(r);
                return new Answer(200, 200, JsonNull.INSTANCE);
            }
            case "POST notifications/badges/read":
                // Everything up to now is read: the counts start again from zero.
                entities.get(me).addProperty("badgesReadAt", now());
                return new Answer(200, 200, badges(me));
            case "POST members/me/awakened/reward": {
                // Taken once, for the member's own awakened mark, naming a member (aliasID) who called the caller back.
                JsonObject m = entities.get(me);
                String alias = String.valueOf(str(r.body, "aliasID"));
                if (!m.has("awakenedID") || !str(m, "awakenedID").equals(str(r.body, "awakenedID"))
                        || find("members", o -> alias.equalsIgnoreCase(str(o, "aliasID"))) == null) {
                    return new Answer(404, 404, JsonNull.INSTANCE);
                }
                m.remove("awakenedID");
                JsonObject taken = r.body.deepCopy();
                taken.addProperty("createdAt", now());
                docs.put(r.path, taken);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "POST posts/{postID}/comments":
            case "DELETE posts/{postID}/comments": {
                JsonObject p = entities.get(r.segs[1]);
                if (p == null) return new Answer(200, 1002, JsonNull.INSTANCE);
                Answer a;
                if (r.verb.equals("POST")) {
                    a = generic(r);
                } else {
                    JsonArray ids = r.body.has("ID") ? r.body.getAsJsonArray("ID") : new JsonArray();
                    remove(r.path, o -> ids.contains(o.get("id")));
                    a = new Answer(200, 200, JsonNull.INSTANCE);
                }
                p.addProperty("commentsQuantity", filter(r.path, o -> true).size());
                return a;
            }
            default:
                return generic(r);
        }
    }

    /** The member's photos as URLs of this server: those kept under members/<id>/avatars, else the seed's file names. */
    private static JsonArray photos(String memberID) {
        JsonElement up = docs.get("members/" + memberID + "/avatars");
        JsonElement had = up instanceof JsonObject ? ((JsonObject) up).get("avatars") : entities.containsKey(memberID) ? entities.get(memberID).get("avatars") : null;
        JsonArray urls = new JsonArray();
        if (had instanceof JsonArray) {
            for (JsonElement e : had.getAsJsonArray()) urls.add(e.getAsString().startsWith("http") ? e.getAsString() : baseUrl + "/uploads/" + e.getAsString());
        }
        return urls;
    }

    /** A photo's file name: the last part of its URL. */
    private static JsonPrimitive file(JsonElement url) {
        return new JsonPrimitive(url.getAsString().substring(url.getAsString().lastIndexOf('/') + 1));
    }

    /** Keeps the member's photos in their order; the first is the member's cover. */
    private static void keepPhotos(String memberID, JsonArray urls) {
        JsonObject kept = new JsonObject();
        kept.add("avatars", urls);
        docs.put("members/" + memberID + "/avatars", kept);
        entities.get(memberID).addProperty("avatar", urls.isEmpty() ? "" : urls.get(0).getAsString());
    }

    /** The member's cover: the first photo, else the avatar. */
    private static String cover(String memberID) {
        JsonArray urls = photos(memberID);
        return urls.isEmpty() ? String.valueOf(str(entities.get(memberID), "avatar")) : urls.get(0).getAsString();
    }

    /**
     * What the server derives from a member's profile as the app sends it: the age from the birthday,
     * the country and the area names from the city, the occupation's name from its id.
     */
    private static void derive(JsonObject m) {
        String birthday = str(m, "birthday");
        if (birthday != null && birthday.length() >= 10) {
            m.addProperty("age", String.valueOf(java.time.Period.between(java.time.LocalDate.parse(birthday.substring(0, 10)),
                    java.time.LocalDate.now(java.time.ZoneOffset.UTC)).getYears()));
        }
        for (Map.Entry<String, JsonElement> country : appData("cities_mapping").entrySet()) {
            String city = named(country.getValue().getAsJsonObject().get("cities"), str(m, "cityID"));
            if (city == null) continue;
            m.addProperty("countryCode", country.getKey());
            m.addProperty("countryAreaName", named(appData("countries_mapping").get("countries"), country.getKey()));
            m.addProperty("cityAreaName", city);
            m.addProperty("city", city);
        }
        String job = named(appData("jobs_mapping").get("jobs"), str(m, "jobID"));
        if (job != null) m.addProperty("jobName", job);
    }

    /** A data file the app bundles (src/main/res/raw/<name>.json), so ids are named as the app names them. */
    private static JsonObject appData(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File("src/main/res/raw/" + name + ".json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            return new JsonObject();
        }
    }

    /** The name of the item with the id in a list of {"id","name"} items, or null. */
    private static String named(JsonElement list, String id) {
        for (JsonElement e : list instanceof JsonArray ? (JsonArray) list : new JsonArray()) {
            if (String.valueOf(id).equals(str(e.getAsJsonObject(), "id"))) return str(e.getAsJsonObject(), "name");
        }
        return null;
    }

    /**
     * The news feed from the data: the hot meetups and hot stories rows, then a new-profile item per
     * other member, a new-meetup item per meetup and a new-story item per story, newest first by their
     * dates (the undated last); each meetup item's likes are the news/likes sent for it.
     */
    private static JsonObject newsFeed(String me) {
        List<JsonObject> dated = new ArrayList<>();
        for (JsonElement m : filter("members", o -> !str(o, "id").equals(me))) {
            JsonObject member = newsMember(m.getAsJsonObject());
            JsonObject n = newsItem("profile-" + str(member, "id"), "profileCreate");
            n.add("member", member);
            if (m.getAsJsonObject().has("createdAt")) n.add("createAt", m.getAsJsonObject().get("createdAt"));
            dated.add(n);
        }
        for (JsonElement e : filter("meetups", o -> !o.has("deleted"))) {
            JsonObject mt = e.getAsJsonObject();
            JsonObject n = newsItem("meetup-" + str(mt, "id"), "meetupCreate");
            JsonObject meetup = new JsonObject();
            meetup.addProperty("id", str(mt, "id"));
            meetup.addProperty("title", str(mt, "title"));
            meetup.addProperty("content", str(mt, "content"));
            meetup.addProperty("startOn", str(mt, "startOn"));
            JsonObject place = mt.get("place") instanceof JsonObject ? mt.getAsJsonObject("place") : new JsonObject();
            meetup.addProperty("cityName", str(place, "city"));
            meetup.addProperty("address", str(place, "address"));
            meetup.addProperty("likeAmount", filter("news/likes", o -> str(n, "id").equals(str(o, "newsID"))).size());
            n.add("meetup", meetup);
            n.addProperty("createAt", str(mt, "createdAt"));
            n.add("member", newsMember(entities.getOrDefault(str(mt, "hostID"), new JsonObject())));
            dated.add(n);
        }
        for (JsonElement e : filter("posts", o -> o.has("title"))) {
            JsonObject p = story(e.getAsJsonObject(), me);
            JsonObject n = newsItem("post-" + str(p, "id"), "postCreate");
            JsonObject post = new JsonObject();
            post.addProperty("id", str(p, "id"));
            post.addProperty("title", str(p, "title"));
            post.addProperty("content", str(p, "content"));
            post.addProperty("createAt", str(p, "createdAt"));
            post.add("isLock", p.get("isNeedUnlock"));
            post.addProperty("isHighlight", p.has("isHighlight") && p.get("isHighlight").getAsBoolean());
            post.add("cost", p.get("unlockPrice"));
            post.add("likeAmount", p.get("likeQuantity"));
            post.add("commentAmount", p.get("commentsQuantity"));
            JsonObject additional = new JsonObject();
            additional.add("imageURL", p.get("imageUrl"));
            additional.add("hyperLink", p.get("hyperLink"));
            post.add("additional", additional);
            n.add("post", post);
            n.addProperty("createAt", str(p, "createdAt"));
            n.add("member", newsMember(entities.getOrDefault(str(p, "memberID"), new JsonObject())));
            dated.add(n);
        }
        dated.sort((a, b) -> (str(b, "createAt") == null ? "" : str(b, "createAt")).compareTo(str(a, "createAt") == null ? "" : str(a, "createAt")));
        JsonArray lists = new JsonArray();
        lists.add(newsItem("popular-meetups", "popularMeetups"));
        lists.add(newsItem("popular-posts", "popularPosts"));
        dated.forEach(lists::add);
        JsonObject o = new JsonObject();
        o.add("lists", lists);
        o.addProperty("nextToken", "");
        return o;
    }

    /** The caller's unread counts since its last read: others' one-to-one messages, sign-ups to its meetups, friend invitations and gifts to it. */
    private static JsonObject badges(String me) {
        String since = entities.get(me).has("badgesReadAt") ? str(entities.get(me), "badgesReadAt") : "";
        int chat = filter("messenger/OneToOne/" + me + "/messages",
                o -> !me.equals(str(o, "senderID")) && String.valueOf(str(o, "createdAt")).compareTo(since) > 0).size();
        int rsvp = 0;
        for (JsonElement e : filter("meetups", o -> me.equals(str(o, "hostID")))) {
            rsvp += filter("meetups/" + str(e.getAsJsonObject(), "id") + "/applies",
                    o -> "WaitingApply".equals(str(o, "guestStatus")) && String.valueOf(str(o, "createdAt")).compareTo(since) > 0).size();
        }
        JsonObject o = new JsonObject();
        o.addProperty("chatMessage", chat);
        o.addProperty("meetupRsvp", rsvp);
        // The member's unread notices: the stand-in sends none (a notice reaches the app as a push), so none is unread here.
        o.addProperty("notifyUnread", 0);
        int invites = filter("friend-invitations", i -> me.equals(str(i, "targetID")) && !i.has("status") && String.valueOf(str(i, "createdAt")).compareTo(since) > 0).size();
        int gifts = filter("donates", d -> me.equals(str(d, "receiverID")) && !d.has("acceptedAt") && String.valueOf(str(d, "createdAt")).compareTo(since) > 0).size();
        o.addProperty("friendInvite", invites);
        o.addProperty("donateGift", gifts);
        o.addProperty("amount", chat + rsvp + invites + gifts);
        return o;
    }

    private static JsonObject newsItem(String id, String type) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("type", type);
        return n;
    }

    private static JsonObject newsMember(JsonObject m) {
        JsonObject member = new JsonObject();
        member.addProperty("id", str(m, "id"));
        member.addProperty("nickName", str(m, "nickname"));
        member.addProperty("coverUrl", m.has("avatar") ? str(m, "avatar") : "");
        member.addProperty("cityID", m.has("cityID") ? str(m, "cityID") : "");
        member.addProperty("astrologicalSign", sign(str(m, "birthday")));
        member.addProperty("jobTitle", m.has("jobTitle") ? str(m, "jobTitle") : "");
        return member;
    }

    /** The sign of a birthday (yyyy-MM-dd...), named and bounded as the app's profile names them, or "" without one. */
    private static String sign(String birthday) {
        if (birthday == null || birthday.length() < 10) return "";
        String[] names = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
        int[] firstDay = {20, 19, 21, 20, 21, 22, 23, 23, 23, 23, 22, 22};
        int month = Integer.parseInt(birthday.substring(5, 7)), day = Integer.parseInt(birthday.substring(8, 10));
        return names[day < firstDay[month - 1] ? month - 1 : month];
    }

    /** Members who collected a story (the generic store lists them under its collect path). */
    private static JsonArray collectors(String postID) {
        JsonElement who = docs.get("posts/" + postID + "/collect");
        return who instanceof JsonArray ? (JsonArray) who : new JsonArray();
    }

    /** A story as the caller sees it: its additional fields, collected, locked (priced, not the author's, not unlocked), its push hidden. */
    private static JsonObject story(JsonObject p, String me) {
        JsonObject o = p.deepCopy();
        JsonObject additional = new JsonObject();
        additional.add("meetupId", p.get("meetupID"));
        additional.add("hyperLink", p.get("hyperLink"));
        additional.add("imageUrl", p.get("imageUrl"));
        o.add("additional", additional);
        o.addProperty("isCollect", collectors(str(p, "id")).contains(new JsonPrimitive(me)));
        boolean priced = p.has("unlockPrice") && !p.get("unlockPrice").isJsonNull() && p.get("unlockPrice").getAsInt() > 0;
        o.addProperty("isLocked", priced);
        o.addProperty("isNeedUnlock", priced && !String.valueOf(me).equals(str(p, "memberID"))
                && !(docs.get("posts/" + str(p, "id") + "/unlock") instanceof JsonArray
                && ((JsonArray) docs.get("posts/" + str(p, "id") + "/unlock")).contains(new JsonPrimitive(String.valueOf(me)))));
        o.addProperty("isHidePush", docs.get("posts/" + str(p, "id") + "/push") instanceof JsonArray
                && ((JsonArray) docs.get("posts/" + str(p, "id") + "/push")).contains(new JsonPrimitive(String.valueOf(me))));
        return o;
    }

    /** A room-list row from a log (newest first): its newest message and the count of others' messages after the caller's newest. */
    private static JsonObject chatroom(JsonArray msgs, String me) {
        JsonObject room = new JsonObject();
        int unread = 0;
        JsonElement read = docs.get("messenger/read/" + me);
        for (JsonElement e : msgs) {
            if (me.equals(str(e.getAsJsonObject(), "senderID"))) break;
            if (read != null && read.getAsJsonArray().contains(e.getAsJsonObject().get("id"))) break;
            unread++;
        }
        room.addProperty("unread", unread);
        if (msgs.size() > 0) {
            JsonObject m = msgs.get(0).getAsJsonObject().deepCopy();
            JsonObject speaker = entities.get(str(m, "senderID"));
            m.addProperty("speakerName", speaker == null ? "" : str(speaker, "nickname"));
            m.addProperty("isSystem", false);
            room.add("lastMessage", m);
        }
        return room;
    }

    /** A message goes into its room's log and to the websocket stand-in's relay hook. */
    private static Answer message(Req r, String type, String room, String contentType) {
        JsonObject m = new JsonObject();
        m.addProperty("senderID", r.me);
        m.addProperty("receiverID", room);
        m.addProperty("contentType", contentType);
        JsonElement content = r.body.has("message") ? r.body.get("message")
                : r.body.has("image") || !r.files.isEmpty() ? new JsonPrimitive("image-" + sequence.incrementAndGet() + ".jpg")
                : new JsonPrimitive("");
        m.add("content", content);
        if (r.body.has("glass")) {
            m.add("points", r.body.get("glass"));
            m.add("pointReceiverID", r.body.get("receiverID"));
            // A gift's row names its receiver.
            m.add("receiverID", r.body.get("receiverID"));
        }
        m.addProperty("createdAt", now());
        boolean daily = type.equals("OneToOne") && r.route.handler.getDeclaringClass().getSimpleName().equals("DailyFriendHandler");
        String base = daily ? "daily-friends/" + room : "messenger/" + type + "/" + room;
        if (contentType.equals("ImageMessage")) {
            // The picture is kept where the app's image host URL reads it: the meetup's folder, or the two members' IDs sorted and joined by "_".
            String other = daily && pairMember(room, r.me) != null ? pairMember(room, r.me) : room;
            String folder = type.equalsIgnoreCase("Meetup") ? room : r.me.compareTo(other) < 0 ? r.me + "_" + other : other + "_" + r.me;
            docs.put("files/messenger/" + folder + "/" + content.getAsString(), r.body.has("image") ? r.body.get("image")
                    : new JsonPrimitive(Base64.getEncoder().encodeToString(r.files.get(0))));
            // A daily pair's room reads an image message's content as the picture's URL.
            if (daily) m.addProperty("content", baseUrl + "/messenger/" + folder + "/" + content.getAsString());
        }
        String id = add(base + "/messages", "message", m, null);
        m.addProperty("messageID", id);
        boolean meetup = type.equalsIgnoreCase("Meetup");
        PusherStandIn.publish(meetup ? com.brirelio.eatgether.util.Config.pusher_prefixes + room : "private-" + room,
                meetup ? "Meetup" : contentType, m.toString());
        if (type.equals("OneToOne") && base.startsWith("messenger/")) {
            // A friend message also reaches the sender's own private channel (the sender's other screens).
            PusherStandIn.publish("private-" + r.me, contentType, m.toString());
        }
        JsonObject log = new JsonObject();
        JsonArray logs = new JsonArray();
        logs.add(m);
        log.add("logs", logs);
        log.addProperty("id", id);
        return new Answer(0, 0, log);
    }

    /** A gift of glasses in a room: the giver's glasses go to the receiver, and the room gets the gift's point message. */
    private static Answer gift(Req r, String type, String room, String receiver, int points) {
        JsonObject giver = entities.get(r.me);
        JsonObject to = receiver == null ? null : entities.get(receiver);
        int have = giver.has("glass") ? giver.get("glass").getAsInt() : 0;
        if (to == null || points <= 0 || have < points) return new Answer(400, 1700, JsonNull.INSTANCE);
        giver.addProperty("glass", have - points);
        to.addProperty("glass", (to.has("glass") ? to.get("glass").getAsInt() : 0) + points);
        r.body.addProperty("glass", points);
        r.body.addProperty("receiverID", receiver);
        message(r, type, room, "PointMessage");
        JsonObject o = new JsonObject();
        o.addProperty("points", points);
        return new Answer(0, 0, o);
    }

    /** The other member of a daily pair (the data's daily-friends, each with its two memberIDs). */
    private static String pairMember(String pairID, String me) {
        JsonObject pair = entities.get(pairID);
        if (pair == null || !(pair.get("memberIDs") instanceof JsonArray)) return null;
        for (JsonElement id : pair.getAsJsonArray("memberIDs")) {
            if (!id.getAsString().equals(me)) return id.getAsString();
        }
        return null;
    }

    /** The generic store: POST adds to a collection (or records the caller), PATCH/PUT merge, DELETE removes. */
    private static Answer generic(Req r) {
        String last = r.segs[r.segs.length - 1];
        String lastTemplate = r.route.segments[r.route.segments.length - 1];
        switch (r.verb) {
            case "POST": {
                JsonObject item = r.body.deepCopy();
                if (!item.has("memberID") && r.me != null) item.addProperty("memberID", r.me);
                if (!lastTemplate.startsWith("{") && last.endsWith("s")) {
                    String kind = singular(last);
                    item.addProperty("createdAt", now());
                    String id = add(r.path, kind, item, null);
                    return new Answer(0, 0, entities.get(id));
                }
                // An action on a thing (like, block, collect, ...): the path lists who did it.
                JsonArray who = docs.get(r.path) instanceof JsonArray ? (JsonArray) docs.get(r.path) : new JsonArray();
                if (r.me != null && !who.contains(new JsonPrimitive(r.me))) who.add(r.me);
                docs.put(r.path, who);
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "PUT":
            case "PATCH": {
                JsonElement target = lookup(r.path);
                if (target != null && target.isJsonObject()) {
                    merge(target.getAsJsonObject(), r.body);
                } else {
                    docs.put(r.path, r.rawBody.isJsonNull() ? new JsonObject() : r.rawBody);
                }
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            case "DELETE": {
                JsonElement d = docs.get(r.path);
                if (d != null && d.isJsonArray() && r.me != null && d.getAsJsonArray().contains(new JsonPrimitive(r.me))) {
                    d.getAsJsonArray().remove(new JsonPrimitive(r.me));
                    return new Answer(0, 0, JsonNull.INSTANCE);
                }
                docs.remove(r.path);
                if (entities.containsKey(last)) {
                    entities.remove(last);
                    String parent = r.path.substring(0, Math.max(0, r.path.lastIndexOf('/')));
                    if (docs.get(parent) instanceof JsonArray) ((JsonArray) docs.get(parent)).remove(new JsonPrimitive(last));
                    if (docs.get(r.segs[0]) instanceof JsonArray) ((JsonArray) docs.get(r.segs[0])).remove(new JsonPrimitive(last));
                }
                return new Answer(0, 0, JsonNull.INSTANCE);
            }
            default:
                return new Answer(405, 405, JsonNull.INSTANCE);
        }
    }

    // ------------------------------------------------------------------ store helpers

    private static String add(String path, String kind, JsonObject item, String id) {
        if (id == null) id = kind + "-" + sequence.incrementAndGet();
        item.addProperty("id", id);
        item.addProperty(kind + "ID", id);
        entities.put(id, item);
        JsonElement list = docs.get(path);
        if (!(list instanceof JsonArray)) {
            list = new JsonArray();
            docs.put(path, list);
        }
        // Newest first, as the app's lists show them.
        JsonArray a = new JsonArray();
        a.add(id);
        a.addAll(list.getAsJsonArray());
        docs.put(path, a);
        return id;
    }

    /** A path's document, or the entity the path names or belongs to (members/m1/profile reads m1). */
    private static JsonElement lookup(String path) {
        JsonElement d = docs.get(path);
        if (d != null) return d;
        String[] s = path.split("/");
        for (int i = s.length - 1; i >= 0; i--) {
            if (entities.containsKey(s[i])) return entities.get(s[i]);
        }
        return null;
    }

    private interface Test {
        boolean ok(JsonObject o);
    }

    private static JsonArray filter(String path, Test test) {
        JsonArray out = new JsonArray();
        JsonElement list = docs.get(path);
        if (list == null) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.isJsonPrimitive() ? entities.get(e.getAsString()) : e.getAsJsonObject();
            if (o != null && test.ok(o)) out.add(o);
        }
        return out;
    }

    private static JsonElement find(String path, Test test) {
        JsonArray a = filter(path, test);
        return a.size() == 0 ? null : a.get(0);
    }

    private static void remove(String path, Test test) {
        JsonElement list = docs.get(path);
        if (list == null) return;
        JsonArray keep = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.isJsonPrimitive() ? entities.get(e.getAsString()) : e.getAsJsonObject();
            if (o == null || !test.ok(o)) keep.add(e);
        }
        docs.put(path, keep);
    }

    private static void relation(String path, String pair, boolean on) {
        JsonArray a = docs.get(path) instanceof JsonArray ? (JsonArray) docs.get(path) : new JsonArray();
        a.remove(new JsonPrimitive(pair));
        if (on) a.add(pair);
        docs.put(path, a);
    }

    /** Whether the member already liked or skipped the other. */
    private static boolean swiped(String me, String other) {
        for (String path : new String[]{"matches/likes", "matches/dislikes"}) {
            if (docs.get(path) instanceof JsonArray && ((JsonArray) docs.get(path)).contains(new JsonPrimitive(me + ">" + other))) return true;
        }
        return false;
    }

    /** Members that `from` follows (to == null) or that follow `to` (from == null), as ids. */
    private static JsonArray follows(String from, String to) {
        JsonArray out = new JsonArray();
        JsonElement a = docs.get("follows");
        if (a == null) return out;
        for (JsonElement e : a.getAsJsonArray()) {
            String[] p = e.getAsString().split(">");
            if (from != null && p[0].equals(from)) out.add(p[1]);
            if (to != null && p[1].equals(to)) out.add(p[0]);
        }
        return out;
    }

    /** The member's friends: the other side of each "a<>b" pair of the friends list, as ids. */
    private static JsonArray friendsOf(String member) {
        JsonArray out = new JsonArray();
        JsonElement a = docs.get("friends");
        if (a == null) return out;
        for (JsonElement e : a.getAsJsonArray()) {
            String[] p = e.getAsString().split("<>");
            if (p[0].equals(member)) out.add(p[1]);
            if (p[1].equals(member)) out.add(p[0]);
        }
        return out;
    }

    private static JsonObject amount(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", n);
        o.addProperty("count", n);
        return o;
    }

    /** A meetup's chat members: its host and its joined guests. */
    private static List<String> meetupMembers(String meetupID) {
        List<String> ids = new ArrayList<>();
        JsonObject meetup = entities.get(meetupID);
        if (meetup != null && meetup.has("hostID")) ids.add(str(meetup, "hostID"));
        for (JsonElement a : filter("meetups/" + meetupID + "/applies", o -> "Joined".equals(str(o, "guestStatus")))) {
            ids.add(str(a.getAsJsonObject(), "memberID"));
        }
        return ids;
    }

    /**
     * The meetups still on, as the lists read them (the first cover's URL as "cover"), by the filters
     * the app sends: country and cities (the publishing locations), a part of the title or of the
     * host's nickname, a start between the dates (epoch seconds), a free seat, the host's treat, a
     * gift, a pro host, a guest joined, the categories; in the order asked ("upcoming", "latest",
     * "signupNum", "hot").
     */
    private static JsonArray meetupList(Map<String, String> q) {
        String country = q.getOrDefault("countryCode", "");
        JsonArray cities = JsonParser.parseString(q.getOrDefault("cities", "[]")).getAsJsonArray();
        JsonArray categories = JsonParser.parseString(q.getOrDefault("categories", "[]")).getAsJsonArray();
        // The curation lists ask by their preset ("Hot", "Slot_1"...), which names no category.
        categories.asList().removeIf(c -> c.getAsString().equals("Hot") || c.getAsString().startsWith("Slot_"));
        String title = q.getOrDefault("meetupName", "").toLowerCase(Locale.ROOT);
        String host = q.getOrDefault("userName", "").toLowerCase(Locale.ROOT);
        long from = Long.parseLong(q.getOrDefault("startDate", String.valueOf(Long.MIN_VALUE)));
        long to = Long.parseLong(q.getOrDefault("endDate", String.valueOf(Long.MAX_VALUE)));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : filter("meetups", o -> !o.has("deleted"))) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonArray at = m.get("publishingLocations") instanceof JsonArray ? m.getAsJsonArray("publishingLocations") : new JsonArray();
            boolean inCountry = country.isEmpty(), inCities = cities.isEmpty();
            for (JsonElement l : at) {
                inCountry |= country.equals(str(l.getAsJsonObject(), "countryID"));
                inCities |= cities.contains(l.getAsJsonObject().get("cityID"));
            }
            long start = java.time.LocalDateTime.parse(str(m, "startOn").replace("Z", "")).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
            int joined = filter("meetups/" + str(m, "id") + "/applies", o -> "Joined".equals(str(o, "guestStatus"))).size();
            JsonObject identity = entities.get(str(m, "hostID")).getAsJsonObject("identity");
            if (!inCountry || !inCities || start < from || start > to
                    || !String.valueOf(str(m, "title")).toLowerCase(Locale.ROOT).contains(title)
                    || !String.valueOf(str(entities.get(str(m, "hostID")), "nickname")).toLowerCase(Locale.ROOT).contains(host)
                    || (q.containsKey("isVacancy") && joined >= m.get("numberOfPeople").getAsInt())
                    || (q.containsKey("isHostTreat") && !"2".equals(str(m, "payer")))
                    || (q.containsKey("isAttendGift") && !(m.has("reward") && m.get("reward").getAsInt() > 0))
                    || (q.containsKey("isProHost") && !(identity != null && identity.get("pro").getAsBoolean()))
                    || (q.containsKey("isHadGuest") && joined == 0)
                    || (!categories.isEmpty() && !categories.contains(new JsonPrimitive(String.valueOf(str(m, "categoryID")))))) continue;
            JsonArray covers = m.get("covers") instanceof JsonArray ? m.getAsJsonArray("covers") : new JsonArray();
            m.addProperty("cover", covers.isEmpty() ? "" : baseUrl + "/uploads/" + covers.get(0).getAsString());
            m.addProperty("signups", filter("meetups/" + str(m, "id") + "/applies", o -> true).size());
            list.add(m);
        }
        switch (q.getOrDefault("sort", "")) {
            case "upcoming":
                list.sort((a, b) -> str(a, "startOn").compareTo(str(b, "startOn")));
                break;
            case "latest":
                list.sort((a, b) -> str(b, "createdAt").compareTo(str(a, "createdAt")));
                break;
            case "signupNum":
                list.sort((a, b) -> b.get("signups").getAsInt() - a.get("signups").getAsInt());
                break;
            case "hot":
                list.sort((a, b) -> (b.has("promotionAmount") ? b.get("promotionAmount").getAsInt() : 0) - (a.has("promotionAmount") ? a.get("promotionAmount").getAsInt() : 0));
                break;
        }
        return GSON.toJsonTree(list).getAsJsonArray();
    }

    /** Takes one of the member's credits of the kind ("Meetup", "Approve"); false when none is left. */
    private static boolean useCredit(String memberID, String kind) {
        JsonObject m = entities.get(memberID);
        int have = m.has("credit" + kind) ? m.get("credit" + kind).getAsInt() : 0;
        if (have < 1) return false;
        m.addProperty("credit" + kind, have - 1);
        return true;
    }

    /** The publishing locations of the city ids, with their country, as the meetup page reads them. */
    private static JsonArray publishing(JsonArray cityIDs) {
        JsonArray out = new JsonArray();
        for (JsonElement id : cityIDs == null ? new JsonArray() : cityIDs) {
            JsonObject city = entities.get(id.getAsString());
            JsonObject l = new JsonObject();
            l.add("cityID", id);
            l.addProperty("cityName", str(city, "name"));
            l.addProperty("countryID", str(city, "countryID"));
            l.addProperty("countryName", str(city, "countryName"));
            out.add(l);
        }
        return out;
    }

    private static JsonObject hostOf(String memberID) {
        return entities.get(memberID);
    }

    private static JsonObject memberByPhone(String key) {
        JsonElement list = docs.get("members");
        if (list == null) return null;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject m = entities.get(e.getAsString());
            if (m != null && key.equals((str(m, "phoneCode") + str(m, "phoneNumber")).replaceAll("[^0-9]", ""))) return m;
        }
        return null;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String singular(String s) {
        if (s.endsWith("ies")) return s.substring(0, s.length() - 3) + "y";
        if (s.endsWith("s")) return s.substring(0, s.length() - 1);
        return s;
    }

    private static final int CREDIT_MEETUP_LIMIT = 3;
    private static final int CREDIT_APPROVE_LIMIT = 20;
    /** Glasses a friend's user code gives, once. */
    private static final int REFERRAL_GLASSES = 10;

    /** Epoch seconds of a stand-in time ("yyyy-MM-ddTHH:mm:ss", this machine's zone); 0 for none. */
    private static long seconds(String time) {
        return time == null ? 0 : java.time.LocalDateTime.parse(time).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    private static String today() {
        return java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
    }

    private static String now() {
        return now(0);
    }

    private static String now(long offset) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getDefault());
        return f.format(new Date(System.currentTimeMillis() + offset));
    }

    // ------------------------------------------------------------------ tokens and Pusher auth

    private static String jwt(String memberID, long seconds, String use) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject payload = new JsonObject();
        payload.addProperty("memberID", memberID);
        payload.addProperty("exp", System.currentTimeMillis() / 1000 + seconds);
        payload.addProperty("use", use);
        payload.addProperty("jti", Long.toString(sequence.incrementAndGet()));
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** The member of a "Bearer <jwt>" header whose token has not expired, else null. */
    private static String memberOf(String header) {
        if (header == null) return null;
        try {
            String token = header.replaceFirst("^Bearer\\s+", "").trim();
            JsonObject p = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            if (p.get("exp").getAsLong() * 1000 <= System.currentTimeMillis()) return null;
            return p.get("memberID").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Pusher channel and user auth: "key:HMAC-SHA256(secret, socket_id:channel_name[:channel_data])". */
    private static String pusherAuth(Req r) {
        String socket = r.body.has("socket_id") ? r.body.get("socket_id").getAsString() : "";
        JsonObject out = new JsonObject();
        if (r.me == null || !entities.containsKey(r.me)) {
            return envelope(401, "unauthorized", JsonNull.INSTANCE).toString();
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", r.me);
        JsonObject info = new JsonObject();
        info.add("nickname", entities.get(r.me).get("nickname"));
        user.add("user_info", info);
        if (r.path.endsWith("/user")) {
            user.addProperty("id", r.me);
            String data = user.toString();
            out.addProperty("auth", PusherStandIn.KEY + ":" + hmac(socket + "::user::" + data));
            out.addProperty("user_data", data);
        } else {
            String channel = r.body.has("channel_name") ? r.body.get("channel_name").getAsString() : "";
            if (channel.startsWith("presence-")) {
                String data = user.toString();
                out.addProperty("auth", PusherStandIn.KEY + ":" + hmac(socket + ":" + channel + ":" + data));
                out.addProperty("channel_data", data);
            } else {
                out.addProperty("auth", PusherStandIn.KEY + ":" + hmac(socket + ":" + channel));
            }
        }
        return out.toString();
    }

    /** Hex HMAC-SHA256 of the text under the shared secret. */
    public static String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(PusherStandIn.SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ shaping answers as the models read them

    private static JsonObject envelope(int code, String message, JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("body", body);
        return o;
    }

    /**
     * The answer in the shape of the model: the model's own fields (its "body" included) are filled
     * from the data; a model with no such fields (or a JsonObject) gets the data both under "body"
     * and at the top level.
     */
    private static JsonElement render(Type model, Answer a) {
        JsonObject out = envelope(a.code, a.message, JsonNull.INSTANCE);
        Class<?> c = raw(model);
        List<Field> fields = c == null ? new ArrayList<>() : fields(c);
        fields.removeIf(f -> key(f).equals("code") || key(f).equals("message"));
        boolean hasBody = false;
        for (Field f : fields) {
            if (key(f).equals("body")) hasBody = true;
        }
        JsonElement data = a.data == null ? JsonNull.INSTANCE : a.data;
        if (hasBody) {
            for (Field f : fields) {
                JsonElement v = key(f).equals("body") ? shape(f.getGenericType(), data, 0, true) : shape(f.getGenericType(), get(data, key(f)), 0, false);
                if (v != null) out.add(key(f), v);
            }
        } else if (!fields.isEmpty() && data.isJsonObject()) {
            JsonElement v = shape(model, data, 0, true);
            if (v != null && v.isJsonObject()) merge(out, v.getAsJsonObject());
            out.add("body", data);
        } else if (!fields.isEmpty() && data.isJsonArray()) {
            JsonElement v = shape(model, data, 0, true);
            if (v != null && v.isJsonObject()) merge(out, v.getAsJsonObject());
        } else {
            out.add("body", data);
            if (data.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                    if (!out.has(e.getKey())) out.add(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        return null;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        if (!c.getName().startsWith("com.brirelio.")) return out;
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) continue;
                out.add(f);
            }
        }
        return out;
    }

    private static String key(Field f) {
        SerializedName n = f.getAnnotation(SerializedName.class);
        return n != null ? n.value() : f.getName();
    }

    /** A value of the data by key: exact, then ignoring case, then the entity id for "<kind>ID"/"ID". */
    private static JsonElement get(JsonElement data, String key) {
        if (data == null || !data.isJsonObject()) return null;
        JsonObject o = data.getAsJsonObject();
        if (o.has(key)) return o.get(key);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        }
        for (String[] same : SYNONYMS) {
            for (String s : same) {
                if (s.equalsIgnoreCase(key)) {
                    for (String t : same) {
                        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                            if (e.getKey().equalsIgnoreCase(t)) return e.getValue();
                        }
                    }
                }
            }
        }
        // "host", "member", "sender": the entity that "<name>ID" points to.
        JsonElement ref = o.get(key + "ID");
        if (ref == null && key.matches("member|user|host|sender|owner")) ref = o.get("memberID");
        if (ref != null && ref.isJsonPrimitive() && entities.containsKey(ref.getAsString())) return entities.get(ref.getAsString());
        return null;
    }

    private static final String[][] SYNONYMS = {
            {"nickname", "nickName", "name"},
            {"avatar", "cover", "photo", "photoUrl", "avatarUrl"},
            {"giftPoint", "currentGiftPoint", "points", "amountGiftPoint"},
            {"content", "comment", "message"},
            {"cityID", "cityAreaCode"},
            {"identity", "identities"},
    };

    /**
     * Data in the shape of a type: lists map their items; model objects take their fields from the
     * data (ids that point at an entity are replaced by it); absent values are left out, except an
     * absent list (empty) and, at the top, an absent body (an object of empty lists).
     */
    private static JsonElement shape(Type type, JsonElement data, int depth, boolean top) {
        if (data != null && data.isJsonPrimitive() && entities.containsKey(data.getAsString())) {
            Class<?> c = raw(type);
            if (c == Object.class || (c != null && c.getName().startsWith("com.brirelio.") && !c.isEnum())) {
                data = entities.get(data.getAsString());
            }
        }
        if (depth > 8) return data;
        Type item = itemType(type);
        if (item != null) {
            JsonArray out = new JsonArray();
            if (data != null && data.isJsonArray()) {
                for (JsonElement e : data.getAsJsonArray()) {
                    JsonElement v = shape(item, e, depth + 1, false);
                    if (v != null) out.add(v);
                }
            }
            return out;
        }
        Class<?> c = raw(type);
        if (c != null && (c.isPrimitive() || c.isEnum() || Number.class.isAssignableFrom(c) || c == String.class || c == Boolean.class)
                && data != null && !data.isJsonPrimitive()) {
            // An object or list where the model reads a plain value (e.g. a member where a count is read): left out.
            return null;
        }
        if (c == null || c.isPrimitive() || c.isEnum() || c.getName().startsWith("java.")
                || c.getName().startsWith("com.google.gson.") || Map.class.isAssignableFrom(c)) {
            return data == null || data.isJsonNull() ? null : data;
        }
        List<Field> fields = fields(c);
        if (fields.isEmpty()) return data == null || data.isJsonNull() ? (top ? new JsonObject() : null) : data;
        if ((data == null || data.isJsonNull()) && !top) return null;
        if (data != null && data.isJsonArray()) {
            // A collection read into a wrapper object: the items go to its (first) list field.
            JsonObject out = new JsonObject();
            boolean placed = false;
            for (Field f : fields) {
                if (itemType(f.getGenericType()) != null) {
                    out.add(key(f), shape(f.getGenericType(), placed ? null : data, depth + 1, false));
                    placed = true;
                }
            }
            return out;
        }
        JsonObject out = new JsonObject();
        for (Field f : fields) {
            JsonElement v = shape(f.getGenericType(), get(data, key(f)), depth + 1, false);
            if (v != null) out.add(key(f), v);
        }
        return out;
    }

    private static Type itemType(Type t) {
        if (t instanceof GenericArrayType) return ((GenericArrayType) t).getGenericComponentType();
        if (t instanceof Class && ((Class<?>) t).isArray()) return ((Class<?>) t).getComponentType();
        Class<?> c = raw(t);
        if (c != null && Collection.class.isAssignableFrom(c)) {
            return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
        }
        return null;
    }
}
