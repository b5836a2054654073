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
            // mall
            case "cartList": return cartList(coll, p, me);
            case "shopState": {  // the user's shop; status 202: none applied for, 203: under review, 200: open
                Map<String, Object> shop = find(rows(coll), "userId", p.get("userId") != null ? p.get("userId") : me == null ? null : me.get("id"));
                if (shop == null || !"1".equals(str(shop.get("auditStatus")))) reply.put(route[3], shop == null ? "202" : "203");
                return shop;
            }
            case "goodsAdd": {  // a seller's goods, new or edited: goodsStatus 0 on sale (or the route's goodsStatus=, 4 a draft)
                Map<String, Object> row = byId(coll, java.util.Collections.singletonMap("id", str(p.getOrDefault("id", ""))), false);
                if (row == null) row = insert(coll, new LinkedHashMap<>());
                String id = str(row.get("id"));
                row.putAll(p);
                row.put("id", id);
                row.put("goodsStatus", option(route, "goodsStatus") != null ? option(route, "goodsStatus") : "0");
                row.putIfAbsent("goodsLabel", "0");
                row.putIfAbsent("purchaseNum", "0");
                if (goodsSummary(row).get("minPrice") != null) row.putIfAbsent("goodsPrice", goodsSummary(row).get("minPrice"));
                return row;
            }
            case "sellerGoods": {  // the seller's goods in the state qryType names (0 on sale, 1 off sale, 2 in review, 3 refused, 4 drafts)
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> g : select(route, rows(coll), p, me))
                    if (str(p.get("qryType")).equals(str(g.getOrDefault("goodsStatus", "0")))) out.add(goodsSummary(g));
                java.util.Collections.reverse(out);  // newest first, pinned ones before the rest
                out.sort((a, b) -> str(b.get("goodsLabel")).compareTo(str(a.get("goodsLabel"))));
                return page(out, req, p);
            }
            case "goodsState": {  // updatePutInStatus: type 1 takes the goods off sale, 0 puts it on sale; toppingStoreGoods: label 1 pins it
                Map<String, Object> row = required(byId(coll, java.util.Collections.singletonMap("id", str(p.get("id"))), false), "not found");
                if (p.get("type") != null) row.put("goodsStatus", str(p.get("type")));
                if (p.get("label") != null) row.put("goodsLabel", str(p.get("label")));
                return row;
            }
            case "sellerOrders": case "sellerOrderByCode": {  // the seller's part of each order (sweepCode: the one whose pick-up code is asked)
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> order : rows(coll)) for (Map<String, Object> part : sellerParts(order)) {
                    boolean ok = p.get("sellerId") == null || str(p.get("sellerId")).isEmpty() || str(p.get("sellerId")).equals(str(part.get("sellerId")));
                    for (String k : new String[]{"orderStatus", "code:pickCode"}) {
                        String[] kf = (k + ":" + k).split(":");
                        if (p.get(kf[0]) != null && !str(p.get(kf[0])).isEmpty()) ok &= str(p.get(kf[0])).equals(str(part.get(kf[1])));
                    }
                    if (p.get("search") != null) ok &= (str(part.get("totalOrderNum")) + " " + part.get("goodsList")).contains(str(p.get("search")));
                    if (ok) out.add(0, part);
                }
                if (route[1].equals("sellerOrderByCode")) return required(out.isEmpty() ? null : out.get(0), "not found");
                return page(out, req, p);
            }
            case "pickUp": {  // sellerConfirm: a paid order handed over at the shop, on its pick-up code
                Map<String, Object> order = move(coll, p, "paid", "received");
                if (!str(p.get("code")).equals(str(order.get("orderNum")))) throw new IllegalStateException("wrong code");
                order.put("orderState", "received");
                return order;
            }
            case "shopCreate": {  // createStoreShops: the user's shop application; a shop's id is its owner's user id (the goods' sellerId)
                Object owner = required(p.get("userId") != null ? p.get("userId") : me == null ? null : me.get("id"), "not signed in");
                if (find(rows(coll), "id", owner) != null) throw new IllegalStateException("already applied");
                Map<String, Object> shop = new LinkedHashMap<>(p);
                shop.put("userId", str(owner));
                shop.put("createTime", System.currentTimeMillis());
                shop.put("id", str(owner));
                rows(coll).add(shop);
                return shop;
            }
            case "shopOf": {  // queryUserShops: the seller's shop, type 1 if the viewer follows it
                Map<String, Object> shop = new LinkedHashMap<>(required(find(rows(coll), "id", p.get("sellerId")), "not found"));
                shop.putIfAbsent("videoImgList", new ArrayList<>());
                Map<String, Object> viewer = new LinkedHashMap<>();
                viewer.put("userId", str(p.get("userId") != null ? p.get("userId") : me == null ? "" : me.get("id")));
                viewer.put("sellerId", str(shop.get("id")));
                shop.put("type", viewer.get("userId").toString().isEmpty() || filter(rows("followShops"), viewer).isEmpty() ? 0 : 1);
                return shop;
            }
            case "followShop": case "followedShops": {  // followShops: type 1 follows the shop once, 2 unfollows; qryFollowShopsList: the shops followed
                Map<String, Object> key = new LinkedHashMap<>();
                key.put("userId", str(required(p.get("userId") != null ? p.get("userId") : me == null ? null : me.get("id"), "not signed in")));
                if (route[1].equals("followedShops")) {
                    List<Map<String, Object>> shops = new ArrayList<>();
                    for (Map<String, Object> f : filter(rows(coll), key)) {
                        Map<String, Object> shop = find(rows("shop"), "id", f.get("sellerId"));
                        if (shop != null) shops.add(shop);
                    }
                    return page(shops, req, p);
                }
                key.put("sellerId", str(required(p.get("sellerId"), "no shop")));
                List<Map<String, Object>> had = filter(rows(coll), key);
                if ("2".equals(str(p.get("type")))) rows(coll).removeAll(had);
                else if (had.isEmpty()) insert(coll, key);
                return key;
            }
            case "sellerAfterSales": {  // afterSalesOrderList: the buyers' after-sale requests on the seller's orders (auditStatus 1 untreated)
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> a : rows(coll)) {
                    Map<String, Object> order = null;
                    for (String k : ORDER_KEYS) if (order == null) order = find(rows("order"), k, a.get("orderNum"));
                    if (order != null) for (Map<String, Object> part : sellerParts(order)) {
                        if (p.get("sellerId") != null && !str(p.get("sellerId")).isEmpty() && !str(p.get("sellerId")).equals(str(part.get("sellerId")))) continue;
                        Map<String, Object> item = new LinkedHashMap<>(a);
                        item.putIfAbsent("auditStatus", "1");
                        if (p.get("auditStatus") != null && !str(p.get("auditStatus")).isEmpty() && !str(p.get("auditStatus")).equals(str(item.get("auditStatus")))) continue;
                        if (p.get("search") != null && !str(part.get("sellerOrderNum")).contains(str(p.get("search")))) continue;
                        item.put("sellerOrderNum", part.get("sellerOrderNum"));
                        item.put("buyerNo", part.get("userNo"));
                        item.put("logisticsNum", part.get("logisticsNum"));
                        item.put("returnGoodNum", str(a.get("returnNum")));
                        item.put("returnPrice", str(a.get("returnPrice")));
                        item.put("returnStatus", str(a.get("returnStatus")));
                        item.put("orderReturnListVos", part.get("goodsList"));
                        out.add(0, item);
                    }
                }
                return page(out, req, p);
            }
            case "settlementSum": return settlementSum(p.get("sellerId"));
            case "settle": {  // settlement: the seller's settleable money paid out to the shop's bank account, recorded
                Map<String, Object> shop = required(find(rows("shop"), "id", p.get("sellerId")), "no such shop");
                double cash = amount(p, "cash");
                if (cash <= 0 || cash > num(settlementSum(shop.get("id")).get("rightSettlement"))) throw new IllegalStateException("bad amount");
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("sellerId", shop.get("id"));
                record.put("money", str(cash));
                record.put("cash", str(cash));
                record.put("settlementNum", "S" + System.currentTimeMillis() + random.nextInt(1000));
                record.put("settlementStatus", 1);
                record.put("updateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                record.put("bankName", shop.get("bankName"));
                record.put("bankNo", shop.get("bankNo"));
                return insert(coll, record);
            }
            case "cartAdd": case "cartReduce": {
                Map<String, Object> row = find(filter(rows(coll), buyer(p, me)), "goodsSpeId", p.get("goodsSpeId"));
                int n = route[1].equals("cartReduce") ? -1 : p.get("goodsNum") != null ? (int) num(p.get("goodsNum")) : 1;
                if (row == null) {
                    if (n < 1) throw new IllegalStateException("not in the cart");
                    row = new LinkedHashMap<>(p);
                    row.putAll(buyer(p, me));
                    row.put("goodsNum", 0);
                    insert(coll, row);
                }
                if (num(row.get("goodsNum")) + n < 1) throw new IllegalStateException("at least one");
                row.put("goodsNum", (int) num(row.get("goodsNum")) + n);
                return row;
            }
            case "cartRemove": {
                List<String> specs = Arrays.asList(str(required(p.get("goodsSpeIdList"), "nothing chosen")).split(","));
                List<Map<String, Object>> gone = filter(rows(coll), buyer(p, me));
                gone.removeIf(r -> !specs.contains(str(r.get("goodsSpeId"))));
                rows(coll).removeAll(gone);
                return gone;
            }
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

    // mall
    /** The buyer whose cart a request names: its buyerId, else the signed-in viewer. */
    private static Map<String, Object> buyer(Map<String, Object> p, Map<String, Object> me) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("buyerId", str(required(p.get("buyerId") != null ? p.get("buyerId") : me == null ? null : me.get("id"), "not signed in")));
        return b;
    }

    /** The spec of a goods row (its storeGoodsSpecInfos[].goodsList[] entry with that id), or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> spec(Map<String, Object> goods, Object specId) {
        if (goods == null || !(goods.get("storeGoodsSpecInfos") instanceof List)) return null;
        for (Object group : (List<Object>) goods.get("storeGoodsSpecInfos"))
            if (group instanceof Map && ((Map<String, Object>) group).get("goodsList") instanceof List)
                for (Object s : (List<Object>) ((Map<String, Object>) group).get("goodsList"))
                    if (s instanceof Map && str(specId).equals(str(((Map<String, Object>) s).get("id")))) return (Map<String, Object>) s;
        return null;
    }

    /** The buyer's cart grouped by seller: {list: [{sellerId, sellerName, goodsCardListVOList}], goodsSum}. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> cartList(String coll, Map<String, Object> p, Map<String, Object> me) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        int sum = 0;
        for (Map<String, Object> row : filter(rows(coll), buyer(p, me))) {
            Map<String, Object> goods = find(rows("goods"), "id", row.get("goodsId"));
            if (goods == null) continue;
            Map<String, Object> spec = spec(goods, row.get("goodsSpeId"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsId", goods.get("id"));
            item.put("goodsSpeId", row.get("goodsSpeId"));
            item.put("goodsSpeNum", (int) num(row.get("goodsNum")));
            item.put("goodsName", goods.get("goodsName"));
            item.put("goodsSpeName", spec != null ? str(spec.get("goodsSpecName")) + " " + str(spec.get("goodsSpecDesc")) : goods.get("goodsSpecName"));
            item.put("goodsSpePrice", str(spec != null ? spec.get("goodsSpecPrice") : first(goods, "price", "priceBlock")));
            Object img = spec != null ? spec.get("goodsSpecImage") : goods.get("goodsImg");
            item.put("goodsSpeUrl", img instanceof Map ? img : new LinkedHashMap<>());
            item.put("deliveryWay", goods.get("deliveryWay"));
            item.put("goodsPostage", goods.get("goodsPostage"));
            Object sellerId = goods.get("sellerId");
            Map<String, Object> group = groups.computeIfAbsent(str(sellerId), k -> {
                Map<String, Object> shop = find(rows("shop"), "id", sellerId);
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("sellerId", sellerId);
                if (shop != null) {
                    g.put("sellerName", shop.get("shopsName"));
                    g.put("sellerLogo", shop.get("shopsLogo"));
                    g.put("sellerPhone", shop.get("phone"));
                    g.put("sellerDetailAddress", shop.get("detailedAddress"));
                }
                g.put("goodsCardListVOList", new ArrayList<Object>());
                return g;
            });
            ((List<Object>) group.get("goodsCardListVOList")).add(item);
            sum += (int) num(row.get("goodsNum"));
        }
        Map<String, Object> cart = new LinkedHashMap<>();
        cart.put("list", new ArrayList<>(groups.values()));
        cart.put("goodsSum", sum);
        return cart;
    }

    /** A goods row as the seller's goods list reads it: its label, image, spec count and price range. */
    private static Map<String, Object> goodsSummary(Map<String, Object> goods) {
        Map<String, Object> g = new LinkedHashMap<>(goods);
        g.putIfAbsent("goodsLabel", "0");
        g.putIfAbsent("goodsStatus", "0");
        if (!(g.get("goodsImg") instanceof Map)) g.put("goodsImg", new LinkedHashMap<>());
        List<Double> prices = new ArrayList<>();
        if (goods.get("storeGoodsSpecInfos") instanceof List) for (Object group : (List<?>) goods.get("storeGoodsSpecInfos"))
            if (group instanceof Map && ((Map<?, ?>) group).get("goodsList") instanceof List)
                for (Object s : (List<?>) ((Map<?, ?>) group).get("goodsList")) prices.add(num(((Map<?, ?>) s).get("goodsSpecPrice")));
        if (prices.isEmpty() && first(goods, "price", "priceBlock") != null) prices.add(num(first(goods, "price", "priceBlock")));
        g.put("specCount", prices.size());
        if (!prices.isEmpty()) {
            g.put("minPrice", str(prices.stream().min(Double::compare).get()));
            g.put("maxPirce", str(prices.stream().max(Double::compare).get()));
        }
        return g;
    }

    /** The goods row that has a spec with this id (or, for goods without specs, this id). */
    private Map<String, Object> goodsOfSpec(Object specId) {
        for (Map<String, Object> g : rows("goods")) if (spec(g, specId) != null) return g;
        return find(rows("goods"), "id", specId);
    }

    /**
     * An order as each of its sellers sees it: the order's numbers and buyer, the seller's goods (goodsList) and total,
     * and orderStatus as a code (0 unpaid, 1 cancelled, 2 to ship, 3 shipped, 4 done, 6 paid and to be picked up);
     * its pick-up code is the order number.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> sellerParts(Map<String, Object> order) {
        List<Map<String, Object>> sellers = new ArrayList<>();
        if (order.get("sellerList") instanceof List) {
            for (Object s : (List<Object>) order.get("sellerList")) if (s instanceof Map) sellers.add((Map<String, Object>) s);
        } else if (order.get("sellerId") != null && order.get("goodsSpeId") != null) {
            Map<String, Object> one = new LinkedHashMap<>(order);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsSpeId", order.get("goodsSpeId"));
            item.put("goodsSpeNum", order.getOrDefault("goodsSpeNum", 1));
            one.put("sellerGoods", Arrays.asList(item));
            sellers.add(one);
        }
        List<Map<String, Object>> parts = new ArrayList<>();
        for (Map<String, Object> seller : sellers) {
            Map<String, Object> part = new LinkedHashMap<>();
            for (String k : new String[]{"id", "totalOrderNum", "buyerId", "createTime", "payTime", "logisticsNum"}) part.put(k, order.get(k));
            part.put("sellerOrderNum", order.get("orderNum"));
            part.put("pickCode", order.get("orderNum"));
            part.put("userNo", order.get("buyerNo"));
            part.put("expressName", order.get("logisticsName"));
            part.put("expressCode", order.get("logisticsCode"));
            part.put("expressNum", order.get("logisticsNum"));
            part.put("sellerId", seller.get("sellerId"));
            part.put("sendType", str(seller.getOrDefault("sendType", "1")));
            part.put("remarks", seller.get("remarks"));
            String state = str(order.get("orderState"));
            part.put("orderStatus", state.equals("created") ? "0" : state.equals("cancelled") ? "1" : state.equals("shipped") ? "3"
                    : state.equals("received") ? "4" : "0".equals(part.get("sendType")) ? "6" : "2");
            List<Map<String, Object>> goodsList = new ArrayList<>();
            double total = 0;
            int count = 0;
            for (Object o : seller.get("sellerGoods") instanceof List ? (List<Object>) seller.get("sellerGoods") : new ArrayList<>()) {
                Map<String, Object> line = (Map<String, Object>) o;
                Map<String, Object> goods = goodsOfSpec(line.get("goodsSpeId"));
                Map<String, Object> spec = spec(goods, line.get("goodsSpeId"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goodsName", goods == null ? null : goods.get("goodsName"));
                item.put("goodsSpeName", spec != null ? str(spec.get("goodsSpecName")) + " " + str(spec.get("goodsSpecDesc")) : goods == null ? null : goods.get("goodsSpecName"));
                double price = spec != null ? num(spec.get("goodsSpecPrice")) : goods == null ? 0 : num(first(goods, "price", "priceBlock"));
                item.put("goodsSpePrice", str(price));
                item.put("goodsSpeNum", str(line.get("goodsSpeNum")));
                item.put("goodsSpeImg", spec != null && spec.get("goodsSpecImage") instanceof Map ? spec.get("goodsSpecImage")
                        : goods != null && goods.get("goodsImg") instanceof Map ? goods.get("goodsImg") : new LinkedHashMap<>());
                item.put("goodsOrderNum", order.get("orderNum"));
                goodsList.add(item);
                total += price * num(line.get("goodsSpeNum"));
                count += (int) num(line.get("goodsSpeNum"));
            }
            part.put("goodsList", goodsList);
            part.put("goodsNum", count);
            part.put("orderPrice", str(total));
            part.put("totalPrice", str(total));
            parts.add(part);
        }
        return parts;
    }

    /**
     * A seller's money (myStoreSettlement): rightSettlement from orders handed over and not yet settled, waitForSettlement
     * from orders paid and not yet handed over, alreadySettlement what settlement paid out; auditStauts 1 while the shop is in review.
     */
    private Map<String, Object> settlementSum(Object sellerId) {
        double done = 0, waiting = 0, settled = 0;
        for (Map<String, Object> order : rows("order")) for (Map<String, Object> part : sellerParts(order)) {
            if (!str(sellerId).equals(str(part.get("sellerId")))) continue;
            if ("4".equals(part.get("orderStatus"))) done += num(part.get("orderPrice"));
            else if (Arrays.asList("2", "3", "6").contains(str(part.get("orderStatus")))) waiting += num(part.get("orderPrice"));
        }
        for (Map<String, Object> r : rows("settlement")) if (str(sellerId).equals(str(r.get("sellerId")))) settled += num(r.get("money"));
        Map<String, Object> shop = find(rows("shop"), "id", sellerId);
        Map<String, Object> sum = new LinkedHashMap<>();
        sum.put("auditStauts", shop != null && "1".equals(str(shop.get("auditStatus"))) ? 0 : 1);
        sum.put("rightSettlement", String.format("%.2f", done - settled));
        sum.put("alreadySettlement", String.format("%.2f", settled));
        sum.put("waitForSettlement", String.format("%.2f", waiting));
        return sum;
    }
}
