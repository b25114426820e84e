/*
 * Stand-in for the app's JSON-over-HTTP server, which can't be had here. It answers the form POSTs
 * of HttpApi from state kept in memory, seeded from stubserver/data.json, with the envelope that
 * JsonManager and MyResponseHandler read, and serves the picture files its answers name (plain
 * solid-colour placeholders made on request) and the statement page.
 * Start: java -cp target/classes:<gson.jar> stubserver.StubServer PORT (see the README).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {

    /** One endpoint: computes the payload from the call, or throws Fail. */
    public interface Api {
        Object call(Call c);
    }

    /** A refused call: re_code (or code) and its message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this(1, message);
        }
    }

    /** A request: its form fields, its server and the base URL that picture paths get. */
    public static class Call {
        public final StubServer server;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        final String base;

        Call(StubServer server, Map<String, String> params, Map<String, byte[]> files, String base) {
            this.server = server;
            this.params = params;
            this.files = files;
            this.base = base;
        }

        /** A field that must be present and not empty. */
        public String need(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数 " + name);
            return v.trim();
        }

        public String opt(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int num(String name, int def) {
            try {
                return Integer.parseInt(opt(name, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数错误 " + name);
            }
        }

        /** The account of the session field; 1004 when the session is unknown. */
        public JsonObject account() {
            JsonObject a = server.sessions.get(params.get("session"));
            if (a == null) throw new Fail(1004, "登录已失效，请重新登录");
            return a;
        }

        /** The account when the session is known, else null. */
        public JsonObject accountOrNull() {
            return server.sessions.get(params.get("session"));
        }

        public String url(String path) {
            return base + path;
        }
    }

    final HttpServer http;
    public final JsonObject data;
    final Map<String, Api> apis = new HashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Gson gson = new Gson();

    public StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        MarketApi.register(this);
        UserApi.register(this);
        GoodsApi.register(this);
        OrderApi.register(this);
        InvoiceApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    /** Starts a server on the port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String name, Api api) {
        apis.put(name, api);
    }

    public Map<String, Api> apis() {
        return apis;
    }

    /** Opens a session for the account and returns its key. */
    public String login(JsonObject account) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, account);
        return session;
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The item of the named list whose field equals the value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    public int nextId(String list, String field) {
        int max = 0;
        for (JsonElement e : list(list)) max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith("/img/")) {
            out = png(path);
            type = "image/png";
        } else if (path.startsWith("/uploads/") && uploads.containsKey(path)) {
            out = uploads.get(path);
            type = "image/jpeg";
        } else if (path.endsWith(".shtml") || path.endsWith(".html")) {
            out = ("<html><head><title>" + data.get("statement_title").getAsString() + "</title></head><body><p>"
                    + data.get("statement").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            String name = path.substring(path.lastIndexOf('/') + 1);
            Api api = apis.get(name);
            boolean coded = path.contains("/sqr-stag/");
            if (api == null) {
                status = 404;
                out = ("no such endpoint: " + name).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                out = answer(api, read(ex, base), coded).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    String answer(Api api, Call c, boolean coded) {
        JsonObject env = new JsonObject();
        try {
            Object result;
            synchronized (this) {
                result = api.call(c);
            }
            JsonElement body = result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result);
            body = pictures(body, c.base);
            if (coded) {
                env.addProperty("code", 200);
                env.addProperty("message", "成功");
                env.add("data", body);
            } else {
                env.addProperty("re_code", 0);
                env.addProperty("re_message", "成功");
                env.add("re_result", body);
            }
        } catch (Fail f) {
            if (coded) env.addProperty("code", f.code == 1 ? 500 : f.code);
            env.addProperty("re_code", f.code);
            env.addProperty("re_message", f.getMessage());
        }
        System.out.println("[stubserver] " + c.params + " -> " + (env.has("re_message") ? env.get("re_message").getAsString() : ""));
        return env.toString();
    }

    /** Paths of this server in an answer (pictures, pages) become its URLs. */
    static JsonElement pictures(JsonElement e, String base) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(pictures(x, base));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), pictures(x.getValue(), base));
            return o;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/img/") || s.startsWith("/uploads/") || s.startsWith("/home/")) return new JsonPrimitive(base + s);
        }
        return e;
    }

    Call read(HttpExchange ex, String base) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/form-data")) {
            multipart(buf.toByteArray(), "--" + ct.substring(ct.indexOf("boundary=") + 9), params, files);
        } else {
            String q = buf.toString("UTF-8");
            if (ex.getRequestURI().getRawQuery() != null) q = ex.getRequestURI().getRawQuery() + "&" + q;
            for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                params.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return new Call(this, params, files, base);
    }

    static void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) files.put(m.group(1), bytes);
            else params.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** Keeps an uploaded picture and returns its path on this server. */
    public String keep(byte[] picture) {
        String path = "/uploads/" + (uploads.size() + 1) + ".jpg";
        uploads.put(path, picture);
        return path;
    }

    /** A 24x24 PNG of one colour taken from the picture's name. */
    static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0xffffff;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 24; y++) {
            raw.write(0);
            for (int x = 0; x < 24; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        byte[] z = new byte[4096];
        int n = d.deflate(z);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 24, 0, 0, 0, 24, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", java.util.Arrays.copyOf(z, n));
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(body.length).array());
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + s.url() + " (run the app with -Dqiyegou.server=" + s.url() + ")");
    }
}
