// Stand-in for the app's own server, which can't be had: a small HTTP server (JDK com.sun.net.httpserver)
// on 127.0.0.1 that answers the endpoints of retrofit/ApiService with protobuf bodies (MessageTrans) both ways,
// and serves each help item's page (help/N.html) as HTML.
// Users, sessions, SMS codes, free-use counts, questionnaire answers and orders live in memory for the life of
// the process; config, questions, plan and help texts come from the JSON files in stubs/server/data.
// Billing can't be had here: orders are recorded but never paid, and nothing here makes a user VIP.
// Written from the app's callers (see ApiService and its users); reply codes are base/ErrCode's.
package com.lorneza.mfzz.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.MessageLite;
import com.lorneza.api.base.protobuf.MessageTrans;
import com.lorneza.mfzz.base.BindHelper;
import com.lorneza.mfzz.base.ErrCode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {
    /** System property RetrofitManager reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "mfzz.server";

    static final int FREE_USES = 3;                // free uses a new device starts with
    static final long CODE_LIFE_MS = 5 * 60 * 1000L;
    static final long ORDER_LIFE_MS = 15 * 60 * 1000L;

    static class Subject {                        // a device, or a user once logged in
        int free = FREE_USES;
        int g, yo;
        Map<Integer, String> answers = new LinkedHashMap<>();
    }

    static class User extends Subject {
        long id;
        String key, phone = "", wx = "", em = "", nick = "", token = "";
        int reg, ve, vg;
    }

    static class Device extends Subject {
        long lastUid;
        long firstSeen = System.currentTimeMillis();
    }

    private static HttpServer server;
    private static String baseUrl;
    private static Path dataDir;
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, User> usersByKey = new HashMap<>();   // "p:"+phone, "sy:"+token, "wx:"+code
    private static final Map<String, User> sessions = new HashMap<>();     // token -> user
    private static final Map<String, Device> devices = new HashMap<>();
    private static final Map<String, String[]> codes = new HashMap<>();    // phone/e-mail -> {code, issued ms}
    private static final Map<String, Long> orders = new HashMap<>();       // order id -> created ms
    static final List<String> records = new ArrayList<>();                 // feedback, logs, business data, deletions
    private static long nextUid = 10001;

    /**
     * Starts the server once on 127.0.0.1, points the app at it and returns the base URL. The port is the one
     * mfzz.server already names (the tests set it in pom.xml, before RetrofitManager reads it), else a free one.
     */
    public static synchronized String start() throws IOException {
        URI set = URI.create(System.getProperty(BASE_URL_PROPERTY, "http://none/"));
        return start("127.0.0.1".equals(set.getHost()) ? set.getPort() : 0);
    }

    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            dataDir = Paths.get(System.getProperty("mfzz.stub.data", "stubs/server/data"));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StubServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            log("listening on " + baseUrl + " (data " + dataDir.toAbsolutePath() + ")");
        }
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    /** The SMS / e-mail code last issued for this phone or address (what the user reads from the server's log). */
    public static synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** What the server has recorded so far (feedback, logs, business data, deletions), oldest first. */
    public static synchronized List<String> records() {
        return new ArrayList<>(records);
    }

    static void log(String s) {
        System.out.println("[StubServer] " + s);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("help/")) {
            send(ex, "text/html; charset=utf-8", helpPage(path));
            return;
        }
        MessageLite reply;
        try {
            synchronized (StubServer.class) {
                reply = dispatch(path, body, ex.getRequestHeaders().getFirst("did"),
                        ex.getRequestHeaders().getFirst("t"), ex.getRequestHeaders().getFirst("u"));
            }
        } catch (Exception e) {
            log(path + " failed: " + e);
            reply = null;
        }
        send(ex, "application/x-protobuf", reply == null ? null : reply.toByteArray());
    }

    /** Sends the body with 200, or 404 when there is none. */
    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null || out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out != null) os.write(out);
        }
    }

    /** The page of the help item whose url is this path in help.json: its topic and text; null when none is. */
    private static byte[] helpPage(String path) throws IOException {
        for (Map.Entry<String, JsonElement> type : json("help.json").getAsJsonObject().entrySet()) {
            for (JsonElement i : type.getValue().getAsJsonArray()) {
                JsonObject o = i.getAsJsonObject();
                if (o.get("url").getAsString().equals(path)) {
                    return ("<html><head><meta charset=\"utf-8\"><title>" + o.get("tn").getAsString() + "</title></head><body><h3>"
                            + o.get("tn").getAsString() + "</h3><p>" + o.get("td").getAsString() + "</p></body></html>")
                            .getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static MessageTrans.ResponseResult r(ErrCode e) {
        return MessageTrans.ResponseResult.newBuilder().setE(e.getValue()).setS(e.getName()).build();
    }

    private static MessageLite dispatch(String path, byte[] body, String did, String token, String uid) throws Exception {
        if (did == null) did = "";
        User user = token == null ? null : sessions.get(token);
        Device device = devices.computeIfAbsent(did, k -> new Device());
        Subject subject = user != null ? user : device;
        switch (path) {
            case "app/com/startup":
            case "app/com/st2":
                return startup(user, device);
            case "app/getCode": {
                MessageTrans.MessageCodeRequest q = MessageTrans.MessageCodeRequest.parseFrom(body);
                String to = q.getT() == 2 && !q.getEm().isEmpty() ? q.getEm() : q.getP();
                if (q.getT() == 1 && !BindHelper.isValidChinesePhoneNumber(to)) {
                    return MessageTrans.MessageCodeResponse.newBuilder().setR(r(ErrCode.PHONE_ERROR)).build();
                }
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(to, new String[]{code, "" + System.currentTimeMillis()});
                log((q.getT() == 2 ? "e-mail" : "SMS") + " code for " + to + ": " + code);
                return MessageTrans.MessageCodeResponse.newBuilder().setR(r(ErrCode.OK)).build();
            }
            case "app/login":
                return login(MessageTrans.MessageLoginRequest.parseFrom(body), device);
            case "app/logout":
                if (user != null) {
                    sessions.remove(user.token);
                    user.token = "";
                }
                return MessageTrans.MessageResponse.newBuilder().setR(r(user != null ? ErrCode.OK : ErrCode.NO_LOGIN)).build();
            case "app/du2": {
                MessageTrans.MessageDeleteUserRequest q = MessageTrans.MessageDeleteUserRequest.parseFrom(body);
                if (user == null) return MessageTrans.MessageResponse.newBuilder().setR(r(ErrCode.NO_LOGIN)).build();
                sessions.remove(user.token);
                usersByKey.values().removeIf(x -> x == user);
                devices.values().forEach(d -> { if (d.lastUid == user.id) d.lastUid = 0; });
                records.add("du2 " + user.id + " " + q.getExt());
                log("user " + user.id + " deleted");
                return MessageTrans.MessageResponse.newBuilder().setR(r(ErrCode.OK)).build();
            }
            case "app/ubi": {
                MessageTrans.MessageUbiRequest q = MessageTrans.MessageUbiRequest.parseFrom(body);
                if (user == null) return MessageTrans.MessageUbiResponse.newBuilder().setR(r(ErrCode.NO_LOGIN)).build();
                MessageTrans.MessageUbiResponse.Builder b = MessageTrans.MessageUbiResponse.newBuilder().setR(r(ErrCode.OK))
                        .setA(user.yo).setG(user.g).setEm(user.em).setP(user.phone).setN(user.nick).setWx(user.wx);
                if (q.getT() == 2) b.setVe(user.ve).setVg(user.vg).setReg(user.reg);
                return b.build();
            }
            case "app/bind":
                return bind(MessageTrans.MessageBindRequest.parseFrom(body), user);
            case "app/cfut": {
                MessageTrans.MessageReportUseTimesRequest.parseFrom(body);
                subject.free = Math.max(0, subject.free - 1);
                return MessageTrans.MessageReportUseTimesResponse.newBuilder().setR(r(ErrCode.OK)).setBt(subject.free).build();
            }
            case "app/bi": {
                MessageTrans.MessageBIRequest q = MessageTrans.MessageBIRequest.parseFrom(body);
                subject.g = q.getG();
                subject.yo = q.getYo();
                subject.answers.clear();
                return nextQuestion(subject);
            }
            case "app/qa": {
                MessageTrans.MessageQARequest q = MessageTrans.MessageQARequest.parseFrom(body);
                if (option(q.getQid(), q.getOf()) == null) {
                    return MessageTrans.MessageQAResponse.newBuilder().setR(r(ErrCode.NONULL)).build();
                }
                subject.answers.put(q.getQid(), q.getOf());
                return nextQuestion(subject);
            }
            case "app/pl":
                MessageTrans.MessagePlanRequest.parseFrom(body);
                return plan(subject);
            case "res/cfg":
                return config(MessageTrans.MessageResCfgRequest.parseFrom(body));
            case "app/hl": {
                MessageTrans.MessageHelpRequest q = MessageTrans.MessageHelpRequest.parseFrom(body);
                MessageTrans.MessageHelpResponse.Builder b = MessageTrans.MessageHelpResponse.newBuilder();
                JsonElement items = json("help.json").getAsJsonObject().get("" + q.getT());
                if (items != null) {
                    for (JsonElement i : items.getAsJsonArray()) {
                        JsonObject o = i.getAsJsonObject();
                        b.addA(MessageTrans.HelpItem.newBuilder().setTn(o.get("tn").getAsString())
                                .setTd(o.get("td").getAsString()).setUrl(baseUrl + o.get("url").getAsString()));
                    }
                }
                return b.build();
            }
            case "app/ss":
                log("feedback from " + subjectName(user, did));
                records.add("feedback " + subjectName(user, did) + ": " + MessageTrans.MessageFeedbackRequest.parseFrom(body).getD());
                return r(ErrCode.OK);
            case "report/log": {
                MessageTrans.MessageReportLogRequest q = MessageTrans.MessageReportLogRequest.parseFrom(body);
                records.add("log " + subjectName(user, did) + " " + q.getT() + " " + q.getPn() + " " + q.getAc() + " " + q.getD());
                return r(ErrCode.OK);
            }
            case "app/cbds": {
                MessageTrans.MessageCommonBizDataSubmitRequest q = MessageTrans.MessageCommonBizDataSubmitRequest.parseFrom(body);
                records.add("cbds " + subjectName(user, did) + " " + q.getT() + " " + q.getD() + " " + q.getExt());
                return r(ErrCode.OK);
            }
            case "app/createOrder":
                return createOrder(MessageTrans.MessageCreateOrderRequest.parseFrom(body), user, did);
            case "app/qpr": {
                MessageTrans.MessageQueryPayResultRequest q = MessageTrans.MessageQueryPayResultRequest.parseFrom(body);
                Long created = orders.get(q.getOid());
                ErrCode e = created == null ? ErrCode.NOT_ORDER
                        : System.currentTimeMillis() - created > ORDER_LIFE_MS ? ErrCode.ORDER_TIMEOUT : ErrCode.WAIT_PAY;
                return MessageTrans.MessageQueryPayResultResponse.newBuilder().setR(r(e)).build();
            }
            default:
                return null;   // app/sync/* carry no fields the app uses
        }
    }

    private static String subjectName(User user, String did) {
        return user != null ? "u" + user.id : "d" + did;
    }

    private static MessageTrans.MessageStartupResponse startup(User user, Device device) throws IOException {
        JsonObject rm = json("reminders.json").getAsJsonObject();   // reminder strategies (kts) and their texts (wcids)
        MessageTrans.MessageStartupResponse.Builder b = MessageTrans.MessageStartupResponse.newBuilder()
                .setSds("[\"" + baseUrl.substring(7, baseUrl.length() - 1) + "\"]")
                .setKts(rm.get("kts").toString()).setWcids(rm.get("wcids").toString());
        if (user != null) {
            device.lastUid = user.id;
            b.setUid(user.id).setN(false).setVi(user.vg > 0).setViet(user.ve).setRt(user.reg * 1000L)
                    .setVids("[" + user.free + "]");
        } else {
            // no session: the device's state; a device that has had a user is not new (the app offers login)
            b.setUid(device.lastUid).setN(device.lastUid == 0).setRt(device.firstSeen).setVids("[" + device.free + "]");
        }
        return b.build();
    }

    private static MessageLite login(MessageTrans.MessageLoginRequest q, Device device) {
        MessageTrans.MessageLoginResponse.Builder b = MessageTrans.MessageLoginResponse.newBuilder();
        String key;
        switch (q.getT()) {
            case 2:     // SMS login, v = phone, e = code
            case 8: {   // SMS registration
                ErrCode e = checkCode(q.getV(), q.getE());
                if (e != ErrCode.OK) return b.setR(r(e)).build();
                key = "p:" + q.getV();
                if (q.getT() == 8 && usersByKey.containsKey(key)) return b.setR(r(ErrCode.PHONE_EXISTS)).build();
                break;
            }
            case 1:     // one-key (carrier token) login
            case 7:     // one-key registration
                key = "sy:" + q.getV();
                break;
            case 9:     // WeChat OAuth code
                key = "wx:" + q.getV();
                break;
            default:
                return b.setR(r(ErrCode.NOT_SUPPPORTED)).build();
        }
        if (q.getV().isEmpty()) return b.setR(r(ErrCode.NONULL)).build();
        User user = usersByKey.get(key);
        boolean created = user == null;
        if (created) {
            user = new User();
            user.id = nextUid++;
            user.key = key;
            user.reg = (int) (System.currentTimeMillis() / 1000);
            user.free = device.free;
            if (key.startsWith("p:")) user.phone = q.getV();
            if (key.startsWith("wx:")) user.wx = q.getV();
            usersByKey.put(key, user);
            log("user " + user.id + " created (" + key + ")");
        }
        sessions.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(user.token, user);
        device.lastUid = user.id;
        ErrCode e = created ? ErrCode.REGISTER_USER_OK
                : user.ve > 0 && System.currentTimeMillis() / 1000 > user.ve ? ErrCode.YOUR_MEMBERSHIP_IS_EXPIRED : ErrCode.OK;
        return b.setR(r(e)).setU(user.id).setT(user.token).setReg(user.reg).setVe(user.ve).setVg(user.vg)
                .setCt(user.free).setW(user.key).build();
    }

    private static ErrCode checkCode(String to, String code) {
        String[] c = codes.get(to);
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_LIFE_MS) return ErrCode.CODE_EXPIRED;
        if (!c[0].equals(code)) return ErrCode.CODE_ERROR;
        codes.remove(to);
        return ErrCode.OK;
    }

    private static MessageLite bind(MessageTrans.MessageBindRequest q, User user) {
        MessageTrans.MessageBindResponse.Builder b = MessageTrans.MessageBindResponse.newBuilder();
        if (user == null) return b.setR(r(ErrCode.NO_LOGIN)).build();
        switch (q.getT()) {
            case 1: {   // phone, c = SMS code
                ErrCode e = checkCode(q.getV(), q.getC());
                if (e != ErrCode.OK) return b.setR(r(e)).build();
                User other = usersByKey.get("p:" + q.getV());
                if (other != null && other != user) return b.setR(r(ErrCode.PHONE_BINDED)).build();
                usersByKey.remove("p:" + user.phone);
                user.phone = q.getV();
                usersByKey.put("p:" + user.phone, user);
                break;
            }
            case 2:     // WeChat OAuth code
                usersByKey.remove("wx:" + user.wx);
                user.wx = q.getV();
                usersByKey.put("wx:" + user.wx, user);
                break;
            case 3: {   // e-mail, c = code sent to it
                ErrCode e = checkCode(q.getV(), q.getC());
                if (e != ErrCode.OK) return b.setR(r(e)).build();
                user.em = q.getV();
                break;
            }
            case 4:     // nickname
                user.nick = q.getV();
                break;
            default:
                return b.setR(r(ErrCode.NOT_SUPPPORTED)).build();
        }
        return b.setR(r(ErrCode.OK)).setMv(q.getV()).build();
    }

    private static JsonArray questions() throws IOException {
        return json("questions.json").getAsJsonObject().getAsJsonArray("questions");
    }

    private static JsonObject option(int qid, String of) throws IOException {
        for (JsonElement qe : questions()) {
            if (qe.getAsJsonObject().get("qid").getAsInt() != qid) continue;
            JsonObject o = option(qe.getAsJsonObject(), of);
            if (o != null) return o;
        }
        return null;
    }

    /** The option of question q whose "of" is this, or null. */
    private static JsonObject option(JsonObject q, String of) {
        for (JsonElement oe : q.getAsJsonArray("ops")) {
            if (oe.getAsJsonObject().get("of").getAsString().equals(of)) return oe.getAsJsonObject();
        }
        return null;
    }

    /** The first unanswered question, or FINISHED with the level the answers' scores reach. */
    private static MessageLite nextQuestion(Subject s) throws IOException {
        JsonArray qs = questions();
        MessageTrans.MessageQAResponse.Builder b = MessageTrans.MessageQAResponse.newBuilder().setT(qs.size());
        int score = 0;
        for (JsonElement qe : qs) {
            JsonObject q = qe.getAsJsonObject();
            String of = s.answers.get(q.get("qid").getAsInt());
            if (of == null) {
                MessageTrans.Quest.Builder quest = MessageTrans.Quest.newBuilder()
                        .setQid(q.get("qid").getAsInt()).setQd(q.get("qd").getAsString());
                for (JsonElement oe : q.getAsJsonArray("ops")) {
                    quest.addOps(MessageTrans.QuestOption.newBuilder().setOf(oe.getAsJsonObject().get("of").getAsString())
                            .setOd(oe.getAsJsonObject().get("od").getAsString()));
                }
                return b.setR(r(ErrCode.OK)).setC("" + s.answers.size()).addQ(quest).build();
            }
            score += option(q, of).get("score").getAsInt();
        }
        JsonObject level = null;
        for (JsonElement le : json("questions.json").getAsJsonObject().getAsJsonArray("levels")) {
            if (score >= le.getAsJsonObject().get("min").getAsInt()) level = le.getAsJsonObject();
        }
        return b.setR(r(ErrCode.FINISHED)).setC("" + score).setRl(level.get("rl").getAsString())
                .setRd(level.get("rd").getAsString()).build();
    }

    /** Core project = the one the answers point to most (weighted by score), then up to 3 supporting ones. */
    private static MessageLite plan(Subject s) throws IOException {
        JsonObject data = json("plan.json").getAsJsonObject();
        JsonObject projects = data.getAsJsonObject("projects");
        Map<Integer, Integer> weight = new LinkedHashMap<>();
        for (Map.Entry<Integer, String> a : s.answers.entrySet()) {
            JsonObject o = option(a.getKey(), a.getValue());
            if (o != null && projects.has(o.get("p").getAsString())) {
                weight.merge(o.get("p").getAsInt(), o.get("score").getAsInt(), Integer::sum);
            }
        }
        List<Integer> order = new ArrayList<>(weight.keySet());
        order.sort((x, y) -> weight.get(y) - weight.get(x));
        if (order.isEmpty()) order.add(data.get("defaultCore").getAsInt());
        MessageTrans.MessagePlanResponse.Builder b = MessageTrans.MessagePlanResponse.newBuilder().setR(r(ErrCode.OK))
                .setDc(data.get("dc").getAsInt());
        for (int i = 0; i < order.size() && i < 4; i++) {
            JsonObject p = projects.getAsJsonObject("" + order.get(i));
            MessageTrans.PlanObject.Builder po = MessageTrans.PlanObject.newBuilder().setId(order.get(i))
                    .setN(p.get("n").getAsString());
            for (JsonElement te : p.getAsJsonArray("ts")) {
                JsonObject t = te.getAsJsonObject();
                po.addTs(MessageTrans.PlanTask.newBuilder().setN(t.get("n").getAsString()).setC(t.get("c").getAsInt())
                        .setU(t.get("u").getAsString()).setZl(t.get("zl").getAsInt()));
            }
            if (i == 0) b.setCo(po);
            else b.addSo(po);
        }
        return b.build();
    }

    /** The JSON of config type t; a JSON array is paged by start / cnt, and cnt in the reply is its full size. */
    private static MessageLite config(MessageTrans.MessageResCfgRequest q) throws IOException {
        MessageTrans.MessageResCfgResponse.Builder b = MessageTrans.MessageResCfgResponse.newBuilder();
        if (!Files.exists(dataDir.resolve("cfg/" + q.getT() + ".json"))) return b.setR(r(ErrCode.NOT_SUPPPORTED)).build();
        JsonElement ds = json("cfg/" + q.getT() + ".json");
        int total = 1;
        if (ds.isJsonArray()) {
            JsonArray all = ds.getAsJsonArray(), page = new JsonArray();
            total = all.size();
            int end = q.getCnt() > 0 ? Math.min(total, q.getStart() + q.getCnt()) : total;
            for (int i = Math.max(0, q.getStart()); i < end; i++) page.add(all.get(i));
            ds = page;
        }
        return b.setR(r(ErrCode.OK)).setDs(ds.toString()).setCnt(total).build();
    }

    private static MessageLite createOrder(MessageTrans.MessageCreateOrderRequest q, User user, String did) throws IOException {
        MessageTrans.MessageCreateOrderResponse.Builder b = MessageTrans.MessageCreateOrderResponse.newBuilder();
        JsonObject cfg = json("cfg/6.json").getAsJsonObject();
        JsonObject plan = cfg.getAsJsonObject("xrtc").get("id").getAsInt() == q.getId() ? cfg.getAsJsonObject("xrtc") : null;
        for (JsonElement h : cfg.getAsJsonArray("hys")) {
            if (h.getAsJsonObject().get("id").getAsInt() == q.getId()) plan = h.getAsJsonObject();
        }
        if (plan == null) return b.setR(r(ErrCode.GOODS_NOT_EXISTS)).build();
        long now = System.currentTimeMillis();
        String oid = "O" + now + orders.size();
        orders.put(oid, now);
        String price = String.format("%.2f", plan.get("hyPrice").getAsFloat());
        log("order " + oid + " for " + subjectName(user, did) + ": plan " + q.getId() + ", " + price + ", pay type " + q.getPt() + " (unpaid)");
        String pi;
        if (q.getPt() == 2) {   // WeChat prepay, keys of ui/pay/WXPrepayWithRequestPaymentResponse
            JsonObject w = new JsonObject();
            // The WeChat payload here leaves appid, partnerId and sign empty, so the WeChat SDK's
            // pay request fails its own argument check before any payment starts. A real merchant
            // backend fills these in and signs the payload.
            w.addProperty("appid", "");
            w.addProperty("partnerId", "");
            w.addProperty("prepayId", oid);
            w.addProperty("packageVal", "Sign=WXPay");
            w.addProperty("nonceStr", Long.toHexString(random.nextLong()));
            w.addProperty("timestamp", "" + now / 1000);
            w.addProperty("sign", "");
            pi = w.toString();
        } else {                // Alipay order string
            // This Alipay string carries no app_id, method or sign fields, so the Alipay SDK
            // cannot start a payment with it, unlike the signed order strings a real merchant
            // backend returns.
            pi = "out_trade_no=" + oid + "&total_amount=" + price + "&subject=" + plan.get("hyName").getAsString();
        }
        return b.setR(r(ErrCode.OK)).setOid(oid).setPi(pi).build();
    }

    private static JsonElement json(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
    }
}
