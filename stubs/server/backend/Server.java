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
            // live
            case "liveHost": {  // a host's room: the last one they started, else their own numbered by their user number
                Map<String, Object> user = required(p.get("userId") != null ? find(rows("user"), "id", p.get("userId")) : me, "not signed in");
                Map<String, Object> room = lastRoom(coll, user.get("id"));
                if (room != null) return room;
                room = new LinkedHashMap<>();
                room.put("userId", user.get("id"));
                room.put("roomNo", user.get("userNo"));
                room.put("userNickname", user.get("nickname"));
                return room;
            }
            case "liveRooms": {  // the rooms that are live
                p.put("liveStatus", "1");
                return page(select(route, rows(coll), p, me), req, p);
            }
            case "liveStart": {
                Map<String, Object> user = required(me != null ? me : find(rows("user"), "id", p.get("userId")), "not signed in");
                for (Map<String, Object> r : rows(coll)) if (str(user.get("id")).equals(str(r.get("userId")))) r.put("liveStatus", "0");
                Map<String, Object> room = new LinkedHashMap<>(p);
                room.put("userId", user.get("id"));
                room.put("liveUserId", user.get("id"));
                room.put("roomNo", user.get("userNo"));
                room.put("roomId", user.get("userNo"));
                room.put("nickName", user.get("nickname"));
                room.put("photo", user.get("photo"));
                boolean locked = p.get("livePassWord") != null && !str(p.get("livePassWord")).isEmpty();
                room.put("liveType", String.valueOf((num(p.get("liveMoney")) > 0 ? 1 : 0) + (locked ? 2 : 0)));
                if (locked) room.put("livePassWord", str(p.get("livePassWord")).toLowerCase());  // the viewer's screen compares it with its own lower-case MD5
                room.put("liveStatus", "1");
                room.put("likeNum", "0");
                room.put("startTime", System.currentTimeMillis());
                insert(coll, room);
                room.put("liveId", room.get("id"));
                room.put("flv", "rtmp://127.0.0.1/live/" + room.get("roomNo"));
                return roomInfo(room, user.get("id"));
            }
            case "liveOn": return liveRoom(coll, first(p, "liveRecId", "liveId", "recordId"));
            case "livePws": {  // the host's live room as a viewer may enter it
                Map<String, Object> room = null;
                for (Map<String, Object> r : rows(coll)) if ("1".equals(r.get("liveStatus")) && str(r.get("userId")).equals(str(p.get("liveUserId")))) room = r;
                Map<String, Object> out = new LinkedHashMap<>(required(room, "live ended"));
                boolean passed = rows("livePass").stream().anyMatch(r -> str(r.get("liveId")).equals(str(out.get("id"))) && str(r.get("viewerId")).equals(str(p.get("viewUserId"))));
                out.put("isPass", passed || "0".equals(out.get("liveType")) || str(out.get("userId")).equals(str(p.get("viewUserId"))) ? "1" : "0");
                return out;
            }
            case "livePass": {  // a viewer enters a locked or paid room: the password must match, the price is paid to the host once
                Map<String, Object> room = null;  // the live room of the number asked for (the viewer's screen sends the host's id as liveRecId)
                for (Map<String, Object> r : rows(coll)) if ("1".equals(r.get("liveStatus")) && str(r.get("roomNo")).equals(str(p.get("roomId")))) room = r;
                required(room, "live ended");
                Object viewer = me != null ? me.get("id") : p.get("viewerId");
                String type = str(room.get("liveType"));
                if (("2".equals(type) || "3".equals(type)) && !md5(str(p.get("livePassWard"))).equals(room.get("livePassWord")))
                    throw new IllegalStateException("wrong password");
                Map<String, Object> pass = null;
                for (Map<String, Object> r : rows("livePass")) if (str(r.get("liveId")).equals(str(room.get("id"))) && str(r.get("viewerId")).equals(str(viewer))) pass = r;
                if (pass != null) return pass;
                if ("1".equals(type) || "3".equals(type)) {
                    Map<String, Object> payer = required(find(rows("user"), "id", viewer), "not signed in");
                    double price = num(room.get("liveMoney"));
                    if (num(payer.get("peas")) < price) throw new IllegalStateException("insufficient balance");
                    payer.put("peas", num(payer.get("peas")) - price);
                    Map<String, Object> host = find(rows("user"), "id", room.get("userId"));
                    if (host != null) host.put("peas", num(host.get("peas")) + price);
                }
                pass = new LinkedHashMap<>();
                pass.put("liveId", room.get("id"));
                pass.put("viewerId", viewer);
                return insert("livePass", pass);
            }
            case "livePull": {  // a viewer joins: counted once, answered with the room's stream, notices and goods
                Map<String, Object> room = liveRoom(coll, first(p, "liveRecId", "liveId"));
                Object viewer = me != null ? me.get("id") : p.get("viewerId");
                if (rows("liveViewer").stream().noneMatch(v -> str(v.get("liveId")).equals(str(room.get("id"))) && str(v.get("viewerId")).equals(str(viewer)))) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("liveId", room.get("id"));
                    v.put("viewerId", viewer);
                    insert("liveViewer", v);
                }
                return roomInfo(room, viewer);
            }
            case "liveStop": {
                Map<String, Object> room = liveRoom(coll, first(p, "liveId", "liveRecId"));
                room.put("liveStatus", "0");
                room.put("endTime", System.currentTimeMillis());
                if (p.get("likeNum") != null) room.put("likeNum", p.get("likeNum"));
                return room;
            }
            case "liveCount": {  // the room's viewers so far, and whether its host is in a PK
                Map<String, Object> room = required(find(rows(coll), "id", first(p, "liveRecId", "liveId")), "not found");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("count", String.valueOf(rows("liveViewer").stream().filter(v -> str(v.get("liveId")).equals(str(room.get("id")))).count()));
                out.put("pkNoOrOff", rows("pk").stream().anyMatch(k -> "1".equals(k.get("pkState")) && str(k.get("ownRoomNo")).equals(str(room.get("roomNo")))) ? "1" : "0");
                return out;
            }
            case "liveSummary": return liveSummary(required(find(rows(coll), "id", first(p, "recordId", "liveId")), "not found"));
            case "keywordFilter": {  // the chat line with each seeded word masked
                String text = str(required(p.get("chatValue"), "chatValue missing"));
                for (Map<String, Object> w : rows(coll)) if (w.get("word") != null && !str(w.get("word")).isEmpty())
                    text = text.replace(str(w.get("word")), new String(new char[str(w.get("word")).length()]).replace('\0', '*'));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("chatValue", text);
                return out;
            }
            case "giftSend": {  // the sender pays the gifts' price in peas, the receiver gains it, the record is kept
                Map<String, Object> sender = required(me != null ? me : find(rows("user"), "id", p.get("sender")), "not signed in");
                Map<String, Object> receiver = required(find(rows("user"), "id", p.get("receiverUserid")), "no such user");
                Map<String, Object> gift = required(find(rows("gift"), "id", p.get("giftId")), "no such gift");
                double price = amount(p, "price");
                double peas = num(sender.get("peas"));
                if (price <= 0) throw new IllegalStateException("bad amount");
                if (peas < price) throw new IllegalStateException("insufficient balance");
                sender.put("peas", peas - price);
                receiver.put("peas", num(receiver.get("peas")) + price);
                Map<String, Object> record = new LinkedHashMap<>(p);
                record.put("sender", sender.get("id"));
                record.put("giftName", gift.get("name"));
                record.put("icon", gift.get("iconUrl"));
                return insert(coll, record);
            }
            case "rankReceivers": case "rankSenders": return giftRank(coll, route[1].equals("rankReceivers") ? "receiverUserid" : "sender");
            case "pkStart": {
                Map<String, Object> pk = new LinkedHashMap<>(p);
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
                    if ("1".equals(r.get("pkState")) && (str(r.get("ownRoomNo")).equals(str(p.get("ownRoomNo"))) || str(r.get("rivalRoomNo")).equals(str(p.get("ownRoomNo"))))) pk = r;
                required(pk, "no PK running");
                pk.put("pkState", "0");
                boolean mine = str(pk.get("ownRoomNo")).equals(str(p.get("ownRoomNo")));
                long since = (long) num(pk.get("startTime"));
                Map<String, Object> out = new LinkedHashMap<>(pk);
                out.put("ownFire", str(fireSince(mine ? pk.get("ownUserId") : pk.get("rivalUserId"), since)));
                out.put("rivalFire", str(fireSince(mine ? pk.get("rivalUserId") : pk.get("ownUserId"), since)));
                return out;
            }
            case "rechargeOrder": {  // an order for one peas tier, paid through the payment routes
                Map<String, Object> tier = required(find(rows("generalTbPeasConfig"), "id", p.get("peasId")), "no such tier");
                Map<String, Object> order = new LinkedHashMap<>(p);
                if (me != null) order.put("userId", me.get("id"));
                order.put("unitNo", "R" + System.currentTimeMillis() + random.nextInt(1000));
                order.put("subject", str(tier.get("peas")));
                order.put("body", str(tier.get("peas")));
                order.put("totalAmount", str(tier.get("primeCost")));
                order.put("usdtAmount", str(tier.get("primeCost")));
                order.put("orderState", "created");
                return insert(coll, order);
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

    // live
    private static final long PK_TIME = 300, PK_PUNISHMENT = 60;

    private Map<String, Object> lastRoom(String coll, Object userId) {
        Map<String, Object> room = null;
        for (Map<String, Object> r : rows(coll)) if (str(r.get("userId")).equals(str(userId))) room = r;
        return room;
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
        boolean admin = rows("liveManager").stream().anyMatch(m -> str(m.get("roomId")).equals(str(room.get("roomNo"))) && str(m.get("userId")).equals(str(viewer)));
        out.put("isManager", admin ? "0" : "1");
        return out;
    }

    private Map<String, Object> liveSummary(Map<String, Object> room) {
        Object end = room.get("endTime") != null ? room.get("endTime") : System.currentTimeMillis();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("countTime", (long) ((num(end) - num(room.get("startTime"))) / 1000));
        info.put("countViewer", rows("liveViewer").stream().filter(v -> str(v.get("liveId")).equals(str(room.get("id")))).count());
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
            Map<String, Object> u = find(rows("user"), "id", e.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nickName", u != null ? u.get("nickname") : null);
            row.put("photo", u != null ? u.get("photo") : null);
            row.put("basicPrice", str(e.getValue()));
            seedUsers.add(row);
        });
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("info", info);
        out.put("seedUserList", seedUsers);
        out.put("gift", new ArrayList<>(byGift.values()));
        return out;
    }

    /** Gift records summed by receiver or sender, highest first. */
    private List<Map<String, Object>> giftRank(String coll, String key) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (Map<String, Object> g : rows(coll)) sums.merge(str(g.get(key)), num(g.get("price")), Double::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        sums.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).forEach(e -> {
            Map<String, Object> u = find(rows("user"), "id", e.getKey());
            Map<String, Object> live = null;
            for (Map<String, Object> r : rows("liveRoom")) if ("1".equals(r.get("liveStatus")) && str(r.get("userId")).equals(e.getKey())) live = r;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rankNum", String.valueOf(out.size() + 1));
            row.put("userId", e.getKey());
            row.put("nickname", u != null ? u.get("nickname") : null);
            row.put("photo", u != null ? u.get("photo") : null);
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

    /** What a host has been given since a time. */
    private double fireSince(Object userId, long since) {
        double sum = 0;
        for (Map<String, Object> g : rows("giftRecord"))
            if (str(g.get("receiverUserid")).equals(str(userId)) && num(g.get("createTime")) >= since) sum += num(g.get("price"));
        return sum;
    }
}
