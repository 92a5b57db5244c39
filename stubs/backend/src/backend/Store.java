/* Backend replacement: the in-memory state, seeded from /seed.json (stubs/backend/data/seed.json). */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, JsonObject> objects = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int seq;

    Store() {
        reset();
    }

    /** Drops all state (lists, objects, tokens, files) and reads the seed again. */
    public synchronized void reset() {
        lists.clear();
        objects.clear();
        tokens.clear();
        files.clear();
        // seed.json, then one seed file per feature area (a missing one is skipped).
        for (String name : new String[]{"seed", "seed-login", "seed-cargo", "seed-waybill", "seed-cert", "seed-vehicle", "seed-mine"}) {
            InputStream in = Store.class.getResourceAsStream("/" + name + ".json");
            if (in != null) {
                load(in);
            }
        }
    }

    private void load(InputStream in) {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // Each top-level array is a named list of records, each top-level object a single object.
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> list = list(e.getKey());
                    for (JsonElement item : e.getValue().getAsJsonArray()) {
                        list.add(item.getAsJsonObject());
                    }
                } else {
                    objects.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
        } catch (java.io.IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The live list of that name (created empty when new). */
    public synchronized List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The live single object of that name, or null. */
    public synchronized JsonObject get(String name) {
        return objects.get(name);
    }

    /** The first record of the list whose field equals value, or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        for (JsonObject o : list(list)) {
            if (value != null && value.equals(Backend.str(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** A new unique code with that prefix, e.g. "F1". */
    public synchronized String nextCode(String prefix) {
        return prefix + (++seq);
    }

    public synchronized String login(JsonObject party) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, party);
        return token;
    }

    public synchronized JsonObject party(String token) {
        return tokens.get(token);
    }

    /** Keeps the bytes and answers the URL the server serves them at. */
    public synchronized String putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return Backend.url() + "/files/" + name;
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }
}
