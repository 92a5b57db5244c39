/* Backend replacement: one request, with its path variables, parameters, uploads and logged-in party. */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {

    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final Map<String, String> vars;
    /** Query string, urlencoded form and multipart text fields, merged. */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Multipart file parts by field name (the app uses "file"). */
    public final Map<String, Upload> files = new HashMap<>();
    public final Headers headers;
    public final Store store;

    Req(HttpExchange ex, Map<String, String> vars, Store store) throws IOException {
        this.method = ex.getRequestMethod();
        this.vars = vars;
        this.headers = ex.getRequestHeaders();
        this.store = store;
        parseUrlencoded(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = header("Content-Type");
        if (type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlencoded(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1));
            }
        }
    }

    private void parseUrlencoded(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        // ISO-8859-1 maps bytes to chars one to one, so the parts can be cut as text.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = new String(part.substring(0, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                files.put(name.group(1), new Upload(file.group(1), bytes));
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    public String var(String name) {
        return vars.get(name);
    }

    /** The parameter, or null when not sent. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The driver logged in by "Authorization: Bearer <token>", or null. */
    public JsonObject party() {
        String auth = header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        return store.party(auth.substring(7).trim());
    }
}
