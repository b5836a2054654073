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
            reply.putIfAbsent(route[3], ok);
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
            // Me
            case "follows": {  // follow rows (firstRelatePerson follows relatedPerson) with both users' names and photos
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : page(select(route, rows(coll), p, me), req, p)) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    for (String side : new String[]{"firstRelatePerson", "relatedPerson"}) {
                        Map<String, Object> user = find(rows("user"), "id", row.get(side));
                        if (user != null) {
                            copy.put(side + "NikeName", user.get("nickname"));
                            copy.put(side + "Photo", user.get("photo"));
                        }
                    }
                    copy.put("relateTime", row.get("createTime"));
                    out.add(copy);
                }
                return out;
            }
            case "addBankCard": {  // the code sent to the card's phone (captcha) must match; the card is listed by cardNo
                Map<String, Object> sms = new HashMap<>();
                sms.put("phone", p.get("mobile"));
                sms.put("code", p.get("captcha"));
                checkCode(sms, true);
                Map<String, Object> card = new LinkedHashMap<>(p);
                card.remove("captcha");
                card.put("cardNo", p.get("card_no"));
                if (me != null) card.putIfAbsent("userId", me.get("id"));
                return insert(coll, card);
            }
            case "verify": {  // one verification row a user: userAuthEn (with photos) waits for review, examine (name and ID) passes at once
                Map<String, Object> user = required(me, "not signed in");
                boolean en = "userAuthEn".equals(route[0]);
                Map<String, Object> row = find(rows(coll), "userId", user.get("id"));
                if (row == null) row = insert(coll, new LinkedHashMap<>());
                for (Map.Entry<String, Object> e : p.entrySet()) if (!"id".equals(e.getKey())) row.put(e.getKey(), e.getValue());
                row.put("userId", user.get("id"));
                row.put("idNumberPhotoFaceUrl", p.get("idNumberPhotoPositiveUrl"));
                row.put("idNumberPhotoBackUrl", p.get("idNumberPhotoOppositeUrl"));
                row.put("isEn", en ? "1" : "0");
                row.put("isAuth", en ? "1" : "2");
                user.put("authenticateState", en ? "1" : "2");
                return row;
            }
            case "verification": {  // the user's verification row; none yet: status 201 and an empty row
                Map<String, Object> row = find(rows(coll), "userId", first(p, "userId"));
                if (row == null) reply.put(route[3], "201");
                return row != null ? row : new LinkedHashMap<>();
            }
            case "teamInfo": {  // the user's team: everyone invited below them (register's referrer is the inviter's userNo)
                Map<String, Object> user = required(find(rows("user"), "id", first(p, "id", "userId")), "no such user");
                return team(user);
            }
            case "teamList": {  // the users the user invited, each with their own team; userNo narrows them
                Map<String, Object> user = required(find(rows("user"), "id", first(p, "id", "userId")), "no such user");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> u : rows("user")) {
                    if (!str(user.get("userNo")).equals(str(u.get("referrer")))) continue;
                    if (p.get("userNo") != null && !str(u.get("userNo")).contains(str(p.get("userNo")))) continue;
                    Map<String, Object> m = team(u);
                    m.put("id", u.get("id"));
                    m.put("userNo", u.get("userNo"));
                    m.put("nickName", u.get("nickname"));
                    out.add(m);
                }
                return page(out, req, p);
            }
            case "buyerOrders": {  // the buyer's orders with their status code, seller and goods (from the spec each order names)
                Object status = p.remove("orderStatus");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : select(route, rows(coll), p, me)) {
                    Map<String, Object> o = new LinkedHashMap<>(row);
                    String code = String.valueOf(Arrays.asList("created", "cancelled", "paid", "shipped", "received").indexOf(str(row.get("orderState"))));
                    o.put("orderStatus", code);
                    if (status != null && !str(status).isEmpty() && !str(status).equals(code)) continue;
                    Map<String, Object> seller = find(rows("user"), "id", row.get("sellerId"));
                    if (seller != null) o.putIfAbsent("sellerName", seller.get("nickname"));
                    if (!(row.get("goodsList") instanceof List)) {
                        Map<String, Object> spec = spec(str(row.get("goodsSpeId")));
                        Map<String, Object> g = new LinkedHashMap<>();
                        g.put("goodsName", spec.get("goodsName"));
                        g.put("goodsSpeName", first(spec, "goodsSpecDesc", "goodsSpecName"));
                        g.put("goodsSpeNum", row.get("goodsSpeNum"));
                        g.put("goodsSpeImg", spec.get("goodsSpecImage"));
                        o.put("goodsList", new ArrayList<>(Arrays.asList(g)));
                    }
                    o.putIfAbsent("orderPrice", row.get("totalMoney"));
                    o.putIfAbsent("sellerOrderNum", row.get("orderNum"));
                    out.add(o);
                }
                return page(out, req, p);
            }
            case "workOrder": {  // a work order, or (workId given) a further message in its thread; the type's label names it
                Map<String, Object> row = new LinkedHashMap<>(p);
                if (me != null) row.putIfAbsent("userId", me.get("id"));
                Map<String, Object> type = find(rows("data"), "value", p.get("type"));
                row.put("typeName", type != null && "tb_work_type".equals(type.get("type")) ? type.get("label") : null);
                row.put("workCon", p.get("explainCon"));
                row.put("content", p.get("explainCon"));
                row.put("isOk", "0");
                insert(coll, row);
                if (row.get("workId") == null || str(row.get("workId")).isEmpty()) row.put("workId", row.get("id"));
                return row;
            }
            case "workOrders": {  // the threads (first messages) of the request's user; with id, the messages of that thread
                List<Map<String, Object>> out = new ArrayList<>();
                Object thread = p.remove("id");
                for (Map<String, Object> row : select(route, rows(coll), p, me))
                    if (thread != null ? str(thread).equals(str(row.get("workId"))) : str(row.get("id")).equals(str(row.get("workId")))) out.add(row);
                return page(out, req, p);
            }
            case "tasks": {  // the user's level, the sign-in week, and the level's tasks with whether each is done
                Map<String, Object> user = required(find(rows("user"), "id", first(p, "userId")), "no such user");
                String level = user.get("userLevel") == null ? "1" : str(user.get("userLevel"));
                int streak = signStreak(user);
                boolean today = java.time.LocalDate.now().toString().equals(user.get("lastSignDate"));
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("userLevel", level);
                o.put("isSingUp", today ? 1 : 0);
                o.put("isUserAuthen", "2".equals(str(user.get("authenticateState"))) ? "1" : "0");
                o.put("isUserAddress", find(rows("address"), "regUserId", user.get("id")) != null ? "1" : "0");
                Map<String, Object> inviter = find(rows("user"), "userNo", user.get("referrer"));
                o.put("toUserId", inviter != null ? inviter.get("id") : null);
                List<Map<String, Object>> days = new ArrayList<>();
                for (Map<String, Object> d : rows("signDay")) {
                    Map<String, Object> day = new LinkedHashMap<>(d);
                    day.put("isSingUpDay", num(d.get("DAY")) <= streak ? "1" : "0");
                    days.add(day);
                }
                o.put("listSeDay", days);
                List<Map<String, Object>> tasks = new ArrayList<>();
                for (Map<String, Object> t : rows("scoreTask")) if (level.equals(str(t.get("taskLevel")))) {
                    Map<String, Object> task = new LinkedHashMap<>(t);
                    task.put("isUpgrade", taskProgress(user, str(t.get("taskCode"))) >= num(t.get("mustFinishNum")) ? "1" : "0");
                    tasks.add(task);
                }
                o.put("tbScoreTaskList", tasks);
                o.put("resourceVideo", new ArrayList<>());
                return o;
            }
            case "signInDay": {  // today's sign-in: the next day of the week's run (a missed day starts it again), its score credited
                Map<String, Object> user = required(find(rows("user"), "id", first(p, "userId")), "no such user");
                String today = java.time.LocalDate.now().toString();
                if (today.equals(user.get("lastSignDate"))) throw new IllegalStateException("already signed in today");
                int day = signStreak(user) % 7 + 1;
                user.put("signDays", day);
                user.put("lastSignDate", today);
                Map<String, Object> d = find(rows("signDay"), "DAY", day);
                user.put("score", num(user.get("score")) + (d != null ? num(d.get("score")) : 0));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", user.get("id"));
                row.put("day", day);
                insert(coll, row);
                reply.put("day", day);
                return row;
            }
            case "levelUp": {  // all the level's tasks done: the user goes up one level
                Map<String, Object> user = required(find(rows("user"), "id", first(p, "userId")), "no such user");
                String level = user.get("userLevel") == null ? "1" : str(user.get("userLevel"));
                for (Map<String, Object> t : rows("scoreTask"))
                    if (level.equals(str(t.get("taskLevel"))) && taskProgress(user, str(t.get("taskCode"))) < num(t.get("mustFinishNum")))
                        throw new IllegalStateException("tasks not complete");
                user.put("userLevel", String.valueOf((int) num(level) + 1));
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("upgradeLevel", user.get("userLevel"));
                return o;
            }
            case "adLooks": {  // how many ads of the type the user has watched
                long n = rows(coll).stream().filter(r -> str(r.get("userId")).equals(str(p.get("userId"))) && str(r.get("type")).equals(str(p.get("type")))).count();
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("lookNum", String.valueOf(n));
                return o;
            }
            case "cipher": {  // the second (payment) password, kept on the user: set once freely, changed with the phone's code
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", p.get("userId")), "not signed in");
                if (user.get("cipher") != null || p.get("checkNum") != null) checkCode(p, true);
                user.put("cipher", required(first(p, "cipher"), "password missing"));
                return null;
            }
            case "afterSaleApply": {  // the buyer's after-sale request for an order; the order carries its number (logisticsNum) and state
                Map<String, Object> order = required(orderByNum(p.get("orderNum")), "no such order");
                if (num(order.get("returnAudit")) != 0) throw new IllegalStateException("after-sale already requested");
                Map<String, Object> row = new LinkedHashMap<>(p);
                row.put("sellerOrderNum", p.get("orderNum"));
                row.put("sellerId", order.get("sellerId"));
                row.put("logisticsNum", "R" + System.currentTimeMillis() + random.nextInt(1000));
                row.put("auditStatus", 0);
                insert(coll, row);
                order.put("returnAudit", 1);
                order.put("returnStatus", p.get("returnStatus"));
                order.put("logisticsNum", row.get("logisticsNum"));
                return row;
            }
            case "afterSaleInfo": {  // an order's after-sale request with the order's goods
                Map<String, Object> row = required(find(rows(coll), "sellerOrderNum", p.get("orderNum")), "no after-sale request");
                Map<String, Object> o = new LinkedHashMap<>(row);
                Map<String, Object> order = orderByNum(p.get("orderNum"));
                Map<String, Object> spec = spec(str(order != null ? order.get("goodsSpeId") : null));
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("goodsName", spec.get("goodsName"));
                g.put("goodsSpeName", first(spec, "goodsSpecDesc", "goodsSpecName"));
                g.put("goodsSpeNum", order != null ? order.get("goodsSpeNum") : null);
                g.put("goodsSpePrice", first(spec, "goodsSpecPrice", "price"));
                g.put("goodsSpeImg", spec.get("goodsSpecImage"));
                o.put("orderGoodsListVOList", new ArrayList<>(Arrays.asList(g)));
                o.put("nowTime", System.currentTimeMillis());
                return o;
            }
            case "afterSaleRevoke": {  // the buyer withdraws the request: the order is as before it
                Map<String, Object> row = required(find(rows(coll), "sellerOrderNum", p.get("orderNum")), "no after-sale request");
                rows(coll).remove(row);
                Map<String, Object> order = orderByNum(p.get("orderNum"));
                if (order != null) {
                    order.put("returnAudit", 0);
                    order.remove("returnStatus");
                    order.remove("logisticsNum");
                }
                return row;
            }
            default: throw new IllegalArgumentException("unknown op " + route[1]);
        }
    }

    private Map<String, Object> signIn(String op, Map<String, Object> p, Map<String, Object> reply) {
        String phone = str(required(first(p, "phone", "phoneNumber", "mobile", "account"), "phone missing"));
        Map<String, Object> user = find(rows("user"), "phone", phone);
        Object password = first(p, "userPassword", "password", "pwd");
        Object referrer = null;
        if (op.equals("register")) {  // the app's register sends the SMS code as userPassword, the referrer as identifyingCode
            if (user != null) throw new IllegalStateException("phone already registered");
            Map<String, Object> sms = new HashMap<>();
            sms.put("phone", phone);
            sms.put("code", p.get("userPassword"));
            checkCode(sms, true);
            password = p.get("password");
            referrer = p.get("identifyingCode");
        } else if (password != null && user != null && str(password).equals(passwords.get(str(user.get("id"))))) {
            // password sign-in
        } else if (password != null && first(p, CODE_KEYS) == null) {
            throw new IllegalStateException("wrong password");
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
            if (referrer != null && !str(referrer).isEmpty()) user.put("referrer", referrer);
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

    // Me
    /** teamNum: how many users are below the user in the invite tree; maxLevel: how many levels deep it goes. */
    private Map<String, Object> team(Map<String, Object> user) {
        int num = 0, level = 0;
        List<Map<String, Object>> layer = new ArrayList<>();
        layer.add(user);
        while (true) {
            List<Map<String, Object>> next = new ArrayList<>();
            for (Map<String, Object> u : rows("user")) for (Map<String, Object> up : layer)
                if (u.get("referrer") != null && str(up.get("userNo")).equals(str(u.get("referrer")))) next.add(u);
            if (next.isEmpty()) break;
            num += next.size();
            level++;
            layer = next;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("teamNum", String.valueOf(num));
        m.put("maxLevel", String.valueOf(level));
        return m;
    }

    /** The goods spec with this id (a spec in a product's storeGoodsSpecInfos, or a product itself), with its product's name. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> spec(String id) {
        for (Map<String, Object> g : rows("goods")) {
            if (id.equals(str(g.get("id"))) || id.equals(str(g.get("goodsSpeId")))) return g;
            if (g.get("storeGoodsSpecInfos") instanceof List) for (Object info : (List<Object>) g.get("storeGoodsSpecInfos"))
                if (info instanceof Map && ((Map<String, Object>) info).get("goodsList") instanceof List)
                    for (Object sp : (List<Object>) ((Map<String, Object>) info).get("goodsList"))
                        if (sp instanceof Map && id.equals(str(((Map<String, Object>) sp).get("id")))) {
                            Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) sp);
                            m.put("goodsName", g.get("goodsName"));
                            return m;
                        }
        }
        return new LinkedHashMap<>();
    }

    /** The days of the user's current sign-in run (0 once a day was missed). */
    private static int signStreak(Map<String, Object> user) {
        java.time.LocalDate now = java.time.LocalDate.now();
        Object last = user.get("lastSignDate");
        if (last == null || !(now.toString().equals(last) || now.minusDays(1).toString().equals(last))) return 0;
        return (int) num(user.get("signDays"));
    }

    /** What the user has done towards a task: 1004 users invited, 1021 videos published, 1014 users followed. */
    private int taskProgress(Map<String, Object> user, String code) {
        String[] by = code.equals("1004") ? new String[]{"user", "referrer", "userNo"} : code.equals("1021") ? new String[]{"video", "userId", "id"}
                : code.equals("1014") ? new String[]{"follow", "firstRelatePerson", "id"} : null;
        if (by == null) return 0;
        return (int) rows(by[0]).stream().filter(r -> str(user.get(by[2])).equals(str(r.get(by[1])))).count();
    }

    /** The order with this number (its orderNum, or the sellerOrderNum the buyer's list gives it). */
    private Map<String, Object> orderByNum(Object num) {
        Map<String, Object> order = find(rows("order"), "sellerOrderNum", num);
        return order != null ? order : find(rows("order"), "orderNum", num);
    }
}
