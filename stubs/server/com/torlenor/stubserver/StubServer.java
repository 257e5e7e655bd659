/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on the loopback
 * address that answers the app's API calls from a record store (Store) through a route table
 * (Routes). Every API base of com.torlenor.news.global.API is HOST + "/" + the base's field name
 * in lower case, so the first path segment names the base ("/info_api/app-n/api/v1/channels").
 *
 * Run alone: mvn -q compile exec:java -Dexec.mainClass=com.torlenor.stubserver.StubServer
 *            -Dexec.arguments=8090,stubs/server/sample-data.json
 * (not -Dexec.args: that property would also replace the arguments of the build's AndroidPrep step)
 */
package com.torlenor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Store store;
    private final Routes routes;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.routes = new Routes(store);
    }

    /** Starts on 127.0.0.1 (port 0: any free port) with the store loaded from dataFile (may be null). */
    public static StubServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer s = new StubServer(http, Store.load(dataFile));
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    /** e.g. "http://127.0.0.1:8090": the value for the system property torlenor.api. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code that the server printed for a mobile or e-mail (what its console shows a tester). */
    public String codeSentTo(String to) {
        return store.codes.get(to);
    }

    /** Billing stand-in: only a test's own call marks an invoice paid. */
    public boolean markInvoicePaid(String invoiceId) {
        synchronized (store) {
            JsonObject inv = store.find("invoices", invoiceId);
            if (inv == null) return false;
            inv.addProperty("status", "paid");
            inv.addProperty("paid", true);
            return true;
        }
    }

    /** A copy of a collection's records, for tests that check what the app wrote. */
    public com.google.gson.JsonArray records(String collection) {
        synchronized (store) {
            return store.coll(collection).deepCopy();
        }
    }

    /** Args: [port (default 8090)] [data file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path data = args.length > 1 ? Path.of(args[1]) : null;
        StubServer s = start(port, data);
        System.out.println("[stub-server] listening on " + s.baseUrl() + (data != null ? " with " + data : ""));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = Req.parse(ex, this);
            synchronized (store) {
                req.uid = auth(req);
                reply = routes.dispatch(req);
            }
            if (reply == null) {
                System.err.println("[stub-server] 404 not served: " + ex.getRequestMethod() + " " + ex.getRequestURI());
                reply = Reply.json(404, Reply.envelope(404, "not served by the stand-in server", null));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, Reply.envelope(500, String.valueOf(e), null));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    /** The signed-in user: the uctoken header, a Bearer token, or the uctoken cookie. */
    private Integer auth(Req r) {
        String token = r.header("uctoken");
        String authorization = r.header("Authorization");
        if ((token == null || token.isEmpty()) && authorization != null && authorization.startsWith("Bearer ")) token = authorization.substring(7);
        String cookie = r.header("Cookie");
        if ((token == null || token.isEmpty()) && cookie != null) {
            for (String c : cookie.split(";\\s*")) if (c.startsWith("uctoken=")) token = c.substring(8);
        }
        return token == null ? null : store.tokens.get(token);
    }

    /** A request, its base, the rest of its path, and its parameters from query, form, JSON or multipart body. */
    static final class Req {
        String method, base, path, baseUrl;
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, Store.Upload> files = new LinkedHashMap<>();
        final Map<String, String> pathParams = new HashMap<>();
        private Map<String, List<String>> headers;
        Integer uid;

        static Req parse(HttpExchange ex, StubServer s) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            r.headers = ex.getRequestHeaders();
            r.baseUrl = s.baseUrl();
            String p = ex.getRequestURI().getRawPath();
            String[] parts = p.replaceFirst("^/+", "").split("/", 2);
            r.base = parts[0].toLowerCase();
            String rest = parts.length > 1 ? "/" + parts[1] : "/";
            rest = URLDecoder.decode(rest.replace("+", "%2B"), StandardCharsets.UTF_8);
            if (rest.length() > 1 && rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
            r.path = rest;
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String rawType = r.header("Content-Type");
            String type = rawType == null ? "" : rawType.toLowerCase();
            if (bytes.length > 0) {
                if (type.startsWith("multipart/")) {
                    Multipart.parse(bytes, rawType, r);
                } else if (type.contains("json") || bytes[0] == '{' || bytes[0] == '[') {
                    JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                    else r.body.add("items", e);
                } else {
                    Map<String, String> form = new LinkedHashMap<>();
                    parseForm(new String(bytes, StandardCharsets.UTF_8), form);
                    form.forEach((k, v) -> r.body.addProperty(k, v));
                }
            }
            return r;
        }

        /** "a=1&ids[]=2&ids[]=3" → {a=1, ids=2,3} */
        static void parseForm(String raw, Map<String, String> out) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                k = k.replaceAll("\\[\\d*]$", "");
                out.merge(k, v, (a, b) -> a + "," + b);
            }
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        /** A parameter from the body, then the query, then the path; null if absent. */
        String param(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            if (query.containsKey(name)) return query.get(name);
            return pathParams.get(name);
        }

        String param(String... names) {
            for (String n : names) {
                String v = param(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }
    }

    /** An HTTP answer. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        /** {"code":0,"status":1,"message":"","data":...}: the shape both the new (code) and old (status) callbacks read. */
        static JsonObject envelope(int code, String message, JsonElement data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("status", code == 0 ? 1 : 0);
            o.addProperty("message", message == null ? "" : message);
            if (code != 0) o.addProperty("error", message == null ? "" : message);
            o.add("data", data == null ? new JsonObject() : data);
            return o;
        }

        static Reply ok(JsonElement data) {
            return json(200, envelope(0, "", data));
        }

        static Reply ok(String message, JsonElement data) {
            return json(200, envelope(0, message, data));
        }

        /** An answer the callers treat as failed: code below 0 (or 401 for "log in first"), status 0. */
        static Reply fail(int code, String message) {
            return json(200, envelope(code, message, null));
        }

        /** A validation failure with field errors, as the login screen reads them. */
        static Reply invalid(String field, String message) {
            JsonObject o = envelope(-1, message, null);
            JsonObject errors = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(new JsonPrimitive(message));
            errors.add(field, list);
            o.add("errors", errors);
            return json(422, o);
        }

        static Reply notFound(String what) {
            return json(404, envelope(404, "no such " + what, null));
        }

        static Reply unauthorized() {
            return fail(401, "please log in");
        }
    }
}
