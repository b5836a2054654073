// Stand-in for the app's server (not available): an in-memory JSON backend on 127.0.0.1 over the JDK's HTTP server.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Every route is one line of routes.txt (route op collection statusKey ok payloadKey wrapKey [option ...]), answered
 * under any path prefix; seed.json gives the first rows. Requests are the app's JSON envelope (token, page, obj {...}).
 * wrapKey: "-" the payload as it is, "one" a list's first row as one object, else a list under that key (beside
 * total and the status). Options: by=k1,k2 (only these request keys filter a list; "by=-" none), like=key:f1,f2 (the
 * request's key matches rows whose f1 or f2 contains it), mine=field (rows whose field is the viewer's id),
 * join=coll:field (each row gains the fields of the coll row whose id is its field), top=k1,k2 (these payload fields
 * also at the reply's top level; "top=*" all of them).
 */
public class Server {
    private static final Gson GSON = new Gson();
    private static final List<String> ENVELOPE = Arrays.asList("deviceId", "token", "cityName", "obj", "page", "row",
            "msg", "language", "pageSize", "pageNo", "pageNum", "rows", "limit");
    private static final String[] CODE_KEYS = {"code", "identifyingCode", "verifyCode", "checkNum", "phoneCode", "smsCode"};
    /** Request keys that describe the viewer or the page, never the things asked for. */
    private static final List<String> NEVER_FILTER = Arrays.asList("lat", "lng", "latitude", "longitude", "lon",
            "city", "cityName", "cityCode", "adCode", "province", "address", "deviceId", "device", "token", "page",
            "pageNo", "pageNum", "pageSize", "rows", "limit", "language", "sign", "timestamp");
    private static final String[] ORDER_KEYS = {"id", "orderId", "orderNum", "totalOrderNum", "sysBookId", "unitNo", "sellerOrderNum", "orderNo"};

    private final HttpServer http;
    private final Map<String, String[]> routes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> store = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Random random = new SecureRandom();
    private final File uploads = new File(System.getProperty("app.upload.dir", System.getProperty("java.io.tmpdir") + "/uploads"));
    private long nextId = 1000;

    public Server(int port) throws IOException {
        for (String line : resource("routes.txt").split("\n")) {
            String[] f = line.trim().split("\\s+");
            if (f.length >= 7 && !f[0].startsWith("#")) routes.put(f[0], f);
        }
        Map<String, List<Map<String, Object>>> seed = GSON.fromJson(resource("seed.json"),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        store.putAll(seed);
        for (Map<String, Object> user : rows("user")) if (user.containsKey("password")) passwords.put(str(user.get("id")), str(user.remove("password")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    public Server start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8080/ */
    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last sign-in code issued for a phone (what the SMS would have carried). */
    public synchronized String issuedCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        Server s = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("backend listening on " + s.getUrl());
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = Server.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("missing resource backend/" + name);
            return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().collect(Collectors.joining("\n"));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                File f = new File(uploads, path.substring(7));
                if (!f.isFile() || !f.getCanonicalPath().startsWith(uploads.getCanonicalPath())) send(ex, 404, new byte[0]);
                else send(ex, 200, Files.readAllBytes(f.toPath()));
                return;
            }
            String[] route = routes.get(path.substring(path.lastIndexOf('/') + 1));
            if (route == null) {
                send(ex, 404, "{\"status\":\"404\",\"msg\":\"no such route\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> req = parse(ex);
            send(ex, 200, answer(route, req));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, ("{\"status\":\"500\",\"msg\":" + GSON.toJson(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The reply in the route's envelope: statusKey, msg and the payload under payloadKey (a list under wrapKey). */
    private synchronized byte[] answer(String[] route, Map<String, Object> req) {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Object payload = run(route, req, reply);
            if ("one".equals(route[6]) && payload instanceof List)
                payload = required(((List<?>) payload).isEmpty() ? null : ((List<?>) payload).get(0), "not found");
            Object ok = "0".equals(route[4]) ? (Object) 0 : route[4];
            reply.put(route[3], ok);
            reply.put("msg", "success");
            if (!"-".equals(route[6]) && !"one".equals(route[6]) && payload instanceof List) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put(route[6], payload);
                w.put("total", ((List<?>) payload).size());
                w.put(route[3], ok);
                payload = w;
            }
            String top = option(route, "top");
            if (top != null && payload instanceof Map) ((Map<?, ?>) payload).forEach((k, v) -> {
                if (top.equals("*") || Arrays.asList(top.split(",")).contains(String.valueOf(k))) reply.putIfAbsent(String.valueOf(k), v);
            });
            reply.put(route[5], payload);
        } catch (IllegalStateException refused) {
            reply.clear();
            reply.put(route[3], "0".equals(route[4]) ? (Object) 1 : "500");
            reply.put("msg", refused.getMessage());
        }
        return GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", body.length > 0 && body[0] == '{' ? "application/json; charset=utf-8" : "application/octet-stream");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> parse(HttpExchange ex) throws IOException {
        Map<String, Object> req = new LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            req.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(ex.getRequestBody());
        if (!type.contains("multipart") && body.length > 0 && body[0] == '{') {
            Map<String, Object> m = GSON.fromJson(new String(body, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
            if (m != null) req.putAll(m);
        }
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The request's own fields: the envelope's obj map merged over its other non-envelope fields. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> params(Map<String, Object> req) {
        Map<String, Object> p = new LinkedHashMap<>();
        req.forEach((k, v) -> { if (!ENVELOPE.contains(k)) p.put(k, v); });
        if (req.get("obj") instanceof Map) p.putAll((Map<String, Object>) req.get("obj"));
        return p;
    }

    private List<Map<String, Object>> rows(String coll) {
        return store.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    private Object run(String[] route, Map<String, Object> req, Map<String, Object> reply) {
        Map<String, Object> p = params(req);
        String coll = route[2];
        Map<String, Object> me = find(rows("user"), "id", tokens.get(str(req.get("token"))));
        switch (route[1]) {
            case "add": {
                Map<String, Object> row = new LinkedHashMap<>(p);
                if (me != null) row.putIfAbsent("userId", me.get("id"));
                return insert(coll, row);
            }
            case "list": return page(select(route, rows(coll), p, me), req, p);
            case "get": return required(byId(coll, p, true), "not found");
            case "update": {
                Map<String, Object> row = required(byId(coll, p, false), "not found");
                p.forEach((k, v) -> { if (!"id".equals(k)) row.put(k, v); });
                return row;
            }
            case "delete": {
                Map<String, Object> row = required(byId(coll, p, false), "not found");
                for (String c : coll.split(",")) rows(c).remove(row);
                return row;
            }
            case "sendCode": {
                String phone = str(required(first(p, "phone", "phoneNumber", "mobile", "account"), "phone missing"));
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[backend] sign-in code for " + phone + ": " + code);
                return null;
            }
            case "checkCode": checkCode(p, false); return null;
            case "login": case "register": return signIn(route[1], p, reply);
            case "resetPwd": {
                Map<String, Object> user = me != null ? me : required(find(rows("user"), "phone", first(p, "phone", "account")), "no such user");
                if (me == null) checkCode(p, true);
                passwords.put(str(user.get("id")), str(required(first(p, "newPassword", "userPassword", "password", "pwd"), "password missing")));
                return null;
            }
            case "me": {
                Map<String, Object> user = find(rows("user"), "id", first(p, "userId", "id"));
                return required(user != null ? user : me, "not signed in");
            }
            case "updateMe": {
                Map<String, Object> user = required(me, "not signed in");
                p.forEach((k, v) -> { if (!Arrays.asList("id", "token", "balance", "password", "userPassword").contains(k)) user.put(k, v); });
                return user;
            }
            case "withdraw": {
                Map<String, Object> user = required(me, "not signed in");
                double amount = amount(p, "money", "amount", "num", "outNum");
                debit(user, amount);
                Map<String, Object> move = new LinkedHashMap<>(p);
                move.put("userId", user.get("id"));
                return insert(coll, move);
            }
            case "transfer": {
                Map<String, Object> user = required(me, "not signed in");
                Object target = required(first(p, "targetUserNo", "toUserNo", "targetUserId", "toUserId"), "no target");
                Map<String, Object> to = find(rows("user"), "userNo", target);
                to = required(to != null ? to : find(rows("user"), "id", target), "no such user");
                double amount = amount(p, "outNum", "money", "amount", "num");
                debit(user, amount);
                to.put("balance", num(to.get("balance")) + amount);
                Map<String, Object> move = new LinkedHashMap<>(p);
                move.put("userId", user.get("id"));
                move.put("toUserId", to.get("id"));
                return insert(coll, move);
            }
            case "uploadTicket": {  // the upload stand-in writes the file as <upload dir>/<videoId>, served at videoUrl
                Map<String, Object> video = new LinkedHashMap<>(p);
                if (me != null) video.putIfAbsent("userId", me.get("id"));
                insert(coll, video);
                video.put("videoId", video.get("id"));
                video.put("videoUrl", getUrl() + "files/" + video.get("id"));
                video.put("uploadAddress", getUrl() + "files/");
                video.put("uploadAuth", UUID.randomUUID().toString());
                return video;
            }
            case "orderCreate": {
                Map<String, Object> order = new LinkedHashMap<>(p);
                if (me != null) order.putIfAbsent("buyerId", me.get("id"));
                String num = "O" + System.currentTimeMillis() + random.nextInt(1000);
                for (String k : new String[]{"orderNum", "totalOrderNum", "sysBookId", "unitNo"}) order.putIfAbsent(k, num);
                order.put("orderState", "created");
                return insert(coll, order);
            }
            case "orderPay": {
                Map<String, Object> order = move(coll, p, "created", "paid");
                Object total = first(order, "totalMoney", "totalPrice", "money");
                double amount = total != null ? num(total) : num(order.get("price")) * (order.containsKey("quantity") ? num(order.get("quantity")) : 1);
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", order.get("buyerId")), "not signed in");
                debit(user, amount);
                order.put("orderState", "paid");
                return order;
            }
            case "orderShip": case "orderReceive": case "orderCancel": {
                String[] move = route[1].equals("orderShip") ? new String[]{"paid", "shipped"}
                        : route[1].equals("orderReceive") ? new String[]{"shipped", "received"} : new String[]{"created", "cancelled"};
                Map<String, Object> order = move(coll, p, move[0], move[1]);
                p.forEach((k, v) -> { if (!Arrays.asList(ORDER_KEYS).contains(k)) order.putIfAbsent(k, v); });
                order.put("orderState", move[1]);
                return order;
            }
            // chat
            case "friendAdd": case "friendDelete": return friendship(route[1].equals("friendAdd"), p, me);
            case "groupCreate": return groupCreate(p, me);
            case "groupList": return page(groupList(route, p, me), req, p);
            case "groupDetail": return groupDetail(group(p), viewer(p, me));
            case "groupUpdate": return groupUpdate(p);
            case "groupApply": return groupApply(p, me);
            case "groupExamine": {
                Map<String, Object> g = group(p);
                if (memberType(g, first(p, "groupUserId")) < 1) throw new IllegalStateException("only managers can admit members");
                Map<String, Object> ask = application(g, p.get("userId"));
                if (ask != null) rows("groupApply").remove(ask);
                if ("1".equals(str(p.get("status")))) addMember(g, p.get("userId"), 0);
                return g;
            }
            case "groupOut": {
                Map<String, Object> g = group(p);
                Object who = first(p, "outUserId", "userId");
                if (!str(who).equals(str(p.get("userId"))) && memberType(g, p.get("userId")) <= memberType(g, who))
                    throw new IllegalStateException("only managers can remove members");
                Map<String, Object> m = required(member(g, who), "not a member");
                rows("groupMember").remove(m);
                im("leaveGroup", str(g.get("id")), str(who));
                return m;
            }
            case "groupMute": return groupMute(p);
            case "groupAdmin": return groupAdmin(route[0].startsWith("cancel") ? 0 : -1, p);
            case "groupAdmins": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> m : members(group(p))) if ((int) num(m.get("type")) == 1 || (int) num(m.get("type")) == 2) out.add(m);
                return out;
            }
            case "peas": {
                Map<String, Object> user = required(me, "not signed in");
                user.putIfAbsent("peas", 0);
                return user;
            }
            case "redSend": return redSend(p, me);
            case "redGrab": return redGrab(p, me);
            case "voteAdd": {
                Map<String, Object> vote = new LinkedHashMap<>(p);
                List<Map<String, Object>> options = new ArrayList<>();
                for (Object name : (List<?>) required(p.get("options"), "no options")) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("name", name);
                    o.put("count", 0);
                    options.add(o);
                }
                if (options.size() < 2) throw new IllegalStateException("a vote needs two options");
                vote.put("options", options);
                vote.put("voters", new ArrayList<String>());
                return insert(coll, vote);
            }
            case "voteCast": return voteCast(p, me);
            default: throw new IllegalArgumentException("unknown op " + route[1]);
        }
    }

    private Map<String, Object> signIn(String op, Map<String, Object> p, Map<String, Object> reply) {
        String phone = str(required(first(p, "phone", "phoneNumber", "mobile", "account"), "phone missing"));
        Map<String, Object> user = find(rows("user"), "phone", phone);
        Object password = first(p, "userPassword", "password", "pwd");
        if (op.equals("register")) {
            if (user != null) throw new IllegalStateException("phone already registered");
            checkCode(p, true);
        } else if (password != null && user != null && str(password).equals(passwords.get(str(user.get("id"))))) {
            // password sign-in
        } else {
            checkCode(p, true);
        }
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("phone", phone);
            user.put("userNo", String.valueOf(10000000 + random.nextInt(90000000)));
            user.put("nickname", "user" + phone.substring(Math.max(0, phone.length() - 4)));
            user.put("balance", 0);
            insert("user", user);
            if (password != null) passwords.put(str(user.get("id")), str(password));
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user.get("id")));
        user.put("userImSig", UUID.randomUUID().toString().replace("-", ""));
        reply.put("token", token);
        reply.put("user", user);
        return user;
    }

    private void checkCode(Map<String, Object> p, boolean consume) {
        String phone = str(first(p, "phone", "phoneNumber", "mobile", "account"));
        Object code = first(p, CODE_KEYS);
        if (code == null || !str(code).equals(codes.get(phone))) throw new IllegalStateException("wrong verification code");
        if (consume) codes.remove(phone);
    }

    private Map<String, Object> move(String coll, Map<String, Object> p, String from, String to) {
        Map<String, Object> order = null;
        for (String k : ORDER_KEYS) if (order == null && p.get(k) != null) for (String k2 : ORDER_KEYS) {
            if (order == null) order = find(rows(coll), k2, p.get(k));
        }
        required(order, "no such order");
        if (!from.equals(order.get("orderState")))
            throw new IllegalStateException("order is " + order.get("orderState") + ", cannot become " + to);
        return order;
    }

    private static void debit(Map<String, Object> user, double amount) {
        if (amount <= 0) throw new IllegalStateException("bad amount");
        double balance = num(user.get("balance"));
        if (balance < amount) throw new IllegalStateException("insufficient balance");
        user.put("balance", balance - amount);
    }

    private static double amount(Map<String, Object> p, String... keys) {
        return num(required(first(p, keys), "amount missing"));
    }

    private Map<String, Object> insert(String coll, Map<String, Object> row) {
        row.put("id", String.valueOf(nextId++));
        row.putIfAbsent("createTime", System.currentTimeMillis());
        rows(coll).add(row);
        return row;
    }

    /**
     * The row with the id the request names (id or <collection>Id) in the route's collection(s); else the
     * first row matching the request's fields (for update/delete at least one of them must be a field of the row).
     */
    private Map<String, Object> byId(String colls, Map<String, Object> p, boolean loose) {
        for (String coll : colls.split(",")) {
            Object id = first(p, "id", coll + "Id");
            Map<String, Object> row = id != null ? find(rows(coll), "id", id) : null;
            if (row == null) for (Map<String, Object> r : filter(rows(coll), p)) {
                if (loose || p.keySet().stream().anyMatch(k -> r.containsKey(k) && !str(p.get(k)).isEmpty())) {
                    row = r;
                    break;
                }
            }
            if (row != null) return row;
        }
        return null;
    }

    /** A route's option value (name=value after the seventh column), or null. */
    static String option(String[] route, String name) {
        for (int i = 7; i < route.length; i++) if (route[i].startsWith(name + "=")) return route[i].substring(name.length() + 1);
        return null;
    }

    /** The rows a list route answers: its by/like/mine filters, then its joins (on copies, the store stays as it is). */
    private List<Map<String, Object>> select(String[] route, List<Map<String, Object>> rows, Map<String, Object> p, Map<String, Object> me) {
        Map<String, Object> keys = new LinkedHashMap<>(p);
        keys.keySet().removeAll(NEVER_FILTER);
        String by = option(route, "by");
        if (by != null) keys.keySet().retainAll(Arrays.asList(by.split(",")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            boolean ok = true;
            for (int i = 7; i < route.length; i++) {
                if (route[i].startsWith("like=")) {
                    String[] kf = route[i].substring(5).split(":");
                    keys.remove(kf[0]);
                    Object v = p.get(kf[0]);
                    if (v != null && !str(v).isEmpty())
                        ok &= Arrays.stream(kf[1].split(",")).anyMatch(f -> row.get(f) != null && str(row.get(f)).contains(str(v)));
                } else if (route[i].startsWith("mine=")) {
                    ok &= me != null && str(me.get("id")).equals(str(row.get(route[i].substring(5))));
                }
            }
            if (ok) out.add(row);
        }
        out = filter(out, keys);
        List<Map<String, Object>> joined = new ArrayList<>();
        for (Map<String, Object> row : out) {
            Map<String, Object> copy = row;
            for (int i = 7; i < route.length; i++) if (route[i].startsWith("join=")) {
                String[] cf = route[i].substring(5).split(":");
                Map<String, Object> other = find(rows(cf[0]), "id", row.get(cf[1]));
                if (other == null) continue;
                if (copy == row) copy = new LinkedHashMap<>(row);
                for (Map.Entry<String, Object> e : other.entrySet()) copy.putIfAbsent(e.getKey(), e.getValue());
            }
            joined.add(copy);
        }
        return joined;
    }

    /** Equal-match on the request fields that the stored rows have; empty values match all. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            boolean ok = true;
            for (Map.Entry<String, Object> e : p.entrySet()) {
                Object v = e.getValue();
                if (v == null || v instanceof Map || v instanceof List || str(v).isEmpty() || !row.containsKey(e.getKey())) continue;
                ok &= str(v).equals(str(row.get(e.getKey())));
            }
            if (ok) out.add(row);
        }
        return out;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, Object> req, Map<String, Object> p) {
        Object pg = first(req, "page", "pageNo", "pageNum");
        if (pg == null) pg = first(p, "page", "pageNo", "pageNum");
        Object size = first(p, "pageSize", "rows", "limit");
        if (size == null) size = first(req, "pageSize", "rows", "limit");
        int n = size == null || str(size).isEmpty() ? 10 : (int) num(size);
        int from = (Math.max(1, pg == null || str(pg).isEmpty() ? 1 : (int) num(pg)) - 1) * n;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + n, rows.size())));
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> row : rows) if (str(value).equals(str(row.get(key)))) return row;
        return null;
    }

    private static Object first(Map<String, Object> m, String... keys) {
        for (String k : keys) if (m.get(k) != null && !str(m.get(k)).isEmpty()) return m.get(k);
        return null;
    }

    private static <T> T required(T value, String msg) {
        if (value == null) throw new IllegalStateException(msg);
        return value;
    }

    private static double num(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            throw new IllegalStateException("not a number: " + o);
        }
    }

    /** Text of a JSON value; whole numbers without the ".0" that Gson's doubles carry. */
    private static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    // chat

    /** Stores a friendship both ways (each row with the friend's nickname and photo) or removes both rows. */
    private Map<String, Object> friendship(boolean add, Map<String, Object> p, Map<String, Object> me) {
        Object a = required(first(p, "userId"), "no user"), b = required(first(p, "friendId"), "no friend");
        if (me != null && !str(me.get("id")).equals(str(a))) throw new IllegalStateException("not your friendship");
        Map<String, Object> result = null;
        for (Object[] pair : new Object[][]{{a, b}, {b, a}}) {
            Map<String, Object> row = null;
            for (Map<String, Object> r : rows("friend"))
                if (str(pair[0]).equals(str(r.get("userId"))) && str(pair[1]).equals(str(r.get("friendId")))) row = r;
            if (add && row == null) {
                Map<String, Object> friend = required(find(rows("user"), "id", pair[1]), "no such user");
                row = new LinkedHashMap<>();
                row.put("userId", str(pair[0]));
                row.put("friendId", str(pair[1]));
                row.put("nickname", friend.get("nickname"));
                row.put("photo", friend.get("photo"));
                insert("friend", row);
            } else if (!add && row != null) {
                rows("friend").remove(row);
            }
            if (result == null) result = required(row, "not friends");
        }
        return result;
    }

    private Object viewer(Map<String, Object> p, Map<String, Object> me) {
        return me != null ? me.get("id") : p.get("userId");
    }

    private Map<String, Object> group(Map<String, Object> p) {
        return required(find(rows("group"), "id", first(p, "groupId", "groupid", "id")), "no such group");
    }

    private List<Map<String, Object>> members(Map<String, Object> g) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : rows("groupMember")) if (str(g.get("id")).equals(str(m.get("groupId")))) out.add(m);
        return out;
    }

    private Map<String, Object> member(Map<String, Object> g, Object userId) {
        return userId == null ? null : find(members(g), "userId", userId);
    }

    /** The member's role: 3 owner, 1 and 2 administrators, 0 member, -1 not in the group. */
    private int memberType(Map<String, Object> g, Object userId) {
        Map<String, Object> m = member(g, userId);
        return m == null ? -1 : (int) num(m.get("type"));
    }

    private Map<String, Object> addMember(Map<String, Object> g, Object userId, int type) {
        Map<String, Object> user = required(find(rows("user"), "id", userId), "no such user");
        if (member(g, userId) != null) throw new IllegalStateException("already a member");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", g.get("id"));
        m.put("userId", user.get("id"));
        m.put("type", type);
        m.put("forbiddenStatus", 0);
        insert("groupMember", m);
        im("joinGroup", str(g.get("id")), str(g.get("name")), str(user.get("id")), type == 3 ? 400 : type > 0 ? 300 : 200);
        return m;
    }

    /** The user's request to join the group that its managers have not answered yet. */
    private Map<String, Object> application(Map<String, Object> g, Object userId) {
        for (Map<String, Object> a : rows("groupApply"))
            if (str(g.get("id")).equals(str(a.get("groupId"))) && str(userId).equals(str(a.get("userId")))) return a;
        return null;
    }

    /** A member row as the screens read it: the user's current nickname, photo and number. */
    private Map<String, Object> memberView(Map<String, Object> m) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        Map<String, Object> user = find(rows("user"), "id", m.get("userId"));
        if (user != null) {
            v.put("nickName", user.get("nickname"));
            v.put("userPhoto", user.get("photo"));
            v.put("userNo", user.get("userNo"));
        }
        return v;
    }

    private static final List<String> GROUP_NUMBERS = Arrays.asList("chargePeas", "isCharge", "isPass", "isClan", "groupMod", "type");

    /** Group fields as stored: numbers for the flags and the charge ("" is 0), the type as its dictionary value. */
    private void groupFields(Map<String, Object> g, Map<String, Object> p) {
        p.forEach((k, v) -> { if (!Arrays.asList("id", "groupId", "userId").contains(k)) g.put(k, v); });
        if (p.get("type") != null) for (Map<String, Object> d : rows("data"))
            if ("group_type".equals(d.get("type")) && str(p.get("type")).equals(str(d.get("label")))) g.put("type", d.get("value"));
        for (String k : GROUP_NUMBERS) if (g.get(k) != null) g.put(k, str(g.get(k)).isEmpty() ? 0 : (int) num(g.get(k)));
        g.put("groupName", g.get("name"));
        g.put("groupPhoto", g.get("photo"));
        g.put("groupContent", g.get("content"));
    }

    private Map<String, Object> groupCreate(Map<String, Object> p, Map<String, Object> me) {
        Map<String, Object> owner = required(me != null ? me : find(rows("user"), "id", p.get("userId")), "not signed in");
        Map<String, Object> g = new LinkedHashMap<>();
        groupFields(g, p);
        g.put("userId", owner.get("id"));
        g.putIfAbsent("groupMode", 3);
        insert("group", g);
        g.put("groupId", g.get("id"));
        g.put("groupNo", String.valueOf(100000 + (long) num(g.get("id"))));
        addMember(g, owner.get("id"), 3);
        return g;
    }

    private Map<String, Object> groupUpdate(Map<String, Object> p) {
        Map<String, Object> g = group(p);
        if (memberType(g, p.get("userId")) < 1) throw new IllegalStateException("only managers can change the group");
        groupFields(g, p);
        return g;
    }

    /** Groups (the viewer's own with the route option "member"), each with isInGroup for the viewer. */
    private List<Map<String, Object>> groupList(String[] route, Map<String, Object> p, Map<String, Object> me) {
        Object viewer = viewer(p, me);
        boolean mine = Arrays.asList(route).contains("member");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : select(route, rows("group"), p, me)) {
            int type = memberType(g, viewer);
            if (mine && type < 0) continue;
            Map<String, Object> row = new LinkedHashMap<>(g);
            row.remove("password");
            row.put("isInGroup", type >= 0 ? 1 : application(g, viewer) != null ? 2 : 0);
            out.add(row);
        }
        return out;
    }

    private Map<String, Object> groupDetail(Map<String, Object> g, Object viewer) {
        Map<String, Object> d = new LinkedHashMap<>(g);
        d.remove("password");
        List<Map<String, Object>> vos = new ArrayList<>();
        for (Map<String, Object> m : members(g)) vos.add(memberView(m));
        d.put("groupMemberVos", vos);
        d.put("groupMemberVosSize", vos.size());
        d.put("groupMemberType", memberType(g, viewer));
        for (Map<String, Object> row : rows("data"))
            if ("group_type".equals(row.get("type")) && str(row.get("value")).equals(str(g.get("type")))) d.put("typeName", row.get("label"));
        return d;
    }

    /**
     * statue "1": a manager adds the user. Else the user asks: a group with a password wants it, a charging group
     * takes its peas (to the owner); either lets the user in at once, a free open group keeps the request for its
     * managers (examineGroupUserId answers it).
     */
    private Map<String, Object> groupApply(Map<String, Object> p, Map<String, Object> me) {
        Map<String, Object> g = group(p);
        Object userId = required(first(p, "userId"), "no user");
        if (member(g, userId) != null) throw new IllegalStateException("already a member");
        if ("1".equals(str(p.get("statue")))) {
            if (me != null && memberType(g, me.get("id")) < 0) throw new IllegalStateException("only members can add members");
            return addMember(g, userId, 0);
        }
        boolean pass = (int) num(g.get("isPass")) == 1, charge = (int) num(g.get("isCharge")) == 1;
        if (pass && !str(g.get("password")).equals(str(p.get("password")))) throw new IllegalStateException("wrong password");
        if (!pass && !charge) {
            Map<String, Object> ask = application(g, userId);
            if (ask != null) return ask;
            ask = new LinkedHashMap<>();
            ask.put("groupId", g.get("id"));
            ask.put("userId", str(userId));
            return insert("groupApply", ask);
        }
        if (charge) {
            Map<String, Object> user = required(find(rows("user"), "id", userId), "no such user");
            int peas = (int) num(g.get("chargePeas"));
            movePeas(user, required(find(rows("user"), "id", g.get("userId")), "no owner"), peas);
        }
        return addMember(g, userId, 0);
    }

    private void movePeas(Map<String, Object> from, Map<String, Object> to, double amount) {
        double have = num(from.get("peas"));
        if (amount <= 0) return;
        if (have < amount) throw new IllegalStateException("insufficient peas");
        from.put("peas", have - amount);
        if (to != null) to.put("peas", num(to.get("peas")) + amount);
    }

    /** A manager mutes the group (shutUpTime 1; with a hostId the host mode) or one member (memberId). */
    private Map<String, Object> groupMute(Map<String, Object> p) {
        Map<String, Object> g = group(p);
        int role = memberType(g, p.get("userId"));
        if (role < 1) throw new IllegalStateException("only managers can mute");
        boolean on = (int) num(p.get("shutUpTime")) == 1;
        if (p.get("memberId") != null) {
            Map<String, Object> m = required(member(g, p.get("memberId")), "not a member");
            if (role <= memberType(g, p.get("memberId"))) throw new IllegalStateException("only managers can mute");
            m.put("forbiddenStatus", on ? 1 : 0);
            return m;
        }
        String host = str(p.get("hostId"));
        g.put("groupMode", on ? (host.isEmpty() || host.equals("null") ? 1 : 2) : 3);
        g.put("hostId", on ? host : "");
        return g;
    }

    /** The owner makes the members (administratorId, comma-separated) administrators of the type (1 or 2), or plain members (type 0). */
    private List<Map<String, Object>> groupAdmin(int type, Map<String, Object> p) {
        Map<String, Object> g = group(p);
        if (memberType(g, p.get("userId")) != 3) throw new IllegalStateException("only the owner sets administrators");
        if (type < 0) type = (int) num(required(first(p, "type"), "no type"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : str(required(first(p, "administratorId"), "no member")).split(",")) {
            Map<String, Object> m = required(member(g, id), "not a member");
            if ((int) num(m.get("type")) == 3) throw new IllegalStateException("the owner stays owner");
            m.put("type", type);
            im("joinGroup", str(g.get("id")), null, id, type > 0 ? 300 : 200);
            out.add(m);
        }
        return out;
    }

    /** The sender pays the envelope (redType 1: redPeas each) from its peas; redId names it. */
    private Map<String, Object> redSend(Map<String, Object> p, Map<String, Object> me) {
        Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", p.get("userId")), "not signed in");
        int count = (int) num(required(first(p, "redNumber"), "no count")), each = (int) num(required(first(p, "redPeas"), "no amount"));
        int total = "1".equals(str(p.get("redType"))) ? each * count : each;
        if (count <= 0 || total < count) throw new IllegalStateException("bad amount");
        movePeas(user, null, total);
        Map<String, Object> red = new LinkedHashMap<>(p);
        red.put("userId", user.get("id"));
        red.put("redSum", count);
        red.put("total", total);
        red.put("left", total);
        red.put("grabs", new ArrayList<Map<String, Object>>());
        insert("redEnvelope", red);
        red.put("redId", red.get("id"));
        return red;
    }

    /** Opens the envelope: a first grab takes a share of what is left (the last one all of it) into the grabber's peas. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> redGrab(Map<String, Object> p, Map<String, Object> me) {
        Map<String, Object> red = required(find(rows("redEnvelope"), "id", p.get("id")), "no such envelope");
        Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", p.get("userId")), "not signed in");
        List<Map<String, Object>> grabs = (List<Map<String, Object>>) red.get("grabs");
        Map<String, Object> mine = find(grabs, "userId", user.get("id"));
        int left = (int) num(red.get("left")), slots = (int) num(red.get("redSum")) - grabs.size();
        if (mine == null && slots > 0) {
            int got = "1".equals(str(red.get("redType"))) || slots == 1 ? Math.min(left, "1".equals(str(red.get("redType"))) ? (int) num(red.get("redPeas")) : left)
                    : 1 + random.nextInt(Math.max(1, Math.min(left - slots + 1, 2 * left / slots)));
            red.put("left", left - got);
            user.put("peas", num(user.get("peas")) + got);
            mine = new LinkedHashMap<>();
            mine.put("userId", user.get("id"));
            mine.put("nickName", user.get("nickname"));
            mine.put("photo", user.get("photo"));
            mine.put("peas", got);
            mine.put("createTime", System.currentTimeMillis());
            grabs.add(mine);
        }
        Map<String, Object> sender = find(rows("user"), "id", red.get("userId"));
        Map<String, Object> other = new LinkedHashMap<>();
        other.put("nickName", sender == null ? null : sender.get("nickname"));
        other.put("photo", sender == null ? null : sender.get("photo"));
        other.put("peasContent", red.get("redContent"));
        other.put("redSum", red.get("redSum"));
        other.put("redReceive", grabs.size());
        other.put("redSurplus", red.get("left"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("peas", mine == null ? 0 : mine.get("peas"));
        out.put("other", other);
        out.put("list", new ArrayList<>(grabs));
        return out;
    }

    /** The viewer's one vote: one option (voteType 2: one or more, comma-separated indexes) counts once more. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> voteCast(Map<String, Object> p, Map<String, Object> me) {
        Map<String, Object> vote = required(find(rows("vote"), "id", p.get("id")), "no such vote");
        String voter = str(required(viewer(p, me), "not signed in"));
        List<Object> voters = (List<Object>) vote.get("voters");
        if (voters.stream().anyMatch(v -> str(v).equals(voter))) throw new IllegalStateException("already voted");
        List<Map<String, Object>> options = (List<Map<String, Object>>) vote.get("options");
        String[] picked = str(required(first(p, "option"), "no option")).split(",");
        if (picked.length > 1 && !"2".equals(str(vote.get("voteType")))) throw new IllegalStateException("one option only");
        for (String i : picked) {
            int n = (int) num(i);
            if (n < 0 || n >= options.size()) throw new IllegalStateException("no such option");
        }
        for (String i : picked) options.get((int) num(i)).put("count", (int) num(options.get((int) num(i)).get("count")) + 1);
        voters.add(voter);
        return vote;
    }

    /** Tells the IM stand-in (when it runs in this process) what the server decided about a group. */
    private static void im(String method, Object... args) {
        try {
            Class<?> cloud = Class.forName("com.tencent.imsdk.IMCloud");
            for (java.lang.reflect.Method m : cloud.getMethods())
                if (m.getName().equals(method) && m.getParameterCount() == args.length) m.invoke(cloud.getMethod("get").invoke(null), args);
        } catch (ClassNotFoundException absent) {
            // the server runs on its own
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
