// Stand-in for the app's server (not available): an in-memory JSON backend on 127.0.0.1 over the JDK's HTTP server.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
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
 * request's key matches rows whose f1 or f2 contains it, case aside), mine=field (rows whose field is the viewer's id),
 * join=coll:field[:key] (each row gains the fields of the coll row whose id is its field; its key, if named, over the row's own), top=k1,k2 (these payload fields
 * also at the reply's top level; "top=*" all of them), as=from:to (the request's key "from" is stored and matched as
 * "to"), pick=field (the payload is that one field of the answer), only=field:value (rows whose field is that value,
 * or that lack it), not=field:value (rows whose field is not that value), date=field (the stored millis answered as "yyyy-MM-dd HH:mm:ss"), check=key (a money move:
 * the user's second password must come with it, under that request key), need=k1,k2 (refused unless the request fills each). Uploads: the upload client's object PUT (Host <bucket>.<this server>)
 * is kept as <upload dir>/<bucket>/<key> and served back at <server>/<bucket>/<key>.
 */
public class Server {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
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
    private String clientIp = "";

    public Server(int port) throws IOException {
        for (String line : resource("routes.txt").split("\n")) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length >= 7 && !fields[0].startsWith("#")) routes.put(fields[0], fields);
        }
        Map<String, List<Map<String, Object>>> seed = GSON.fromJson(resource("seed.json"),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        store.putAll(seed);
        for (Map<String, Object> user : rows("user")) if (user.containsKey("password")) passwords.put(str(user.get("id")), str(user.remove("password")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        seedEffects();
        for (Map<String, Object> news : rows("news"))  // the seeded news pages, at this server's address
            for (String k : new String[]{"link", "visitLink"}) news.put(k, getUrl() + news.get(k));
        for (Map<String, Object> sale : rows("rushBuyGoods"))  // the seeded flash sale ends the days its endTime counts after the server's start
            sale.put("endTime", System.currentTimeMillis() + (long) num(sale.get("endTime")) * 86400000L);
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

    /** A test's own set-up on the store (never an app route): sets a field of the row with that id. */
    public synchronized void put(String coll, String id, String key, Object value) {
        Map<String, Object> row = find(rows(coll), "id", id);
        if (row != null) row.put(key, value);
    }

    public static void main(String[] args) throws IOException {
        Server server = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("backend listening on " + server.getUrl());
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
            if ("PUT".equals(ex.getRequestMethod())) {  // the upload client's object PUT (Host <bucket>.<this server>), kept as <bucket>/<key>
                String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
                String bucket = host.endsWith("." + getUrl().substring(7, getUrl().length() - 1)) ? host.substring(0, host.indexOf('.')) : "";
                File file = new File(new File(uploads, bucket), path.replaceFirst("^/+", ""));
                if (!file.getCanonicalPath().startsWith(uploads.getCanonicalPath() + File.separator)) send(ex, 403, new byte[0]);
                else {
                    file.getParentFile().mkdirs();
                    byte[] body = readAll(ex.getRequestBody());
                    Files.write(file.toPath(), body);
                    ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
                    ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
                    send(ex, 200, new byte[0]);
                }
                return;
            }
            File stored = new File(uploads, path.startsWith("/files/") ? path.substring(7) : path.substring(1));
            if ("GET".equals(ex.getRequestMethod()) && stored.isFile() && stored.getCanonicalPath().startsWith(uploads.getCanonicalPath())) {
                send(ex, 200, Files.readAllBytes(stored.toPath()));
                return;
            }
            if (path.startsWith("/files/")) {
                File file = new File(uploads, path.substring(7));
                if (!file.isFile() || !file.getCanonicalPath().startsWith(uploads.getCanonicalPath())) send(ex, 404, new byte[0]);
                else send(ex, 200, Files.readAllBytes(file.toPath()));
                return;
            }
            String[] route = routes.get(path.substring(path.lastIndexOf('/') + 1));
            if (route == null) {
                send(ex, 404, "{\"status\":\"404\",\"msg\":\"no such route\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> req = parse(ex);
            byte[] answer;
            synchronized (this) {
                clientIp = ex.getRemoteAddress().getAddress().getHostAddress();
                answer = answer(route, req);
            }
            send(ex, 200, answer);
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
            reply.putIfAbsent("msg", "success");
            if (!"-".equals(route[6]) && !"one".equals(route[6]) && payload instanceof List) {
                Map<String, Object> wrapped = new LinkedHashMap<>();
                wrapped.put(route[6], payload);
                wrapped.put("total", ((List<?>) payload).size());
                wrapped.put(route[3], ok);
                payload = wrapped;
            }
            if ("parameter".equals(route[5]) && payload instanceof Map && !((Map<?, ?>) payload).containsKey(route[3])) {
                // the dynamics' replies: their callers read the status inside "parameter"
                Map<String, Object> wrapped = new LinkedHashMap<>((Map<String, Object>) payload);
                wrapped.put(route[3], ok);
                wrapped.put("msg", "success");
                payload = wrapped;
            }
            String pick = option(route, "pick");
            if (pick != null && payload instanceof Map) payload = ((Map<?, ?>) payload).get(pick);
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
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) {
            String[] pair = kv.split("=", 2);
            req.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(ex.getRequestBody());
        if (!type.contains("multipart") && body.length > 0 && body[0] == '{') {
            Map<String, Object> json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
            if (json != null) req.putAll(json);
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
        Map<String, Object> params = new LinkedHashMap<>();
        req.forEach((k, v) -> { if (!ENVELOPE.contains(k)) params.put(k, v); });
        if (req.get("obj") instanceof Map) params.putAll((Map<String, Object>) req.get("obj"));
        return params;
    }

    private List<Map<String, Object>> rows(String coll) {
        return store.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    private Object run(String[] route, Map<String, Object> req, Map<String, Object> reply) {
        Map<String, Object> params = params(req);
        String as = option(route, "as");
        if (as != null) for (String ft : as.split(",")) {
            String[] fromTo = ft.split(":");
            if (params.containsKey(fromTo[0])) params.put(fromTo[1], params.remove(fromTo[0]));
        }
        String coll = route[2];
        Map<String, Object> me = find(rows("user"), "id", tokens.get(str(req.get("token"))));
        if (option(route, "check") != null) {  // a money move: refused before anything moves unless the user's second password comes with it
            Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
            if (user.get("cipher") == null || !str(user.get("cipher")).equals(str(params.remove(option(route, "check"))))) throw new IllegalStateException("wrong password");
        }
        if (option(route, "need") != null) for (String k : option(route, "need").split(","))
            if (params.get(k) == null || str(params.get(k)).trim().isEmpty()) throw new IllegalStateException("a required field is empty");
        switch (route[1]) {
            case "add": {
                Map<String, Object> row = new LinkedHashMap<>(params);
                if (me != null) row.putIfAbsent("userId", me.get("id"));
                return insert(coll, row);
            }
            case "list": return page(select(route, rows(coll), params, me), req, params);
            case "newest": {  // getActive, getActiveList: the activities, newest first (the lists show them in the order given)
                List<Map<String, Object>> out = select(route, rows(coll), params, me);
                java.util.Collections.reverse(out);
                return page(out, req, params);
            }
            case "get": return required(byId(coll, params, true), "not found");
            case "update": {
                Map<String, Object> row = required(byId(coll, params, false), "not found");
                params.forEach((k, v) -> { if (!"id".equals(k)) row.put(k, v); });
                return row;
            }
            case "delete": {
                Map<String, Object> row = required(byId(coll, params, false), "not found");
                for (String c : coll.split(",")) rows(c).remove(row);
                return row;
            }
            case "videoState": {  // modifyVideoState: the owner sets the video's status (3 deleted: out of the lists and feeds); the owner stays
                Map<String, Object> row = required(byId(coll, params, false), "not found");
                if (!str(row.get("userId")).equals(str(me != null ? me.get("id") : params.get("userId")))) throw new IllegalStateException("not your video");
                row.put("status", required(params.get("status"), "status missing"));
                if ("3".equals(str(row.get("status")))) rows("friendCircle").removeIf(c -> str(row.get("id")).equals(str(c.get("videoId"))));  // deleted: out of the works tab too
                return row;
            }
            case "deleteAll": {  // deleteAllMessage: every row matching the request's fields (the receiver's messages of one type)
                rows(coll).removeAll(filter(rows(coll), params));
                return null;
            }
            case "moveRow": {  // moveUpOrDown: the user's row (id) moves to place rank among their rows of its delFlag, as the list reads them
                Map<String, Object> row = required(find(rows(coll), "id", params.get("id")), "not found"), key = new LinkedHashMap<>();
                key.put("userId", row.get("userId"));
                key.put("delFlag", row.get("delFlag"));
                Map<String, Object> at = filter(rows(coll), key).get((int) num(params.get("rank")));
                if (at != row && rows(coll).remove(row)) rows(coll).add(rows(coll).indexOf(at), row);
                return row;
            }
            case "sendCode": {
                String phone = str(required(first(params, "phone", "phoneNumber", "mobile", "account"), "phone missing"));
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[backend] sign-in code for " + phone + ": " + code);
                return null;
            }
            case "checkCode": checkCode(params, false); return null;
            case "login": case "register": return signIn(route[1], params, reply);
            case "resetPwd": {
                Map<String, Object> user = me != null ? me : required(find(rows("user"), "phone", first(params, "phone", "account")), "no such user");
                if (me == null) checkCode(params, true);
                passwords.put(str(user.get("id")), str(required(first(params, "newPassword", "userPassword", "password", "pwd"), "password missing")));
                return null;
            }
            case "me": {
                Map<String, Object> user = find(rows("user"), "id", first(params, "userId", "id"));
                return profile(required(user != null ? user : me, "not signed in"), reply);
            }
            case "income": {  // the user's income: restMoney withdrawable (the balance), unRestMoney not yet (their shop's paid orders not handed over), allMoney both, historyMoney all ever earned (maxIncome)
                Map<String, Object> user = required(me, "not signed in");
                Map<String, Object> out = new LinkedHashMap<>();
                double waiting = num(settlementSum(user.get("id")).get("waitForSettlement"));
                out.put("restMoney", num(user.get("balance")));
                out.put("unRestMoney", waiting);
                out.put("allMoney", num(user.get("balance")) + waiting);
                out.put("historyMoney", num(user.get("maxIncome")));
                out.put("peas", str(user.get("peas")));
                return out;
            }
            case "updateMe": {
                Map<String, Object> user = required(me, "not signed in");
                // fields sent empty are the ones the form leaves as they are
                params.forEach((k, v) -> { if (!Arrays.asList("id", "token", "balance", "password", "userPassword").contains(k) && !str(v).isEmpty()) user.put(k, v); });
                return user;
            }
            case "withdraw": {
                Map<String, Object> user = required(me, "not signed in");
                double amount = amount(params, "money", "amount", "num", "outNum");
                debit(user, amount);
                Map<String, Object> move = new LinkedHashMap<>(params);
                move.put("userId", user.get("id"));
                move.put("seed", params.get("money"));  // the amount the withdrawal records (getTxDetail) show
                insert(coll, move);
                if (!route[0].equals("doTx")) return move;
                Map<String, Object> out = new LinkedHashMap<>(move);  // the withdrawal screen reads its new figures from the reply
                out.putAll(txData(user));
                return out;
            }
            case "exchange": {  // exchangeMineral: exchangeNum of the user's fire seeds (fireSeed) for the currency (id) at its ratio, credited to the user's assets of it
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
                Map<String, Object> currency = required(find(rows(coll), "id", params.get("id")), "no such currency");
                double seeds = amount(params, "exchangeNum");
                if (seeds <= 0 || num(user.get("fireSeed")) < seeds) throw new IllegalStateException("insufficient balance");
                double left = num(user.get("fireSeed")) - seeds;
                user.put("fireSeed", left == Math.rint(left) ? (Object) (long) left : left);
                Map<String, Object> key = new LinkedHashMap<>();
                key.put("userId", str(user.get("id")));
                key.put("cur_type", str(currency.get("id")));
                Map<String, Object> assets = filter(rows("hbAssets"), key).isEmpty() ? insert("hbAssets", key) : filter(rows("hbAssets"), key).get(0);
                assets.put("money_value", str(num(assets.get("money_value")) + seeds * num(currency.get("currencyRatio"))));
                return assets;
            }
            case "transfer": {
                Map<String, Object> user = required(me, "not signed in");
                Object target = required(first(params, "targetUserNo", "toUserNo", "targetUserId", "toUserId"), "no target");
                Map<String, Object> to = find(rows("user"), "userNo", target);
                to = required(to != null ? to : find(rows("user"), "id", target), "no such user");
                double amount = amount(params, "outNum", "money", "amount", "num");
                movePeas(user, to, amount, "peas transfer");  // transforPeas: the fire beans (peas) the recharge screen shows
                Map<String, Object> move = new LinkedHashMap<>(params);
                move.put("userId", user.get("id"));
                move.put("toUserId", to.get("id"));
                return insert(coll, move);
            }
            // help activities, USDT trades
            case "releaseActive": return releaseActive(coll, params, me);
            case "settleTask": {  // settleMyTask: the participant (userId) scanned the activity's (recordId) settlement code: their sign-up is settled
                Object user = me != null ? me.get("id") : params.get("userId");
                Map<String, Object> signUp = null;
                for (Map<String, Object> r : rows(coll)) if (str(params.get("recordId")).equals(str(r.get("activityId"))) && str(user).equals(str(r.get("userId")))) signUp = r;
                required(signUp, "not signed up").put("settleStatus", "1");
                return signUp;
            }
            case "livePersonal": {  // a user's card in a live room (roomNo): the profile; isManager "0" for the room's manager, forbidden "1" when its host muted the user
                Map<String, Object> out = profile(required(find(rows("user"), "id", params.get("id")), "no such user"), reply);
                Map<String, Object> room = null;
                for (Map<String, Object> r : rows("liveRoom")) if ("1".equals(r.get("liveStatus")) && str(r.get("roomNo")).equals(str(params.get("roomNo")))) room = r;
                Map<String, Object> visit = room == null ? null : viewerRow(room.get("id"), params.get("id"));
                out.put("forbidden", visit != null && Boolean.TRUE.equals(visit.get("notSpeak")) ? "1" : "0");
                out.putIfAbsent("isVip", "0");  // the card compares it: a user who bought no VIP
                out.put("giftNum", rows("giftRecord").stream().filter(g -> str(g.get("receiverUserid")).equals(str(params.get("id")))).mapToLong(g -> (long) num(g.get("giftNum"))).sum());  // the gifts the user was given
                out.put("isManager", rows("liveManager").stream().anyMatch(m -> str(m.get("roomNo")).equals(str(params.get("roomNo"))) && str(m.get("userId")).equals(str(params.get("id")))) ? "0" : "1");
                return out;
            }
            case "tradeOffer": {  // a dealer's offer: its side (messType "0" sells, "1" buys) is the type the offer lists ask for
                Map<String, Object> user = required(me, "not signed in");
                Map<String, Object> offer = new LinkedHashMap<>(params);
                offer.put("userId", user.get("id"));
                offer.put("userNo", user.get("userNo"));
                offer.put("type", params.get("messType"));
                insert(coll, offer);
                offer.put("goodId", offer.get("id"));
                return offer;
            }
            case "tradeOrder": return tradeOrder(coll, params, me);
            case "tradeDetail": return select(route, rows(coll), params, me).stream().map(o -> tradeDetail(o, me)).collect(Collectors.toList());
            case "tradeCancel": case "tradePaid": {  // the paying side (the taker who buys, the dealer who buys) pays or calls off an unpaid order
                Map<String, Object> user = required(me, "not signed in");
                Map<String, Object> order = required(find(rows(coll), "id", first(params, "orderId", "transactionId")), "no such order");
                if (!str(user.get("id")).equals(str(order.get(num(order.get("type")) == 0 ? "userId" : "merchantId"))))
                    throw new IllegalStateException("not your order");
                if (num(order.get("orderStatus")) != 0) throw new IllegalStateException("order is no longer waiting for payment");
                order.put("orderStatus", route[1].equals("tradePaid") ? 1 : 3);
                Map<String, Object> offer = find(rows("shopGood"), "id", order.get("goodsId"));
                if (route[1].equals("tradeCancel") && offer != null) offer.put("shopStock", num(offer.get("shopStock")) + num(order.get("number")));
                return order;
            }
            case "tradeRelease": {  // the selling side (the dealer on a buy, the taker on a sell) releases the coins of a paid order with its second password
                Map<String, Object> user = required(me, "not signed in");
                Map<String, Object> order = required(find(rows(coll), "id", first(params, "orderId")), "no such order");
                if (!str(user.get("id")).equals(str(order.get(num(order.get("type")) == 0 ? "merchantId" : "userId"))))
                    throw new IllegalStateException("not your order");
                if (user.get("cipher") == null || !str(user.get("cipher")).equals(str(params.get("cipher")))) throw new IllegalStateException("wrong password");
                if (num(order.get("orderStatus")) != 1) throw new IllegalStateException("order is not paid");
                order.put("orderStatus", 2);
                order.put("overTime", System.currentTimeMillis());
                return order;
            }
            case "tradePayMode": {  // modfiyOrderPayMode: a party of the order changes the way it is paid
                Map<String, Object> order = required(find(rows(coll), "id", params.get("orderId")), "no such order");
                Object user = me != null ? me.get("id") : params.get("userId");
                if (!str(user).equals(str(order.get("userId"))) && !str(user).equals(str(order.get("merchantId")))) throw new IllegalStateException("not your order");
                order.put("payMode", (int) num(params.get("payMode")));
                return order;
            }
            case "tradeFeedback": {  // a party's problem report on an order: waits for review (auditStatus 1), the order shows it
                Map<String, Object> user = required(me, "not signed in");
                Map<String, Object> order = required(find(rows("usdtOrder"), "id", params.get("orderId")), "no such order");
                if (!str(user.get("id")).equals(str(order.get("userId"))) && !str(user.get("id")).equals(str(order.get("merchantId"))))
                    throw new IllegalStateException("not your order");
                Map<String, Object> row = new LinkedHashMap<>(params);
                row.put("userId", user.get("id"));
                row.put("auditStatus", "1");
                order.put("feekbackStatus", 1);
                return insert(coll, row);
            }
            case "receipt": {  // a user's receipt accounts (codes, bank card) for USDT sales: one row a user, saved over; each new account also goes to the user's history
                Map<String, Object> user = required(me, "not signed in");
                Map<String, Object> row = find(rows(coll), "userId", user.get("id"));
                if (row == null) row = insert(coll, new LinkedHashMap<>());
                row.putAll(params);
                row.put("userId", user.get("id"));
                for (String[] kind : new String[][]{{"1", "wechatImg"}, {"2", "alipay"}, {"3", "bankCode"}}) {  // the history's tabs: each account saved once
                    String account = params.get(kind[1]) == null ? "" : served(str(params.get(kind[1])));
                    if (account.isEmpty() || rows("userHistory").stream().anyMatch(h -> str(user.get("id")).equals(str(h.get("userId")))
                            && kind[0].equals(h.get("payType")) && account.equals(h.get(kind[1])))) continue;
                    Map<String, Object> saved = new LinkedHashMap<>(params);
                    saved.put("userId", user.get("id"));
                    saved.put("payType", kind[0]);
                    saved.put(kind[1], account);
                    insert("userHistory", saved);
                }
                return row;
            }
            case "hasReceipt": {  // whether the user has saved receipt accounts (isHave "1"), asked before a sale or the dealer screens
                Map<String, Object> user = required(me, "not signed in");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("isHave", find(rows(coll), "userId", user.get("id")) != null ? "1" : "0");
                return out;
            }
            case "tradeOrders": {  // the mall's and shops' order lists share these route names (their op: else=); the trade screens ask by status
                if (!params.containsKey("status")) {
                    String[] other = route.clone();
                    other[1] = option(route, "else");
                    return other[1] == null ? page(select(route, rows(coll), params, me), req, params) : run(other, req, reply);
                }
                Map<String, Object> user = required(me, "not signed in");
                String side = route[0].equals("getSellerOrderList") ? "merchantId" : "userId";
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : rows("usdtOrder")) {
                    if (!str(user.get("id")).equals(str(o.get(side)))) continue;
                    if (params.get("type") != null && !str(params.get("type")).isEmpty() && !str(params.get("type")).equals(str(o.get("type")))) continue;
                    // status "0" the orders in trade (waiting for payment or release), "2" the ended ones (done, cancelled)
                    if (!str(params.get("status")).isEmpty() && (num(params.get("status")) >= 2) != (num(o.get("orderStatus")) >= 2)) continue;
                    if (params.get("search") != null && !str(o.get("orderNum")).contains(str(params.get("search")))) continue;
                    Map<String, Object> view = tradeView(o);
                    if (side.equals("merchantId") && num(o.get("type")) == 1) view.put("buyerNo", o.get("sellerNo"));  // the dealer's rows show buyerNo as the other side's id (under "Seller ID" when the dealer buys)
                    list.add(view);
                }
                Map<String, Object> obj = new LinkedHashMap<>();
                obj.put("isMercery", user.containsKey("isMercery") ? str(user.get("isMercery")) : "0");
                obj.put("list", page(list, req, params));
                return obj;
            }
            // chat
            case "friendAdd": case "friendDelete": return friendship(route[1].equals("friendAdd"), params, me);
            case "groupCreate": return groupCreate(params, me);
            case "groupList": return page(groupList(route, params, me), req, params);
            case "groupDetail": return groupDetail(group(params), viewer(params, me));
            case "groupUpdate": return groupUpdate(params);
            case "groupApply": return groupApply(params, me);
            case "groupExamine": {
                Map<String, Object> group = group(params);
                if (memberType(group, first(params, "groupUserId")) < 1) throw new IllegalStateException("only managers can admit members");
                Map<String, Object> ask = application(group, params.get("userId"));
                if (ask != null) rows("groupApply").remove(ask);
                if ("1".equals(str(params.get("status")))) addMember(group, params.get("userId"), 0);
                return group;
            }
            case "groupOut": {
                Map<String, Object> group = group(params);
                Object who = first(params, "outUserId", "userId");
                if (!str(who).equals(str(params.get("userId"))) && memberType(group, params.get("userId")) <= memberType(group, who))
                    throw new IllegalStateException("only managers can remove members");
                Map<String, Object> member = required(member(group, who), "not a member");
                rows("groupMember").remove(member);
                im("leaveGroup", str(group.get("id")), str(who));
                return member;
            }
            case "groupMute": return groupMute(params);
            case "groupHandOver": {  // makeOverNewGroup: the owner (oldUserId) hands the group to a member (newUserId) and stays a member
                Map<String, Object> group = group(params);
                if (memberType(group, params.get("oldUserId")) != 3) throw new IllegalStateException("only the owner can hand the group over");
                Map<String, Object> to = required(member(group, params.get("newUserId")), "not a member");
                member(group, params.get("oldUserId")).put("type", 0);
                to.put("type", 3);
                group.put("userId", to.get("userId"));
                return group;
            }
            case "clanGroups": {  // the clan groups (isClan 1) the user asked about (userId) is a member of
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> g : rows("group")) if ((int) num(g.get("isClan")) == 1 && member(g, params.get("userId")) != null) out.add(g);
                return page(out, req, params);
            }
            case "groupAdmin": return groupAdmin(route[0].startsWith("cancel") ? 0 : -1, params);
            case "groupAdmins": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> m : members(group(params))) if ((int) num(m.get("type")) == 1 || (int) num(m.get("type")) == 2) out.add(memberView(m));
                return out;
            }
            case "peas": {
                Map<String, Object> user = required(me, "not signed in");
                user.putIfAbsent("peas", 0);
                return user;
            }
            case "redSend": return redSend(params, me);
            case "redGrab": return redGrab(params, me);
            case "redRecords": {  // queryGroupRedRecord: the user's takings a page at a time, beside the sum of them all (the records' total)
                List<Map<String, Object>> out = select(route, rows(coll), params, me);
                reply.put("peas", out.stream().mapToLong(r -> (long) num(r.get("peas"))).sum());
                return page(out, req, params);
            }
            case "voteAdd": {
                Map<String, Object> vote = new LinkedHashMap<>(params);
                List<Map<String, Object>> options = new ArrayList<>();
                for (Object name : (List<?>) required(params.get("options"), "no options")) {
                    Map<String, Object> option = new LinkedHashMap<>();
                    option.put("name", name);
                    option.put("count", 0);
                    options.add(option);
                }
                if (options.size() < 2) throw new IllegalStateException("a vote needs two options");
                vote.put("options", options);
                vote.put("voters", new ArrayList<String>());
                return insert(coll, vote);
            }
            case "voteCast": return voteCast(params, me);
            case "users": {  // findUser, queryEcRegUsersList: users as the search rows read them, with their fans and whether the viewer follows each (isAttention 1)
                Object viewer = me != null ? me.get("id") : params.get("userId");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> u : page(select(route, rows(coll), params, me), req, params)) {
                    Map<String, Object> row = new LinkedHashMap<>(u);
                    row.remove("cipher");
                    row.put("numberFans", rows("follow").stream().filter(f -> str(u.get("id")).equals(str(f.get("relatedPerson")))).count());
                    row.put("isAttention", rows("follow").stream().anyMatch(f -> str(viewer).equals(str(f.get("firstRelatePerson"))) && str(u.get("id")).equals(str(f.get("relatedPerson")))) ? 1 : 0);
                    out.add(row);
                }
                return out;
            }
            case "thread": {  // a private conversation both ways, oldest first; isMe "1" marks the messages of the asked sender (the other side)
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> m : rows(coll)) {
                    boolean theirs = str(m.get("senderId")).equals(str(params.get("senderId"))) && str(m.get("receiverId")).equals(str(params.get("receiverId")));
                    boolean mine = str(m.get("senderId")).equals(str(params.get("receiverId"))) && str(m.get("receiverId")).equals(str(params.get("senderId")));
                    if (!(theirs || mine) || !str(m.get("type")).equals(str(params.get("type")))) continue;
                    Map<String, Object> row = new LinkedHashMap<>(m);
                    row.put("isMe", theirs ? "1" : "0");
                    out.add(row);
                }
                return page(out, req, params);
            }
            // mall
            case "cartList": return cartList(coll, params, me);
            case "rushBuy": {  // qryRushBuyGoodsInfo: the flash sale's goods, each with the server's clock its countdown starts from
                List<Map<String, Object>> out = page(select(route, rows(coll), params, me), req, params);
                for (Map<String, Object> row : out) row.put("nowTime", System.currentTimeMillis());
                for (Map<String, Object> row : out) row.put("goodsSpecStock", str(num(first(row, "goodsStock", "stock"))));  // the goods' stock left, which the row reads as sold out at "0"
                return out;
            }
            case "shopState": {  // the user's shop; status 202: none applied for, 203: under review, 200: open
                Map<String, Object> shop = find(rows(coll), "userId", params.get("userId") != null ? params.get("userId") : me == null ? null : me.get("id"));
                if (shop == null || !"1".equals(str(shop.get("auditStatus")))) reply.put(route[3], shop == null ? "202" : "203");
                return shop;
            }
            case "goodsAdd": {  // a seller's goods, new or edited: goodsStatus 0 on sale (or the route's goodsStatus=, 4 a draft)
                Map<String, Object> row = byId(coll, java.util.Collections.singletonMap("id", str(params.getOrDefault("id", ""))), false);
                if (row == null) row = insert(coll, new LinkedHashMap<>());
                String id = str(row.get("id"));
                row.putAll(params);
                row.put("id", id);
                for (String k : new String[]{"goodsImg", "goodsImgUrl", "goodsDescImgUrl", "goodsExplain"})  // the push's JSON strings, kept as their readers parse them ("": none)
                    if (params.get(k) instanceof String) row.put(k, str(params.get(k)).isEmpty() ? new LinkedHashMap<>() : GSON.fromJson(str(params.get(k)), Object.class));
                if ("".equals(params.get("goodsPostage"))) row.put("goodsPostage", "0");  // free postage (no courier fee given), as the order screens parse it
                if (params.get("goodsSpecInfo") instanceof String) {  // the specs, and the price, original price and stock the detail screen shows of them
                    row.put("storeGoodsSpecInfos", specGroups(str(params.get("goodsSpecInfo")), row.get("sellerId")));
                    List<Map<String, Object>> specs = specList(row);
                    row.put("priceBlock", range(specs, "goodsSpecPrice"));
                    row.put("originalPriceBlock", range(specs, "originalPrice"));
                    row.put("goodsStock", stock(specs));
                }
                row.putIfAbsent("goodsType", "1");  // ordinary goods (2: a flash sale's)
                row.put("goodsStatus", option(route, "goodsStatus") != null ? option(route, "goodsStatus") : "0");
                row.putIfAbsent("goodsLabel", "0");
                row.putIfAbsent("purchaseNum", "0");
                row.put("auditTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                if (goodsSummary(row).get("minPrice") != null) row.putIfAbsent("goodsPrice", goodsSummary(row).get("minPrice"));
                return row;
            }
            case "agentGoods": {  // firstClassGoods: a category's goods on sale as the goods picker of the live/video release reads them
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> g : select(route, rows(coll), params, me)) {
                    Map<String, Object> row = goodsSummary(g);
                    row.put("goodsId", g.get("id"));
                    row.putIfAbsent("title", g.get("goodsName"));
                    row.put("describ", g.get("goodsName"));
                    row.put("goodsSum", first(g, "goodsStock", "stock"));
                    row.put("shopRoastingPic", ((Map<?, ?>) row.get("goodsImg")).get("imgUrl"));
                    out.add(row);
                }
                return page(out, req, params);
            }
            case "goodsPictures": {  // qryGoodsInfoImg: the goods' carousel pictures and video
                Map<String, Object> goods = required(byId(coll, params, true), "not found");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("vidroUrl", goods.get("goodsVideoUrl"));
                out.put("imgList", goods.get("goodsImgUrl") instanceof List ? goods.get("goodsImgUrl") : new ArrayList<>());
                return out;
            }
            case "goodsToEdit": {  // qryGoodsInfoById: the goods with its specs in one list, one a row of the seller's editor (a seeded goods: itself its one spec; no pictures or explanation: none; no delivery ways or services: left out)
                Map<String, Object> goods = new LinkedHashMap<>(required(byId(coll, params, true), "not found"));
                List<Map<String, Object>> specs = specList(goods);
                if (specs.isEmpty()) {
                    Map<String, Object> spec = new LinkedHashMap<>();
                    spec.put("id", str(goods.get("id")));
                    spec.put("goodsSpecName", goods.get("goodsSpecName"));
                    spec.put("goodsSpecDesc", "");
                    spec.put("goodsSpecPrice", str(goods.get("goodsPrice")));
                    spec.put("goodsSpecStock", str(goods.get("stock")));
                    spec.put("goodsSpecImage", goods.get("goodsImg"));
                    specs.add(spec);
                }
                goods.put("storeGoodsSpecInfos", specs);
                goods.putIfAbsent("goodsImgUrl", new ArrayList<>());
                goods.putIfAbsent("goodsDescImgUrl", new ArrayList<>());
                goods.putIfAbsent("goodsExplain", new LinkedHashMap<>());
                return goods;
            }
            case "goodsDetail": {  // selectGoodsInfoById: the goods as its detail screen reads it, with its shop's phone and address (a seeded goods: itself its one spec, with its price (a flash sale's goods: the sale's price and times), stock and contribution)
                Map<String, Object> goods = new LinkedHashMap<>(required(byId(coll, params, true), "not found"));
                Map<String, Object> shop = find(rows("shop"), "id", goods.get("sellerId"));
                if (shop != null) { goods.put("sellerPhone", shop.get("phone")); goods.put("sellerAddress", shop.get("detailedAddress")); }
                if (!specList(goods).isEmpty()) return goods;
                Map<String, Object> spec = new LinkedHashMap<>();
                for (String[] kf : new String[][]{{"id", "id"}, {"goodsSpecName", "goodsSpecName"}, {"goodsSpecDesc", "goodsSpecDesc"}, {"originalPrice", "goodsPrice"}, {"goodsSpecStock", "stock"}, {"sellerId", "sellerId"}, {"contributionValue", "contributionValue"}}) spec.put(kf[0], str(goods.get(kf[1])));
                spec.put("goodsSpecPrice", str(salePrice(goods.get("id"), goods.get("goodsPrice"))));
                Map<String, Object> sale = find(rows("rushBuyGoods"), "id", goods.get("id"));
                if (sale != null) for (String k : new String[]{"startTime", "endTime"}) goods.put(k + "s", str(sale.get(k)));
                spec.put("goodsSpecImage", goods.get("goodsImg"));
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("goodsName", goods.get("goodsSpecName"));
                group.put("goodsList", Arrays.asList(spec));
                goods.put("storeGoodsSpecInfos", Arrays.asList(group));
                goods.put("priceBlock", spec.get("goodsSpecPrice"));
                goods.put("originalPriceBlock", spec.get("originalPrice"));
                goods.put("goodsStock", spec.get("goodsSpecStock"));
                return goods;
            }
            case "specStock": {  // addGoodsSpecStockById: the spec's stock is stockNum (a seeded goods' own stock), the goods' stock their sum
                Map<String, Object> goods = required(goodsOfSpec(params.get("specId")), "not found");
                Map<String, Object> spec = spec(goods, params.get("specId"));
                if (spec == null) goods.put("stock", amount(params, "stockNum"));
                else {
                    spec.put("goodsSpecStock", str(params.get("stockNum")));
                    goods.put("goodsStock", stock(specList(goods)));
                }
                return goods;
            }
            case "sellerGoods": {  // the seller's goods in the state qryType names (0 on sale, 1 off sale, 2 in review, 3 refused, 4 drafts)
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> g : select(route, rows(coll), params, me))
                    if (str(params.get("qryType")).equals(str(g.getOrDefault("goodsStatus", "0")))) out.add(goodsSummary(g));
                java.util.Collections.reverse(out);  // newest first, pinned ones before the rest
                out.sort((a, b) -> str(b.get("goodsLabel")).compareTo(str(a.get("goodsLabel"))));
                return page(out, req, params);
            }
            case "goodsState": {  // updatePutInStatus: type 1 takes the goods off sale, 0 puts it on sale; toppingStoreGoods: label 1 pins it
                Map<String, Object> row = required(byId(coll, java.util.Collections.singletonMap("id", str(params.get("id"))), false), "not found");
                if (params.get("type") != null) row.put("goodsStatus", str(params.get("type")));
                if (params.get("label") != null) row.put("goodsLabel", str(params.get("label")));
                return row;
            }
            case "sellerOrders": case "sellerOrderByCode": {  // the seller's part of each order (sweepCode: the one whose pick-up code is asked)
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> order : rows(coll)) for (Map<String, Object> part : sellerParts(order)) {
                    boolean ok = params.get("sellerId") == null || str(params.get("sellerId")).isEmpty() || str(params.get("sellerId")).equals(str(part.get("sellerId")));
                    for (String k : new String[]{"orderStatus", "code:pickCode"}) {
                        String[] kf = (k + ":" + k).split(":");
                        if (params.get(kf[0]) != null && !str(params.get(kf[0])).isEmpty()) ok &= str(params.get(kf[0])).equals(str(part.get(kf[1])));
                    }
                    if (params.get("search") != null) ok &= (str(part.get("totalOrderNum")) + " " + part.get("goodsList")).contains(str(params.get("search")));
                    if (ok) out.add(0, part);
                }
                if (route[1].equals("sellerOrderByCode")) return required(out.isEmpty() ? null : out.get(0), "not found");
                return page(out, req, params);
            }
            case "sellerOrder": {  // getSellerOrderInfo: the seller's part of the order as its detail screen reads it, with the order's courier and the buyer's address
                Map<String, Object> order = required(order(coll, params), "no such order");
                Map<String, Object> out = new LinkedHashMap<>(order);
                for (Map<String, Object> part : sellerParts(order)) if (str(part.get("sellerId")).equals(str(params.get("sellerId")))) out.putAll(part);
                out.put("buyerNo", out.get("userNo"));  // the buyer's number, as the rows have it
                receiver(out, order);
                return out;
            }
            case "pickUp": {  // sellerConfirm: a paid order handed over at the shop, on its pick-up code
                Map<String, Object> order = move(coll, params, "paid", "received");
                if (!str(params.get("code")).equals(str(order.get("orderNum")))) throw new IllegalStateException("wrong code");
                order.put("orderState", "received");
                order.put("signTime", System.currentTimeMillis());
                return order;
            }
            case "shopCreate": {  // createStoreShops: the user's shop application; a shop's id is its owner's user id (the goods' sellerId)
                Object owner = required(params.get("userId") != null ? params.get("userId") : me == null ? null : me.get("id"), "not signed in");
                if (find(rows(coll), "id", owner) != null) throw new IllegalStateException("already applied");
                Map<String, Object> shop = new LinkedHashMap<>(params);
                shop.put("userId", str(owner));
                shop.put("createTime", System.currentTimeMillis());
                shop.put("id", str(owner));
                rows(coll).add(shop);
                return shop;
            }
            case "shopInfo": {  // queryStore: the user's shop as its info page reads it (the ID card pictures as cerImgList)
                Map<String, Object> shop = new LinkedHashMap<>(required(find(rows(coll), "userId", params.get("userId") != null ? params.get("userId") : me == null ? null : me.get("id")), "no shop"));
                shop.putIfAbsent("cerImgList", new ArrayList<>());
                return shop;
            }
            case "goodsShop": {  // getShopsImage: the shop of the goods (imUserId: its owner to chat with) with the shop's goods on sale
                Map<String, Object> goods = required(find(rows("goods"), "id", params.get("goodsId")), "not found");
                Map<String, Object> shop = new LinkedHashMap<>(required(find(rows(coll), "id", goods.get("sellerId")), "no shop"));
                shop.put("imUserId", str(shop.get("userId")));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> g : rows("goods")) if (str(g.get("sellerId")).equals(str(shop.get("id"))) && "0".equals(str(g.getOrDefault("goodsStatus", "0")))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("goodsId", g.get("id"));
                    item.put("goodsName", g.get("goodsName"));
                    item.put("imgUrl", g.get("goodsImg") instanceof Map ? ((Map<?, ?>) g.get("goodsImg")).get("imgUrl") : "");
                    list.add(item);
                }
                shop.put("sellerGoodsVOList", list);
                return shop;
            }
            case "shopOf": {  // queryUserShops: the seller's shop, type 1 if the viewer follows it
                Map<String, Object> shop = new LinkedHashMap<>(required(find(rows(coll), "id", params.get("sellerId")), "not found"));
                shop.putIfAbsent("videoImgList", new ArrayList<>());
                Map<String, Object> viewer = new LinkedHashMap<>();
                viewer.put("userId", str(params.get("userId") != null ? params.get("userId") : me == null ? "" : me.get("id")));
                viewer.put("sellerId", str(shop.get("id")));
                shop.put("type", viewer.get("userId").toString().isEmpty() || filter(rows("followShops"), viewer).isEmpty() ? 0 : 1);
                return shop;
            }
            case "followShop": case "followedShops": {  // followShops: type 1 follows the shop once, 2 unfollows; qryFollowShopsList: the shops followed
                Map<String, Object> key = new LinkedHashMap<>();
                key.put("userId", str(required(params.get("userId") != null ? params.get("userId") : me == null ? null : me.get("id"), "not signed in")));
                if (route[1].equals("followedShops")) {
                    List<Map<String, Object>> shops = new ArrayList<>();
                    for (Map<String, Object> f : filter(rows(coll), key)) {
                        Map<String, Object> shop = find(rows("shop"), "id", f.get("sellerId"));
                        if (shop != null) shops.add(shop);
                    }
                    return page(shops, req, params);
                }
                key.put("sellerId", str(required(params.get("sellerId"), "no shop")));
                List<Map<String, Object>> had = filter(rows(coll), key);
                if ("2".equals(str(params.get("type")))) rows(coll).removeAll(had);
                else if (had.isEmpty()) insert(coll, key);
                return key;
            }
            case "sellerAfterSales": {  // afterSalesOrderList: the buyers' after-sale requests on the seller's orders (auditStatus 1 untreated)
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> a : rows(coll)) {
                    Map<String, Object> order = null;
                    for (String k : ORDER_KEYS) if (order == null) order = find(rows("order"), k, a.get("orderNum"));
                    if (order != null) for (Map<String, Object> part : sellerParts(order)) {
                        if (params.get("sellerId") != null && !str(params.get("sellerId")).isEmpty() && !str(params.get("sellerId")).equals(str(part.get("sellerId")))) continue;
                        Map<String, Object> item = new LinkedHashMap<>(a);
                        item.putIfAbsent("auditStatus", "1");
                        if (params.get("auditStatus") != null && !str(params.get("auditStatus")).isEmpty() && !str(params.get("auditStatus")).equals(str(item.get("auditStatus")))) continue;
                        if (params.get("search") != null && !str(part.get("sellerOrderNum")).contains(str(params.get("search")))) continue;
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
                return page(out, req, params);
            }
            case "settlementSum": return settlementSum(params.get("sellerId"));
            case "buyerAddress": {  // updateBuyerAddress: the seller corrects the order's delivery address, as its detail shows it
                Map<String, Object> order = required(orderByNum(params.get("sellerOrderNum")), "no such order");
                order.put("totalAddressDetail", required(first(params, "address"), "address missing"));
                return order;
            }
            case "settle": {  // settlement: the seller's settleable money paid out to the shop's bank account, recorded
                Map<String, Object> shop = required(find(rows("shop"), "id", params.get("sellerId")), "no such shop");
                double cash = amount(params, "cash");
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
                Map<String, Object> row = find(filter(rows(coll), buyer(params, me)), "goodsSpeId", params.get("goodsSpeId"));
                int delta = route[1].equals("cartReduce") ? -1 : params.get("goodsNum") != null ? (int) num(params.get("goodsNum")) : 1;
                if (row == null) {
                    if (delta < 1) throw new IllegalStateException("not in the cart");
                    row = new LinkedHashMap<>(params);
                    row.putAll(buyer(params, me));
                    row.put("goodsNum", 0);
                    insert(coll, row);
                }
                if (num(row.get("goodsNum")) + delta < 1) throw new IllegalStateException("at least one");
                row.put("goodsNum", (int) num(row.get("goodsNum")) + delta);
                return row;
            }
            case "buyAgain": {  // orderBuyAgain: the order's goods go into the buyer's cart again, as many as were ordered
                Map<String, Object> order = required(order("order", params), "no such order");
                for (Map<String, Object> seller : order.get("sellerList") instanceof List ? (List<Map<String, Object>>) order.get("sellerList") : Arrays.asList(order)) {
                    for (Map<String, Object> line : seller.get("sellerGoods") instanceof List ? (List<Map<String, Object>>) seller.get("sellerGoods") : Arrays.asList(seller)) {
                        Map<String, Object> row = find(filter(rows(coll), buyer(params, me)), "goodsSpeId", line.get("goodsSpeId"));
                        if (row == null) {
                            row = insert(coll, buyer(params, me));
                            row.put("goodsId", required(goodsOfSpec(line.get("goodsSpeId")), "no such goods").get("id"));
                            row.put("goodsSpeId", str(line.get("goodsSpeId")));
                        }
                        row.put("goodsNum", (int) (num(row.get("goodsNum")) + num(line.getOrDefault("goodsSpeNum", 1))));
                    }
                }
                return null;
            }
            case "orderToPay": {  // placeOrderByOrderNum: the unpaid order's pay figures, its number (unitNo) and total
                Map<String, Object> order = move(coll, params, "created", "created");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("unitNo", order.get("unitNo"));
                out.put("totalAmount", str(charge(order)));
                return out;
            }
            case "cartRemove": {
                List<String> specs = Arrays.asList(str(required(params.get("goodsSpeIdList"), "nothing chosen")).split(","));
                List<Map<String, Object>> gone = filter(rows(coll), buyer(params, me));
                gone.removeIf(r -> !specs.contains(str(r.get("goodsSpeId"))));
                rows(coll).removeAll(gone);
                return gone;
            }
            // live
            case "liveHost": {  // a verified host's room: the last one they started, else their own numbered by their user number
                Map<String, Object> user = required(params.get("userId") != null ? find(rows("user"), "id", params.get("userId")) : me, "not signed in");
                if (!"2".equals(user.get("authenticateState"))) {  // not verified: no room (the app offers the host application)
                    reply.put(route[3], "201");
                    return new LinkedHashMap<>();
                }
                Map<String, Object> room = lastRoom(coll, user.get("id")) != null ? new LinkedHashMap<>(lastRoom(coll, user.get("id"))) : new LinkedHashMap<>();
                room.putIfAbsent("userId", user.get("id"));
                room.putIfAbsent("roomNo", user.get("userNo"));
                room.putIfAbsent("userNickname", user.get("nickname"));
                room.putIfAbsent("roomType", "");  // the category the host chose last (its dictionary label as roomTypeName), or none
                Map<String, Object> type = null;
                for (Map<String, Object> d : rows("sysDict")) if ("app_live_classify".equals(d.get("type")) && str(d.get("value")).equals(str(room.get("roomType")))) type = d;
                room.put("roomTypeName", type != null ? type.get("label") : "");
                return room;
            }
            case "liveManagers": {  // findManagers: the room's admins (createLiveManager's rows), each as the admin's user row (its id the admin's user id)
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> m : rows(coll)) if (str(m.get("roomNo")).equals(str(params.get("roomNo")))) out.add(roomUser(m.get("userId")));
                return out;
            }
            case "liveRooms": {  // the rooms that are live
                params.put("liveStatus", "1");
                return page(select(route, rows(coll), params, me), req, params);
            }
            case "liveStart": {
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
                for (Map<String, Object> r : rows(coll)) if (str(user.get("id")).equals(str(r.get("userId")))) r.put("liveStatus", "0");
                Map<String, Object> room = new LinkedHashMap<>(params);
                room.put("userId", user.get("id"));
                room.put("liveUserId", user.get("id"));
                room.put("roomNo", user.get("userNo"));
                room.put("roomId", user.get("userNo"));
                room.put("nickName", user.get("nickname"));
                room.put("photo", user.get("photo"));
                boolean locked = params.get("livePassWord") != null && !str(params.get("livePassWord")).isEmpty();
                room.put("liveType", String.valueOf((num(params.get("liveMoney")) > 0 ? 1 : 0) + (locked ? 2 : 0)));
                if (locked) room.put("livePassWord", str(params.get("livePassWord")).toLowerCase());  // isLiveRoomPws compares it with the lower-case MD5 of what the viewer types
                room.put("liveStatus", "1");
                room.put("likeNum", "0");
                room.put("startTime", System.currentTimeMillis());
                insert(coll, room);
                im("joinGroup", str(room.get("id")), null, str(user.get("id")), 400);  // the room's message group, which the host owns
                room.put("liveId", room.get("id"));
                room.put("flv", "rtmp://127.0.0.1/live/" + room.get("roomNo"));
                return roomInfo(room, user.get("id"));
            }
            case "liveOn": return liveRoom(coll, first(params, "liveRecId", "liveId", "recordId"));
            case "liveJudge": {  // findJudgeBlocked: a viewer may enter a live room unless its host barred them from it
                Map<String, Object> visit = viewerRow(params.get("liveRecId"), params.get("viewerId"));
                if (visit != null && Boolean.TRUE.equals(visit.get("barred"))) throw new IllegalStateException("barred from the room");
                return liveRoom(coll, params.get("liveRecId"));
            }
            case "livePws": {  // the host's live room as a viewer may enter it
                Map<String, Object> room = null;
                for (Map<String, Object> r : rows(coll)) if ("1".equals(r.get("liveStatus")) && str(r.get("userId")).equals(str(params.get("liveUserId")))) room = r;
                Map<String, Object> out = new LinkedHashMap<>(required(room, "live ended"));
                out.remove("livePassWord");  // the server checks it (isLiveRoomPws); it is never sent to the viewer
                boolean passed = rows("livePass").stream().anyMatch(r -> str(r.get("liveId")).equals(str(out.get("id"))) && str(r.get("viewerId")).equals(str(params.get("viewUserId"))));
                out.put("isPass", passed || "0".equals(out.get("liveType")) || str(out.get("userId")).equals(str(params.get("viewUserId"))) ? "1" : "0");
                return out;
            }
            case "livePass": {  // a viewer enters a locked or paid room: the password must match, the price is paid to the host once
                Map<String, Object> room = null;  // the live room of the number asked for (the viewer's screen sends the host's id as liveRecId)
                for (Map<String, Object> r : rows(coll)) if ("1".equals(r.get("liveStatus")) && str(r.get("roomNo")).equals(str(params.get("roomId")))) room = r;
                required(room, "live ended");
                Object viewer = me != null ? me.get("id") : params.get("viewerId");
                String type = str(room.get("liveType"));
                if (("2".equals(type) || "3".equals(type)) && !md5(str(params.get("livePassWard"))).equals(room.get("livePassWord")))
                    throw new IllegalStateException("wrong password");
                Map<String, Object> pass = null;
                for (Map<String, Object> r : rows("livePass")) if (str(r.get("liveId")).equals(str(room.get("id"))) && str(r.get("viewerId")).equals(str(viewer))) pass = r;
                if (pass != null) return pass;
                if ("1".equals(type) || "3".equals(type)) {
                    Map<String, Object> payer = required(find(rows("user"), "id", viewer), "not signed in");
                    double price = num(room.get("liveMoney"));
                    if (num(payer.get("peas")) < price) throw new IllegalStateException("insufficient balance");
                    Map<String, Object> host = find(rows("user"), "id", room.get("userId"));
                    movePeas(payer, host, price, "live room entry");
                }
                pass = new LinkedHashMap<>();
                pass.put("liveId", room.get("id"));
                pass.put("viewerId", viewer);
                return insert("livePass", pass);
            }
            case "livePull": {  // a viewer joins: counted once, answered with the room's stream, notices and goods
                Map<String, Object> room = liveRoom(coll, first(params, "liveRecId", "liveId"));
                Object viewer = me != null ? me.get("id") : params.get("viewerId");
                Map<String, Object> visit = viewerRow(room.get("id"), viewer);
                if (visit == null) {
                    visit = new LinkedHashMap<>();
                    visit.put("liveId", room.get("id"));
                    visit.put("viewerId", viewer);
                    insert("liveViewer", visit);
                    im("joinGroup", str(room.get("id")), null, str(viewer), 200);
                }
                visit.put("inRoom", "1");
                return roomInfo(room, viewer);
            }
            case "liveLeave": {  // a viewer leaves: still counted, no longer in the room's list
                Map<String, Object> visit = required(viewerRow(params.get("liveRecId"), me != null ? me.get("id") : params.get("viewerId")), "not found");
                visit.put("inRoom", "0");
                return visit;
            }
            case "liveUsers": {  // the viewers in the room now, as the viewer lists read them, biggest givers first
                Map<String, Object> room = required(find(rows(coll), "id", first(params, "liveRecId", "liveId")), "not found");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> v : rows("liveViewer")) {
                    if (!str(v.get("liveId")).equals(str(room.get("id"))) || !"1".equals(v.get("inRoom"))) continue;
                    Map<String, Object> user = find(rows("user"), "id", v.get("viewerId"));
                    if (user == null) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", user.get("id"));
                    row.put("nickname", user.get("nickname"));
                    row.put("userNo", user.get("userNo"));
                    row.put("photo", user.get("photo"));
                    row.put("sex", user.get("sex"));
                    row.put("notSpeak", Boolean.TRUE.equals(v.get("notSpeak")));
                    row.put("isVip", user.get("isVip") != null ? user.get("isVip") : "0");
                    row.put("nobleLevel", user.get("nobleLevel") != null ? user.get("nobleLevel") : 0);
                    row.put("numberFans", String.valueOf(rows("follow").stream().filter(f -> str(user.get("id")).equals(str(f.get("relatedPerson")))).count()));
                    row.put("giftNum", str(rows("giftRecord").stream().filter(g -> str(g.get("recordId")).equals(str(room.get("id"))) && str(g.get("sender")).equals(str(user.get("id"))))
                            .mapToDouble(g -> num(g.get("price"))).sum()));
                    list.add(row);
                }
                list.sort((a, b) -> Double.compare(num(b.get("giftNum")), num(a.get("giftNum"))));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("list", list);
                out.put("count", String.valueOf(list.size()));
                return out;
            }
            case "liveMute": {  // the host's option (type) on a viewer of the room: LiveOpition's type 2 mutes, 3 bars from the room (out of its list); delViewerStatus and delViewerStatuByAnchor lift them (type 1 keeps nothing)
                Map<String, Object> visit = required(viewerRow(params.get("liveRecId"), params.get("viewerId")), "not in the room");
                if ("2".equals(str(params.get("type")))) visit.put("notSpeak", route[0].equals("LiveOpition"));
                if ("3".equals(str(params.get("type")))) visit.put("barred", route[0].equals("LiveOpition"));
                if (Boolean.TRUE.equals(visit.get("barred"))) visit.put("inRoom", "0");
                Map<String, Object> out = new LinkedHashMap<>(visit);
                out.put("type", params.get("type"));
                return out;
            }
            case "liveBarred": {  // the room's viewers the host muted (type 2) or barred (type 3), as the host's list reads them
                Map<String, Object> room = null;
                for (Map<String, Object> r : rows("liveRoom")) if ("1".equals(r.get("liveStatus")) && str(r.get("roomNo")).equals(str(params.get("roomId")))) room = r;
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> v : rows("liveViewer"))
                    if (room != null && str(v.get("liveId")).equals(str(room.get("id"))) && Boolean.TRUE.equals(v.get("3".equals(str(params.get("type"))) ? "barred" : "notSpeak"))) list.add(roomUser(v.get("viewerId")));
                return list;
            }
            case "liveStop": {
                Map<String, Object> room = liveRoom(coll, first(params, "liveId", "liveRecId"));
                room.put("liveStatus", "0");
                room.put("endTime", System.currentTimeMillis());
                if (params.get("likeNum") != null) room.put("likeNum", params.get("likeNum"));
                return room;
            }
            case "liveCount": {  // the room's viewers so far, and whether its host is in a PK
                Map<String, Object> room = required(find(rows(coll), "id", first(params, "liveRecId", "liveId")), "not found");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("count", String.valueOf(rows("liveViewer").stream().filter(v -> str(v.get("liveId")).equals(str(room.get("id")))).count()));
                out.put("pkNoOrOff", rows("pk").stream().anyMatch(k -> "1".equals(k.get("pkState")) && str(k.get("ownRoomNo")).equals(str(room.get("roomNo")))) ? "1" : "0");
                return out;
            }
            case "liveSummary": return liveSummary(required(find(rows(coll), "id", first(params, "recordId", "liveId")), "not found"));
            case "keywordFilter": {  // the chat line with each seeded word masked
                String text = str(required(params.get("chatValue"), "chatValue missing"));
                for (Map<String, Object> w : rows(coll)) if (w.get("word") != null && !str(w.get("word")).isEmpty())
                    text = text.replace(str(w.get("word")), new String(new char[str(w.get("word")).length()]).replace('\0', '*'));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("chatValue", text);
                return out;
            }
            case "giftSend": {  // the sender pays the gifts' price in peas, the receiver gains it, the record is kept
                Map<String, Object> sender = required(me != null ? me : find(rows("user"), "id", params.get("sender")), "not signed in");
                Map<String, Object> receiver = required(find(rows("user"), "id", params.get("receiverUserid")), "no such user");
                Map<String, Object> gift = required(find(rows("gift"), "id", params.get("giftId")), "no such gift");
                double price = amount(params, "price");
                double peas = num(sender.get("peas"));
                if (price <= 0) throw new IllegalStateException("bad amount");
                if (peas < price) throw new IllegalStateException("insufficient balance");
                movePeas(sender, receiver, price, "gift");
                Map<String, Object> record = new LinkedHashMap<>(params);
                record.put("sender", sender.get("id"));
                record.put("giftName", gift.get("name"));
                record.put("icon", gift.get("iconUrl"));
                return insert(coll, record);
            }
            case "barrage": {  // sendBarrage: a paid line in a room, the sender's peas debited at its type's price (barrageConfig)
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
                movePeas(user, null, num(required(find(rows("barrageConfig"), "barrageType", params.get("barrageType")), "no price").get("price")), "barrage");
                Map<String, Object> row = new LinkedHashMap<>(params);
                row.put("userId", user.get("id"));
                return insert(coll, row);
            }
            case "roomGifts": {  // getGiftAndContribution: the room's gift records (recordId the live id), newest first, and its givers with the sum each gave (rewarList); rewardNumber the givers, totalFire the sum
                List<Map<String, Object>> gifts = new ArrayList<>();
                Map<String, Map<String, Object>> givers = new LinkedHashMap<>();
                double total = 0;
                for (Map<String, Object> g : rows(coll)) if (str(g.get("recordId")).equals(str(params.get("recordId")))) {
                    Map<String, Object> row = new LinkedHashMap<>(g);
                    row.putAll(roomUser(g.get("sender")));
                    row.put("id", g.get("id"));
                    gifts.add(0, row);
                    Map<String, Object> giver = givers.computeIfAbsent(str(g.get("sender")), k -> new LinkedHashMap<>(roomUser(k)));
                    giver.put("giftNum", str(num(giver.get("giftNum")) + num(g.get("price"))));
                    total += num(g.get("price"));
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("rewardNumber", String.valueOf(givers.size()));
                out.put("totalFire", str(total));
                out.put("giftList", page(gifts, req, params));
                out.put("rewarList", new ArrayList<>(givers.values()));
                return out;
            }
            case "roomFire": {  // liveGiftNum: what a room (liveRecId) was given, its gift records' sum; getLiveInfoForAudience: its three biggest givers (recordId), as the viewer's end screen reads them
                Object live = first(params, "liveRecId", "recordId");
                Map<String, Double> sums = new LinkedHashMap<>();
                for (Map<String, Object> g : rows(coll)) if (live != null && str(g.get("recordId")).equals(str(live))) sums.merge(str(g.get("sender")), num(g.get("price")), Double::sum);
                if (route[0].equals("liveGiftNum")) {
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("giftNum", str(sums.values().stream().mapToDouble(Double::doubleValue).sum()));
                    return out;
                }
                List<Map<String, Object>> top = new ArrayList<>();
                sums.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).limit(3).forEach(e -> {
                    Map<String, Object> user = find(rows("user"), "id", e.getKey()), row = new LinkedHashMap<>();
                    row.put("photo", user != null ? user.get("photo") : null);
                    row.put("nickName", user != null ? user.get("nickname") : null);
                    row.put("basicPrice", str(e.getValue()));
                    top.add(row);
                });
                return top;
            }
            case "rankReceivers": case "rankSenders": return giftRank(coll, route[1].equals("rankReceivers") ? "receiverUserid" : "sender", null);
            case "rankGivers": {  // a host's (userId) givers, biggest first, as a room's contribution list reads them
                List<Map<String, Object>> out = giftRank(coll, "sender", params.get("userId"));
                out.forEach(r -> r.put("totalMoney", r.get("totalPeas")));
                return out;
            }
            case "pkStart": {
                Map<String, Object> pk = new LinkedHashMap<>(params);
                pk.put("pkState", "1");
                pk.put("startTime", System.currentTimeMillis());
                pk.put("serverTime", System.currentTimeMillis());
                pk.put("pkTime", PK_TIME);
                pk.put("punishmentTime", PK_PUNISHMENT);
                pk.put("punishMent", PK_PUNISHMENT);
                insert(coll, pk);
                pk.put("ownDetailsId", pk.get("id"));
                return pk;
            }
            case "pkStop": {  // either host ends the PK; each side's fire is what its host was given since the start
                Map<String, Object> pk = null;
                for (Map<String, Object> r : rows(coll))
                    if ("1".equals(r.get("pkState")) && (str(r.get("ownRoomNo")).equals(str(params.get("ownRoomNo"))) || str(r.get("rivalRoomNo")).equals(str(params.get("ownRoomNo"))))) pk = r;
                required(pk, "no PK running");
                pk.put("pkState", "0");
                boolean mine = str(pk.get("ownRoomNo")).equals(str(params.get("ownRoomNo")));
                long since = (long) num(pk.get("startTime"));
                Map<String, Object> out = new LinkedHashMap<>(pk);
                out.put("ownFire", str(fireSince(mine ? pk.get("ownUserId") : pk.get("rivalUserId"), since)));
                out.put("rivalFire", str(fireSince(mine ? pk.get("rivalUserId") : pk.get("ownUserId"), since)));
                return out;
            }
            case "rechargeOrder": {  // an order for one peas tier, paid through the payment routes
                Map<String, Object> tier = required(find(rows("generalTbPeasConfig"), "id", params.get("peasId")), "no such tier");
                Map<String, Object> order = new LinkedHashMap<>(params);
                if (me != null) order.put("userId", me.get("id"));
                order.put("unitNo", "R" + System.currentTimeMillis() + random.nextInt(1000));
                order.put("subject", str(tier.get("peas")));
                order.put("body", str(tier.get("peas")));
                order.put("totalAmount", str(tier.get("primeCost")));
                order.put("usdtAmount", usdt(tier.get("primeCost")));
                order.put("orderState", "created");
                return insert(coll, order);
            }
            case "uploadTicket": {  // an upload's ticket: the video's id, which the upload stand-in names its copy by (<upload dir>/<videoId>, served at files/<videoId>); the row is made when published
                Map<String, Object> ticket = new LinkedHashMap<>();
                if (me != null) ticket.put("userId", me.get("id"));
                Map<String, Object> out = new LinkedHashMap<>(insert(coll, ticket));
                out.put("videoId", ticket.get("id"));
                out.put("uploadAddress", ticket.get("id"));
                out.put("uploadAuth", UUID.randomUUID().toString());
                return out;
            }
            case "orderCreate": {
                Map<String, Object> order = new LinkedHashMap<>(params);
                if (me != null) order.putIfAbsent("buyerId", me.get("id"));
                String num = "O" + System.currentTimeMillis() + random.nextInt(1000);
                for (String k : new String[]{"orderNum", "totalOrderNum", "sysBookId", "unitNo"}) order.putIfAbsent(k, num);
                order.put("orderState", "created");
                for (int take = 0; take < 2; take++) for (Map<String, Object> line : orderLines(order)) {  // every line checked before any stock is taken
                    Map<String, Object> goods = required(goodsOfSpec(line.get("goodsSpeId")), "no such goods");
                    Map<String, Object> spec = spec(goods, line.get("goodsSpeId"));
                    double count = num(line.getOrDefault("goodsSpeNum", 1)), held = num(spec != null ? spec.get("goodsSpecStock") : goods.get("stock"));
                    if (!"0".equals(str(goods.getOrDefault("goodsStatus", "0")))) throw new IllegalStateException("goods off sale");
                    if (count < 1 || held < count) throw new IllegalStateException("insufficient stock");
                    if (take == 0) continue;
                    if (spec != null) spec.put("goodsSpecStock", str(held - count));
                    if (spec != null) goods.put("goodsStock", stock(specList(goods)));
                    else goods.put("stock", (long) (held - count));
                    goods.put("purchaseNum", str(num(goods.get("purchaseNum")) + count));
                    if (order.get("sellerList") instanceof List)  // ordered from the cart: the line leaves it
                        rows("shopcart").removeIf(c -> str(c.get("buyerId")).equals(str(order.get("buyerId"))) && str(c.get("goodsSpeId")).equals(str(line.get("goodsSpeId"))));
                }
                double total = 0;  // the order's total is the server's own, not the client's: each seller's lines at the price they sell at (a flash sale's goods at its price) × their count, plus, sent by courier (sendType 1), its lines' highest postage, as the confirm screens add it
                if (!orderLines(order).isEmpty()) for (Map<String, Object> seller : order.get("sellerList") instanceof List ? (List<Map<String, Object>>) order.get("sellerList") : Arrays.asList(order)) {
                    double money = 0, postage = 0;
                    for (Map<String, Object> line : seller == order ? orderLines(order) : (List<Map<String, Object>>) seller.get("sellerGoods")) {
                        Map<String, Object> goods = goodsOfSpec(line.get("goodsSpeId")), spec = spec(goods, line.get("goodsSpeId"));
                        money += num(linePrice(goods, spec)) * num(line.getOrDefault("goodsSpeNum", 1));
                        if (num(seller.get("sendType")) == 1) postage = Math.max(postage, num(goods.get("goodsPostage")));
                    }
                    seller.put("sellerPostage", str(postage));  // kept with the seller's part, as its details read it
                    order.put("totalMoney", String.valueOf(total += money + postage));
                }
                Map<String, Object> comboGoods = find(rows("goods"), "id", params.get("goodsId")), combo = combo(comboGoods, params.get("commodityComboId"));
                if (combo != null) takeCombo(combo, params);
                if (combo != null) order.put("totalPrice", comboTotal(comboGoods, combo, me != null && "1".equals(str(me.get("isVip"))) ? "vipPrice" : "price", params));  // a combo's order (live shopping), charged as OrderActivity shows it: a VIP (isVip "1", as sign-in reads it) at the vipPrice
                order.put("usdtAmount", usdt(charge(order)));  // its price in USDT, as a USDT payment takes it
                return insert(coll, order);
            }
            case "orderPay": case "usdtPay": {  // usdtPay: its usdtAmount paid from the USDT the user holds (usdtHeld)
                boolean recharge = find(rows("rechargeOrder"), "unitNo", params.get("sysBookId")) != null;  // a recharge tier's order (getInsertYUn): paid, its peas (subject) are credited
                Map<String, Object> order = move(recharge ? "rechargeOrder" : coll, params, "created", "paid");
                Object total = route[1].equals("usdtPay") ? order.get("usdtAmount") : first(order, "totalMoney", "totalPrice", "money", "totalAmount");
                double amount = total != null ? num(total) : num(order.get("price")) * (order.containsKey("quantity") ? num(order.get("quantity")) : 1);
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", order.get("buyerId")), "not signed in");
                if (route[1].equals("orderPay")) debit(user, amount);
                else if (amount <= 0 || usdtHeld(user) < amount) throw new IllegalStateException("insufficient USDT");
                else user.put("usdtPaid", num(user.get("usdtPaid")) + amount);
                order.put("orderState", "paid");
                order.put("payTime", System.currentTimeMillis());
                if (recharge) movePeas(null, user, num(order.get("subject")), "recharge");
                return order;
            }
            case "orderShip": case "orderReceive": case "orderCancel": {  // queRenOrder (orderReceive): orderStatus 1 cancels the unpaid order, 4 confirms its receipt
                String[] move = route[1].equals("orderShip") ? new String[]{"paid", "shipped"}
                        : route[1].equals("orderReceive") && !"1".equals(str(params.get("orderStatus"))) ? new String[]{"shipped", "received"} : new String[]{"created", "cancelled"};
                Map<String, Object> order = move(coll, params, move[0], move[1]);
                params.forEach((k, v) -> { if (!Arrays.asList(ORDER_KEYS).contains(k)) order.putIfAbsent(k, v); });
                order.put("orderState", move[1]);
                if (!move[1].equals("cancelled")) order.put(move[1].equals("shipped") ? "sendTime" : "signTime", System.currentTimeMillis());  // as the order's detail reads them
                return order;
            }
            // server (the stand-in's own: orders' pay state, payment requests, the requester's address)
            case "orderGet": return required(order(coll, params), "no such order");
            case "payRequest": {
                Map<String, Object> pay = new LinkedHashMap<>(params);
                if (me != null) pay.putIfAbsent("userId", me.get("id"));
                Object unitNo = required(first(params, ORDER_KEYS), "order number missing");
                pay.put("unitNo", unitNo);
                pay.put("orderState", "created");
                insert(coll, pay);
                Object amount = first(params, "totalAmount", "price", "money", "totalMoney");
                pay.put("orderString", "out_trade_no=" + unitNo + "&total_amount=" + (amount == null ? "" : str(amount))
                        + "&subject=" + (params.get("subject") == null ? "" : str(params.get("subject"))) + "&pay_id=" + pay.get("id"));
                Map<String, Object> app = new LinkedHashMap<>();
                app.put("partnerid", "");
                app.put("prepayid", pay.get("id"));
                app.put("package", "Sign=WXPay");
                app.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                app.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                app.put("sign", "");
                app.put("tn", pay.get("id"));
                app.put("qrCode", pay.get("orderString"));
                pay.put("appPayRequest", app);
                return pay;
            }
            case "activePay": {  // Alipay's order string (PayTask's); a mark order (recordNum) is paid through the unified pay, whose screen reads data.appPayRequest
                String[] pay = route.clone();
                pay[1] = "payRequest";
                Map<String, Object> request = (Map<String, Object>) run(pay, req, reply);
                return find(rows("order"), "recordNum", request.get("unitNo")) != null ? request : request.get("orderString");
            }
            case "payFlags": {
                Map<String, Object> user = required(find(rows("user"), "id", first(params, "userId")) != null
                        ? find(rows("user"), "id", first(params, "userId")) : me, "not signed in");
                Map<String, Object> flags = new LinkedHashMap<>();
                flags.put("isCipher", user.get("cipher") != null ? 1 : 0);
                flags.put("isuserAuth", "2".equals(str(user.get("authenticateState"))) ? 1 : 0);
                return flags;
            }
            case "unavailable": throw new IllegalStateException(coll.replace('-', ' ') + " not available here");  // a sign-in or identity service the stand-in lacks
            case "signOut": tokens.remove(str(req.get("token"))); return null;
            case "chainAddress": {  // registerChain: a verified user's chain address (getFireVipEndTime answers it), made once; 202 unverified
                Map<String, Object> user = required(me, "not signed in");
                if (!"2".equals(str(user.get("authenticateState")))) {
                    reply.put(route[3], 202);
                    reply.put("msg", "not verified");
                    return null;
                }
                user.putIfAbsent("address", "0x" + UUID.randomUUID().toString().replace("-", ""));
                return null;
            }
            case "fireOut": {  // getFireOut: fireValue of the user's fire seeds sent out to its chain address (check=paw)
                Map<String, Object> user = required(me, "not signed in");
                double value = amount(params, "fireValue");
                if (value <= 0) throw new IllegalStateException("bad amount");
                if (num(user.get("fireSeed")) < value) throw new IllegalStateException("insufficient fire seeds");
                user.put("fireSeed", num(user.get("fireSeed")) - value);
                Map<String, Object> out = new LinkedHashMap<>(params);  // the fire seeds' record, as FireActivity lists it (valDate its day)
                out.put("userId", user.get("id"));
                out.put("address", user.get("address"));
                out.put("remark", "fire out");
                out.put("value", "-" + str(value));
                out.put("valDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                out.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                return insert(coll, out);
            }
            case "inviterRank": {  // getTbRecomTop30: the 30 users who brought in most new users (their referrer) this day (type 1), week (2) or month (3)
                long since = System.currentTimeMillis() - 86400000L * ("3".equals(str(params.get("type"))) ? 30 : "2".equals(str(params.get("type"))) ? 7 : 1);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> u : rows(coll)) {
                    long invited = rows(coll).stream().filter(v -> str(u.get("userNo")).equals(str(v.get("referrer"))) && num(v.get("createTime")) >= since).count();
                    if (invited == 0) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("nickname", u.get("nickname"));
                    row.put("inviteNum", invited);
                    out.add(row);
                }
                out.sort((a, b) -> Long.compare((long) b.get("inviteNum"), (long) a.get("inviteNum")));
                return out.subList(0, Math.min(30, out.size()));
            }
            case "fireRank": {  // getFireRankList: the users holding fire seeds, most first
                List<Map<String, Object>> out = new ArrayList<>();
                rows(coll).stream().filter(u -> num(u.get("fireSeed")) > 0).sorted((a, b) -> Double.compare(num(b.get("fireSeed")), num(a.get("fireSeed"))))
                        .forEach(u -> {
                            Map<String, Object> row = new LinkedHashMap<>();
                            row.put("nickName", u.get("nickname"));
                            row.put("value", str(u.get("fireSeed")));
                            out.add(row);
                        });
                return page(out, req, params);
            }
            case "ipAddress": {
                Map<String, Object> place = find(rows(coll), "ip", clientIp);
                if (place == null) {
                    place = new LinkedHashMap<>();
                    place.put("ip", clientIp);
                    place.put("city", "");
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("ipJson", GSON.toJson(place));
                return out;
            }
            // Me
            case "collected": {  // the rows of the collection that the user collected (insertCollect's collect rows: userId, resId)
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : rows("collect")) {
                    Map<String, Object> row = find(rows(coll), "id", c.get("resId"));
                    if (row != null && str(c.get("userId")).equals(str(params.get("userId")))) out.add(row);
                }
                return page(out, req, params);
            }
            case "follows": {  // follow rows (firstRelatePerson follows relatedPerson) with both users' names and photos
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : page(select(route, rows(coll), params, me), req, params)) {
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
                sms.put("phone", params.get("mobile"));
                sms.put("code", params.get("captcha"));
                checkCode(sms, true);
                Map<String, Object> card = new LinkedHashMap<>(params);
                card.remove("captcha");
                card.put("cardNo", params.get("card_no"));
                for (Map<String, Object> bin : rows("cardBin"))  // the issuing bank and card type, by the card number's first digits
                    if (str(params.get("card_no")).startsWith(str(bin.get("bin")))) for (String k : new String[]{"bankName", "cardType"}) card.put(k, bin.get(k));
                if (me != null) card.putIfAbsent("userId", me.get("id"));
                return insert(coll, card);
            }
            case "verify": {  // one verification row a user: userAuthEn (with photos) waits for review, examine (name and ID) passes at once
                Map<String, Object> user = required(me, "not signed in");
                boolean en = "userAuthEn".equals(route[0]);
                Map<String, Object> row = find(rows(coll), "userId", user.get("id"));
                if (row == null) row = insert(coll, new LinkedHashMap<>());
                for (Map.Entry<String, Object> e : params.entrySet()) if (!"id".equals(e.getKey())) row.put(e.getKey(), e.getValue());
                row.put("userId", user.get("id"));
                row.put("idNumberPhotoFaceUrl", params.get("idNumberPhotoPositiveUrl"));
                row.put("idNumberPhotoBackUrl", params.get("idNumberPhotoOppositeUrl"));
                row.put("isEn", en ? "1" : "0");
                row.put("isAuth", en ? "1" : "2");
                user.put("authenticateState", en ? "1" : "2");
                return row;
            }
            case "verification": {  // the user's verification row; none yet: status 201 and an empty row
                Map<String, Object> row = find(rows(coll), "userId", first(params, "userId"));
                if (row == null) reply.put(route[3], "201");
                return row != null ? row : new LinkedHashMap<>();
            }
            case "teamInfo": {  // the user's team: everyone invited below them (register's referrer is the inviter's userNo)
                Map<String, Object> user = required(find(rows("user"), "id", first(params, "id", "userId")), "no such user");
                return team(user);
            }
            case "teamList": {  // the users the user invited, each with their own team; userNo narrows them
                Map<String, Object> user = required(find(rows("user"), "id", first(params, "id", "userId")), "no such user");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> u : rows("user")) {
                    if (!str(user.get("userNo")).equals(str(u.get("referrer")))) continue;
                    if (params.get("userNo") != null && !str(u.get("userNo")).contains(str(params.get("userNo")))) continue;
                    Map<String, Object> row = team(u);
                    row.put("id", u.get("id"));
                    row.put("userNo", u.get("userNo"));
                    row.put("nickName", u.get("nickname"));
                    out.add(row);
                }
                return page(out, req, params);
            }
            case "invited": {  // getPrentice: the users who registered with the user's number (getGrandson: the ones they invited); userNo narrows them, time names their day
                Map<String, Object> user = required(find(rows("user"), "id", first(params, "userId")), "no such user");
                List<Map<String, Object>> layer = new ArrayList<>(Arrays.asList(user));
                for (int level = route[0].equals("getGrandson") ? 2 : 1; level > 0; level--) {
                    List<Map<String, Object>> next = new ArrayList<>();
                    for (Map<String, Object> u : rows("user")) for (Map<String, Object> up : layer) if (str(up.get("userNo")).equals(str(u.get("referrer")))) next.add(u);
                    layer = next;
                }
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> u : layer) {
                    String day = u.get("createTime") == null ? "" : java.time.Instant.ofEpochMilli((long) num(u.get("createTime"))).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
                    if (!str(u.get("userNo")).contains(str(params.getOrDefault("userNo", ""))) || !str(params.getOrDefault("time", "")).isEmpty() && !day.equals(params.get("time"))) continue;
                    Map<String, Object> row = new LinkedHashMap<>(u);
                    row.remove("cipher");
                    row.put("createDate", u.get("createTime"));
                    row.putIfAbsent("isVip", "0");
                    out.add(row);
                }
                return page(out, req, params);
            }
            case "invitedTitle": {  // getPrenticeTitle: how many users registered with the user's number
                Map<String, Object> user = required(find(rows("user"), "id", first(params, "userId")), "no such user");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("title", String.valueOf(rows("user").stream().filter(u -> str(user.get("userNo")).equals(str(u.get("referrer")))).count()));
                return out;
            }
            case "giftsReceived": {  // getUserGoodReward: the gifts sent to the user (live and feed gifts), newest first, in the gift list's row
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> g : rows(coll)) if (str(first(params, "userId")).equals(str(g.get("receiverUserid")))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("goodsId", g.get("giftId"));
                    row.put("goodsPhoto", g.get("icon"));
                    row.put("goodsDescribe", g.get("giftName"));
                    row.put("endRewardDateStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date((long) num(g.get("createTime")))));
                    out.add(0, row);
                }
                return out;
            }
            case "txData": {  // the withdrawal's figures: the balance, the fee and the USDT rate (dictionary rows app_withdraw_poundage, app_withdraw_rate)
                Map<String, Object> user = required(find(rows("user"), "id", first(params, "userId")) != null ? find(rows("user"), "id", first(params, "userId")) : me, "not signed in");
                return txData(user);
            }
            case "rangerInfo": {  // the user's own team (myteam: waits for review, auditStatus 0, until approved) and the team joined (myJointeam); "" for none
                Map<String, Object> own = find(rows(coll), "groupLeaderId", first(params, "userId"));
                Map<String, Object> joined = find(rows("joinTeam"), "userId", first(params, "userId"));
                joined = joined == null ? null : find(rows(coll), "id", joined.get("teamNo"));
                for (Map<String, Object> team : Arrays.asList(own, joined)) if (team != null) {
                    team.putIfAbsent("auditStatus", "0");
                    team.put("teamNo", team.get("id"));
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("myteam", own != null ? own : "");
                out.put("myJointeam", joined != null ? joined : "");
                return out;
            }
            case "joinTeam": {  // the team number (teamNo) must name a team (a ranger row)
                required(find(rows("ranger"), "id", params.get("teamNo")), "no such team");
                Map<String, Object> row = new LinkedHashMap<>(params);
                if (me != null) row.putIfAbsent("userId", me.get("id"));
                return insert(coll, row);
            }
            case "rangerMembers": {  // the members who joined the leader's team (joinTeam by its number), with count and vipCount
                Map<String, Object> team = find(rows("ranger"), "groupLeaderId", params.get("groupLeaderId"));
                List<Map<String, Object>> members = new ArrayList<>();
                int vips = 0;
                for (Map<String, Object> j : rows(coll)) if (team != null && str(team.get("id")).equals(str(j.get("teamNo")))) {
                    Map<String, Object> user = find(rows("user"), "id", j.get("userId"));
                    Map<String, Object> member = team(user != null ? user : j);
                    member.put("nickName", j.get("userAlias"));
                    members.add(member);
                    if (user != null && "1".equals(str(user.get("isVip")))) vips++;
                }
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("count", String.valueOf(members.size()));
                out.put("vipCount", String.valueOf(vips));
                out.put("list", page(members, req, params));
                return out;
            }
            case "buyerOrders": {  // the buyer's orders with their status code, seller's shop, count and goods (a cart order's from its sellers' parts, else from the spec it names)
                Object status = params.remove("orderStatus");
                String keyWord = java.util.Objects.toString(params.remove("keyWord"), "").toLowerCase();  // the order search: an order number or a goods name
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : select(route, rows(coll), params, me)) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    String code = String.valueOf(Arrays.asList("created", "cancelled", "paid", "shipped", "received").indexOf(str(row.get("orderState"))));
                    copy.put("orderStatus", code);
                    if (status != null && !str(status).isEmpty() && !str(status).equals(code)) continue;
                    List<Map<String, Object>> parts = sellerParts(row);
                    Map<String, Object> shop = find(rows("shop"), "id", parts.isEmpty() ? row.get("sellerId") : parts.get(0).get("sellerId"));  // the (first) seller's shop
                    if (shop != null) copy.putIfAbsent("sellerName", shop.get("shopsName"));
                    for (Map<String, Object> part : parts) copy.put("goodsNum", (int) num(copy.get("goodsNum")) + (int) num(part.get("goodsNum")));
                    if (row.get("sellerList") instanceof List) for (Map<String, Object> part : parts)
                        ((List<Object>) copy.computeIfAbsent("goodsList", k -> new ArrayList<>())).addAll((List<Object>) part.get("goodsList"));
                    else if (!(row.get("goodsList") instanceof List)) copy.put("goodsList", boughtLines(row));  // the spec, or the goods row a mark or combo order names
                    copy.putIfAbsent("orderPrice", charge(row));
                    copy.putIfAbsent("sellerOrderNum", row.get("orderNum"));
                    if (!keyWord.isEmpty() && !str(row.get("orderNum")).toLowerCase().contains(keyWord) && ((List<Map<String, Object>>) copy.getOrDefault("goodsList", new ArrayList<>()))
                            .stream().noneMatch(g -> str(g.get("goodsName")).toLowerCase().contains(keyWord))) continue;
                    out.add(0, copy);  // newest first
                }
                return page(out, req, params);
            }
            case "workOrder": {  // a work order, or (workId given) a further message in its thread; the type's label names it
                Map<String, Object> row = new LinkedHashMap<>(params);
                if (me != null) row.putIfAbsent("userId", me.get("id"));
                Map<String, Object> type = find(rows("sysDict"), "value", params.get("type"));
                row.put("typeName", type != null && "tb_work_type".equals(type.get("type")) ? type.get("label") : null);
                row.put("workCon", params.get("explainCon"));
                row.put("content", params.get("explainCon"));
                row.put("isOk", "0");
                insert(coll, row);
                if (row.get("workId") == null || str(row.get("workId")).isEmpty()) row.put("workId", row.get("id"));
                return row;
            }
            case "workOrders": {  // the threads (first messages) of the request's user; with id, the messages of that thread
                List<Map<String, Object>> out = new ArrayList<>();
                Object thread = params.remove("id");
                for (Map<String, Object> row : select(route, rows(coll), params, me))
                    if (thread != null ? str(thread).equals(str(row.get("workId"))) : str(row.get("id")).equals(str(row.get("workId")))) out.add(row);
                return page(out, req, params);
            }
            case "tasks": {  // the user's level, the sign-in week, and the level's tasks with whether each is done
                Map<String, Object> user = required(find(rows("user"), "id", first(params, "userId")), "no such user");
                String level = user.get("userLevel") == null ? "1" : str(user.get("userLevel"));
                int streak = signStreak(user);
                boolean today = java.time.LocalDate.now().toString().equals(user.get("lastSignDate"));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("userLevel", level);
                out.put("isSingUp", today ? 1 : 0);
                out.put("isUserAuthen", "2".equals(str(user.get("authenticateState"))) ? "1" : "0");
                out.put("isUserAddress", find(rows("address"), "regUserId", user.get("id")) != null ? "1" : "0");
                Map<String, Object> inviter = find(rows("user"), "userNo", user.get("referrer"));
                out.put("toUserId", inviter != null ? inviter.get("id") : null);
                List<Map<String, Object>> days = new ArrayList<>();
                for (Map<String, Object> d : rows("signDay")) {
                    Map<String, Object> day = new LinkedHashMap<>(d);
                    day.put("isSingUpDay", num(d.get("DAY")) <= streak ? "1" : "0");
                    days.add(day);
                }
                out.put("listSeDay", days);
                List<Map<String, Object>> tasks = new ArrayList<>();
                for (Map<String, Object> t : rows("scoreTask")) if (level.equals(str(t.get("taskLevel")))) {
                    Map<String, Object> task = new LinkedHashMap<>(t);
                    task.put("isUpgrade", taskProgress(user, str(t.get("taskCode"))) >= num(t.get("mustFinishNum")) ? "1" : "0");
                    tasks.add(task);
                }
                out.put("tbScoreTaskList", tasks);
                List<Map<String, Object>> videos = new ArrayList<>();  // the inviter's two newest videos, which the reward tasks open
                for (Map<String, Object> v : rows("video")) if (inviter != null && str(inviter.get("id")).equals(str(v.get("userId")))) videos.add(0, v);
                out.put("resourceVideo", new ArrayList<>(videos.subList(0, Math.min(2, videos.size()))));
                return out;
            }
            case "signInDay": {  // today's sign-in: the next day of the week's run (a missed day starts it again), its score credited
                Map<String, Object> user = required(find(rows("user"), "id", first(params, "userId")), "no such user");
                String today = java.time.LocalDate.now().toString();
                if (today.equals(user.get("lastSignDate"))) throw new IllegalStateException("already signed in today");
                int day = signStreak(user) % 7 + 1;
                user.put("signDays", day);
                user.put("lastSignDate", today);
                Map<String, Object> signDay = find(rows("signDay"), "DAY", day);
                user.put("score", num(user.get("score")) + (signDay != null ? num(signDay.get("score")) : 0));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", user.get("id"));
                row.put("day", day);
                insert(coll, row);
                Map<String, Object> val = new LinkedHashMap<>();  // the contribution records list the sign-in with its score
                val.put("userId", user.get("id"));
                val.put("remark", "Sign-in");
                val.put("value", "+" + (signDay != null ? str(signDay.get("score")) : "0"));
                val.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                insert("val", val);
                reply.put("day", day);
                return row;
            }
            case "levelUp": {  // all the level's tasks done: the user goes up one level
                Map<String, Object> user = required(find(rows("user"), "id", first(params, "userId")), "no such user");
                String level = user.get("userLevel") == null ? "1" : str(user.get("userLevel"));
                for (Map<String, Object> t : rows("scoreTask"))
                    if (level.equals(str(t.get("taskLevel"))) && taskProgress(user, str(t.get("taskCode"))) < num(t.get("mustFinishNum")))
                        throw new IllegalStateException("tasks not complete");
                user.put("userLevel", String.valueOf((int) num(level) + 1));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("upgradeLevel", user.get("userLevel"));
                return out;
            }
            case "vipOrder": {  // an order of VIP days (a yuan a day, as the card screen counts) or of a noble level (its price), paid through the payment routes
                Map<String, Object> noble = params.containsKey("nobleId") ? required(find(rows("noble"), "id", params.get("nobleId")), "no such level") : null;
                Map<String, Object> order = new LinkedHashMap<>(params);
                String subject = noble != null ? str(noble.get("nobleName")) : "VIP " + str(params.get("vipDays"));
                order.put("body", subject);
                order.put("totalAmount", noble != null ? str(noble.get("price")) : str(num(params.get("vipDays"))));
                return unpaidOrder(coll, order, subject, me);
            }
            case "adLooks": {  // how many ads of the type the user has watched
                long looks = rows(coll).stream().filter(r -> str(r.get("userId")).equals(str(params.get("userId"))) && str(r.get("type")).equals(str(params.get("type")))).count();
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("lookNum", String.valueOf(looks));
                return out;
            }
            case "joinActive": {  // a sign-up to an activity; its issuer's work tab tells of it (messageType 1: the user's name and the activity)
                Map<String, Object> row = new LinkedHashMap<>(params);
                if (me != null) row.putIfAbsent("userId", me.get("id"));
                Map<String, Object> active = find(rows("active"), "id", params.get("activityId"));
                if (active != null) notice(active.get("issuerId"), find(rows("user"), "id", row.get("userId")), "1", params.get("activityId"), " signed up for your activity " + str(active.get("title")));
                return insert(coll, row);
            }
            case "invite": {  // the activities' issuer invites a user to them (activityIds, comma-separated); answers status 280 when each invitation was made already
                Map<String, Object> made = null;
                next: for (String id : str(params.get("activityIds")).split(",")) {
                    for (Map<String, Object> r : rows(coll))
                        if (str(r.get("activityId")).equals(id) && str(r.get("userId")).equals(str(params.get("userId")))) continue next;
                    made = new LinkedHashMap<>();
                    made.put("activityId", id);
                    made.put("userId", params.get("userId"));
                    made.put("activityUserId", params.get("activityUserId"));
                    insert(coll, made);
                    Map<String, Object> issuer = find(rows("user"), "id", params.get("activityUserId")), active = find(rows("active"), "id", id);
                    notice(params.get("userId"), issuer, "2", id, (issuer != null ? str(issuer.get("nickname")) : "") + " invited you to their activity " + (active != null ? str(active.get("title")) : ""));  // the work tab's invitation (messageType 2)
                }
                if (made == null) reply.put(route[3], "280");
                return made;
            }
            case "albumAdd": {  // the uploaded photos join the user's album, each a row served back at its address
                List<Map<String, Object>> out = new ArrayList<>();
                if (params.get("photos") instanceof List) for (Object o : (List<Object>) params.get("photos")) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userId", params.get("userId"));
                    row.put("photoOldName", ((Map<String, Object>) o).get("photoOldName"));
                    row.put("photoUrl", served(str(((Map<String, Object>) o).get("photoUrl"))));
                    row.put("uploadTime", System.currentTimeMillis());
                    row.put("delFlag", 0);
                    out.add(insert(coll, row));
                }
                return out;
            }
            case "artistRecommend": {  // for each artist type the activity asks for, the users whose actor types (storePersonalInfo) name it
                Map<String, Object> active = required(find(rows(coll), "id", params.get("activityId")), "no such activity");
                List<Map<String, Object>> out = new ArrayList<>();
                if (active.get("artist") instanceof List) for (Object type : (List<Object>) active.get("artist")) {
                    List<Map<String, Object>> actors = new ArrayList<>();
                    for (Map<String, Object> u : rows("user")) {
                        String types = str(u.get("actorType"));
                        if (!Arrays.asList(types.split(",")).contains(str(type))) continue;
                        Map<String, Object> actor = new LinkedHashMap<>();
                        actor.put("actorId", u.get("id"));
                        actor.put("actorName", u.get("nickname"));
                        actor.put("headPortraitUrl", u.get("photo"));
                        actor.put("isVip", String.valueOf("true".equals(str(u.get("isVip")))));
                        actor.put("actorType", types);
                        actor.put("actorTypeStr", types);
                        long signed = rows("activeSignUp").stream().filter(r -> str(u.get("id")).equals(str(r.get("userId")))).count();
                        long arrived = rows("signInMyTask").stream().filter(r -> str(u.get("id")).equals(str(r.get("userId")))).count();
                        actor.put("arrivalRate", (signed == 0 ? 0 : Math.round(100.0 * arrived / signed)) + "%");  // the activities signed up to that the artist checked in at
                        actors.add(actor);
                    }
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("actorType", type);
                    group.put("actorTypeStr", type);
                    group.put("actorDisplayVos", actors);
                    out.add(group);
                }
                return out;
            }
            case "signUps": {  // the viewer's activities (the route's selection), each with how many have signed up to it (enrollPeoNum)
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : page(select(route, rows(coll), params, me), req, params)) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    copy.put("enrollPeoNum", String.valueOf(filter(rows("activeSignUp"), java.util.Collections.singletonMap("activityId", row.get("id"))).size()));
                    out.add(copy);
                }
                return out;
            }
            case "phasePeas": {  // getPhasePeas: the phases, and the one running now with its snatch figures (peas left; the viewer's peas of it as peasValue); querySeedStatus: 201 while none runs
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("list", page(rows(coll), req, params));
                Map<String, Object> now = null;
                for (Map<String, Object> ph : rows(coll))
                    if (num(ph.get("startTime")) <= System.currentTimeMillis() && System.currentTimeMillis() < num(ph.get("endTime"))) now = ph;
                out.put("isValue", now != null);
                if (now == null && route[0].equals("querySeedStatus")) reply.put(route[3], "201");
                if (now != null) {
                    Map<String, Object> value = new LinkedHashMap<>(now);
                    value.put("totalRemain", (long) num(now.get("total")) - snatched(now, null));
                    value.put("peasValue", String.valueOf(me == null ? 0 : snatched(now, str(me.get("id")))));
                    out.put("value", value);
                }
                return out;
            }
            case "snatchOrder": {  // grabPeasOrder: an unpaid order for number peas of the phase at its price; pay: {data: its pay request (type 2 Alipay's order string)} as text
                Map<String, Object> phase = required(find(rows("phasePeas"), "phase", params.get("phase")), "no such phase");
                Map<String, Object> order = new LinkedHashMap<>(params);
                order.put("totalAmount", num(phase.get("price")) * num(params.get("number")));
                Map<String, Object> pay = orderPay(coll, order, "peas", req, me);
                return GSON.toJson(java.util.Collections.singletonMap("data", pay.get("2".equals(str(params.get("type"))) ? "orderString" : "appPayRequest")));
            }
            case "regardOrder": {  // userRegardOrder: an unpaid order for the business's opening fee (the dictionary's app_depend_business row) and its pay request
                Map<String, Object> fee = required(find(rows("sysDict"), "type", "app_depend_business"), "no fee");
                Map<String, Object> order = new LinkedHashMap<>(params);
                order.put("totalAmount", str(fee.get("value")));
                return orderPay(coll, order, str(fee.get("label")), req, me);
            }
            // video
            case "thumb": return thumb(coll, params, required(me, "not signed in"), reply);
            case "comment": {  // commendVideo: the comment with its date (millis, as the screens format it) and no likes yet
                Map<String, Object> row = new LinkedHashMap<>(params);
                if (me != null) row.putIfAbsent("userId", me.get("id"));
                row.put("commentDate", System.currentTimeMillis());
                row.put("likeNum", 0);
                return insert(coll, row);
            }
            case "comments": {  // getCommend: the resource's comments, isLike 1 where the viewer likes one
                Object viewer = me != null ? me.get("id") : params.get("userId");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : page(select(route, rows(coll), params, me), req, params)) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    copy.put("isLike", rows("commentLike").stream().anyMatch(r -> str(row.get("id")).equals(str(r.get("commentId"))) && str(viewer).equals(str(r.get("userId")))) ? 1 : 0);
                    out.add(copy);
                }
                return out;
            }
            case "commentLike": {  // commentLikeOrCancle: the viewer likes the comment, or takes the like back; its likeNum follows
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
                Map<String, Object> comment = required(find(rows("commend"), "id", params.get("commentId")), "no such comment");
                Map<String, Object> like = null;
                for (Map<String, Object> r : rows(coll)) if (str(comment.get("id")).equals(str(r.get("commentId"))) && str(user.get("id")).equals(str(r.get("userId")))) like = r;
                if (like == null) {
                    like = new LinkedHashMap<>();
                    like.put("commentId", comment.get("id"));
                    like.put("userId", user.get("id"));
                    insert(coll, like);
                } else rows(coll).remove(like);
                boolean liked = rows(coll).contains(like);
                comment.put("likeNum", Math.max(0, (int) num(comment.get("likeNum")) + (liked ? 1 : -1)));
                reply.put("msg", liked ? "thumb success" : "cancel thumb success");
                return like;
            }
            case "isFocus": {  // isAttention: 1 when the viewer (myUserId) follows attentionerId
                Object from = params.get("myUserId") != null ? params.get("myUserId") : me == null ? null : me.get("id");
                boolean follows = rows(coll).stream().anyMatch(r -> str(from).equals(str(r.get("firstRelatePerson")))
                        && str(params.get("attentionerId")).equals(str(r.get("relatedPerson"))));
                reply.put("isAttention", follows ? 1 : 0);
                return null;
            }
            case "circleReplies": {  // discussList: a post's comments (replyFriendCircle rows) with their writer, likes (doLikeDiscuss rows) and whether the viewer liked each
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> r : rows(coll)) if (str(r.get("circleId")).equals(str(params.get("circleId")))) {
                    Map<String, Object> user = find(rows("user"), "id", r.get("userId")), row = new LinkedHashMap<>(r);
                    List<Map<String, Object>> likes = rows("doLikeDiscuss").stream().filter(l -> str(l.get("discussId")).equals(str(r.get("id")))).collect(Collectors.toList());
                    row.put("content", r.get("replyContent"));
                    row.put("nickName", user != null ? user.get("nickname") : null);
                    row.put("photo", user != null ? user.get("photo") : null);
                    row.put("likeNum", String.valueOf(likes.size()));
                    row.put("isLike", likes.stream().anyMatch(l -> str(l.get("userId")).equals(str(params.get("userId")))) ? 1 : 0);
                    out.add(row);
                }
                return page(out, req, params);
            }
            case "circles": {  // a user's posts as the observer sees them: myLike, likeNum (circleLike rows), createTimeLong
                Object observer = params.get("observer") != null ? params.get("observer") : me == null ? null : me.get("id");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : page(select(route, rows(coll), params, me), req, params)) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    List<Map<String, Object>> likes = rows("circleLike").stream().filter(r -> str(row.get("id")).equals(str(r.get("circleId")))).collect(Collectors.toList());
                    copy.put("likeNum", String.valueOf(likes.size()));
                    copy.put("myLike", likes.stream().anyMatch(r -> str(observer).equals(str(r.get("userId")))) ? "1" : "0");
                    copy.put("createTimeLong", row.get("createTime"));
                    out.add(copy);
                }
                return out;
            }
            case "markOrder": {  // an order of one goods row's combo (commodityComboId): recordNum, totalPrice = the combo's price * quantity + postage
                Map<String, Object> goods = required(find(rows("goods"), "id", params.get("goodsId")), "no such goods");
                Map<String, Object> combo = required(combo(goods, params.get("commodityComboId")), "no such combo");
                Map<String, Object> order = new LinkedHashMap<>(params);
                if (me != null) order.putIfAbsent("buyerId", me.get("id"));
                String num = "M" + System.currentTimeMillis() + random.nextInt(1000);
                order.put("recordNum", num);
                order.put("orderNum", num);
                takeCombo(combo, params);
                order.put("price", num(combo.get("price")));
                order.put("totalPrice", comboTotal(goods, combo, "price", params));
                order.put("orderState", "created");
                return insert(coll, order);
            }
            case "near": {  // rows with their distance in whole metres from the request's lat/lng
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : page(select(route, rows(coll), params, me), req, params)) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    if (params.get("lat") != null && params.get("lng") != null && row.get("lat") != null && row.get("lng") != null)
                        copy.put("distance", String.valueOf(Math.round(metres(num(params.get("lat")), num(params.get("lng")), num(row.get("lat")), num(row.get("lng"))))));
                    out.add(copy);
                }
                return out;
            }
            case "goodsList": {  // the mall's goods lists (a category's, a collection's, the followed, the search's, a shop's): the goods, each at the price it sells at (a flash sale's goods at the sale's)
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : select(route, rows(coll), params, me)) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    copy.put("goodsPrice", salePrice(row.get("id"), row.get("goodsPrice")));
                    out.add(copy);
                }
                return page(out, req, params);
            }
            case "nearGoods": {  // qryRecommendListByType: the goods, each at the price it sells at and with its shop's distance in km (one decimal) from the request's latitude/longitude
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : page(select(route, rows(coll), params, me), req, params)) {
                    Map<String, Object> copy = new LinkedHashMap<>(row), shop = find(rows("shop"), "id", row.get("sellerId"));
                    copy.put("goodsPrice", salePrice(row.get("id"), row.get("goodsPrice")));
                    if (first(params, "latitude") != null && first(params, "longitude") != null && shop != null && first(shop, "latitude") != null && first(shop, "longitude") != null)
                        copy.put("distance", String.valueOf(Math.round(metres(num(params.get("latitude")), num(params.get("longitude")), num(shop.get("latitude")), num(shop.get("longitude"))) / 100) / 10.0));
                    out.add(copy);
                }
                return out;
            }
            case "payScroll": return payScroll(coll, params, required(me, "not signed in"));
            case "scrolls": {  // showScroll: the scrolls, each with isOrderScroll 1 where the user has one of it in progress (booked)
                Object user = me != null ? me.get("id") : params.get("userId");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : page(rows(coll), req, params)) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    copy.put("isOrderScroll", rows("orderScroll").stream().anyMatch(o -> str(user).equals(str(o.get("userId"))) && str(row.get("scrollCode")).equals(str(o.get("scrollCode")))) ? 1 : 0);
                    out.add(copy);
                }
                return out;
            }
            case "scrollLevels": {  // queryUserChange: the user's redeemed scrolls (in progress or finished) of each level, silver, gold and diamond, and the highest level of them (1-3, 0 none); dynamic earnings: none, nothing here pays them
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("scrollHighLevel", 0);
                String[][] levels = {{"silverNum", "scroll_silver"}, {"goldNum", "scroll_gold"}, {"drillNum", "scroll_drill"}};
                for (int i = 0; i < levels.length; i++) {
                    String code = levels[i][1];
                    long count = redeemed(coll, user, code).size();
                    out.put(levels[i][0], String.valueOf(count));
                    if (count > 0) out.put("scrollHighLevel", i + 1);
                }
                out.put("changeProfit", "0");
                return out;
            }
            case "scrollExchanges": {  // showScrollDetail: the user's redemptions of the scroll asked, in progress and finished, as the exchange records read them: the day redeemed, one scroll each, the day its task ends (its taskDay days on, or the day it finished) and okEnd 1 once finished
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> o : redeemed(coll, user, params.get("scrollCode"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("payDay", localDay(o.get("createTime")).toString());
                    row.put("scrollCount", 1);
                    row.put("endDay", o.get("endDay") != null ? o.get("endDay") : localDay(o.get("createTime")).plusDays((long) num(o.get("taskDay"))).toString());
                    row.put("okEnd", rows("okScroll").contains(o) ? 1 : 0);
                    out.add(row);
                }
                return page(out, req, params);
            }
            case "fireSum": {  // showSumFire: the user's fire as stored (its sumFire row); a user with no row has none: 0 of each
                Map<String, Object> sum = find(rows(coll), "userId", params.get("userId") != null ? params.get("userId") : me == null ? null : me.get("id"));
                if (sum != null) return sum;
                Map<String, Object> none = new LinkedHashMap<>();
                for (String k : new String[]{"activeFire", "frozenFire", "conductScroll"}) none.put(k, 0);
                return none;
            }
            case "scrollCancel": {  // cancleOrderScrollByUserId: the user's booking of the scroll (scrollCode) is undone before any day of it was released: its needFire back to the active fire, one scroll less in progress
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
                Map<String, Object> order = null;
                for (Map<String, Object> o : rows(coll)) if (str(user.get("id")).equals(str(o.get("userId"))) && str(params.get("scrollCode")).equals(str(o.get("scrollCode")))) order = o;
                if (num(required(order, "not booked").get("readyNum")) > 0) throw new IllegalStateException("days of the scroll were released already");
                rows(coll).remove(order);
                Map<String, Object> sum = required(find(rows("sumFire"), "userId", user.get("id")), "no fire");
                sum.put("activeFire", num(sum.get("activeFire")) + num(order.get("needFire")));
                sum.put("conductScroll", Math.max(0, (long) num(sum.get("conductScroll")) - 1));
                return order;
            }
            case "dayTasks": {  // showDayTask, showOtherDayTask: the day's tasks (seeded), each with what the user did that day (readNum); isCheckOk 0 not done, 1 done, 2 claimed
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
                String day = params.get("day") == null || str(params.get("day")).isEmpty() ? java.time.LocalDate.now().toString() : str(params.get("day"));
                reply.put("isCheckOk", dayClaimed(user, day) ? "2" : dayDone(user, day) == rows(coll).size() ? "1" : "0");
                return dayTasks(coll, user, day);
            }
            case "supplyDays": {  // supplyTaskList: the past days of the user's scrolls in progress that were not claimed, each with its tasks done (finishNum) of taskNum
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
                List<Map<String, Object>> out = new ArrayList<>();
                java.time.LocalDate today = java.time.LocalDate.now(), from = today;
                for (Map<String, Object> o : rows("orderScroll")) if (str(user.get("id")).equals(str(o.get("userId")))) {
                    java.time.LocalDate start = localDay(o.get("createTime"));
                    if (start.isBefore(from)) from = start;
                }
                for (java.time.LocalDate d = today.minusDays(1); !d.isBefore(from); d = d.minusDays(1)) if (!dayClaimed(user, d.toString())) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("day", d.toString());
                    row.put("finishNum", dayDone(user, d.toString()));
                    row.put("taskNum", rows(coll).size());
                    out.add(row);
                }
                return page(out, req, params);
            }
            case "scrollFire": {  // checkScrollFire: the day's tasks all done and not yet claimed, each scroll in progress releases its dayFire to the user's active fire (a scrollRelease row: the day in millis, the dayFire); one that reached its taskDay is finished (okScroll)
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
                String day = params.get("day") == null || str(params.get("day")).isEmpty() ? java.time.LocalDate.now().toString() : str(params.get("day"));
                if (dayClaimed(user, day)) throw new IllegalStateException("already claimed");
                if (dayDone(user, day) < rows("dayTask").size()) throw new IllegalStateException("tasks not finished");
                Map<String, Object> sum = find(rows("sumFire"), "userId", user.get("id"));  // none: the user bought no scroll (payScroll needs it), the claim releases nothing
                for (Map<String, Object> o : new ArrayList<>(rows("orderScroll"))) if (str(user.get("id")).equals(str(o.get("userId")))) {
                    o.put("readyNum", String.valueOf((long) num(o.get("readyNum")) + 1));
                    sum.put("activeFire", num(sum.get("activeFire")) + num(o.get("dayFire")));
                    Map<String, Object> release = new LinkedHashMap<>();
                    release.put("userId", user.get("id"));
                    release.put("scrollCode", o.get("scrollCode"));
                    release.put("day", java.time.LocalDate.parse(day).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                    release.put("dayFire", o.get("dayFire"));
                    insert("scrollRelease", release);
                    if (num(o.get("readyNum")) < num(o.get("taskDay"))) continue;
                    rows("orderScroll").remove(o);
                    o.put("createFire", str(num(o.get("dayFire")) * num(o.get("readyNum"))));
                    o.put("endDay", day);
                    rows("okScroll").add(o);
                    sum.put("conductScroll", Math.max(0, (long) num(sum.get("conductScroll")) - 1));
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", user.get("id"));
                row.put("day", day);
                return insert(coll, row);
            }
            case "publish": {  // the uploaded video's row (made from its upload ticket) gains what the publisher sent (an outside link, naming no video, is a new row); its counts start at 0
                Object id = first(params, "id", "videoId");
                boolean fresh = id == null || find(rows(coll), "id", id) == null;
                Map<String, Object> video = id == null ? insert(coll, new LinkedHashMap<>()) : find(rows(coll), "id", id) != null ? find(rows(coll), "id", id)
                        : new LinkedHashMap<>(required(find(rows("uploadTicket"), "id", id), "no such video"));
                if (rows("uploadTicket").removeIf(t -> str(t.get("id")).equals(str(id)))) {
                    video.put("videoUrl", getUrl() + "files/" + id);
                    rows(coll).add(video);
                }
                if (me != null) video.putIfAbsent("userId", me.get("id"));
                params.forEach((k, v) -> { if (!"id".equals(k)) video.put(k, v); });
                for (String k : new String[]{"likeNum", "commentNum", "toNum"}) video.putIfAbsent(k, "0");
                if (me != null) video.putIfAbsent("nickName", me.get("nickname"));
                if (fresh) {  // a new work: its entry (type 2) in its author's works tab (fetchFriendCircleUpdates)
                    Map<String, Object> work = new LinkedHashMap<>();
                    for (String[] kf : new String[][]{{"userId", "userId"}, {"videoId", "id"}, {"videoUrl", "videoUrl"}, {"videoImgUrl", "iconVideoUrl"}, {"content", "videoDescribe"}}) work.put(kf[0], video.get(kf[1]));
                    work.put("type", "2");
                    insert("friendCircle", work);
                }
                return video;
            }
            case "feed": case "followedFeed": {  // videos as the viewer sees them, newest first: like (a thumb row of the viewer), relate (the viewer follows the author), live (the author's room is live); followedFeed: only the followed authors'
                Object viewer = me != null ? me.get("id") : params.get("userId");
                List<Map<String, Object>> out = new ArrayList<>(), newest = select(route, rows(coll), params, me);
                if (route[1].equals("followedFeed")) newest.removeIf(row -> rows("follow").stream().noneMatch(r -> str(viewer).equals(str(r.get("firstRelatePerson"))) && str(row.get("userId")).equals(str(r.get("relatedPerson")))));
                java.util.Collections.reverse(newest);
                for (Map<String, Object> row : page(newest, req, params)) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    copy.put("like", rows("thumb").stream().anyMatch(r -> str(row.get("id")).equals(str(r.get("videoId"))) && str(viewer).equals(str(r.get("userId")))));
                    copy.put("relate", rows("follow").stream().anyMatch(r -> str(viewer).equals(str(r.get("firstRelatePerson"))) && str(row.get("userId")).equals(str(r.get("relatedPerson")))));
                    copy.put("live", rows("liveRoom").stream().anyMatch(r -> "1".equals(r.get("liveStatus")) && str(row.get("userId")).equals(str(r.get("userId")))));
                    out.add(copy);
                }
                return out;
            }
            case "music": {  // the songs of the type ("0" every type), by a part of the name; a song file kept by the stand-in (playurl files/...) is given at its address here
                if ("0".equals(str(params.get("musicType")))) params.remove("musicType");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : page(select(route, rows(coll), params, me), req, params)) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    if (str(row.get("playurl")).startsWith("files/")) copy.put("playurl", getUrl() + row.get("playurl"));
                    out.add(copy);
                }
                return out;
            }
            case "topicVideos": {  // videos whose description names the topic (a deleted one, status 3, aside)
                Map<String, Object> topic = required(find(rows("topic"), "id", params.get("topicId")), "no such topic");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> row : rows(coll)) if (row.get("videoDescribe") != null && str(row.get("videoDescribe")).contains(str(topic.get("topicName"))) && !"3".equals(str(row.get("status")))) out.add(row);
                return page(out, req, params);
            }
            case "cipher": {  // the second (payment) password, kept on the user: set once freely, changed with the phone's code
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
                if (user.get("cipher") != null || params.get("checkNum") != null) checkCode(params, true);
                user.put("cipher", required(first(params, "cipher"), "password missing"));
                return null;
            }
            case "afterSaleApply": {  // the buyer's after-sale request for an order; the order carries its number (logisticsNum) and state
                Map<String, Object> order = required(orderByNum(params.get("orderNum")), "no such order");
                if (!str(order.get("buyerId")).equals(str(me != null ? me.get("id") : params.get("buyerId"))) || !Arrays.asList("paid", "shipped", "received").contains(str(order.get("orderState"))))
                    throw new IllegalStateException("after-sale only on your own paid orders");
                if (num(order.get("returnAudit")) != 0) throw new IllegalStateException("after-sale already requested");
                Map<String, Object> row = new LinkedHashMap<>(params);
                row.put("sellerOrderNum", params.get("orderNum"));
                row.put("sellerId", order.get("sellerId"));
                row.put("logisticsNum", "R" + System.currentTimeMillis() + random.nextInt(1000));
                row.put("auditStatus", 1);  // 1 waiting for the seller, 2 agreed, 3 refused
                insert(coll, row);
                order.put("returnAudit", 1);
                order.put("returnStatus", params.get("returnStatus"));
                order.put("logisticsNum", row.get("logisticsNum"));
                return row;
            }
            case "afterSaleInfo": {  // an order's after-sale request with the order's goods
                Map<String, Object> row = required(find(rows(coll), "sellerOrderNum", params.get("orderNum")), "no after-sale request");
                Map<String, Object> out = new LinkedHashMap<>(row);
                Map<String, Object> order = orderByNum(params.get("orderNum"));
                out.put("orderGoodsListVOList", order != null ? boughtLines(order) : new ArrayList<>());
                out.put("nowTime", System.currentTimeMillis());
                return out;
            }
            case "orderDetail": {  // one order of the buyer as the detail and after-sale screens read it: its totals, times and receiver, its seller and the goods lines it was bought with
                Map<String, Object> order = required(orderByNum(first(params, "sellerOrderNum", "totalOrderNum")), "no such order");
                List<Map<String, Object>> lines = boughtLines(order);
                List<Map<String, Object>> parts = sellerParts(order);
                double postage = 0;  // the postage the order charged its sellers' parts; each line carries its own seller's (a line's refund adds it)
                for (Map<String, Object> part : parts) postage += num(part.get("postage"));
                int count = 0;
                for (Map<String, Object> line : lines) {
                    line.put("sellerPostage", str(postage));
                    for (Map<String, Object> part : parts) if (str(part.get("sellerId")).equals(str(line.get("sellerId")))) line.put("sellerPostage", part.get("postage"));
                    line.put("orderNum", first(order, "sellerOrderNum", "orderNum"));
                    line.put("returnAudit", order.getOrDefault("returnAudit", 0));
                    line.put("returnStatus", order.getOrDefault("returnStatus", 0));
                    count += (int) num(line.get("goodsSpeNum"));
                }
                Map<String, Object> line = lines.get(0);
                Map<String, Object> seller = find(rows("user"), "id", first(order, "sellerId") != null ? order.get("sellerId") : line.get("sellerId"));
                Map<String, Object> middle = new LinkedHashMap<>();
                middle.put("sellerId", seller != null ? seller.get("id") : null);
                Map<String, Object> shop = seller != null ? find(rows("shop"), "id", seller.get("id")) : null;  // the seller's shop, named as the order rows name it
                middle.put("sellerName", shop != null ? shop.get("shopsName") : null);
                middle.put("goodsCardListVOList", lines);
                middle.put("goodsSellerConNum", String.valueOf(count));  // the seller's part: its count, price, postage and delivery (sendType 1 express, 2 pick-up)
                middle.put("goodsSellerConPrice", str(charge(order)));
                middle.put("sellerPostage", str(postage));
                middle.put("modeTypr", (int) num(order.getOrDefault("sendType", 1)));
                middle.put("sellerPhone", seller != null ? seller.get("phone") : null);
                middle.put("sellerAddress", shop != null ? shop.get("detailedAddress") : null);
                Map<String, Object> bottom = new LinkedHashMap<>();
                bottom.put("orderNum", order.get("orderNum"));
                bottom.put("sellerOrderNum", line.get("orderNum"));
                bottom.put("orderStatus", Arrays.asList("created", "cancelled", "paid", "shipped", "received").indexOf(str(order.get("orderState"))));
                bottom.put("goodsCountNum", count);
                bottom.put("goodsCountPrice", charge(order));
                bottom.put("orderState", bottom.get("orderStatus"));  // as afterSalesOrderInfo's reader (ShouhouInfo) reads the totals and the goods line
                bottom.put("goodNum", count);
                bottom.put("sumPrice", str(num(charge(order)) - postage));  // the goods; a whole order's refund adds the postage
                bottom.put("maxPostPrice", str(postage));
                bottom.put("orderTime", order.get("createTime"));
                bottom.put("payTime", order.get("payTime"));
                bottom.put("sendTime", order.get("sendTime"));
                bottom.put("signTime", order.get("signTime"));
                line.forEach(middle::putIfAbsent);  // the first line's fields, the part's own (its postage) kept
                Map<String, Object> top = new LinkedHashMap<>();
                top.put("goodsType", order.get("goodsType"));
                top.put("signTime", order.get("signTime"));  // a pick-up order's, as its completion line reads it
                receiver(top, order);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("bottomObj", bottom);
                out.put("topObj", top);
                out.put("middleList", new ArrayList<>(Arrays.asList(middle)));
                return out;
            }
            case "afterSaleRevoke": {  // the buyer withdraws the request: the order is as before it
                Map<String, Object> row = required(find(rows(coll), "sellerOrderNum", params.get("orderNum")), "no after-sale request");
                rows(coll).remove(row);
                Map<String, Object> order = orderByNum(params.get("orderNum"));
                if (order != null) {
                    order.put("returnAudit", 0);
                    order.remove("returnStatus");
                    order.remove("logisticsNum");
                }
                return row;
            }
            case "afterSaleAnswer": {  // the seller's answer: 2 agreed (sellerMsg the return address "address<->name<->phone"), 3 refused (noPassCause); a refund (returnPrice) settles the money (overStatus 1)
                Map<String, Object> row = required(find(rows(coll), "sellerOrderNum", params.get("orderNum")), "no after-sale request");
                if (num(row.get("auditStatus")) == 1) row.put("auditTime", System.currentTimeMillis());
                row.put("auditStatus", (int) num(params.get("auditStatus")));
                if (params.get("returnPrice") != null && num(row.get("overStatus")) != 1) {  // the refund: the buyer is credited what they asked for, at most what was paid for the order
                    Map<String, Object> order = required(orderByNum(params.get("orderNum")), "no such order");
                    Map<String, Object> buyer = required(find(rows("user"), "id", order.get("buyerId")), "no such user");
                    double credited = Math.min(num(row.get("returnPrice")), num(first(order, "totalMoney", "totalPrice", "money", "totalAmount")));
                    buyer.put("balance", num(buyer.get("balance")) + credited);
                    row.put("returnPrice", str(credited));  // the record keeps what was credited
                    order.put("returnAudit", 2);  // the buyer's order rows read the after-sale as done
                }
                for (String k : new String[]{"sellerMsg", "noPassCause"}) if (params.get(k) != null) row.put(k, params.get(k));
                if (params.get("returnPrice") != null) row.put("overStatus", 1);
                return row;
            }
            case "afterSaleReturned": {  // the buyer's parcel back to the seller: its courier and tracking number
                Map<String, Object> row = required(find(rows(coll), "sellerOrderNum", params.get("orderNum")), "no after-sale request");
                row.put("buyerSendStatus", 1);
                row.put("buyerLogiName", params.get("logisticsName"));
                row.put("buyerLogiCode", params.get("logisticsCode"));
                row.put("buyerLogiNum", params.get("logisticsNum"));
                return row;
            }
            case "afterSaleSolved": {  // the buyer confirms it solved: the order's after-sale is over (returnAudit 2)
                Map<String, Object> row = required(find(rows(coll), "sellerOrderNum", params.get("orderNum")), "no after-sale request");
                row.put("solve", 1);
                Map<String, Object> order = orderByNum(params.get("orderNum"));
                if (order != null) order.put("returnAudit", 2);
                return row;
            }
            default: throw new IllegalArgumentException("unknown op " + route[1]);
        }
    }

    private Map<String, Object> signIn(String op, Map<String, Object> params, Map<String, Object> reply) {
        String phone = str(required(first(params, "phone", "phoneNumber", "mobile", "account"), "phone missing"));
        Map<String, Object> user = find(rows("user"), "phone", phone);
        Object password = first(params, "userPassword", "password", "pwd");
        Object referrer = null;
        if (op.equals("register")) {  // the app's register sends the SMS code as userPassword, the referrer as identifyingCode
            if (user != null) throw new IllegalStateException("phone already registered");
            Map<String, Object> sms = new HashMap<>();
            sms.put("phone", phone);
            sms.put("code", params.get("userPassword"));
            checkCode(sms, true);
            password = params.get("password");
            referrer = params.get("identifyingCode");
        } else if (password != null && user != null && str(password).equals(passwords.get(str(user.get("id"))))) {
            // password sign-in
        } else if (password != null && first(params, CODE_KEYS) == null) {
            throw new IllegalStateException("wrong password");
        } else {
            checkCode(params, true);
        }
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("phone", phone);
            user.put("userNo", String.valueOf(10000000 + random.nextInt(90000000)));
            user.put("nickname", "user" + phone.substring(Math.max(0, phone.length() - 4)));
            user.put("balance", 0);
            user.put("fireSeed", 0);
            user.put("energyValue", 0);
            user.put("moneyGrade", "0");
            user.put("authenticateState", "0");
            user.put("oldUser", "0");
            insert("user", user);
            if (password != null) passwords.put(str(user.get("id")), str(password));
            if (referrer != null && !str(referrer).isEmpty()) user.put("referrer", referrer);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user.get("id")));
        user.put("userImSig", UUID.randomUUID().toString().replace("-", ""));
        user.put("upgradeLevel", user.get("userLevel") == null ? "1" : str(user.get("userLevel")));  // the level the app keeps (as levelUp answers it)
        reply.put("token", token);
        reply.put("user", user);
        return user;
    }

    private void checkCode(Map<String, Object> params, boolean consume) {
        String phone = str(first(params, "phone", "phoneNumber", "mobile", "account"));
        Object code = first(params, CODE_KEYS);
        if (code == null || !str(code).equals(codes.get(phone))) throw new IllegalStateException("wrong verification code");
        if (consume) codes.remove(phone);
    }

    private Map<String, Object> move(String coll, Map<String, Object> params, String from, String to) {
        Map<String, Object> order = null;
        for (String k : ORDER_KEYS) if (order == null && params.get(k) != null) for (String k2 : ORDER_KEYS) {
            if (order == null) order = find(rows(coll), k2, params.get(k));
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

    /** The USDT a user holds: what their released trades brought in (the buying side's number), less what they paid with it. */
    private double usdtHeld(Map<String, Object> user) {
        double held = -num(user.get("usdtPaid"));
        for (Map<String, Object> o : rows("usdtOrder"))
            if (num(o.get("orderStatus")) == 2 && str(user.get("id")).equals(str(o.get(num(o.get("type")) == 0 ? "userId" : "merchantId")))) held += num(o.get("number"));
        return held;
    }

    private static double amount(Map<String, Object> params, String... keys) {
        return num(required(first(params, keys), "amount missing"));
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
    private Map<String, Object> byId(String colls, Map<String, Object> params, boolean loose) {
        for (String coll : colls.split(",")) {
            Object id = first(params, "id", coll + "Id");
            Map<String, Object> row = id != null ? find(rows(coll), "id", id) : null;
            if (row == null) for (Map<String, Object> r : filter(rows(coll), params)) {
                if (loose || params.keySet().stream().anyMatch(k -> r.containsKey(k) && !str(params.get(k)).isEmpty())) {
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
    private List<Map<String, Object>> select(String[] route, List<Map<String, Object>> rows, Map<String, Object> params, Map<String, Object> me) {
        Map<String, Object> keys = new LinkedHashMap<>(params);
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
                    Object value = params.get(kf[0]);
                    if (value != null && !str(value).isEmpty())
                        ok &= Arrays.stream(kf[1].split(",")).anyMatch(f -> row.get(f) != null && str(row.get(f)).toLowerCase().contains(str(value).toLowerCase()));
                } else if (route[i].startsWith("only=")) {
                    String[] fv = route[i].substring(5).split(":");
                    ok &= fv[1].equals(str(row.getOrDefault(fv[0], fv[1])));
                } else if (route[i].startsWith("not=")) {
                    String[] fv = route[i].substring(4).split(":");
                    ok &= !fv[1].equals(str(row.get(fv[0])));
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
                for (Map.Entry<String, Object> e : other.entrySet()) if (cf.length > 2 && cf[2].equals(e.getKey())) copy.put(e.getKey(), e.getValue()); else copy.putIfAbsent(e.getKey(), e.getValue());
            } else if (route[i].startsWith("date=") && row.get(route[i].substring(5)) instanceof Number) {
                if (copy == row) copy = new LinkedHashMap<>(row);
                copy.put(route[i].substring(5), new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date((long) num(row.get(route[i].substring(5))))));
            }
            joined.add(copy);
        }
        return joined;
    }

    /** Equal-match on the request fields that the stored rows have; empty values match all. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Map<String, Object> params) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            boolean ok = true;
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object value = e.getValue();
                if (value == null || value instanceof Map || value instanceof List || str(value).isEmpty() || !row.containsKey(e.getKey())) continue;
                ok &= str(value).equals(str(row.get(e.getKey())));
            }
            if (ok) out.add(row);
        }
        return out;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, Object> req, Map<String, Object> params) {
        Object pg = first(req, "page", "pageNo", "pageNum");
        if (pg == null) pg = first(params, "page", "pageNo", "pageNum");
        Object size = first(params, "pageSize", "rows", "limit");
        if (size == null) size = first(req, "pageSize", "rows", "limit");
        int perPage = size == null || str(size).isEmpty() ? 10 : (int) num(size);
        int from = (Math.max(1, pg == null || str(pg).isEmpty() ? 1 : (int) num(pg)) - 1) * perPage;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + perPage, rows.size())));
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> row : rows) if (str(value).equals(str(row.get(key)))) return row;
        return null;
    }

    private static Object first(Map<String, Object> map, String... keys) {
        for (String k : keys) if (map.get(k) != null && !str(map.get(k)).isEmpty()) return map.get(k);
        return null;
    }

    private static <T> T required(T value, String msg) {
        if (value == null) throw new IllegalStateException(msg);
        return value;
    }

    private static double num(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(str(value));
        } catch (NumberFormatException e) {
            throw new IllegalStateException("not a number: " + value);
        }
    }

    // help activities, USDT trades

    /**
     * A published activity, stored where the activity list and detail read it: its id doubles as activityId, an
     * order number is issued for its fee, and the detail's fields are filled from the request's.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> releaseActive(String coll, Map<String, Object> params, Map<String, Object> me) {
        Map<String, Object> active = new LinkedHashMap<>(params);
        Map<String, Object> user = required(me, "not signed in");
        active.put("issuerId", user.get("id"));
        active.put("nikeName", user.get("nickname"));
        active.put("headImg", user.get("headImg"));
        active.put("activityStatus", "0");  // unpaid (dictionary app_activity_state): nothing here pays its fee
        insert(coll, active);
        active.put("activityId", active.get("id"));
        active.put("orderNumber", "A" + System.currentTimeMillis() + random.nextInt(1000));
        active.put("activityTitle", params.get("title"));
        active.put("activityDesc", params.get("illustrate"));
        active.put("activityDate", params.get("startTimeStr"));
        active.put("activityEnrollEndDate", params.get("singupEndTimeStr"));
        active.put("countCost", params.get("countCon"));
        active.put("activityCost", params.get("countCon"));
        List<Map<String, Object>> costs = new ArrayList<>();
        List<Object> types = new ArrayList<>();
        if (params.get("activityPersonnel") instanceof List) for (Object o : (List<Object>) params.get("activityPersonnel")) {
            Map<String, Object> line = (Map<String, Object>) o;
            Map<String, Object> cost = new LinkedHashMap<>();
            cost.put("artistId", active.get("id") + "-" + (costs.size() + 1));
            cost.put("activityId", active.get("id"));
            cost.put("artistType", line.get("artistType"));
            cost.put("artistTypeName", line.get("artistType"));
            for (Map<String, Object> d : rows("sysDict"))  // the type's label, as the artist category dictionary names it
                if ("artist_category".equals(d.get("type")) && str(line.get("artistType")).equals(str(d.get("value")))) cost.put("artistTypeName", d.get("label"));
                else if ("valuation_type".equals(d.get("type")) && str(line.get("valuationType")).equals(str(d.get("value")))) cost.put("reckonMes", d.get("label"));  // the pricing mode's word, as the release screen shows the line
            cost.putIfAbsent("reckonMes", line.get("valuationType"));
            cost.put("peopleNumber", line.get("peopleNumber"));
            cost.put("timeLong", line.get("timelong"));
            cost.put("artistCountCost", String.format("%.2f", num(line.get("price")) * num(line.get("timelong")) * num(line.get("peopleNumber"))));
            costs.add(cost);
            types.add(line.get("artistType"));
        }
        active.put("artistCosts", costs);
        active.put("peopleNumber", str(costs.stream().mapToDouble(c -> num(c.get("peopleNumber"))).sum()));  // the people its lines ask for
        active.put("artist", types);
        List<Object> photos = new ArrayList<>();
        if (params.get("jsonPhotos") instanceof List) for (Object o : (List<Object>) params.get("jsonPhotos")) photos.add(served(str(((Map<String, Object>) o).get("photoUrl"))));
        active.put("photoUrls", photos);
        if (!photos.isEmpty()) active.put("imgUrl", photos.get(0));
        return active;
    }

    /** The address an uploaded object (the key the app sends) is served back at, from the bucket holding it; else the key as it is. */
    private String served(String key) {
        File[] buckets = uploads.listFiles();
        if (buckets != null && !key.contains("://")) for (File b : buckets) if (new File(b, key).isFile()) return getUrl() + b.getName() + "/" + key;
        return key;
    }

    /**
     * A trade order on a dealer's offer (goodsId): the taker is the viewer, the offer's owner the merchant; the
     * amount comes off the offer's stock. orderStatus 0 waits for payment; type 0 the taker buys, 1 sells.
     */
    private Map<String, Object> tradeOrder(String coll, Map<String, Object> params, Map<String, Object> me) {
        Map<String, Object> user = required(me, "not signed in");
        Map<String, Object> offer = required(find(rows("shopGood"), "id", params.get("goodsId")), "no such offer");
        double number = amount(params, "sellerNum");
        if (number > num(offer.get("shopStock"))) throw new IllegalStateException("not enough in stock");
        offer.put("shopStock", num(offer.get("shopStock")) - number);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("goodsId", offer.get("id"));
        order.put("userId", user.get("id"));
        boolean buys = num(params.get("type")) == 0;  // the taker buys from the offer's owner, else sells to it
        order.put("buyerNo", (buys ? user : offer).get("userNo"));
        order.put("merchantId", offer.get("userId"));
        order.put("sellerNo", (buys ? offer : user).get("userNo"));
        order.put("type", (int) num(params.get("type")));
        order.put("payMode", (int) num(params.get("payMode")));
        order.put("price", offer.get("price"));
        order.put("number", str(params.get("sellerNum")));
        order.put("totalPrice", String.format("%.2f", number * num(offer.get("price"))));
        order.put("orderNum", "U" + System.currentTimeMillis() + random.nextInt(1000));
        order.put("orderStatus", 0);
        order.put("feekbackStatus", 0);
        insert(coll, order);
        order.put("orderId", order.get("id"));
        return tradeView(order);
    }

    /** A trade order as the screens read it: orderEndTime is the seconds left of the 15 minutes it waits for payment. */
    private static Map<String, Object> tradeView(Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        view.put("orderEndTime", Math.max(0, ((long) num(order.get("createTime")) + 15 * 60 * 1000 - System.currentTimeMillis()) / 1000));
        return view;
    }

    /** A trade order's detail: the other side's phone and name, and the receipt accounts the selling side saved (where the buyer pays). */
    private Map<String, Object> tradeDetail(Map<String, Object> order, Map<String, Object> me) {
        Map<String, Object> view = tradeView(order);
        Map<String, Object> other = find(rows("user"), "id", order.get(me != null && str(me.get("id")).equals(str(order.get("userId"))) ? "merchantId" : "userId"));
        Map<String, Object> receipt = find(rows("receipt"), "userId", order.get(num(order.get("type")) == 0 ? "merchantId" : "userId"));
        if (other != null) { view.put("phone", other.get("phone")); view.put("name", other.get("nickname")); }
        if (receipt != null) for (String k : new String[]{"wechatImg", "alipay", "ownerOfAccount", "bankName", "subbranch", "bankCode"})
            if (receipt.get(k) != null) view.put(k, k.equals("wechatImg") || k.equals("alipay") ? served(str(receipt.get(k))) : receipt.get(k));
        return view;
    }

    /** Text of a JSON value; whole numbers without the ".0" that Gson's doubles carry. */
    private static String str(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return String.valueOf(((Double) value).longValue());
        return String.valueOf(value);
    }

    // server
    /** The order (in any of the route's collections) that any order number of the request names. */
    private Map<String, Object> order(String colls, Map<String, Object> params) {
        for (String coll : colls.split(",")) for (String k : ORDER_KEYS) if (params.get(k) != null) for (String k2 : ORDER_KEYS) {
            Map<String, Object> order = find(rows(coll), k2, params.get(k));
            if (order != null) return order;
        }
        return null;
    }

    /** The "me" reply: the user (money as restMoney too), the world standing and goods beside it, read from the store. */
    private Map<String, Object> profile(Map<String, Object> user, Map<String, Object> reply) {
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("cipher");
        out.putIfAbsent("hobbyLabel", "");  // no signature yet: an empty one (the signature screen edits it as text)
        out.put("restMoney", num(user.get("balance")));
        String id = str(user.get("id"));  // the header's counts: fans, follows, and the likes of the user's videos
        out.put("numberFans", rows("follow").stream().filter(f -> id.equals(str(f.get("relatedPerson")))).count());
        out.put("attention", rows("follow").stream().filter(f -> id.equals(str(f.get("firstRelatePerson")))).count());
        out.put("likeNum", rows("thumb").stream().filter(t -> { Map<String, Object> video = find(rows("video"), "id", t.get("videoId")); return video != null && id.equals(str(video.get("userId"))); }).count());
        Map<String, Object> world = new LinkedHashMap<>();
        for (String k : new String[]{"isCharge", "worldTurn", "worldLevel", "worldMiner"})
            world.put(k, user.get(k) == null ? "0" : str(user.get(k)));
        reply.put("userWorld", world);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : rows("goods")) if (str(user.get("id")).equals(str(g.get("sellerId")))) goods.add(g);
        reply.put("goods", goods);
        return out;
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
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("teamNum", String.valueOf(num));
        out.put("maxLevel", String.valueOf(level));
        return out;
    }

    /** A work message (type 2) of this messageType to the receiver, from the sender, about the row messageId names. */
    private void notice(Object receiverId, Map<String, Object> sender, String messageType, Object messageId, String content) {
        Map<String, Object> message = new LinkedHashMap<>();
        for (String[] kv : new String[][]{{"type", "2"}, {"messageType", messageType}, {"status", "0"}, {"content", content}}) message.put(kv[0], kv[1]);
        message.put("receiverId", receiverId);
        message.put("messageId", messageId);
        message.put("senderId", sender != null ? sender.get("id") : null);
        message.put("senderNickname", sender != null ? sender.get("nickname") : null);
        message.put("senderPhoto", sender != null ? sender.get("photo") : null);
        insert("message", message);
    }

    /** A CNY amount in USDT at the withdrawal's rate (dictionary row app_withdraw_rate), to 8 places. */
    private String usdt(Object cny) {
        return str(Math.round(num(cny) / num(required(find(rows("sysDict"), "type", "app_withdraw_rate"), "no rate").get("value")) * 1e8) / 1e8);
    }

    /** The withdrawal's figures: resultMoney the balance, poundage the fee's share, rateStr the CNY of one USDT and rate its label (dictionary rows). */
    private Map<String, Object> txData(Map<String, Object> user) {
        Map<String, Object> rate = required(find(rows("sysDict"), "type", "app_withdraw_rate"), "no rate");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("resultMoney", str(user.get("balance")));
        out.put("poundage", str(required(find(rows("sysDict"), "type", "app_withdraw_poundage"), "no fee").get("value")));
        out.put("rateStr", str(rate.get("value")));
        out.put("rate", rate.get("label"));
        return out;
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
                            Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) sp);
                            copy.put("goodsName", g.get("goodsName"));
                            return copy;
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

    /** The peas of the phase's paid snatch orders: the user's, or everyone's (userId null). */
    private long snatched(Map<String, Object> phase, String userId) {
        long peas = 0;
        for (Map<String, Object> o : rows("grabPeasOrder"))
            if (str(phase.get("phase")).equals(str(o.get("phase"))) && "paid".equals(o.get("orderState"))
                    && (userId == null || userId.equals(str(o.get("userId"))))) peas += (long) num(o.get("number"));
        return peas;
    }

    /** Stores the order unpaid, the viewer's, with a number and subject. */
    private Map<String, Object> unpaidOrder(String coll, Map<String, Object> order, String subject, Map<String, Object> me) {
        if (me != null) order.put("userId", me.get("id"));
        order.put("unitNo", "O" + System.currentTimeMillis() + random.nextInt(1000));
        order.put("subject", subject);
        order.put("orderState", "created");
        return insert(coll, order);
    }

    /** Stores the order unpaid (unpaidOrder) and answers its pay request as payRequest makes it. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> orderPay(String coll, Map<String, Object> order, String subject, Map<String, Object> req, Map<String, Object> me) {
        unpaidOrder(coll, order, subject, me);
        Map<String, Object> obj = new LinkedHashMap<>();
        for (String k : new String[]{"unitNo", "totalAmount", "subject"}) obj.put(k, order.get(k));
        Map<String, Object> pay = new LinkedHashMap<>(req);
        pay.put("obj", obj);
        return (Map<String, Object>) run(new String[]{"", "payRequest", "payment", "status", "200", "data", "-"}, pay, new LinkedHashMap<>());
    }

    // video
    /** Likes a video, or takes the viewer's like back; the video's likeNum follows; msg tells which (the app's Constant.THUMB_SUCCESS). */
    private Map<String, Object> thumb(String coll, Map<String, Object> params, Map<String, Object> me, Map<String, Object> reply) {
        Object videoId = required(params.get("videoId"), "no video");
        Map<String, Object> video = required(find(rows("video"), "id", videoId), "no such video");
        Map<String, Object> like = null;
        for (Map<String, Object> r : rows(coll)) if (str(videoId).equals(str(r.get("videoId"))) && str(me.get("id")).equals(str(r.get("userId")))) like = r;
        if (like == null) {
            like = new LinkedHashMap<>(params);
            like.put("userId", me.get("id"));
            insert(coll, like);
        } else rows(coll).remove(like);
        boolean liked = rows(coll).contains(like);
        video.put("likeNum", String.valueOf(Math.max(0, (long) num(video.get("likeNum")) + (liked ? 1 : -1))));
        reply.put("msg", liked ? "thumb success" : "cancel thumb success");
        return like;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Redeems a scroll: the viewer's second password (cipher rows), needFire moved from active fire, an orderScroll row (the task in progress). */
    private Map<String, Object> payScroll(String coll, Map<String, Object> params, Map<String, Object> me) {
        if (me.get("cipher") == null || !str(me.get("cipher")).equals(str(params.get("cipher")))) throw new IllegalStateException("wrong password");
        Map<String, Object> scroll = required(find(rows("scroll"), "scrollCode", params.get("scrollCode")), "no such scroll");
        Map<String, Object> sum = required(find(rows("sumFire"), "userId", me.get("id")), "no fire");
        double need = num(scroll.get("needFire"));
        if (num(sum.get("activeFire")) < need) throw new IllegalStateException("insufficient fire");
        sum.put("activeFire", num(sum.get("activeFire")) - need);
        sum.put("conductScroll", (long) num(sum.get("conductScroll")) + 1);
        Map<String, Object> order = new LinkedHashMap<>(params);
        order.remove("cipher");
        scroll.forEach((k, v) -> { if (!"id".equals(k)) order.put(k, v); });
        order.put("userId", me.get("id"));
        order.put("readyNum", "0");
        return insert(coll, order);
    }

    /** The day's tasks: each seeded dayTask row with readNum, the user's rows that day in the collection it names (taskCode), at most its taskNum. */
    private List<Map<String, Object>> dayTasks(String coll, Map<String, Object> user, String day) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : rows(coll)) {
            Map<String, Object> task = new LinkedHashMap<>(t);
            long done = str(t.get("taskCode")).isEmpty() ? 0 : rows(str(t.get("taskCode"))).stream()
                    .filter(r -> str(user.get("id")).equals(str(r.get("userId"))) && day.equals(localDay(r.get("createTime")).toString())).count();
            task.put("readNum", Math.min(done, (long) num(t.get("taskNum"))));
            out.add(task);
        }
        return out;
    }

    /** The user's redemptions of a scroll: in progress (the bookings' collection) and finished (okScroll). */
    private List<Map<String, Object>> redeemed(String coll, Map<String, Object> user, Object scrollCode) {
        return java.util.stream.Stream.concat(rows(coll).stream(), rows("okScroll").stream())
                .filter(o -> str(user.get("id")).equals(str(o.get("userId"))) && str(scrollCode).equals(str(o.get("scrollCode")))).collect(java.util.stream.Collectors.toList());
    }

    private int dayDone(Map<String, Object> user, String day) {
        return (int) dayTasks("dayTask", user, day).stream().filter(t -> num(t.get("readNum")) >= num(t.get("taskNum"))).count();
    }

    private boolean dayClaimed(Map<String, Object> user, String day) {
        return rows("checkScrollFire").stream().anyMatch(r -> str(user.get("id")).equals(str(r.get("userId"))) && day.equals(str(r.get("day"))));
    }

    private static java.time.LocalDate localDay(Object millis) {
        return java.time.Instant.ofEpochMilli((long) num(millis)).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    // live
    private static final long PK_TIME = 300, PK_PUNISHMENT = 60;

    private Map<String, Object> lastRoom(String coll, Object userId) {
        Map<String, Object> room = null;
        for (Map<String, Object> r : rows(coll)) if (str(r.get("userId")).equals(str(userId))) room = r;
        return room;
    }

    /** The record of a viewer having joined a room, or null. */
    private Map<String, Object> viewerRow(Object liveId, Object viewer) {
        for (Map<String, Object> v : rows("liveViewer")) if (str(v.get("liveId")).equals(str(liveId)) && str(v.get("viewerId")).equals(str(viewer))) return v;
        return null;
    }

    /** A room that is live, else "live ended". */
    private Map<String, Object> liveRoom(String coll, Object liveId) {
        Map<String, Object> room = find(rows(coll), "id", liveId);
        if (room == null || !"1".equals(room.get("liveStatus"))) throw new IllegalStateException("live ended");
        return room;
    }

    /** The room with what a start or a join shows: its notices, whether its host has goods, the viewer's role. */
    private Map<String, Object> roomInfo(Map<String, Object> room, Object viewer) {
        Map<String, Object> out = new LinkedHashMap<>(room);
        out.put("liveId", room.get("id"));
        out.put("anchPushUrlFlv", room.get("flv"));
        out.put("content", room.get("roomDescribe"));
        out.put("patrolContentList", rows("liveNotice"));
        out.put("whereisGoods", rows("userGoods").stream().anyMatch(g -> str(g.get("userId")).equals(str(room.get("userId")))));
        boolean admin = rows("liveManager").stream().anyMatch(m -> str(m.get("roomNo")).equals(str(room.get("roomNo"))) && str(m.get("userId")).equals(str(viewer)));
        out.put("isManager", admin ? "0" : "1");
        return out;
    }

    private Map<String, Object> liveSummary(Map<String, Object> room) {
        Object end = room.get("endTime") != null ? room.get("endTime") : System.currentTimeMillis();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("countTime", (long) ((num(end) - num(room.get("startTime"))) / 1000));
        info.put("countViewer", rows("liveViewer").stream().filter(v -> str(v.get("liveId")).equals(str(room.get("id")))).count());
        info.put("newFans", String.valueOf(rows("follow").stream().filter(f -> str(f.get("relatedPerson")).equals(str(room.get("userId"))) && num(f.get("createTime")) >= num(room.get("startTime")) && num(f.get("createTime")) <= num(end)).count()));  // the host's follows made while the room was live
        Map<String, Double> bySender = new LinkedHashMap<>();
        Map<String, Map<String, Object>> byGift = new LinkedHashMap<>();
        double seed = 0;
        for (Map<String, Object> g : rows("giftRecord")) {
            if (!str(g.get("recordId")).equals(str(room.get("id")))) continue;
            seed += num(g.get("price"));
            bySender.merge(str(g.get("sender")), num(g.get("price")), Double::sum);
            Map<String, Object> kind = byGift.computeIfAbsent(str(g.get("giftId")), k -> new LinkedHashMap<>());
            kind.put("giftName", g.get("giftName"));
            kind.put("icon", g.get("icon"));
            kind.put("number", (long) num(kind.get("number")) + (long) num(g.get("giftNum")));
        }
        info.put("liveSeed", str(seed));
        List<Map<String, Object>> seedUsers = new ArrayList<>();
        bySender.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).forEach(e -> {
            Map<String, Object> user = find(rows("user"), "id", e.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nickName", user != null ? user.get("nickname") : null);
            row.put("photo", user != null ? user.get("photo") : null);
            row.put("basicPrice", str(e.getValue()));
            seedUsers.add(row);
        });
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("info", info);
        out.put("seedUserList", seedUsers);
        out.put("gift", new ArrayList<>(byGift.values()));
        return out;
    }

    /** A user as a room's lists of muted or barred viewers (RoomAdminBean) read them. */
    private Map<String, Object> roomUser(Object id) {
        Map<String, Object> user = find(rows("user"), "id", id), row = new LinkedHashMap<>();
        for (String k : new String[]{"id", "nickname", "photo", "userNo", "sex"}) row.put(k, user != null ? user.get(k) : null);
        return row;
    }

    /** Gift records summed by receiver or sender, highest first. */
    private List<Map<String, Object>> giftRank(String coll, String key, Object receiver) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (Map<String, Object> g : rows(coll)) if (receiver == null || str(receiver).equals(str(g.get("receiverUserid")))) sums.merge(str(g.get(key)), num(g.get("price")), Double::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        sums.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).forEach(e -> {
            Map<String, Object> user = find(rows("user"), "id", e.getKey());
            Map<String, Object> live = null;
            for (Map<String, Object> r : rows("liveRoom")) if ("1".equals(r.get("liveStatus")) && str(r.get("userId")).equals(e.getKey())) live = r;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rankNum", String.valueOf(out.size() + 1));
            row.put("userId", e.getKey());
            row.put("nickname", user != null ? user.get("nickname") : null);
            row.put("photo", user != null ? user.get("photo") : null);
            row.put("totalPeas", str(e.getValue()));
            row.put("isLive", live != null ? 1 : 0);
            row.put("roomPojo", live);
            out.add(row);
        });
        return out;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The seeded files (the effect bundles, the WeChat community's picture) are kept in the bucket; their rows name them at
     * this server's address, which the app downloads.
     */
    private void seedEffects() throws IOException {
        for (String[] file : new String[][]{{"effects", "downloadlink"}, {"wechars", "wechars_community"}})
            for (Map<String, Object> row : rows(file[0])) {
                String link = str(row.get(file[1]));
                File stored = new File(uploads, link);
                stored.getParentFile().mkdirs();
                try (InputStream in = Server.class.getResourceAsStream(link)) {
                    Files.copy(in, stored.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
                row.put(file[1], getUrl() + link);
            }
    }

    /** What a host has been given since a time. */
    private double fireSince(Object userId, long since) {
        double sum = 0;
        for (Map<String, Object> g : rows("giftRecord"))
            if (str(g.get("receiverUserid")).equals(str(userId)) && num(g.get("createTime")) >= since) sum += num(g.get("price"));
        return sum;
    }

    // mall
    /** The buyer whose cart a request names: its buyerId, else the signed-in viewer. */
    private static Map<String, Object> buyer(Map<String, Object> params, Map<String, Object> me) {
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("buyerId", str(required(params.get("buyerId") != null ? params.get("buyerId") : me == null ? null : me.get("id"), "not signed in")));
        return key;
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
    private Map<String, Object> cartList(String coll, Map<String, Object> params, Map<String, Object> me) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        int sum = 0;
        for (Map<String, Object> row : filter(rows(coll), buyer(params, me))) {
            Map<String, Object> goods = find(rows("goods"), "id", row.get("goodsId"));
            if (goods == null) continue;
            Map<String, Object> spec = spec(goods, row.get("goodsSpeId"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goodsId", goods.get("id"));
            item.put("goodsSpeId", row.get("goodsSpeId"));
            item.put("goodsSpeNum", (int) num(row.get("goodsNum")));
            item.put("goodsName", goods.get("goodsName"));
            item.put("goodsSpeName", spec != null ? str(spec.get("goodsSpecName")) + " " + str(spec.get("goodsSpecDesc")) : goods.get("goodsSpecName"));
            item.put("goodsSpePrice", str(linePrice(goods, spec)));  // what the order charges
            Object img = spec != null ? spec.get("goodsSpecImage") : goods.get("goodsImg");
            item.put("goodsSpeUrl", img instanceof Map ? img : new LinkedHashMap<>());
            item.put("deliveryWay", goods.get("deliveryWay"));
            item.put("goodsPostage", goods.get("goodsPostage"));
            Object sellerId = goods.get("sellerId");
            Map<String, Object> group = groups.computeIfAbsent(str(sellerId), k -> {
                Map<String, Object> shop = find(rows("shop"), "id", sellerId);
                Map<String, Object> seller = new LinkedHashMap<>();
                seller.put("sellerId", sellerId);
                if (shop != null) {
                    seller.put("sellerName", shop.get("shopsName"));
                    seller.put("sellerLogo", shop.get("shopsLogo"));
                    seller.put("sellerPhone", shop.get("phone"));
                    seller.put("sellerDetailAddress", shop.get("detailedAddress"));
                }
                seller.put("goodsCardListVOList", new ArrayList<Object>());
                return seller;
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
        Map<String, Object> summary = new LinkedHashMap<>(goods);
        summary.putIfAbsent("goodsLabel", "0");
        summary.putIfAbsent("goodsStatus", "0");
        if (!(summary.get("goodsImg") instanceof Map)) summary.put("goodsImg", new LinkedHashMap<>());
        List<Double> prices = new ArrayList<>();
        if (goods.get("storeGoodsSpecInfos") instanceof List) for (Object group : (List<?>) goods.get("storeGoodsSpecInfos"))
            if (group instanceof Map && ((Map<?, ?>) group).get("goodsList") instanceof List)
                for (Object s : (List<?>) ((Map<?, ?>) group).get("goodsList")) prices.add(num(((Map<?, ?>) s).get("goodsSpecPrice")));
        if (prices.isEmpty() && first(goods, "price", "priceBlock") != null) prices.add(num(first(goods, "price", "priceBlock")));
        summary.put("specCount", prices.size());
        if (!prices.isEmpty()) {
            summary.put("minPrice", str(prices.stream().min(Double::compare).get()));
            summary.put("maxPirce", str(prices.stream().max(Double::compare).get()));
        }
        return summary;
    }

    /** The specs of a goods row: its storeGoodsSpecInfos' goodsList entries in one list. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> specList(Map<String, Object> goods) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (goods.get("storeGoodsSpecInfos") instanceof List) for (Object group : (List<?>) goods.get("storeGoodsSpecInfos"))
            if (group instanceof Map && ((Map<?, ?>) group).get("goodsList") instanceof List) out.addAll((List<Map<String, Object>>) ((Map<?, ?>) group).get("goodsList"));
        return out;
    }

    /** The specs' stocks summed: the goods' stock. */
    private static String stock(List<Map<String, Object>> specs) {
        return str(specs.stream().mapToDouble(s -> num(s.get("goodsSpecStock"))).sum());
    }

    /** The specs' lowest and highest value of a price field as the detail screen shows it: "30" or "30-45". */
    private static String range(List<Map<String, Object>> specs, String field) {
        double low = specs.stream().mapToDouble(s -> num(s.get(field))).min().orElse(0), high = specs.stream().mapToDouble(s -> num(s.get(field))).max().orElse(0);
        return low == high ? str(low) : str(low) + "-" + str(high);
    }

    /** The push screen's specs (a JSON list of specs) grouped by their first value (goodsSpecName), as the detail screen reads them; each spec gets an id. */
    private List<Map<String, Object>> specGroups(String json, Object sellerId) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> spec : GSON.<List<Map<String, Object>>>fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType())) {
            if (str(spec.getOrDefault("id", "")).isEmpty()) spec.put("id", String.valueOf(nextId++));
            spec.put("sellerId", sellerId);
            spec.putIfAbsent("contributionValue", "0");  // none given: none, as the seeded specs have it
            Map<String, Object> group = groups.computeIfAbsent(String.valueOf(spec.get("goodsSpecName")), k -> new LinkedHashMap<>());
            group.put("goodsName", String.valueOf(spec.get("goodsSpecName")));
            ((List<Object>) group.computeIfAbsent("goodsList", k -> new ArrayList<>())).add(spec);
        }
        return new ArrayList<>(groups.values());
    }

    /** An order's lines (goodsSpeId, goodsSpeNum): its sellers' goods, or the one spec it names. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> orderLines(Map<String, Object> order) {
        List<Map<String, Object>> lines = new ArrayList<>();
        if (order.get("sellerList") instanceof List) for (Object s : (List<Object>) order.get("sellerList"))
            if (s instanceof Map && ((Map<String, Object>) s).get("sellerGoods") instanceof List) lines.addAll((List<Map<String, Object>>) ((Map<String, Object>) s).get("sellerGoods"));
        if (order.get("goodsSpeId") != null) lines.add(order);
        return lines;
    }

    /** The goods lines an order was bought with (a cart order's sellers' goods, else the spec or, for a mark order, the goods row it names), each with its count. */
    private List<Map<String, Object>> boughtLines(Map<String, Object> order) {
        List<Map<String, Object>> bought = orderLines(order), out = new ArrayList<>();
        for (Map<String, Object> b : bought.isEmpty() ? Arrays.asList(order) : bought) {
            Map<String, Object> spec = spec(str(first(b, "goodsSpeId", "goodsId"))), g = new LinkedHashMap<>();
            g.put("goodsName", spec.get("goodsName"));
            g.put("goodsSpeName", first(spec, "goodsSpecDesc", "goodsSpecName"));
            g.put("goodsSpeNum", first(b, "goodsSpeNum", "quantity"));
            g.put("goodsPrice", salePrice(spec.get("id"), first(spec, "goodsSpecPrice", "goodsPrice", "price")));
            g.put("goodsSpePrice", g.get("goodsPrice"));
            g.put("goodsSpeImg", spec.get("goodsSpecImage"));
            g.put("goodsSpeUrl", spec.get("goodsSpecImage") instanceof Map ? ((Map<?, ?>) spec.get("goodsSpecImage")).get("imgUrl") : first(spec, "goodsSpecImage", "goodsSpeImg"));  // the picture's address
            g.put("sellerId", spec.get("sellerId"));
            out.add(g);
        }
        return out;
    }

    /** The order's receiver as the order screens read it (buyerName, buyerPhone, totalAddressDetail): the buyer's address row it names. */
    private void receiver(Map<String, Object> out, Map<String, Object> order) {
        Map<String, Object> address = find(rows("address"), "id", first(order, "buyerAddressId", "addressId"));  // a combo order (live shopping) names it addressId
        if (address != null) {
            out.put("buyerName", address.get("consignee"));
            out.put("buyerPhone", address.get("phone"));
            out.putIfAbsent("totalAddressDetail", str(address.get("province")) + address.get("city") + address.get("town") + address.get("street"));
        }
    }

    /** What a goods sells at: a flash sale's goods at the sale's price (goodsPriceStart), other goods at the price given. */
    private Object salePrice(Object goodsId, Object price) {
        Map<String, Object> sale = find(rows("rushBuyGoods"), "id", goodsId);
        return sale != null ? sale.get("goodsPriceStart") : price;
    }

    /** What an order line sells at: its spec's price, else the goods' own (a flash sale's goods at the sale's). */
    private Object linePrice(Map<String, Object> goods, Map<String, Object> spec) {
        return spec != null ? spec.get("goodsSpecPrice") : salePrice(goods.get("id"), first(goods, "price", "priceBlock"));
    }

    /** A goods' combo (its commbo groups' commodityComboList rows) with this id, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> combo(Map<String, Object> goods, Object comboId) {
        if (goods != null && goods.get("commbo") instanceof List) for (Object c : (List<Object>) goods.get("commbo"))
            for (Object o : (List<Object>) ((Map<String, Object>) c).get("commodityComboList")) if (str(((Map<String, Object>) o).get("id")).equals(str(comboId))) return (Map<String, Object>) o;
        return null;
    }

    /** What an order charges: its totalMoney, or a combo's order (live shopping) its totalPrice. */
    private static Object charge(Map<String, Object> order) {
        return first(order, "totalMoney", "totalPrice");
    }

    /** A combo's order total in cents: the combo's price (its key: price, or vipPrice) × the quantity (1 when none is given) + the order's postage (the goods' when it sends none). */
    private static double comboTotal(Map<String, Object> goods, Map<String, Object> combo, String price, Map<String, Object> params) {
        return Math.round((num(combo.get(price)) * (params.get("quantity") == null ? 1 : num(params.get("quantity"))) + num(params.get("postage") == null ? goods.get("postage") : params.get("postage"))) * 100) / 100.0;
    }

    /** A combo's order takes its quantity (1 when none is given) from the combo's own stock (goodsSum, what its spec sheet offers); refused above it. */
    private static void takeCombo(Map<String, Object> combo, Map<String, Object> params) {
        double quantity = params.get("quantity") == null ? 1 : num(params.get("quantity")), held = num(combo.get("goodsSum"));
        if (quantity < 1 || held < quantity) throw new IllegalStateException("insufficient stock");
        combo.put("goodsSum", str(held - quantity));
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
            Map<String, Object> buyer = find(rows("user"), "id", order.get("buyerId"));
            part.put("userNo", buyer != null ? buyer.get("userNo") : order.get("buyerNo"));  // the buyer's number, as the user row has it
            part.put("expressName", order.get("logisticsName"));
            part.put("expressCode", order.get("logisticsCode"));
            part.put("expressNum", order.get("logisticsNum"));
            part.put("sellerId", seller.get("sellerId"));
            part.put("sendType", str(seller.getOrDefault("sendType", "1")));
            part.put("remarks", seller.get("remarks"));
            part.put("returnAudit", order.get("returnAudit") != null ? (int) num(order.get("returnAudit")) : 0);
            part.put("returnStatus", order.get("returnStatus") != null ? (int) num(order.get("returnStatus")) : 0);
            Map<String, Object> afterSale = find(rows("afterSale"), "sellerOrderNum", order.get("orderNum"));
            part.put("auditStatus", afterSale == null ? "" : str(afterSale.get("auditStatus")));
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
                double price = goods == null ? 0 : num(linePrice(goods, spec));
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
            part.put("postage", str(num(seller.get("sellerPostage"))));  // what the order charged this seller's part for postage, in its total
            part.put("orderPrice", str(total + num(seller.get("sellerPostage"))));
            part.put("totalPrice", part.get("orderPrice"));
            parts.add(part);
        }
        return parts;
    }

    /**
     * A seller's money (myStoreSettlement): rightSettlement from orders handed over and not yet settled, waitForSettlement
     * from orders paid and not yet handed over (a refunded one neither), alreadySettlement what settlement paid out; auditStauts 1
     * while the shop is in review.
     */
    private Map<String, Object> settlementSum(Object sellerId) {
        double done = 0, waiting = 0, settled = 0;
        for (Map<String, Object> order : rows("order")) for (Map<String, Object> part : sellerParts(order)) {
            Map<String, Object> refund = find(rows("afterSale"), "sellerOrderNum", order.get("orderNum"));
            if (!str(sellerId).equals(str(part.get("sellerId"))) || refund != null && num(refund.get("overStatus")) == 1) continue;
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

    // chat

    /** Stores a friendship both ways (each row with the friend's nickname and photo) or removes both rows. */
    private Map<String, Object> friendship(boolean add, Map<String, Object> params, Map<String, Object> me) {
        Object userId = required(first(params, "userId"), "no user"), friendId = required(first(params, "friendId"), "no friend");
        if (me != null && !str(me.get("id")).equals(str(userId))) throw new IllegalStateException("not your friendship");
        Map<String, Object> result = null;
        for (Object[] pair : new Object[][]{{userId, friendId}, {friendId, userId}}) {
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

    private Object viewer(Map<String, Object> params, Map<String, Object> me) {
        return me != null ? me.get("id") : params.get("userId");
    }

    private Map<String, Object> group(Map<String, Object> params) {
        return required(find(rows("group"), "id", first(params, "groupId", "groupid", "id")), "no such group");
    }

    private List<Map<String, Object>> members(Map<String, Object> group) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : rows("groupMember")) if (str(group.get("id")).equals(str(m.get("groupId")))) out.add(m);
        return out;
    }

    private Map<String, Object> member(Map<String, Object> group, Object userId) {
        return userId == null ? null : find(members(group), "userId", userId);
    }

    /** The member's role: 3 owner, 1 and 2 administrators, 0 member, -1 not in the group. */
    private int memberType(Map<String, Object> group, Object userId) {
        Map<String, Object> member = member(group, userId);
        return member == null ? -1 : (int) num(member.get("type"));
    }

    private Map<String, Object> addMember(Map<String, Object> group, Object userId, int type) {
        Map<String, Object> user = required(find(rows("user"), "id", userId), "no such user");
        if (member(group, userId) != null) throw new IllegalStateException("already a member");
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("groupId", group.get("id"));
        member.put("userId", user.get("id"));
        member.put("type", type);
        member.put("forbiddenStatus", 0);
        insert("groupMember", member);
        im("joinGroup", str(group.get("id")), str(group.get("name")), str(user.get("id")), type == 3 ? 400 : type > 0 ? 300 : 200);
        return member;
    }

    /** The user's request to join the group that its managers have not answered yet. */
    private Map<String, Object> application(Map<String, Object> group, Object userId) {
        for (Map<String, Object> a : rows("groupApply"))
            if (str(group.get("id")).equals(str(a.get("groupId"))) && str(userId).equals(str(a.get("userId")))) return a;
        return null;
    }

    /** A member row as the screens read it: the user's current nickname, photo and number. */
    private Map<String, Object> memberView(Map<String, Object> member) {
        Map<String, Object> view = new LinkedHashMap<>(member);
        Map<String, Object> user = find(rows("user"), "id", member.get("userId"));
        if (user != null) {
            view.put("nickName", user.get("nickname"));
            view.put("userPhoto", user.get("photo"));
            view.put("userNo", user.get("userNo"));
        }
        return view;
    }

    private static final List<String> GROUP_NUMBERS = Arrays.asList("chargePeas", "isCharge", "isPass", "isClan", "groupMod", "type");

    /** Group fields as stored: numbers for the flags and the charge ("" is 0), the type as its dictionary value. */
    private void groupFields(Map<String, Object> group, Map<String, Object> params) {
        params.forEach((k, v) -> { if (!Arrays.asList("id", "groupId", "userId").contains(k)) group.put(k, v); });
        if (params.get("type") != null) for (Map<String, Object> d : rows("sysDict"))
            if ("group_type".equals(d.get("type")) && str(params.get("type")).equals(str(d.get("label")))) group.put("type", d.get("value"));
        for (String k : GROUP_NUMBERS) if (group.get(k) != null) group.put(k, str(group.get(k)).isEmpty() ? 0 : (int) num(group.get(k)));
        if (find(rows("uploadTicket"), "id", params.get("videoPath")) != null) group.put("video", getUrl() + "files/" + params.get("videoPath"));  // the uploaded video's id, answered as its file's address
        group.put("groupName", group.get("name"));
        group.put("groupPhoto", group.get("photo"));
        group.put("groupContent", group.get("content"));
    }

    private Map<String, Object> groupCreate(Map<String, Object> params, Map<String, Object> me) {
        Map<String, Object> owner = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
        Map<String, Object> group = new LinkedHashMap<>();
        groupFields(group, params);
        group.put("userId", owner.get("id"));
        group.putIfAbsent("groupMode", 3);
        group.put("status", 1);  // approved: no one here reviews new groups
        insert("group", group);
        group.put("groupId", group.get("id"));
        group.put("groupNo", String.valueOf(100000 + (long) num(group.get("id"))));
        addMember(group, owner.get("id"), 3);
        return group;
    }

    private Map<String, Object> groupUpdate(Map<String, Object> params) {
        Map<String, Object> group = group(params);
        if (memberType(group, params.get("userId")) < 1) throw new IllegalStateException("only managers can change the group");
        groupFields(group, params);
        return group;
    }

    /** Groups (the viewer's own with the route option "member"), each with isInGroup for the viewer. */
    private List<Map<String, Object>> groupList(String[] route, Map<String, Object> params, Map<String, Object> me) {
        Object viewer = viewer(params, me);
        boolean mine = Arrays.asList(route).contains("member");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : select(route, rows("group"), params, me)) {
            int type = memberType(g, viewer);
            if (mine && type < 0) continue;
            Map<String, Object> row = new LinkedHashMap<>(g);
            row.remove("password");
            row.put("isInGroup", type >= 0 ? 1 : application(g, viewer) != null ? 2 : 0);
            out.add(row);
        }
        return out;
    }

    private Map<String, Object> groupDetail(Map<String, Object> group, Object viewer) {
        Map<String, Object> detail = new LinkedHashMap<>(group);
        detail.remove("password");
        List<Map<String, Object>> vos = new ArrayList<>();
        for (Map<String, Object> m : members(group)) vos.add(memberView(m));
        detail.put("groupMemberVos", vos);
        detail.put("groupMemberVosSize", vos.size());
        detail.put("groupMemberType", memberType(group, viewer));
        for (Map<String, Object> row : rows("sysDict"))
            if ("group_type".equals(row.get("type")) && str(row.get("value")).equals(str(group.get("type")))) detail.put("typeName", row.get("label"));
        return detail;
    }

    /**
     * statue "1": a manager adds the user. Else the user asks: a group with a password wants it, a charging group
     * takes its peas (to the owner); either lets the user in at once, a free open group keeps the request for its
     * managers (examineGroupUserId answers it).
     */
    private Map<String, Object> groupApply(Map<String, Object> params, Map<String, Object> me) {
        Map<String, Object> group = group(params);
        Object userId = required(first(params, "userId"), "no user");
        if (member(group, userId) != null) throw new IllegalStateException("already a member");
        if ("1".equals(str(params.get("statue")))) {
            if (me != null && memberType(group, me.get("id")) < 0) throw new IllegalStateException("only members can add members");
            return addMember(group, userId, 0);
        }
        boolean pass = (int) num(group.get("isPass")) == 1, charge = (int) num(group.get("isCharge")) == 1;
        if (pass && !str(group.get("password")).equals(str(params.get("password")))) throw new IllegalStateException("wrong password");
        if (!pass && !charge) {
            Map<String, Object> ask = application(group, userId);
            if (ask != null) return ask;
            ask = new LinkedHashMap<>();
            ask.put("groupId", group.get("id"));
            ask.put("userId", str(userId));
            return insert("groupApply", ask);
        }
        if (charge) {
            Map<String, Object> user = required(find(rows("user"), "id", userId), "no such user");
            int peas = (int) num(group.get("chargePeas"));
            movePeas(user, required(find(rows("user"), "id", group.get("userId")), "no owner"), peas, "group fee");
        }
        return addMember(group, userId, 0);
    }

    /** Moves peas from one user to another (either null: an envelope's), each side's move a row of its peas history (getDouDetail; type 6 shows "-", 0 "+"), newest first. */
    private void movePeas(Map<String, Object> from, Map<String, Object> to, double amount, String why) {
        double have = from == null ? amount : num(from.get("peas"));
        if (amount <= 0) return;
        if (have < amount) throw new IllegalStateException("insufficient peas");
        for (int out = 1; out >= 0; out--) if ((out == 1 ? from : to) != null) {
            Map<String, Object> user = out == 1 ? from : to, row = new LinkedHashMap<>();
            user.put("peas", num(user.get("peas")) + (out == 1 ? -amount : amount));
            row.put("userId", user.get("id"));
            row.put("peas", str(amount));
            row.put("type", out == 1 ? 6 : 0);
            row.put("typeName", why);
            rows("dou").add(0, insert("dou", row));
            rows("dou").remove(rows("dou").size() - 1);
        }
    }

    /** A manager mutes the group (shutUpTime 1; with a hostId the host mode) or one member (memberId). */
    private Map<String, Object> groupMute(Map<String, Object> params) {
        Map<String, Object> group = group(params);
        int role = memberType(group, params.get("userId"));
        if (role < 1) throw new IllegalStateException("only managers can mute");
        boolean on = (int) num(params.get("shutUpTime")) == 1;
        if (params.get("memberId") != null) {
            Map<String, Object> member = required(member(group, params.get("memberId")), "not a member");
            if (role <= memberType(group, params.get("memberId"))) throw new IllegalStateException("only managers can mute");
            member.put("forbiddenStatus", on ? 1 : 0);
            return member;
        }
        String host = str(params.get("hostId"));
        group.put("groupMode", on ? (host.isEmpty() || host.equals("null") ? 1 : 2) : 3);
        group.put("hostId", on ? host : "");
        return group;
    }

    /** The owner makes the members (administratorId, comma-separated) administrators of the type (1 or 2), or plain members (type 0). */
    private List<Map<String, Object>> groupAdmin(int type, Map<String, Object> params) {
        Map<String, Object> group = group(params);
        if (memberType(group, params.get("userId")) != 3) throw new IllegalStateException("only the owner sets administrators");
        if (type < 0) type = (int) num(required(first(params, "type"), "no type"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : str(required(first(params, "administratorId"), "no member")).split(",")) {
            Map<String, Object> member = required(member(group, id), "not a member");
            if ((int) num(member.get("type")) == 3) throw new IllegalStateException("the owner stays owner");
            member.put("type", type);
            im("joinGroup", str(group.get("id")), null, id, type > 0 ? 300 : 200);
            out.add(member);
        }
        return out;
    }

    /** The sender pays the envelope (redType 1: redPeas each) from its peas; redId names it. */
    private Map<String, Object> redSend(Map<String, Object> params, Map<String, Object> me) {
        Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
        int count = (int) num(required(first(params, "redNumber"), "no count")), each = (int) num(required(first(params, "redPeas"), "no amount"));
        int total = "1".equals(str(params.get("redType"))) ? each * count : each;
        if (count <= 0 || total < count) throw new IllegalStateException("bad amount");
        if (num(user.get("peas")) < total) throw new IllegalStateException("8011");  // above the balance: the code the envelope screen answers with its message
        movePeas(user, null, total, "red envelope");
        Map<String, Object> red = new LinkedHashMap<>(params);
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
    private Map<String, Object> redGrab(Map<String, Object> params, Map<String, Object> me) {
        Map<String, Object> red = required(find(rows("redEnvelope"), "id", params.get("id")), "no such envelope");
        Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", params.get("userId")), "not signed in");
        List<Map<String, Object>> grabs = (List<Map<String, Object>>) red.get("grabs");
        Map<String, Object> mine = find(grabs, "userId", user.get("id"));
        int left = (int) num(red.get("left")), slots = (int) num(red.get("redSum")) - grabs.size();
        if (mine == null && slots > 0) {
            int got = "1".equals(str(red.get("redType"))) || slots == 1 ? Math.min(left, "1".equals(str(red.get("redType"))) ? (int) num(red.get("redPeas")) : left)
                    : 1 + random.nextInt(Math.max(1, Math.min(left - slots + 1, 2 * left / slots)));
            red.put("left", left - got);
            movePeas(null, user, got, "red envelope");
            mine = new LinkedHashMap<>();
            mine.put("userId", user.get("id"));
            mine.put("nickName", user.get("nickname"));
            mine.put("photo", user.get("photo"));
            mine.put("peas", got);
            mine.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));  // as the takers' list shows it
            grabs.add(mine);
            Map<String, Object> record = new LinkedHashMap<>(mine);  // the taker's record of it (queryGroupRedRecord), of the envelope's kind
            record.put("redType", red.get("redType"));
            insert("redRecord", record);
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
    private Map<String, Object> voteCast(Map<String, Object> params, Map<String, Object> me) {
        Map<String, Object> vote = required(find(rows("vote"), "id", params.get("id")), "no such vote");
        String voter = str(required(viewer(params, me), "not signed in"));
        List<Object> voters = (List<Object>) vote.get("voters");
        if (voters.stream().anyMatch(v -> str(v).equals(voter))) throw new IllegalStateException("already voted");
        List<Map<String, Object>> options = (List<Map<String, Object>>) vote.get("options");
        String[] picked = str(required(first(params, "option"), "no option")).split(",");
        if (picked.length > 1 && !"2".equals(str(vote.get("voteType")))) throw new IllegalStateException("one option only");
        for (String i : picked) {
            int index = (int) num(i);
            if (index < 0 || index >= options.size()) throw new IllegalStateException("no such option");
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

    /** The order with this number (its orderNum, or the sellerOrderNum the buyer's list gives it). */
    private Map<String, Object> orderByNum(Object num) {
        Map<String, Object> order = find(rows("order"), "sellerOrderNum", num);
        return order != null ? order : find(rows("order"), "orderNum", num);
    }
}
