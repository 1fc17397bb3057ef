// Stand-in for the app's backend: the in-memory store, seeded from stubs/server/seed.json.
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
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
import java.util.concurrent.atomic.AtomicLong;

public class Store {

    /** Seed file: system property crmserver.seed, else stubs/server/seed.json under the working directory, else /seed.json on the class path. */
    public static final String SEED_PROPERTY = "crmserver.seed";

    /** A stored upload, served at /files/&lt;name&gt;. */
    public static class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The whole seed, for sections other endpoints read. */
    public final JsonObject seed;
    public final List<JsonObject> users = new ArrayList<>();
    /** phone -> SMS code issued and not yet used */
    public final Map<String, String> checkCodes = new HashMap<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    /** operation log (login / logout records the app sends) */
    public final List<JsonObject> operationLogs = new ArrayList<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Further collections, by name, for the endpoints of other features. */
    public final Map<String, List<JsonObject>> tables = new HashMap<>();

    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 100000000L * 10);
    private final SecureRandom random = new SecureRandom();

    public Store(JsonObject seed) {
        this.seed = seed;
        JsonArray seedUsers = seed.has("users") ? seed.getAsJsonArray("users") : new JsonArray();
        for (JsonElement e : seedUsers) {
            users.add(e.getAsJsonObject().deepCopy());
        }
    }

    public static Store fromSeed() {
        try {
            String prop = System.getProperty(SEED_PROPERTY);
            Path file = prop != null ? Paths.get(prop) : Paths.get("stubs", "server", "seed.json");
            if (Files.isRegularFile(file)) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return new Store(new JsonParser().parse(r).getAsJsonObject());
                }
            }
            InputStream in = Store.class.getResourceAsStream("/seed.json");
            if (in == null) {
                throw new IllegalStateException("seed.json not found (set -D" + SEED_PROPERTY + "=<path>)");
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(new JsonParser().parse(r).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A new unique id (digits). */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public String newCheckCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        checkCodes.put(phone, code);
        return code;
    }

    /** True (and the code is used up) when code is the one last issued to phone. */
    public boolean useCheckCode(String phone, String code) {
        String issued = checkCodes.get(phone);
        if (issued != null && issued.equals(code)) {
            checkCodes.remove(phone);
            return true;
        }
        return false;
    }

    public JsonObject userByPhone(String phone) {
        for (JsonObject u : users) {
            if (phone.equals(text(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    public JsonObject userByCode(String userCode) {
        for (JsonObject u : users) {
            if (userCode.equals(text(u, "userCode"))) {
                return u;
            }
        }
        return null;
    }

    public String storeFile(String originalName, String contentType, byte[] bytes) {
        String ext = "";
        int dot = originalName == null ? -1 : originalName.lastIndexOf('.');
        if (dot >= 0) {
            ext = originalName.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        }
        String name = newId() + ext;
        files.put(name, new StoredFile(contentType == null ? "application/octet-stream" : contentType, bytes));
        return name;
    }

    public static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
