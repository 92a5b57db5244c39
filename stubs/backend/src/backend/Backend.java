/* Backend replacement: a small in-memory HTTP server standing in for the company backend in tests. */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Backend {

    public interface Handler {
        Answer handle(Req r) throws Exception;
    }

    public static class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    static final Gson GSON = new Gson();
    private static Backend instance;

    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final String url;

    private Backend() throws IOException {
        StartRoutes.register(this);
        FileRoutes.register(this);
        LoginRoutes.register(this);
        CargoRoutes.register(this);
        WaybillRoutes.register(this);
        CertRoutes.register(this);
        VehicleRoutes.register(this);
        MineRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        // Started from a daemon thread so that its dispatcher thread is a daemon too and never keeps the JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance.url;
    }

    public static String url() {
        return start();
    }

    public static Store store() {
        start();
        return instance.store;
    }

    public static void reset() {
        store().reset();
    }

    /** Logs a party in as the login routes would; the token goes in "Authorization: Bearer <token>". */
    public static String login(JsonObject party) {
        return store().login(party);
    }

    public void route(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Answer a;
        try {
            a = dispatch(ex);
        } catch (Exception e) {
            e.printStackTrace();
            a = fail(500, "服务器异常");
        }
        ex.getResponseHeaders().set("Content-Type", a.type);
        ex.sendResponseHeaders(a.status, a.body.length == 0 ? -1 : a.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(a.body);
        }
    }

    private Answer dispatch(HttpExchange ex) throws Exception {
        String[] parts = ex.getRequestURI().getPath().split("/");
        Route best = null;
        Map<String, String> bestVars = null;
        int bestLiterals = -1;
        for (Route rt : routes) {
            if (!rt.method.equals(ex.getRequestMethod()) || rt.parts.length != parts.length) {
                continue;
            }
            Map<String, String> vars = new HashMap<>();
            int literals = 0;
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String p = rt.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    vars.put(p.substring(1, p.length() - 1), parts[i]);
                } else if (p.equals(parts[i])) {
                    literals++;
                } else {
                    match = false;
                }
            }
            if (match && literals > bestLiterals) {
                best = rt;
                bestVars = vars;
                bestLiterals = literals;
            }
        }
        if (best == null) {
            return fail(404, "接口不存在");
        }
        Req r = new Req(ex, bestVars, store);
        synchronized (store) {
            return best.handler.handle(r);
        }
    }

    public static Answer ok(Object data) {
        return ok("操作成功", data);
    }

    public static Answer ok(String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return json(200, o);
    }

    public static Answer fail(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return json(status, o);
    }

    public static Answer json(int status, JsonElement body) {
        return new Answer(status, "application/json;charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Answer html(String html) {
        return new Answer(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Answer bytes(String type, byte[] body) {
        return new Answer(200, type, body);
    }

    /** One page of the list by pageNum/pageSize (defaults 1/10). */
    public static JsonObject page(List<JsonObject> list, Req r) {
        int size = Math.max(1, r.intParam("pageSize", 10));
        int current = Math.max(1, r.intParam("pageNum", 1));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(list.size(), current * size); i++) {
            records.add(list.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", list.size());
        o.addProperty("current", current);
        o.addProperty("size", size);
        o.addProperty("pages", (list.size() + size - 1) / size);
        return o;
    }

    /**
     * Keeps the records whose field equals each non-empty request parameter; parameters that no
     * record of the list has as a field (pageNum, siteType, ...) are ignored.
     */
    public static List<JsonObject> filter(List<JsonObject> list, Req r) {
        List<JsonObject> out = new ArrayList<>(list);
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            if (v.isEmpty() || list.stream().noneMatch(o -> o.has(k))) {
                continue;
            }
            out.removeIf(o -> !v.equals(str(o, k)));
        }
        return out;
    }

    /** The field as a string, or null when absent or JSON null. */
    public static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
