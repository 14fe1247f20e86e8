// Stand-in for the shop's backend (which can't be had): a JDK HTTP server on 127.0.0.1 that serves
// every POST /index.php/Api/<Prefix>/<path> the app calls, with in-memory state seeded from
// stubs/server/seed.json. Envelope {"status","msg","result"}; status 2 = login needed/replaced.
// Run: java -cp <classes>:<gson.jar> stubserver.StubServer   (-Dserver.port=8765 -Dserver.seed=<file>)
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubserver.Store.*;

public final class StubServer {
    interface Handler {
        Object handle(Req q);
    }

    /** one call: its form fields, uploaded files, token and the server's own base URL */
    static final class Req {
        final Store st;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String token = "";
        String base = "";

        Req(Store st) {
            this.st = st;
        }

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        JsonObject userOrNull() {
            String id = st.tokens.get(token);
            return id == null ? null : st.t("user").get(id);
        }

        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail(2, "您的账号在异地登陆，请从新登陆");
            return u;
        }

        String uid() {
            return s(user(), "id");
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static String testUrl;

    final Store st;
    final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    StubServer(Store st) {
        this.st = st;
        GoodsApi.register(routes);
        UserApi.register(routes);
        OrderApi.register(routes);
        ShopApi.register(routes);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("server.port", 8765);
        StubServer s = new StubServer(new Store(readSeed()));
        s.start(port);
        System.out.println("[stub server] http://127.0.0.1:" + s.http.getAddress().getPort());
    }

    /** starts one server per JVM on a free port, sets app.server and returns its URL */
    public static synchronized String startForTests() {
        if (testUrl == null) testUrl = System.getProperty("stubserver.url"); // started under another class loader
        if (testUrl == null) {
            try {
                StubServer s = new StubServer(new Store(readSeed()));
                s.start(0);
                testUrl = "http://127.0.0.1:" + s.http.getAddress().getPort();
                System.setProperty("stubserver.url", testUrl);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("app.server", testUrl);
        return testUrl;
    }

    /** the last SMS code sent to a phone (the same line is printed to the log), or null */
    public static String lastSmsCode(String phone) {
        return System.getProperty("stubserver.sms." + phone);
    }

    static String readSeed() throws IOException {
        String path = System.getProperty("server.seed");
        File f = path != null ? new File(path) : null;
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); f == null && dir != null; dir = dir.getParentFile()) {
            File c = new File(dir, "stubs/server/seed.json");
            if (c.isFile()) f = c;
        }
        if (f == null) throw new IOException("stubs/server/seed.json not found (set -Dserver.seed)");
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort());
            Req q = new Req(st);
            q.base = base;
            String tok = ex.getRequestHeaders().getFirst("token");
            q.token = tok == null ? "" : tok;
            parseQuery(ex.getRequestURI().getRawQuery(), q.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (ctype != null && ctype.startsWith("multipart/form-data")) Multipart.parse(body, ctype, q);
            else parseQuery(new String(body, StandardCharsets.UTF_8), q.p);

            if (path.startsWith("/index.php/Api/") && !path.startsWith("/index.php/Api/Articleout/")) {
                String key = path.substring("/index.php/Api/".length()).replaceAll("/+$", "");
                reply(ex, 200, "application/json; charset=utf-8", call(key, q).replace("{base}", base));
            } else if (path.startsWith("/upload/")) {
                byte[] b;
                synchronized (st) {
                    b = st.uploads.get(path.substring("/upload/".length()));
                }
                if (b == null) reply(ex, 404, "text/plain", "not found");
                else send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", b);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholder(path));
            } else {
                String html;
                synchronized (st) {
                    html = Pages.page(st, path, q);
                }
                if (html == null) reply(ex, 404, "text/plain", "not found");
                else reply(ex, 200, "text/html; charset=utf-8", html.replace("{base}", base));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    String call(String key, Req q) {
        Handler h = routes.get(key);
        JsonObject env = new JsonObject();
        if (h == null) {
            System.out.println("[stub server] no such call: " + key);
            return GSON.toJson(o("status", 1, "msg", "接口不存在：" + key, "result", null));
        }
        try {
            Object result;
            synchronized (st) {
                result = h.handle(q);
            }
            env.addProperty("status", 0);
            env.addProperty("msg", "");
            env.add("result", el(result));
        } catch (Fail f) {
            env.addProperty("status", f.status);
            env.addProperty("msg", f.getMessage());
            env.add("result", null);
        }
        return GSON.toJson(env);
    }

    static void parseQuery(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** a solid placeholder picture for the seed's image URLs; the colour comes from the name */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int y = 0; y < 120; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** multipart/form-data: text parts become fields, parts with a filename become files */
    static final class Multipart {
        static void parse(byte[] body, String ctype, Req q) {
            String boundary = ctype.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, sep, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\"")) {
                    q.files.put(name, data);
                    q.fileNames.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                } else {
                    q.p.put(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        static int indexOf(byte[] b, byte[] pat, int from) {
            outer:
            for (int n = from; n <= b.length - pat.length; n++) {
                for (int k = 0; k < pat.length; k++) if (b[n + k] != pat[k]) continue outer;
                return n;
            }
            return -1;
        }
    }
}
