// Stand-in for the app's backend: the HTTP server (JDK com.sun.net.httpserver, 127.0.0.1 only), routing by APIService path, envelope and file serving.
package crmserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start: {@code CrmServer.start(port)} (0 = a free port) or {@code java crmserver.CrmServer [port]} (default 8360).
 * Every POST /&lt;module&gt;/&lt;action&gt; answers {"code": int, "msg": String, "data": AES(JSON)}; GET /files/&lt;name&gt;
 * serves uploads, GET /h5/&lt;type&gt;.html the H5 pages of the seed.
 */
public class CrmServer {

    public static final int DEFAULT_PORT = 8360;
    public static final int OK = 1001;
    /** a refused request (wrong password, wrong code, ...); the app shows msg */
    public static final int FAIL = 1002;
    /** the userCode of the request names no user */
    public static final int NO_LOGIN = 2001;
    /** a path this stand-in does not answer */
    public static final int NOT_SUPPORTED = 1404;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Store store;
    /** "module/action" of every answered POST, in order (tests wait on it) */
    public final List<String> served = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    public CrmServer(Store store) {
        this.store = store;
        AccountApi.register(this);
        DictApi.register(this);
        CustomerApi.register(this);
        MessageApi.register(this);
        ClueApi.register(this);
        OpportunityApi.register(this);
        VillageApi.register(this);
        SourceApi.register(this);
        ClockApi.register(this);
        LegacyApi.register(this);
        ReportApi.register(this);
        ContractApi.register(this);
    }

    /** Starts a server with the seed data on 127.0.0.1:port (0 = any free port). */
    public static CrmServer start(int port) throws IOException {
        CrmServer server = new CrmServer(Store.fromSeed());
        server.listen(port);
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        CrmServer server = start(port);
        System.out.println("crmserver: stand-in backend listening on " + server.baseUrl());
    }

    /** Adds (or replaces) the handler of "module/action". */
    public void route(String path, Handler handler) {
        synchronized (routes) {
            routes.put(path, handler);
        }
    }

    /** The handler of "module/action", or null. */
    public Handler handler(String path) {
        synchronized (routes) {
            return routes.get(path);
        }
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8360/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path);
            } else if ("POST".equals(ex.getRequestMethod())) {
                servePost(ex, path);
            } else {
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("files/")) {
            Store.StoredFile f;
            synchronized (store) {
                f = store.files.get(path.substring("files/".length()));
            }
            if (f != null) {
                send(ex, 200, f.contentType, f.bytes);
                return;
            }
        } else if (path.startsWith("h5/") && path.endsWith(".html")) {
            String type = path.substring(3, path.length() - 5);
            JsonObject pages = store.seed.has("h5Pages") ? store.seed.getAsJsonObject("h5Pages") : new JsonObject();
            if (pages.has(type)) {
                JsonObject page = pages.getAsJsonObject(type);
                String html = htmlPage(Store.text(page, "title"), "<p>" + escape(Store.text(page, "body")) + "</p>");
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private void servePost(HttpExchange ex, String path) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        ApiRequest req = new ApiRequest(path, host == null ? baseUrl() : "http://" + host + "/");
        int code = OK;
        String msg = "成功";
        Object result;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                Multipart.parse(type, body, req);
            } else {
                parseForm(new String(body, StandardCharsets.ISO_8859_1), req.fields);
            }
            String data = req.fields.get("data");
            if (data != null && !data.isEmpty()) {
                try {
                    JsonElement parsed = new JsonParser().parse(Crypto.decrypt(data));
                    if (parsed.isJsonObject()) {
                        req.data = parsed.getAsJsonObject();
                    }
                } catch (RuntimeException e) {
                    throw new ApiException(FAIL, "参数解析失败");
                }
            }
            Handler h = handler(path);
            if (h == null) {
                throw new ApiException(NOT_SUPPORTED, "not supported by the stand-in server: " + path);
            }
            synchronized (store) {
                result = h.handle(req);
            }
        } catch (ApiException e) {
            code = e.code;
            msg = e.getMessage();
            result = null;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.addProperty("data", Crypto.encrypt(result == null ? "{}" : GSON.toJson(result)));
        System.out.println("crmserver: " + path + " -> " + code + (code == OK ? "" : " " + msg));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        served.add(path);
    }

    static void parseForm(String body, Map<String, String> into) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A page with its title as heading above the body (HTML as given). */
    static String htmlPage(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h3>"
                + escape(title) + "</h3>" + body + "</body></html>";
    }

    /** Text as HTML, also inside attribute values. */
    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
