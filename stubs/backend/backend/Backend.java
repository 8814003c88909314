// Stands in for the app's server: the ?s=Service.Class.method API and the upload URL (Common.User.photoUrl),
// on the JDK's HTTP server, with its state in memory (seeded from the class-path resource seed.json).
package backend;

import backend.Model.*;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    public final List<User> users = new ArrayList<>();
    /** token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone -> last SMS code */
    public final Map<String, Code> codes = new HashMap<>();
    public final List<Enterprise> enterprises = new ArrayList<>();
    public final List<Dept> depts = new ArrayList<>();
    public final List<Member> members = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Examine> examines = new ArrayList<>();
    public final List<Relation> relations = new ArrayList<>();
    public final List<Meal> meals = new ArrayList<>();
    public final List<Course> courses = new ArrayList<>();
    public final List<Hour> hours = new ArrayList<>();
    public final List<Review> reviews = new ArrayList<>();
    public final List<Adjust> adjusts = new ArrayList<>();
    public final List<Summary> summaries = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    public final List<Sign> signs = new ArrayList<>();
    public final List<Activity> activities = new ArrayList<>();
    public final List<Cert> certs = new ArrayList<>();
    public final List<Tconfig> tconfigs = new ArrayList<>();
    public final List<Config> configs = new ArrayList<>();
    /** stored upload name -> bytes */
    public final Map<String, byte[]> files = new HashMap<>();

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Charset UTF8 = StandardCharsets.UTF_8, LATIN1 = StandardCharsets.ISO_8859_1;
    final Random random = new Random();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private HttpServer server;
    private int seq = 1000;

    interface Handler {
        Object handle(Backend b, Req r);
    }

    /** A refused call: answered with this ret and msg. */
    static final class Fail extends RuntimeException {
        final int ret;

        Fail(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Map.Entry<String, byte[]>> files = new ArrayList<>();
        String host;

        String get(String k) {
            return p.get(k);
        }

        String need(String k, String label) {
            String v = p.get(k);
            if (blank(v)) throw new Fail(400, "缺少必填项：" + label);
            return v.trim();
        }
    }

    public static Backend start(int port) {
        try {
            Backend b = new Backend();
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            try (InputStream in = Backend.class.getClassLoader().getResourceAsStream("seed.json")) {
                if (in == null) throw new IllegalStateException("seed.json is not on the class path");
                Seed.load(b, JsonParser.parseString(new String(readAll(in), UTF8)).getAsJsonObject());
            }
            Accounts.register(b);
            Org.register(b);
            Courses.register(b);
            Schedules.register(b);
            b.server.createContext("/", b::serve);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    void on(String name, Handler h) {
        routes.put(name.toLowerCase(Locale.ROOT), h);
    }

    /** A method that answers without a token (log-in, register, the agreements). */
    void open(String name, Handler h) {
        on(name, h);
        open.add(name.toLowerCase(Locale.ROOT));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] out;
            String type = "application/json; charset=utf-8";
            int status = 200;
            if (path.startsWith("/files/")) {
                synchronized (this) {
                    out = files.get(path.substring(7));
                }
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
                type = fileType(path);
            } else {
                Req r = parse(ex);
                synchronized (this) {
                    out = GSON.toJson(path.endsWith("/upload") ? upload(r) : call(r)).getBytes(UTF8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> call(Req r) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            String s = r.get("s");
            Handler h = s == null ? null : routes.get(s.toLowerCase(Locale.ROOT));
            if (h == null) throw new Fail(404, "接口不存在：" + s);
            String token = r.get("token");
            if (!blank(token) && !tokens.containsKey(token)) throw new Fail(401, "登录已失效，请重新登录");
            if (blank(token) && !open.contains(s.toLowerCase(Locale.ROOT))) throw new Fail(401, "请先登录");
            Object data = h.handle(this, r);
            out.put("ret", 200);
            out.put("msg", "成功");
            out.put("data", data);
        } catch (Fail f) {
            out.put("ret", f.ret);
            out.put("msg", f.getMessage());
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            out.put("ret", 400);
            out.put("msg", "参数格式不正确");
        }
        return out;
    }

    private Map<String, Object> upload(Req r) {
        if (r.files.isEmpty()) return map("code", "400", "msg", "没有上传文件");
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files) {
            Matcher m = Pattern.compile("\\.([A-Za-z0-9]{1,5})$").matcher(f.getKey());
            String name = id() + (m.find() ? "." + m.group(1).toLowerCase(Locale.ROOT) : "");
            files.put(name, f.getValue());
            urls.add("http://" + r.host + "/files/" + name);
        }
        return map("code", "200", "msg", "上传成功", "data", urls);
    }

    /** Keeps a class-path file (a seeded picture) as served under /files/; gives its URL. */
    String serve(String resource) {
        try (InputStream in = Backend.class.getClassLoader().getResourceAsStream(resource)) {
            files.put(resource, readAll(in));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return url() + "/files/" + resource;
    }

    private static String fileType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.host = ex.getRequestHeaders().getFirst("Host");
        form(r.p, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/form-data")) {
            multipart(r, body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (body.length > 0) {
            form(r.p, new String(body, UTF8));
        }
        return r;
    }

    private static void form(Map<String, String> p, String s) throws IOException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        for (String part : new String(body, LATIN1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = new String(part.substring(0, h).getBytes(LATIN1), UTF8);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            byte[] bytes = content.getBytes(LATIN1);
            if (filename != null) r.files.add(new AbstractMap.SimpleEntry<>(filename, bytes));
            else if (name != null) r.p.put(name, new String(bytes, UTF8));
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=\"([^\"]*)\"", Pattern.MULTILINE).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- helpers shared by the domain files ----

    String id() {
        return String.valueOf(++seq);
    }

    /** The user the call's token belongs to. */
    User me(Req r) {
        String uid = tokens.get(r.get("token"));
        if (uid == null) throw new Fail(401, "请先登录");
        return get(users, uid, "用户");
    }

    static <T extends Rec> T find(List<T> list, String id) {
        for (T t : list) if (t.id.equals(id)) return t;
        return null;
    }

    static <T extends Rec> T get(List<T> list, String id, String what) {
        T t = id == null ? null : find(list, id);
        if (t == null) throw new Fail(404, what + "不存在");
        return t;
    }

    static <T> List<T> filter(Collection<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        return out;
    }

    static <T> T first(Collection<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A filter value: blank matches anything. */
    static boolean match(String want, String have) {
        return blank(want) || want.equals(have);
    }

    static String or(String s, String def) {
        return blank(s) ? def : s;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A JSON array of strings as the app sends it (also a bare comma list), blanks left out. */
    static List<String> strings(String s) {
        List<String> out = new ArrayList<>();
        if (blank(s)) return out;
        if (s.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(s).getAsJsonArray()) if (!blank(e.getAsString())) out.add(e.getAsString().trim());
        } else {
            for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static String day(int offset) {
        return LocalDate.now().plusDays(offset).format(DAY);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A date as the app sends it ("yyyy-MM-dd", "yyyyMMdd", ...) as "yyyy-MM-dd"; blank gives null. */
    static String date(String s) {
        if (blank(s)) return null;
        Matcher m = Pattern.compile("(\\d{4})[-/.年]?(\\d{1,2})[-/.月]?(\\d{1,2})").matcher(s);
        return m.find() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : s;
    }

    /** A schedule item's time of day as the server keeps it, "HH:mm:ss" (the app parses day + " " + time so). */
    static String hms(String t) {
        return t != null && t.matches("\\d{2}:\\d{2}") ? t + ":00" : t;
    }

    // ---- lookups shared by the domain files ----

    Enterprise ent(String id) {
        return get(enterprises, id, "企业");
    }

    String uname(String uid) {
        User u = find(users, uid);
        return u == null ? "" : or(u.rel_name, or(u.name, u.telphone));
    }

    /** The enterprise a node (enterprise id or department id) belongs to. */
    String tidOf(String node) {
        if (find(enterprises, node) != null) return node;
        Dept d = get(depts, node, "部门");
        return d.tid;
    }

    /** The joined members of an enterprise, one per user. */
    List<Member> joined(String tid) {
        List<Member> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Member m : members)
            if (m.tid.equals(tid) && "1".equals(m.on_status) && seen.add(m.uid)) out.add(m);
        return out;
    }

    /** The user's joined membership in an enterprise, or null. */
    Member member(String tid, String uid) {
        return first(members, m -> m.tid.equals(tid) && m.uid.equals(uid) && "1".equals(m.on_status));
    }

    boolean manager(String tid, String uid) {
        Member m = member(tid, uid);
        return m != null && Arrays.asList("master", "damaster", "usermaster").contains(m.utype);
    }

    Message message(String uid, String types, String relationId, String title, String content) {
        Message m = new Message();
        m.id = id();
        m.uid = uid;
        m.types = types;
        m.relation_id = relationId;
        m.title = title;
        m.content = content;
        m.create_time = now();
        messages.add(m);
        return m;
    }
}
