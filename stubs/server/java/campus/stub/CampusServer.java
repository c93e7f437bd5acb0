/*
 * Stand-in for the campus portal's server, which can't be had here: a small working server on this
 * machine (port 8099, where the app's UrlRes points). Members come from campus/members.json; it logs
 * members in, serves their info and classes and the agreement page, sends verification codes (the SMS
 * is a stand-in: the code is logged, and tests read it with codeFor), checks them, changes a phone
 * only after its code was checked, and changes passwords. Parameters are decrypted with the app's
 * own AesEncryptUtile scheme. Run alone: mvn -q test-compile exec:java
 */
package campus.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.cordova.zhihuijiaotong.utils.AesEncryptUtile;

public class CampusServer {
    public static final int PORT = 8099;

    private final List<JSONObject> members = new ArrayList<>();
    /** "loginName|type" to the code sent: code, contact, checked */
    private final Map<String, JSONObject> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        new CampusServer().start();
        System.out.println("校园服务器替身已启动: http://localhost:" + PORT);
    }

    public CampusServer start() throws IOException {
        JSONArray data = JSON.parseObject(resource("campus/members.json")).getJSONArray("members");
        for (int i = 0; i < data.size(); i++) {
            members.add(data.getJSONObject(i));
        }
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to this contact with this type, as the member would read it in the SMS. */
    public synchronized String codeFor(String contact, String type) {
        for (Map.Entry<String, JSONObject> entry : codes.entrySet()) {
            if (entry.getKey().endsWith("|" + type) && contact.equals(entry.getValue().getString("contact"))) {
                return entry.getValue().getString("code");
            }
        }
        return null;
    }

    /** A member's record as the server holds it now, by login name. */
    public synchronized JSONObject member(String loginName) {
        return find(loginName);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> p = params(exchange);
        Object answer;
        try {
            switch (path) {
                case "/portal/xieyi.html":
                    send(exchange, "text/html", resource("campus/xieyi.html"));
                    return;
                case "/portal/mobile/login":
                    answer = login(decrypt(p.get("username")), decrypt(p.get("password")));
                    break;
                case "/portal/mobile/getUserInfo":
                    answer = userInfo(byUserId(p.get("userId")));
                    break;
                case "/portal/mobile/getStudentClassInfo":
                    answer = classInfo(byUserId(p.get("userId")));
                    break;
                case "/portal/mobile/updatePassword":
                    answer = updatePassword(byUserId(p.get("userId")), decrypt(p.get("oldPassword")), decrypt(p.get("newPassword")));
                    break;
                case "/mobile/verification/send":
                    answer = sendCode(find(name(decrypt(p.get("dlm")))), decrypt(p.get("type")), decrypt(p.get("contact")));
                    break;
                case "/mobile/verification/check":
                    answer = checkCode(find(name(decrypt(p.get("memberId")))), decrypt(p.get("type")), decrypt(p.get("verificationCode")));
                    break;
                case "/mobile/member/updatePhone":
                    answer = updatePhone(find(name(decrypt(p.get("memberId")))), decrypt(p.get("memberPhone")));
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
            }
        } catch (Exception e) {
            answer = result(false, "参数错误");
        }
        // the same course may stand in two lists: no "$ref" in the answer
        send(exchange, "application/json", JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect));
    }

    private JSONObject login(String loginName, String password) {
        JSONObject member = find(loginName);
        if (member == null || !member.getString("password").equals(password)) {
            return result(false, "账号或密码错误");
        }
        JSONObject obj = new JSONObject();
        obj.put("userId", member.getString("userId"));
        obj.put("personName", member.getString("personName"));
        return result(true, "登录成功").fluentPut("obj", obj);
    }

    private JSONObject userInfo(JSONObject member) {
        if (member == null) {
            return result(false, "用户不存在");
        }
        JSONObject modules = new JSONObject();
        modules.put("memberPhone", member.getString("phone"));
        modules.put("memberMailbox", member.getString("mailbox"));
        return result(true, "").fluentPut("obj", new JSONObject().fluentPut("modules", modules));
    }

    /** Today's classes in obj and count, the first two of them, and tomorrow's. */
    private JSONObject classInfo(JSONObject member) {
        if (member == null) {
            return result(false, "用户不存在");
        }
        LocalDate today = LocalDate.now();
        List<JSONObject> todays = courses(member, today);
        JSONObject attributes = new JSONObject();
        attributes.put("courseTime", today.toString());
        attributes.put("courseListTopTwo", todays.subList(0, Math.min(2, todays.size())));
        attributes.put("courseListTomorrow", courses(member, today.plusDays(1)));
        return result(true, "").fluentPut("count", String.valueOf(todays.size()))
                .fluentPut("attributes", attributes).fluentPut("obj", todays);
    }

    private List<JSONObject> courses(JSONObject member, LocalDate day) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = member.getJSONArray("courses");
        for (int i = 0; i < all.size(); i++) {
            JSONObject course = all.getJSONObject(i);
            if (course.getIntValue("week") == day.getDayOfWeek().getValue()) {
                list.add(new JSONObject(new HashMap<>(course)).fluentPut("courseDate", day.toString())
                        .fluentPut("courseWeek", String.valueOf(course.getIntValue("week"))));
            }
        }
        list.sort(Comparator.comparing(course -> course.getString("courseSection")));
        return list;
    }

    private JSONObject updatePassword(JSONObject member, String oldPassword, String newPassword) {
        if (member == null) {
            return result(false, "用户不存在");
        }
        if (!member.getString("password").equals(oldPassword)) {
            return result(false, "原密码错误");
        }
        member.put("password", newPassword);
        return result(true, "修改成功");
    }

    private JSONObject sendCode(JSONObject member, String type, String contact) {
        if (member == null) {
            return result(false, "用户不存在");
        }
        if (!contact.matches("1\\d{10}")) {
            return result(false, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        JSONObject sent = new JSONObject();
        sent.put("code", code);
        sent.put("contact", contact);
        sent.put("checked", false);
        codes.put(member.getString("loginName") + "|" + type, sent);
        System.out.println("[短信] 发送给 " + contact + "（" + member.getString("loginName") + "，类型 " + type + "）的验证码：" + code);
        return result(true, "发送成功").fluentPut("attributes", new JSONObject().fluentPut("frequency", 1));
    }

    private JSONObject checkCode(JSONObject member, String type, String code) {
        JSONObject sent = member == null ? null : codes.get(member.getString("loginName") + "|" + type);
        if (sent == null || !sent.getString("code").equals(code)) {
            return result(false, "验证码错误");
        }
        sent.put("checked", true);
        return result(true, "验证成功");
    }

    /** The new phone must be the contact of a checked code of type 0 (a new number). */
    private JSONObject updatePhone(JSONObject member, String phone) {
        JSONObject sent = member == null ? null : codes.get(member.getString("loginName") + "|0");
        if (sent == null || !sent.getBooleanValue("checked") || !sent.getString("contact").equals(phone)) {
            return result(false, "请先验证新手机号");
        }
        codes.remove(member.getString("loginName") + "|0");
        member.put("phone", phone);
        return result(true, "修改成功");
    }

    private JSONObject find(String name) {
        for (JSONObject member : members) {
            if (member.getString("loginName").equals(name) || member.getString("personName").equals(name)) {
                return member;
            }
        }
        return null;
    }

    private JSONObject byUserId(String userId) {
        for (JSONObject member : members) {
            if (member.getString("userId").equals(userId)) {
                return member;
            }
        }
        return null;
    }

    private static JSONObject result(boolean success, String msg) {
        return new JSONObject(true).fluentPut("success", success).fluentPut("msg", msg);
    }

    /** "name_timeInMillis", as the app sends dlm and memberId */
    private static String name(String value) {
        return value.substring(0, value.lastIndexOf('_'));
    }

    /** Some values come URL-encoded once more by the app itself; Base64 holds no '%'. */
    private static String decrypt(String value) throws Exception {
        if (value.contains("%")) {
            value = URLDecoder.decode(value, "UTF-8");
        }
        return AesEncryptUtile.decrypt(value, AesEncryptUtile.key);
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = CampusServer.class.getClassLoader().getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
