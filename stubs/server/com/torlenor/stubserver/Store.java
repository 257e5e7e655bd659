/*
 * Stand-in for the app's backend, which can't be had here: the record store of the stand-in API
 * server. A JSON file named at start gives its first contents: each top-level key whose value is an
 * array is a collection of records (objects, found by "id", "uuid", "slug" or "digestDate"), and each
 * key whose value is an object is a single document (configs, menus, aggregates). Changes stay in memory.
 */
package com.torlenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class Store {
    /** Field names a record can be found by, in this order. */
    static final String[] KEYS = {"id", "uuid", "slug", "digestDate"};

    private final Map<String, JsonElement> data = new HashMap<>();
    /** token → uid of the signed-in user. */
    final Map<String, Integer> tokens = new HashMap<>();
    /** mobile or e-mail → the last code sent to it. */
    final Map<String, String> codes = new HashMap<>();
    /** uploaded files: id → bytes and content type. */
    final Map<String, Upload> uploads = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    record Upload(String name, String type, byte[] bytes) {}

    static Store load(Path file) throws IOException {
        Store s = new Store();
        if (file != null) {
            JsonObject root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) s.data.put(e.getKey(), e.getValue());
        }
        return s;
    }

    /** The collection of that name, made empty on first use. */
    JsonArray coll(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.put(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The stored element of that name (array or object), or null. */
    JsonElement get(String name) {
        return data.get(name);
    }

    JsonObject find(String coll, String key) {
        if (key == null) return null;
        for (JsonElement e : coll(coll)) {
            JsonObject o = e.getAsJsonObject();
            for (String k : KEYS) {
                JsonElement v = o.get(k);
                if (v != null && v.isJsonPrimitive() && v.getAsString().equals(key)) return o;
            }
        }
        return null;
    }

    boolean remove(String coll, JsonObject rec) {
        JsonArray a = coll(coll);
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) == rec) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Adds the record with the next free numeric id (one more than the highest). */
    JsonObject insert(String coll, JsonObject rec) {
        long max = 0;
        for (JsonElement e : coll(coll)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && id.isJsonPrimitive()) {
                try {
                    max = Math.max(max, Long.parseLong(id.getAsString()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        if (!rec.has("id")) rec.add("id", new JsonPrimitive(max + 1));
        coll(coll).add(rec);
        return rec;
    }

    JsonObject user(int uid) {
        for (JsonElement e : coll("users")) {
            JsonElement u = e.getAsJsonObject().get("uid");
            if (u != null && u.getAsInt() == uid) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user whose account, name, mobile or e-mail is that login name. */
    JsonObject userByLogin(String login) {
        if (login == null || login.isEmpty()) return null;
        for (JsonElement e : coll("users")) {
            JsonObject u = e.getAsJsonObject();
            for (String k : new String[]{"account", "name", "mobile", "email"}) {
                if (u.has(k) && login.equalsIgnoreCase(u.get(k).getAsString())) return u;
            }
        }
        return null;
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }
}
