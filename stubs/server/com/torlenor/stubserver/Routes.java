/*
 * Stand-in for the app's backend, which can't be had here: the route table of the stand-in API
 * server. Each route is METHOD + base + path pattern ("{name}" matches one path segment, or the
 * part of it before ":action") and a handler built from a few generic ones over the Store:
 * list (paged by page/perPage or offset/limit, filtered by path and query fields, searched by
 * keyword), detail, create, update, delete, favourites, field-setting actions, votes, likes,
 * uploads, sign-in with issued tokens and server-made codes, and unpaid invoices.
 */
package com.torlenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torlenor.stubserver.StubServer.Reply;
import com.torlenor.stubserver.StubServer.Req;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Routes {
    interface H {
        Reply handle(Req r);
    }

    private record Route(String method, String base, Pattern pattern, List<String> names, H h) {}

    private final List<Route> table = new ArrayList<>();
    private final Store store;

    /** Query fields that page, sort or search rather than filter. */
    private static final Set<String> RESERVED = new HashSet<>(Arrays.asList(
            "page", "perPage", "per_page", "pageSize", "page_size", "size", "limit", "offset",
            "keyword", "keywords", "q", "kw", "search", "query", "orderBy", "sortBy", "sort", "order",
            "ids", "excludeIds", "excludeUids", "origin", "clientName", "lang", "t", "v", "_", "from",
            "lat", "lng", "lon", "latitude", "longitude", "distance", "radius", "center", "zoom", "bounds",
            "recreateToken", "check_has_new", "removeDuplicates", "isRefresh", "sessionToken", "ua",
            "commentId", "source", "inDays", "limitDays", "dateRange", "mobileOS"));
    private static final String[] KEYWORD = {"keyword", "keywords", "q", "kw", "search", "query"};

    Routes(Store store) {
        this.store = store;
        build();
    }

    /**
     * The first route in table order whose base, method and whole path all match wins, so a
     * narrower path must be added before a broader one that would also match it. A PATCH request
     * is served by PUT routes, and a null result means no route matched.
     */
    Reply dispatch(Req r) {
        for (Route rt : table) {
            if (!rt.base.equals(r.base) || !(rt.method.equals("*") || rt.method.equals(r.method)
                    || rt.method.equals("PUT") && r.method.equals("PATCH"))) continue;
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            r.pathParams.clear();
            for (int i = 0; i < rt.names.size(); i++) r.pathParams.put(rt.names.get(i), m.group(i + 1));
            return rt.h.handle(r);
        }
        return null;
    }

    // ---------------------------------------------------------------- registration

    /** add("GET info_api /app-n/api/v1/channels", handler); method "*" takes any. */
    void add(String spec, H h) {
        String[] p = spec.trim().split("\\s+");
        List<String> names = new ArrayList<>();
        StringBuilder rx = new StringBuilder();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(p[2]);
        int last = 0;
        while (m.find()) {
            // Each {name} captures text up to the next slash or colon, so a pattern such as
            // path/{id}:like splits the request path 42:like into id 42 and the literal action.
            rx.append(Pattern.quote(p[2].substring(last, m.start()))).append("([^/:]+)");
            names.add(m.group(1));
            last = m.end();
        }
        rx.append(Pattern.quote(p[2].substring(last)));
        table.add(new Route(p[0], p[1], Pattern.compile(rx.toString()), names, h));
    }

    /** The usual REST set on a collection: list and create on path, detail, update and delete on path/{id}. */
    void addRest(String base, String path, String coll, Opt o) {
        add("GET " + base + " " + path + "/{id}", detail(coll, o));
        add("PUT " + base + " " + path + "/{id}", update(coll, o));
        add("POST " + base + " " + path + "/{id}", update(coll, o));
        add("DELETE " + base + " " + path + "/{id}", delete(coll, o));
        add("GET " + base + " " + path, list(coll, o));
        add("POST " + base + " " + path, create(coll, o));
    }

    /** Options of a generic handler. */
    static final class Opt {
        boolean mine, login;
        String sortField;
        boolean asc;
        final Map<String, String> where = new LinkedHashMap<>();
        final Map<String, String> alias = new LinkedHashMap<>();
        final Map<String, JsonElement> defaults = new LinkedHashMap<>();
        String userField;

        /** Only the signed-in user's own records (field uid); created records get the uid. */
        Opt mine() {
            mine = true;
            login = true;
            return this;
        }

        Opt login() {
            login = true;
            return this;
        }

        Opt sort(String field) {
            sortField = field;
            return this;
        }

        Opt asc(String field) {
            sortField = field;
            asc = true;
            return this;
        }

        Opt where(String field, String value) {
            where.put(field, value);
            return this;
        }

        /** A path or query parameter that filters (and on create fills) another field. */
        Opt alias(String param, String field) {
            alias.put(param, field);
            return this;
        }

        Opt set(String field, Object value) {
            defaults.put(field, value instanceof Number n ? new JsonPrimitive(n)
                    : value instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(String.valueOf(value)));
            return this;
        }

        /** Created records carry the author's public profile under that field. */
        Opt user(String field) {
            userField = field;
            return this;
        }
    }

    static Opt o() {
        return new Opt();
    }

    // ---------------------------------------------------------------- generic handlers

    H list(String coll, Opt o) {
        return r -> {
            if (o.login && r.uid == null) return Reply.unauthorized();
            return page(r, select(r, store.coll(coll), o));
        };
    }

    /** The records of src that the path, query and options ask for, sorted. */
    List<JsonObject> select(Req r, JsonArray src, Opt o) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : src) if (e.isJsonObject()) all.add(e.getAsJsonObject());
        // strict: the route's own conditions and the path's fields; loose: query and body fields,
        // applied only where the records have such a field (others are ignored, e.g. a map centre)
        Map<String, String> strict = new LinkedHashMap<>(o.where);
        r.pathParams.forEach((k, v) -> {
            if (!k.equals("id")) strict.put(o.alias.getOrDefault(k, k), v);
        });
        if (o.mine) strict.put("uid", String.valueOf(r.uid));
        Map<String, String> loose = new LinkedHashMap<>();
        r.query.forEach((k, v) -> {
            String f = o.alias.get(k);
            if (f != null) loose.put(f, v);
            else if (!RESERVED.contains(k) && !v.isEmpty()) loose.put(k, v);
        });
        if (r.method.equals("POST")) r.body.entrySet().forEach(e -> {
            String f = o.alias.getOrDefault(e.getKey(), e.getKey());
            if ((o.alias.containsKey(e.getKey()) || !RESERVED.contains(e.getKey())) && e.getValue().isJsonPrimitive()
                    && !e.getValue().getAsString().isEmpty()) loose.putIfAbsent(f, e.getValue().getAsString());
        });
        strict.keySet().forEach(loose::remove);
        List<JsonObject> out = new ArrayList<>();
        String kw = r.param(KEYWORD);
        Set<String> ids = split(r.param("ids"));
        Set<String> exclude = split(r.param("excludeIds"));
        for (JsonObject rec : all) {
            boolean ok = true;
            for (Map.Entry<String, String> f : strict.entrySet()) {
                ok = matches(get(rec, f.getKey()), f.getValue());
                if (!ok) break;
            }
            for (Map.Entry<String, String> f : loose.entrySet()) {
                if (!ok) break;
                String field = f.getKey();
                // A loose field filters only when at least one record has it. Otherwise a Min,
                // Max, Start, End, From or To suffix turns it into a bound on the stem field. For
                // example, priceMin=100 keeps records whose price is at least 100, and a bound
                // that is not numeric keeps every record.
                if (hasField(all, field)) {
                    ok = matches(get(rec, field), f.getValue());
                } else {
                    String stem = field.replaceFirst("(Min|Max|Start|End|From|To)$", "");
                    if (!stem.equals(field) && hasField(all, stem)) ok = inRange(get(rec, stem), field.substring(stem.length()), f.getValue());
                }
            }
            if (ok && kw != null && !kw.isEmpty()) ok = contains(rec, kw.toLowerCase());
            if (ok && !ids.isEmpty()) ok = ids.contains(key(rec));
            if (ok && !exclude.isEmpty()) ok = !exclude.contains(key(rec));
            if (ok) out.add(rec);
        }
        String sort = o.sortField;
        boolean asc = o.asc;
        String asked = r.param("orderBy", "sortBy", "sort", "order");
        if (asked != null) {
            // The field name is stripped of a leading sign and a trailing direction, so both
            // -price and price_desc sort by price descending. A sort field that no record has is
            // ignored, and the route's own sort is used instead.
            String f = asked.replaceFirst("^[-+]", "").replaceFirst("[:_ ,](asc|desc|ASC|DESC)$", "");
            if (hasField(all, f)) {
                sort = f;
                asc = !asked.startsWith("-") && !asked.toLowerCase().endsWith("desc");
            }
        }
        if (sort != null) {
            String s = sort;
            Comparator<JsonObject> c = Comparator.comparing(rec -> sortKey(get(rec, s)), Routes::compareKeys);
            out.sort(asc ? c : c.reversed());
        }
        return out;
    }

    /** One page of the records with its pagination; all of them when the caller asks for no page. */
    Reply page(Req r, List<JsonObject> recs) {
        int total = recs.size();
        String pageS = r.param("page"), perS = r.param("perPage", "per_page", "pageSize", "page_size", "size", "limit");
        String offS = r.param("offset");
        // With page=3 and no size, per is 20 and off is 40, so records 40 to 59 are returned and
        // page reports 3. With no page, size or offset, every record comes back as one page of
        // max(total, 1).
        int per = perS != null ? Math.max(1, toInt(perS, 20)) : (pageS != null ? 20 : Math.max(total, 1));
        int off = offS != null ? Math.max(0, toInt(offS, 0)) : (Math.max(1, toInt(pageS, 1)) - 1) * per;
        JsonArray data = new JsonArray();
        for (int i = off; i < Math.min(total, off + per); i++) data.add(view(r, recs.get(i)));
        JsonObject o = Reply.envelope(0, "", data);
        JsonObject p = new JsonObject();
        p.addProperty("total", total);
        p.addProperty("page", off / per + 1);
        p.addProperty("perPage", per);
        p.addProperty("offset", off);
        p.addProperty("limit", per);
        p.addProperty("lastPage", Math.max(1, (total + per - 1) / per));
        p.addProperty("hasMore", off + per < total);
        o.add("pagination", p);
        o.addProperty("total", total);
        return Reply.json(200, o);
    }

    H detail(String coll, Opt o) {
        return r -> {
            if (o.login && r.uid == null) return Reply.unauthorized();
            JsonObject rec = store.find(coll, r.pathParams.getOrDefault("id", r.param("id")));
            if (rec == null || o.mine && !owned(r, rec)) return Reply.notFound(coll);
            count(rec, "views");
            return Reply.ok(view(r, rec));
        };
    }

    H create(String coll, Opt o) {
        return r -> {
            if (o.login && r.uid == null) return Reply.unauthorized();
            JsonObject rec = r.body.deepCopy();
            o.defaults.forEach((k, v) -> {
                if (!rec.has(k)) rec.add(k, v.deepCopy());
            });
            r.pathParams.forEach((k, v) -> rec.addProperty(o.alias.getOrDefault(k, k), v));
            stamp(r, rec, o);
            store.insert(coll, rec);
            return Reply.ok(view(r, rec));
        };
    }

    H update(String coll, Opt o) {
        return r -> {
            if (o.login && r.uid == null) return Reply.unauthorized();
            JsonObject rec = store.find(coll, r.pathParams.getOrDefault("id", r.param("id")));
            if (rec == null) return Reply.notFound(coll);
            if (rec.has("uid") && r.uid != null && !owned(r, rec) && o.mine) return Reply.fail(403, "not yours");
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("uid")) rec.add(e.getKey(), e.getValue());
            }
            rec.addProperty("updatedAt", Instant.now().toString());
            return Reply.ok(view(r, rec));
        };
    }

    H delete(String coll, Opt o) {
        return r -> {
            if (o.login && r.uid == null) return Reply.unauthorized();
            Set<String> keys = new HashSet<>();
            if (r.pathParams.containsKey("id")) keys.add(r.pathParams.get("id"));
            else keys.addAll(bodyIds(r));
            int n = 0;
            for (String k : keys) {
                JsonObject rec = store.find(coll, k);
                // A record that carries a uid is deleted only by its owner, whether or not the
                // route was built with mine. A record without a uid can be deleted by any caller
                // the login check lets through.
                if (rec == null || rec.has("uid") && !owned(r, rec)) continue;
                if (store.remove(coll, rec)) n++;
            }
            if (n == 0) return Reply.notFound(coll);
            JsonObject d = new JsonObject();
            d.addProperty("deleted", n);
            return Reply.ok(d);
        };
    }

    /** Sets fields on a record: ":enable", ":hide", ":expire", ... */
    H setField(String coll, Opt o, Object... fieldValues) {
        return r -> {
            if (o.login && r.uid == null) return Reply.unauthorized();
            JsonObject rec = store.find(coll, r.pathParams.get("id"));
            if (rec == null) return Reply.notFound(coll);
            if (o.mine && !owned(r, rec)) return Reply.fail(403, "not yours");
            for (int i = 0; i + 1 < fieldValues.length; i += 2) {
                Object v = fieldValues[i + 1];
                String f = (String) fieldValues[i];
                if ("now".equals(v)) rec.addProperty(f, Instant.now().getEpochSecond());
                else if (v instanceof Boolean b) rec.addProperty(f, b);
                else if (v instanceof Number n) rec.addProperty(f, n);
                else rec.addProperty(f, String.valueOf(v));
            }
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("uid")) rec.add(e.getKey(), e.getValue());
            }
            return Reply.ok(view(r, rec));
        };
    }

    /** A stored document (object) or collection (paged list) under that name; empty if the data has none. */
    H doc(String name) {
        return r -> {
            JsonElement e = store.get(name);
            if (e != null && e.isJsonArray()) return page(r, select(r, e.getAsJsonArray(), o()));
            return Reply.ok(e == null ? new JsonObject() : e);
        };
    }

    /** The signed-in user's favourites of one kind (ids of records in coll): list, add, remove. */
    H fav(String kind, String coll) {
        return r -> {
            if (r.uid == null) return Reply.unauthorized();
            JsonArray favs = store.coll("favorites");
            boolean add = r.path.endsWith(":batchPut") || (r.method.equals("POST") || r.method.equals("PUT")) && !r.path.endsWith(":batchDelete");
            boolean del = r.path.endsWith(":batchDelete") || r.method.equals("DELETE");
            if (add || del) {
                Set<String> ids = bodyIds(r);
                if (r.pathParams.containsKey("id")) ids.add(r.pathParams.get("id"));
                for (String id : ids) {
                    JsonObject f = findFav(kind, r.uid, id);
                    if (add && f == null) {
                        JsonObject n = new JsonObject();
                        n.addProperty("uid", r.uid);
                        n.addProperty("kind", kind);
                        n.addProperty("itemId", id);
                        n.addProperty("createdAt", Instant.now().toString());
                        store.insert("favorites", n);
                    } else if (del && f != null) {
                        store.remove("favorites", f);
                    }
                }
                return Reply.ok(new JsonObject());
            }
            JsonArray items = new JsonArray();
            for (int i = favs.size() - 1; i >= 0; i--) {
                JsonObject f = favs.get(i).getAsJsonObject();
                if (kind.equals(str(f.get("kind"))) && String.valueOf(r.uid).equals(str(f.get("uid")))) {
                    JsonObject rec = store.find(coll, str(f.get("itemId")));
                    if (rec != null) {
                        JsonObject item = rec.deepCopy();
                        item.addProperty("favoredAt", favoredAt(f));
                        items.add(item);
                    }
                }
            }
            return page(r, select(r, items, o()));
        };
    }

    /** When the user favoured it (the favourite's createdAt, 2024-05-29 10:00), which the news favourites print after "收藏于". */
    private static String favoredAt(JsonObject f) {
        String at = str(f.get("createdAt"));
        try {
            return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(java.time.ZoneId.systemDefault()).format(Instant.parse(at));
        } catch (java.time.format.DateTimeParseException e) {
            return at;
        }
    }

    /** Whether the signed-in user has favoured one record: {"isFavorite":true|false}. */
    H favStatus(String kind) {
        return r -> {
            if (r.uid == null) return Reply.unauthorized();
            JsonObject d = new JsonObject();
            boolean on = findFav(kind, r.uid, r.pathParams.get("id")) != null;
            d.addProperty("isFavorite", on);
            d.addProperty("status", on ? 1 : 0);
            return Reply.ok(d);
        };
    }

    private JsonObject findFav(String kind, int uid, String id) {
        for (JsonElement e : store.coll("favorites")) {
            JsonObject f = e.getAsJsonObject();
            if (kind.equals(str(f.get("kind"))) && String.valueOf(uid).equals(str(f.get("uid"))) && id.equals(str(f.get("itemId"))))
                return f;
        }
        return null;
    }

    /** Likes a record once per user, a second call takes the like back. */
    H like(String coll) {
        return r -> {
            if (r.uid == null) return Reply.unauthorized();
            JsonObject rec = store.find(coll, r.pathParams.get("id"));
            if (rec == null) return Reply.notFound(coll);
            JsonArray by = rec.has("likedBy") ? rec.getAsJsonArray("likedBy") : new JsonArray();
            JsonPrimitive me = new JsonPrimitive(r.uid);
            boolean liked = !by.contains(me);
            if (liked) by.add(me);
            else by.remove(me);
            rec.add("likedBy", by);
            rec.addProperty("likes", by.size());
            return Reply.ok(view(r, rec));
        };
    }

    /** Submits a vote: each chosen option's count goes up by one, once per user. */
    H vote(String coll) {
        return r -> {
            if (r.uid == null) return Reply.unauthorized();
            JsonObject v = store.find(coll, r.pathParams.get("id"));
            if (v == null) return Reply.notFound(coll);
            JsonArray voters = v.has("voters") ? v.getAsJsonArray("voters") : new JsonArray();
            if (voters.contains(new JsonPrimitive(r.uid))) return Reply.fail(-1, "already voted");
            // The chosen options are every id-like value in the body. Each option whose key is
            // among them gains one vote, and total grows by the number of chosen ids, including
            // ids that name no option.
            Set<String> chosen = bodyIds(r);
            JsonArray options = v.has("options") && v.get("options").isJsonArray() ? v.getAsJsonArray("options") : new JsonArray();
            for (JsonElement e : options) {
                JsonObject op = e.getAsJsonObject();
                if (chosen.contains(key(op))) {
                    op.addProperty("count", toInt(str(op.get("count")), 0) + 1);
                    op.addProperty("isVoted", true);
                }
            }
            voters.add(r.uid);
            v.add("voters", voters);
            v.addProperty("isVoted", true);
            v.addProperty("total", toInt(str(v.get("total")), 0) + chosen.size());
            return Reply.ok(view(r, v));
        };
    }

    /** Keeps uploaded bytes and answers where they are served back. */
    H upload() {
        return r -> {
            if (r.files.isEmpty()) return Reply.invalid("file", "no file");
            JsonArray out = new JsonArray();
            for (Store.Upload u : r.files.values()) {
                // The upload id is the first 12 characters of a new token. The bytes are kept in
                // memory and served back under /upload_api/files/ followed by that id.
                String id = store.newToken().substring(0, 12);
                store.uploads.put(id, u);
                String url = r.baseUrl + "/upload_api/files/" + id;
                JsonObject d = new JsonObject();
                d.addProperty("id", id);
                d.addProperty("uri", url);
                d.addProperty("url", url);
                d.addProperty("name", u.name());
                d.addProperty("size", u.bytes().length);
                d.addProperty("mimeType", u.type());
                out.add(d);
            }
            return Reply.ok(out.size() == 1 ? out.get(0) : out);
        };
    }

    // ---------------------------------------------------------------- sign-in

    /** The login answer the app's UserLoginAc and CmnAppSetting read. */
    private Reply session(Req r, JsonObject user, boolean created) {
        String token = store.newToken();
        int uid = user.get("uid").getAsInt();
        store.tokens.put(token, uid);
        JsonObject d = new JsonObject();
        d.addProperty("ucid", uid);
        d.addProperty("uid", uid);
        d.addProperty("uctoken", token);
        d.addProperty("token", token);
        d.addProperty("accessToken", token);
        d.add("user", profile(user));
        d.addProperty("newsAppAuthCode", store.newToken());
        d.addProperty("newsAppAuthCodeExpiredAt", Instant.now().getEpochSecond() + 86400);
        d.addProperty("newCreated", created);
        Reply rep = Reply.ok(d);
        rep.headers.put("Set-Cookie", "uctoken=" + token + "; Path=/; HttpOnly");
        return rep;
    }

    /** A user without the password. */
    private static JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        p.remove("password");
        if (!p.has("name")) p.addProperty("name", str(user.get("account")));
        if (!p.has("unfinished")) p.add("unfinished", new JsonArray());
        if (!p.has("status")) p.addProperty("status", "active");
        return p;
    }

    private JsonObject newUser(String name, String mobile, String email, String password) {
        int max = 0;
        for (JsonElement e : store.coll("users")) max = Math.max(max, toInt(str(e.getAsJsonObject().get("uid")), 0));
        JsonObject u = new JsonObject();
        u.addProperty("uid", max + 1);
        u.addProperty("name", name == null ? "user" + (max + 1) : name);
        if (mobile != null) u.addProperty("mobile", mobile);
        if (email != null) u.addProperty("email", email);
        JsonArray unfinished = new JsonArray();
        if (password == null || password.isEmpty()) unfinished.add("password");
        else u.addProperty("password", password);
        u.add("unfinished", unfinished);
        u.addProperty("createdAt", Instant.now().toString());
        store.coll("users").add(u);
        return u;
    }

    H login() {
        return r -> {
            String account = r.param("account", "username", "email", "mobile", "name");
            String password = r.param("password");
            JsonObject u = store.userByLogin(account);
            if (u == null) return Reply.invalid("account", "no such account");
            if (password == null || !password.equals(str(u.get("password")))) return Reply.invalid("password", "wrong password");
            return session(r, u, false);
        };
    }

    /** Makes a code for the mobile or e-mail and prints it on the console (the SMS / mail stand-in). */
    H sendCode() {
        return r -> {
            String to = r.param("mobile", "phone", "email", "account", "invitedPhone", "to");
            if (to == null || to.isEmpty()) return Reply.invalid("mobile", "mobile required");
            String code = store.newCode();
            store.codes.put(to, code);
            System.out.println("[stub-server] code for " + to + " (" + (r.param("via") == null ? "sms" : r.param("via")) + "): " + code);
            JsonObject d = new JsonObject();
            d.addProperty("sent", true);
            d.addProperty("uuid", store.newToken());
            return Reply.ok(d);
        };
    }

    private boolean codeOk(String to, String code) {
        return to != null && code != null && code.equals(store.codes.get(to));
    }

    /** Signs in by code; an unknown mobile gets a new account that still lacks a password. */
    H verifyCode() {
        return r -> {
            String to = r.param("mobile", "phone", "email", "account");
            if (!codeOk(to, r.param("pin", "code", "verifyCode"))) return Reply.invalid("pin", "wrong code");
            store.codes.remove(to);
            JsonObject u = store.userByLogin(to);
            boolean created = u == null;
            if (created) u = newUser(r.param("name"), to.contains("@") ? null : to, to.contains("@") ? to : null, r.param("password"));
            return session(r, u, created);
        };
    }

    /** Legacy /register: name, email or mobile, password. */
    H register() {
        return r -> {
            String name = r.param("username", "name", "account");
            String email = r.param("email");
            String mobile = r.param("mobile", "phone");
            String password = r.param("password");
            if (name == null && email == null && mobile == null) return Reply.invalid("username", "name required");
            if (password == null || password.length() < 6) return Reply.invalid("password", "password too short");
            for (String k : new String[]{name, email, mobile}) {
                if (k != null && store.userByLogin(k) != null) return Reply.invalid("username", "already taken: " + k);
            }
            return session(r, newUser(name, mobile, email, password), true);
        };
    }

    H checkToken() {
        return r -> {
            if (r.uid == null) return Reply.unauthorized();
            JsonObject d = new JsonObject();
            d.add("user", profile(store.user(r.uid)));
            d.addProperty("uctoken", tokenOf(r));
            d.addProperty("newsAppAuthCode", store.newToken());
            d.addProperty("newsAppAuthCodeExpiredAt", Instant.now().getEpochSecond() + 86400);
            return Reply.ok(d);
        };
    }

    private String tokenOf(Req r) {
        // Every sign-in adds another token for the same uid, so this returns whichever matching
        // token the map yields first, or an empty string if there is none.
        for (Map.Entry<String, Integer> e : store.tokens.entrySet()) if (e.getValue().equals(r.uid)) return e.getKey();
        return "";
    }

    H logout() {
        return r -> {
            // All tokens held by the caller's uid are dropped, which signs out every session of
            // that user, not only the current one.
            store.tokens.values().removeIf(v -> v.equals(r.uid));
            return Reply.ok(new JsonObject());
        };
    }

    /** Sets fields of the signed-in user's profile (name, avatar, password). */
    H updateMe(String... fields) {
        return r -> {
            String mobile = r.param("mobile", "email");
            JsonObject u = r.uid != null ? store.user(r.uid) : null;
            if (u == null && mobile != null && codeOk(mobile, r.param("pin", "code", "verifyCode"))) u = store.userByLogin(mobile);
            if (u == null) return Reply.unauthorized();
            for (String f : fields) {
                String v = f.equals("avatar") && !r.files.isEmpty() ? storeFile(r) : r.param(f, f.equals("name") ? "nickname" : f);
                if (v == null) continue;
                u.addProperty(f, v);
                if (u.has("unfinished")) u.getAsJsonArray("unfinished").remove(new JsonPrimitive(f));
            }
            return Reply.ok(profile(u));
        };
    }

    private String storeFile(Req r) {
        Store.Upload up = r.files.values().iterator().next();
        String id = store.newToken().substring(0, 12);
        store.uploads.put(id, up);
        return r.baseUrl + "/upload_api/files/" + id;
    }

    H me() {
        return r -> r.uid == null ? Reply.unauthorized() : Reply.ok(profile(store.user(r.uid)));
    }

    // ---------------------------------------------------------------- billing

    /** Makes an invoice that stays unpaid until a test marks it paid (StubServer.markInvoicePaid). */
    H invoice() {
        return r -> {
            if (r.uid == null) return Reply.unauthorized();
            JsonObject inv = r.body.deepCopy();
            inv.addProperty("uid", r.uid);
            inv.addProperty("invoiceNo", "INV-" + store.newToken().substring(0, 8));
            inv.addProperty("status", "unpaid");
            inv.addProperty("paid", false);
            inv.addProperty("createdAt", Instant.now().toString());
            store.insert("invoices", inv);
            return Reply.ok(inv);
        };
    }

    /** A capture that the stand-in never completes: the invoice answers as it is (unpaid unless a test paid it). */
    H capture() {
        return r -> {
            if (r.uid == null) return Reply.unauthorized();
            JsonObject inv = store.find("invoices", r.param("id", "invoiceId"));
            if (inv == null) {
                for (JsonElement e : store.coll("invoices")) {
                    if (str(e.getAsJsonObject().get("invoiceNo")).equals(r.param("invoiceNo"))) inv = e.getAsJsonObject();
                }
            }
            if (inv == null) return Reply.notFound("invoice");
            if (!Boolean.TRUE.equals(inv.has("paid") && inv.get("paid").getAsBoolean())) {
                JsonObject o = Reply.envelope(-1, "unpaid", inv);
                return Reply.json(200, o);
            }
            return Reply.ok(inv);
        };
    }

    /** A payment intent that nobody pays: status requires_payment_method. */
    H paymentIntent() {
        return r -> {
            if (r.uid == null) return Reply.unauthorized();
            JsonObject d = new JsonObject();
            d.addProperty("id", "pi_" + store.newToken().substring(0, 16));
            d.addProperty("clientSecret", "pi_secret_" + store.newToken());
            d.addProperty("status", "requires_payment_method");
            d.addProperty("paid", false);
            return Reply.ok(d);
        };
    }

    // ---------------------------------------------------------------- helpers

    private void stamp(Req r, JsonObject rec, Opt o) {
        if (!rec.has("createdAt")) rec.addProperty("createdAt", Instant.now().toString());
        if (!rec.has("createdAtTimestamp")) rec.addProperty("createdAtTimestamp", Instant.now().getEpochSecond());
        if (r.uid != null) {
            rec.addProperty("uid", r.uid);
            if (o.userField != null) {
                JsonObject u = store.user(r.uid);
                JsonObject p = new JsonObject();
                p.addProperty("uid", r.uid);
                p.addProperty("id", r.uid);
                p.addProperty("name", u == null ? "" : str(u.get("name")));
                p.addProperty("avatar", u == null ? "" : str(u.get("avatar")));
                rec.add(o.userField, p);
            }
        }
    }

    /** A record as the caller sees it: per-user marks filled in (an article's meta.isFeatured: in my favourites). */
    private JsonObject view(Req r, JsonObject rec) {
        boolean article = rec.get("meta") instanceof JsonObject && store.find("articles", key(rec)) == rec;
        if (!rec.has("likedBy") && !article) return rec;
        JsonObject v = rec.deepCopy();
        if (article) v.getAsJsonObject("meta").addProperty("isFeatured", r.uid != null && findFav("article", r.uid, key(rec)) != null);
        if (!rec.has("likedBy")) return v;
        v.addProperty("liked", r.uid != null && rec.getAsJsonArray("likedBy").contains(new JsonPrimitive(r.uid)));
        v.remove("likedBy");
        return v;
    }

    private static boolean owned(Req r, JsonObject rec) {
        return r.uid != null && String.valueOf(r.uid).equals(str(rec.get("uid")));
    }

    private static void count(JsonObject rec, String field) {
        JsonElement c = rec.get("counter");
        if (c != null && c.isJsonObject()) {
            JsonObject co = c.getAsJsonObject();
            co.addProperty(field, toInt(str(co.get(field)), 0) + 1);
        }
    }

    /** Every id-like value in the body: "ids", "id", "mls", "landlord", "optionIds", ... (arrays or comma lists). */
    static Set<String> bodyIds(Req r) {
        Set<String> out = new java.util.LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            String k = e.getKey().toLowerCase();
            if (!(k.endsWith("id") || k.endsWith("ids") || k.equals("mls") || k.equals("landlord") || k.equals("items") || k.equals("options"))) continue;
            collect(e.getValue(), out);
        }
        String q = r.query.get("id");
        if (q != null) out.addAll(split(q));
        return out;
    }

    private static void collect(JsonElement e, Set<String> out) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collect(x, out);
        else if (e.isJsonObject()) collect(e.getAsJsonObject().get("id"), out);
        else out.addAll(split(e.getAsString()));
    }

    static Set<String> split(String s) {
        Set<String> out = new java.util.LinkedHashSet<>();
        if (s == null) return out;
        for (String p : s.replaceAll("[\\[\\]\"]", "").split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    static String key(JsonObject rec) {
        for (String k : Store.KEYS) if (rec.has(k) && rec.get(k).isJsonPrimitive()) return rec.get(k).getAsString();
        return "";
    }

    /** The value at a dotted path ("category.id"), or null. */
    static JsonElement get(JsonObject rec, String path) {
        JsonElement cur = rec;
        for (String p : path.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(p);
        }
        return cur;
    }

    private static boolean hasField(List<JsonObject> all, String field) {
        for (JsonObject o : all) if (get(o, field) != null) return true;
        return false;
    }

    /** Equal as text (numbers by value, booleans also as 1/0); an array matches if any item does; "a,b" matches either. */
    static boolean matches(JsonElement v, String want) {
        if (v == null || v.isJsonNull()) return false;
        if (v.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) if (matches(x, want)) return true;
            return false;
        }
        if (v.isJsonObject()) return matches(v.getAsJsonObject().get("id"), want) || matches(v.getAsJsonObject().get("slug"), want);
        String s = v.getAsString();
        for (String w : want.split(",")) {
            w = w.trim();
            if (s.equalsIgnoreCase(w)) return true;
            if (v.getAsJsonPrimitive().isBoolean() && (w.equals("1") && v.getAsBoolean() || w.equals("0") && !v.getAsBoolean())) return true;
            try {
                if (Double.parseDouble(s) == Double.parseDouble(w)) return true;
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    private static boolean inRange(JsonElement v, String which, String bound) {
        if (v == null || !v.isJsonPrimitive()) return false;
        try {
            double x = Double.parseDouble(v.getAsString()), b = Double.parseDouble(bound);
            return which.equals("Min") || which.equals("Start") || which.equals("From") ? x >= b : x <= b;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static boolean contains(JsonElement e, String kw) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive()) return e.getAsString().toLowerCase().contains(kw);
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (contains(x, kw)) return true;
            return false;
        }
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            if (!x.getKey().toLowerCase().endsWith("url") && contains(x.getValue(), kw)) return true;
        }
        return false;
    }

    private static Comparable<?> sortKey(JsonElement v) {
        if (v == null || !v.isJsonPrimitive()) return "";
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsDouble();
        return p.getAsString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareKeys(Comparable a, Comparable b) {
        // When the two keys have different types, a number counts as greater than text. A missing
        // or non-primitive value gives the empty string, so in ascending order records without a
        // numeric value come before all numeric ones.
        if (a.getClass() != b.getClass()) return a instanceof Double ? 1 : -1;
        return a.compareTo(b);
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int toInt(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Wraps a handler that needs a signed-in user. */
    static H needsLogin(H h) {
        return r -> r.uid == null ? Reply.unauthorized() : h.handle(r);
    }

    /** A list whose records come from a function of the request (related, latest, ...). */
    H computedList(Function<Req, List<JsonObject>> f) {
        return r -> page(r, f.apply(r));
    }

    List<JsonObject> records(String coll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.coll(coll)) out.add(e.getAsJsonObject());
        return out;
    }

    Store store() {
        return store;
    }

    // ---------------------------------------------------------------- the table: RoutesTable

    private void build() {
        RoutesTable.build(this);
    }
}
