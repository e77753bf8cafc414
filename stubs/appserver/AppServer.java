// Stand-in for the app's servers (app REST API getbaseappinfo/manage_purchases, academy API, meetings server, stock-exchange JSON files, image host), answering from appserver-data.json.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.persian.aescipher.MyCipher;
import org.json.JSONArray;
import org.json.JSONObject;

/** HTTP server on 127.0.0.1; the request's last path segment picks the endpoint. The data is live: tests change it through data()/appInfo(). */
public class AppServer {
    public static final String DATA_FILE = "stubs/appserver/appserver-data.json";
    private static final Pattern TSE_ITEM = Pattern.compile("(info_|ContactInfo_)(\\w+)\\.(json|html)");
    private final HttpServer http;
    private final JSONObject data;
    /** Last path segment of every request received, in order. */
    public final List<String> hits = Collections.synchronizedList(new ArrayList<>());

    public AppServer(int port) throws Exception { this(port, readDefaultData()); }

    public AppServer(int port, String dataJson) throws Exception {
        data = new JSONObject(dataJson);
        for (String k : new String[] {"appinfo", "purchases", "enrolled_courses", "instructors", "category_last_ids", "tse", "images"}) if (!data.has(k)) data.put(k, new JSONObject());
        if (!data.has("meetings")) data.put("meetings", new JSONArray());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    static String readDefaultData() throws IOException {
        if (Files.exists(Paths.get(DATA_FILE))) return new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
        try (InputStream in = AppServer.class.getResourceAsStream("appserver-data.json")) {
            if (in == null) throw new IOException(DATA_FILE + " not found");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public AppServer start() { http.start(); return this; }
    public void stop() { http.stop(0); }
    public int getPort() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + getPort(); }
    public JSONObject data() { return data; }
    public JSONObject appInfo() { return data.optJSONObject("appinfo"); }

    private static final class Reply {
        final int code; final String type; final byte[] body;
        Reply(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
        static Reply text(int code, String s) { return new Reply(code, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
        static Reply json(Object o) { return new Reply(200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8)); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String name = "";
            for (String s : ex.getRequestURI().getPath().split("/")) if (!s.isEmpty()) name = s;
            hits.add(name);
            Map<String, String> p = params(ex);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (data) { r = answer(name, p, auth); }
        } catch (Exception e) {
            r = Reply.text(500, "error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(r.body); }
    }

    /** Query string and body (form-encoded or a JSON object) together. */
    private static Map<String, String> params(HttpExchange ex) throws Exception {
        Map<String, String> p = new HashMap<>();
        addForm(p, ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JSONObject o = new JSONObject(body);
            for (Iterator<String> it = o.keys(); it.hasNext(); ) { String k = it.next(); p.put(k, o.optString(k)); }
        } else addForm(p, body);
        return p;
    }

    private static void addForm(Map<String, String> p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Reply answer(String name, Map<String, String> p, String auth) throws Exception {
        boolean authed = tokenOk(auth);
        switch (name) {
            case "getbaseappinfo.php": return authed ? appInfo(p.get("vern")) : Reply.text(401, "Unauthorized");
            case "manage_purchases.php": return authed ? purchases(p) : Reply.text(401, "Unauthorized");
            case "mycourses-student": return enrolledCourses(p.get("uid"));
            case "request-apply-instructor": case "get-status-auth-student": case "get-info-user-1": return instructor(name, p.get("uid"));
            case "manage_meetings.php": return meetings(p);
        }
        JSONObject tse = data.getJSONObject("tse");
        String base = name;
        if (tse.has(base)) return Reply.json(tse.get(base));
        Matcher m = TSE_ITEM.matcher(base);
        if (m.matches()) {
            JSONObject items = tse.optJSONObject(m.group(1));
            Object item = items == null ? null : items.opt(m.group(2));
            if (item == null) return Reply.text(404, "Not Found");
            return m.group(3).equals("html") ? new Reply(200, "text/html; charset=utf-8", item.toString().getBytes(StandardCharsets.UTF_8)) : Reply.json(item);
        }
        if (base.matches("(?i).+\\.(png|jpe?g|gif)")) {
            String b64 = data.getJSONObject("images").optString(base, "");
            if (b64.isEmpty()) return Reply.text(404, "Not Found");
            return new Reply(200, base.toLowerCase().endsWith(".png") ? "image/png" : base.toLowerCase().endsWith(".gif") ? "image/gif" : "image/jpeg", Base64.getDecoder().decode(b64));
        }
        // The category path itself is hidden in the app, so any other path carrying idcat is the category last-id request.
        if (p.containsKey("idcat")) return categoryLastId(p.get("idcat"));
        return Reply.text(404, "Not Found");
    }

    /** The key shared with the app ("secret" in the data; the app derives its own from its signature and a hidden value, "" here). */
    private String open(String s) { return s == null ? "" : new MyCipher().Decrypt(data.optString("secret", ""), s); }

    /** The app's token, Base64 of MyCipher(key, sha1 + "#" + ms): it must open with the shared key and its time be within 10 minutes
     *  of this clock (the signing SHA-1 in it is not checked: the real one is unknown here). */
    private boolean tokenOk(String auth) {
        try {
            String t = open(new String(Base64.getMimeDecoder().decode(auth.trim()), StandardCharsets.UTF_8));
            int i = t.lastIndexOf('#');
            return i > 0 && Math.abs(System.currentTimeMillis() - lng(t.substring(i + 1))) <= 600000;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** App info; the update offer is left out when the client's version is not older than latest_version. */
    private Reply appInfo(String vern) throws Exception {
        JSONObject info = new JSONObject(appInfo().toString());
        Object latest = info.remove("latest_version");
        if (latest != null && vern != null && !vern.isEmpty() && compareVersions(vern, latest.toString()) >= 0) {
            info.put("textcontent_dialogrupdate", "");
            info.put("type_update", "");
        }
        String img = info.optString("image_centerhomepage", "");
        if (img.startsWith("/")) info.put("image_centerhomepage", url() + img);
        return Reply.json(info);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static long num(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() || d.length() > 18 ? 0 : Long.parseLong(d);
    }

    private static long lng(String s) {
        try { return (long) Double.parseDouble(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    /** The action names are blank in the app: a request with a pid submits a purchase, one without lists the uid's purchases.
     *  The app sends uid and pid encrypted with the shared key; they are kept and listed plain. */
    private Reply purchases(Map<String, String> p) throws Exception {
        String uid = open(p.get("uid"));
        if (uid.isEmpty()) return Reply.text(400, "error: uid missing");
        JSONObject all = data.getJSONObject("purchases");
        JSONArray mine = all.optJSONArray(uid);
        if (!p.containsKey("pid")) {
            JSONArray out = new JSONArray();
            for (int i = 0; mine != null && i < mine.length(); i++) {
                JSONObject e = mine.getJSONObject(i);
                out.put(new JSONObject().put("pid", e.getString("pid")).put("date", e.getLong("date")));
            }
            return Reply.json(out);
        }
        String pid = open(p.get("pid")), code = p.getOrDefault("tracking_code", "");
        if (pid.isEmpty() || code.isEmpty()) return Reply.text(200, "error: pid or tracking_code missing");
        for (Iterator<String> it = all.keys(); it.hasNext(); ) {
            JSONArray a = all.getJSONArray(it.next());
            for (int i = 0; i < a.length(); i++) if (code.equals(a.getJSONObject(i).optString("tracking_code"))) return Reply.text(200, "already_exist");
        }
        if (mine == null) all.put(uid, mine = new JSONArray());
        long date = lng(p.getOrDefault("dt_sec", ""));
        if (date <= 0) date = System.currentTimeMillis() / 1000;
        mine.put(new JSONObject().put("pid", pid).put("date", date).put("price", p.getOrDefault("price", ""))
                .put("ptype", p.getOrDefault("ptype", "")).put("tracking_code", code));
        return Reply.text(200, "successfully");
    }

    private Reply enrolledCourses(String uid) throws Exception {
        JSONArray ids = uid == null ? null : data.getJSONObject("enrolled_courses").optJSONArray(uid);
        return Reply.json(ids == null ? new JSONArray() : ids);
    }

    private Reply instructor(String name, String uid) throws Exception {
        if (uid == null || uid.isEmpty()) return Reply.json(new JSONObject().put("message", "invalid_uid"));
        JSONObject all = data.getJSONObject("instructors"), me = all.optJSONObject(uid);
        switch (name) {
            case "request-apply-instructor":
                if (me != null && !me.optString("status").isEmpty()) return Reply.json(new JSONObject().put("message", "already_requested"));
                all.put(uid, new JSONObject().put("status", "pending").put("isInstructor", false));
                return Reply.json(new JSONObject().put("message", "request_submitted"));
            case "get-status-auth-student":
                return Reply.json(new JSONObject().put("message", me == null ? "not_requested" : me.optString("status", "not_requested")));
            default:
                return Reply.json(new JSONObject().put("message", me == null ? "user_not_found" : "success")
                        .put("result", new JSONObject().put("isInstructor", me != null && me.optBoolean("isInstructor"))));
        }
    }

    /** ac=submit with a title and a user id stores the meeting and answers its new id; anything else answers Error_1. */
    private Reply meetings(Map<String, String> p) throws Exception {
        String uid = p.getOrDefault("uid", "");
        if (!"submit".equals(p.get("ac")) || p.getOrDefault("title", "").trim().isEmpty() || lng(uid) <= 0) return Reply.text(200, "Error_1");
        JSONArray all = data.getJSONArray("meetings");
        long id = 0;
        for (int i = 0; i < all.length(); i++) id = Math.max(id, all.getJSONObject(i).getLong("id"));
        JSONObject m = new JSONObject().put("id", ++id);
        for (String k : new String[] {"title", "description", "status", "uid", "time_status", "start_date", "cid"}) m.put(k, p.getOrDefault(k, ""));
        all.put(m);
        return Reply.text(200, Long.toString(id));
    }

    private Reply categoryLastId(String idcat) throws Exception {
        if (idcat == null || idcat.isEmpty()) return Reply.text(400, "error: idcat missing");
        return Reply.json(new JSONObject().put("last_id", data.getJSONObject("category_last_ids").optLong(idcat, 0)));
    }
}
