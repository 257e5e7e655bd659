/*
 * Stand-in for the app's backend, which can't be had here: the endpoints the stand-in API server
 * serves, grouped by API base (the first path segment: the lower-cased field name of
 * com.torlenor.news.global.API), each mapped onto a collection of the Store through the generic
 * handlers of Routes. Collection and document names are the keys of the data file.
 */
package com.torlenor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlenor.stubserver.Routes.H;
import com.torlenor.stubserver.StubServer.Reply;
import com.torlenor.stubserver.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.torlenor.stubserver.Routes.o;
import static com.torlenor.stubserver.Routes.str;
import static com.torlenor.stubserver.Routes.toInt;

final class RoutesTable {
    private RoutesTable() {
    }

    static void build(Routes t) {
        news(t);
        app(t);
        user(t);
        im(t);
        uploads(t);
        jobs(t);
        cars(t);
        market(t);
        yellowPages(t);
        merchants(t);
        cards(t);
        house(t);
        pay(t);
        misc(t);
        legacy(t);
    }

    // ------------------------------------------------------------ INFO_API: news, comments, topics, deals, events

    private static void news(Routes t) {
        String b = "info_api", v1 = "/app-n/api/v1";
        t.add("GET " + b + " " + v1 + "/channels", t.list("channels", o()));
        for (String kind : new String[]{"articles", "lead-articles", "hot-articles", "hot-comment-articles", "comment-articles"}) {
            t.add("* " + b + " " + v1 + "/channels/{channel}/" + kind, feed(t, kind));
        }
        t.add("GET " + b + " " + v1 + "/hot-articles", feed(t, "hot-articles"));
        t.add("GET " + b + " " + v1 + "/hot-comment-articles", feed(t, "hot-comment-articles"));
        t.add("GET " + b + " " + v1 + "/realtime-articles", feed(t, "articles"));
        t.add("GET " + b + " " + v1 + "/articles", t.list("articles", o().sort("publishedAtTimestamp")));
        t.add("GET " + b + " " + v1 + "/articles/{id}/related-articles", t.computedList(r -> {
            JsonObject a = t.store().find("articles", r.pathParams.get("id"));
            List<JsonObject> out = new ArrayList<>();
            if (a != null) for (JsonObject x : t.records("articles")) {
                if (x != a && str(x.get("channel")).equals(str(a.get("channel")))) out.add(x);
            }
            return out;
        }));
        // comments ("comment-replies") of an article; replies point at their comment by replyTo
        Routes.Opt c = o().alias("articleId", "articleId").alias("commentId", "replyTo").user("commentator")
                .set("status", "published").set("likes", 0).set("replies", 0).set("pinned", false);
        t.add("GET " + b + " " + v1 + "/articles/{articleId}/comment-replies/recommend", thread(t, r -> {
            List<JsonObject> recs = t.select(r, t.store().coll("comments"), o().sort("likes"));
            recs.removeIf(x -> !str(x.get("replyTo")).isEmpty());
            return t.page(r, recs);
        }));
        t.add("GET " + b + " " + v1 + "/articles/{articleId}/comment-replies/{replyTo}/replies", t.list("comments", o().asc("createdAtTimestamp")));
        t.add("POST " + b + " " + v1 + "/articles/{articleId}/comment-replies/{id}:like", t.like("comments"));
        t.add("POST " + b + " " + v1 + "/articles/{articleId}/comment-replies/{commentId}:complain", t.create("complaints", o().set("kind", "comment")));
        t.add("GET " + b + " " + v1 + "/articles/{articleId}/comment-replies/{id}", t.detail("comments", o()));
        t.add("DELETE " + b + " " + v1 + "/articles/{articleId}/comment-replies/{id}", t.delete("comments", o().login()));
        t.add("GET " + b + " " + v1 + "/articles/{articleId}/comment-replies", thread(t, r -> {
            // with commentId: that comment's replies; without: the top-level comments only
            List<JsonObject> recs = t.select(r, t.store().coll("comments"), o().alias("commentId", "replyTo").sort("createdAtTimestamp"));
            if (r.param("commentId") == null) recs.removeIf(x -> !str(x.get("replyTo")).isEmpty());
            return t.page(r, recs);
        }));
        t.add("POST " + b + " " + v1 + "/articles/{articleId}/comment-replies", Routes.needsLogin(comment(t, c)));
        t.add("GET " + b + " " + v1 + "/articles/{id}", t.detail("articles", o()));
        t.add("GET " + b + " " + v1 + "/comment-replies/config", t.doc("commentConfig"));
        t.add("GET " + b + " " + v1 + "/my/comments", Routes.needsLogin(r -> {
            // each of my comments with the id and title of its article
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : t.select(r, t.store().coll("comments"), o().mine().sort("createdAtTimestamp"))) {
                JsonObject x = m.deepCopy(), a = t.store().find("articles", str(m.get("articleId")));
                x.addProperty("itemId", str(m.get("articleId")));
                x.addProperty("itemTitle", a == null ? "" : str(a.get("title")));
                out.add(x);
            }
            return t.page(r, out);
        }));
        t.add("* " + b + " " + v1 + "/my/favored-articles", t.fav("article", "articles"));
        t.add("* " + b + " " + v1 + "/my/favored-deals", t.fav("deal", "deals"));
        t.add("* " + b + " " + v1 + "/my/favored-events", t.fav("event", "events"));
        t.add("GET " + b + " " + v1 + "/topics/{id}/data-view", topic(t));
        t.add("GET " + b + " " + v1 + "/topics", t.list("topics", o()));
        t.add("GET " + b + " " + v1 + "/topics/{id}", t.detail("topics", o()));
        t.add("POST " + b + " " + v1 + "/votes/{id}:submit", t.vote("votes"));
        t.add("GET " + b + " " + v1 + "/votes/{id}", t.detail("votes", o()));
        // a digest (found by id or date) with the address of its page; the latest one as one object
        H digest = r -> {
            JsonObject d = t.store().find("digests", r.pathParams.get("id"));
            if (d == null) return Reply.notFound("digests");
            JsonObject x = d.deepCopy(), hub = new JsonObject();
            hub.addProperty("url", r.baseUrl + "/" + b + "/app-n/digests/" + str(d.get("digestDate")));
            x.add("urlHub", hub);
            return Reply.ok(x);
        };
        t.add("GET " + b + " " + v1 + "/digests/latest", r -> {
            for (JsonObject d : latest(t.records("digests"), 1)) r.pathParams.put("id", Routes.key(d));
            return digest.handle(r);
        });
        t.add("GET " + b + " " + v1 + "/digests", t.list("digests", o().sort("publishedAtTimestamp")));
        t.add("GET " + b + " " + v1 + "/digests/{id}", digest);
        t.add("GET " + b + " " + v1 + "/hot-deals", t.list("deals", o().sort("counter.views")));
        t.add("GET " + b + " " + v1 + "/deals", t.list("deals", o().sort("publishedAtTimestamp")));
        t.add("GET " + b + " " + v1 + "/deals/{id}", t.detail("deals", o()));
        t.add("GET " + b + " " + v1 + "/hot-events", t.list("events", o().sort("counter.views")));
        t.add("GET " + b + " " + v1 + "/event-list-filter", t.doc("eventFilter"));
        t.add("GET " + b + " " + v1 + "/events", r -> t.page(r, runningOn(r.param("availableDate"),
                t.select(r, t.store().coll("events"), o().alias("categoryId", "category.id").sort("publishedAtTimestamp")))));
        t.add("GET " + b + " " + v1 + "/events/{id}", t.detail("events", o()));
        t.add("GET " + b + " " + v1 + "/weathers-and-gas-prices", t.doc("weather"));
        t.add("GET " + b + " /dist/asset-manifest.json", t.doc("assetManifest"));
        // the pages the detail screens open in a WebView
        t.add("GET " + b + " /app-n/articles/{id}", html(t, "articles"));
        t.add("GET " + b + " /app-n/headlines/{id}", html(t, "articles"));
        t.add("GET " + b + " /app-n/deals/posts/{id}", html(t, "deals"));
        t.add("GET " + b + " /app-n/events/posts/{id}", html(t, "events"));
        t.add("GET " + b + " /app-n/digests/{id}", html(t, "digests"));
        t.add("GET " + b + " /flyers/{id}", html(t, "flyers"));
        t.add("GET " + b + " /app-n/flyers/{id}", html(t, "flyers"));
    }

    /**
     * The events that run (startDate to endDate, yyyy-MM-dd) on a day of the asked time: today, this-week (to
     * Sunday), this-weekend or two-weeks counted from the server's today, or a range "[yyyy-MM-dd,yyyy-MM-dd]".
     */
    private static List<JsonObject> runningOn(String when, List<JsonObject> events) {
        if (when == null || when.isEmpty()) return events;
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate sunday = today.with(java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.SUNDAY));
        String[] range = when.replaceAll("[\\[\\] ]", "").split(",");
        String from = switch (when) {
            case "today", "this-week", "two-weeks" -> today.toString();
            case "this-weekend" -> (today.equals(sunday) ? today : sunday.minusDays(1)).toString();
            default -> range[0];
        };
        String to = switch (when) {
            case "today" -> today.toString();
            case "this-week", "this-weekend" -> sunday.toString();
            case "two-weeks" -> today.plusWeeks(2).toString();
            default -> range[range.length - 1];
        };
        events.removeIf(e -> str(e.get("endDate")).compareTo(from) < 0 || str(e.get("startDate")).compareTo(to) > 0);
        return events;
    }

    /** The article feeds of a channel ("recommend" is every channel). */
    private static H feed(Routes t, String kind) {
        return r -> {
            String ch = r.pathParams.remove("channel");
            Routes.Opt op = o();
            if (ch != null && !ch.equals("recommend")) op.where("channel", ch);
            switch (kind) {
                case "lead-articles" -> op.where("meta.isLead", "true").sort("publishedAtTimestamp");
                case "hot-articles" -> op.sort("counter.views");
                case "hot-comment-articles", "comment-articles" -> op.sort("counter.comments");
                default -> op.sort("publishedAtTimestamp");
            }
            List<JsonObject> recs = t.select(r, t.store().coll("articles"), op);
            if (kind.contains("comment")) recs.removeIf(a -> toInt(str(Routes.get(a, "counter.comments")), 0) == 0);
            return t.page(r, recs);
        };
    }

    /** A page of an article's comments as the app reads it: {subject: the article's comment state, comments}. */
    private static H thread(Routes t, H list) {
        return r -> {
            JsonObject article = t.store().find("articles", r.pathParams.get("articleId"));
            if (article == null) return Reply.notFound("article");
            Reply pageReply = list.handle(r);
            JsonObject env = body(pageReply);
            JsonObject subject = new JsonObject();
            subject.addProperty("itemId", str(article.get("id")));
            subject.addProperty("title", str(article.get("title")));
            subject.addProperty("itemType", "article");
            subject.addProperty("commentsCount", toInt(str(Routes.get(article, "counter.comments")), 0));
            subject.addProperty("commentable", !"true".equals(str(Routes.get(article, "meta.isNoComment"))));
            subject.addProperty("invisible", false);
            JsonObject d = new JsonObject();
            d.add("subject", subject);
            d.add("comments", env.get("data"));
            env.add("data", d);
            return Reply.json(200, env);
        };
    }

    /** Posts a comment or a reply; the article's and the parent comment's counters go up. */
    private static H comment(Routes t, Routes.Opt c) {
        H create = t.create("comments", c);
        return r -> {
            JsonObject article = t.store().find("articles", r.pathParams.get("articleId"));
            if (article == null) return Reply.notFound("article");
            String msg = r.param("message", "content");
            if (msg == null || msg.isBlank()) return Reply.invalid("message", "empty comment");
            JsonObject env = body(create.handle(r));
            env.getAsJsonObject("data").add("commentId", env.getAsJsonObject("data").get("id"));
            JsonObject counter = article.has("counter") ? article.getAsJsonObject("counter") : new JsonObject();
            counter.addProperty("comments", toInt(str(counter.get("comments")), 0) + 1);
            article.add("counter", counter);
            JsonObject parent = t.store().find("comments", r.param("replyTo"));
            if (parent != null) parent.addProperty("replies", toInt(str(parent.get("replies")), 0) + 1);
            return Reply.json(200, env);
        };
    }

    /** A topic with its articles (those whose topicIds hold it, paged) and the hot ones among them. */
    private static H topic(Routes t) {
        return r -> {
            JsonObject topic = t.store().find("topics", r.pathParams.get("id"));
            if (topic == null) return Reply.notFound("topic");
            List<JsonObject> arts = new ArrayList<>();
            for (JsonObject a : t.records("articles")) if (Routes.matches(a.get("topicIds"), Routes.key(topic))) arts.add(a);
            arts.sort(Comparator.comparingLong(a -> -toLong(a.get("publishedAtTimestamp"))));
            Reply pageReply = t.page(r, arts);
            JsonObject env = body(pageReply);
            JsonObject d = new JsonObject();
            d.add("topic", topic);
            d.add("articles", env.get("data"));
            List<JsonObject> hot = new ArrayList<>(arts);
            hot.sort(Comparator.comparingLong(a -> -toLong(Routes.get(a, "counter.views"))));
            d.add("hotArticles", toArray(hot.subList(0, Math.min(5, hot.size()))));
            hot.sort(Comparator.comparingLong(a -> -toLong(Routes.get(a, "counter.comments"))));
            d.add("hotCommentArticles", toArray(hot.subList(0, Math.min(5, hot.size()))));
            env.add("data", d);
            return Reply.json(200, env);
        };
    }

    // ------------------------------------------------------------ API_APP: start-up documents, ads, feedback

    private static void app(Routes t) {
        t.add("GET api_app /app-n/api/v1/global/aggregate", t.doc("aggregate"));
        t.add("GET api_app /app-n/api/v1/ads/info", t.doc("ads"));
        t.add("POST api_app /app-h/api/v1/feedback", t.create("feedback", o()));
        t.add("POST url_push /app-n/api/v1/installation/sync", upsert(t, "installations", "deviceId", "DeviceID"));
        t.add("POST url_push /app-n/api/v1/push/report", t.create("pushReports", o()));
    }

    /** Creates or updates the record whose key field equals the request's value (e.g. one per device). */
    private static H upsert(Routes t, String coll, String field, String header) {
        return r -> {
            String k = r.param(field);
            if (k == null) k = r.header(header);
            JsonObject rec = null;
            for (JsonObject x : t.records(coll)) if (k != null && k.equals(str(x.get(field)))) rec = x;
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty(field, k == null ? "" : k);
                t.store().insert(coll, rec);
            }
            for (var e : r.body.entrySet()) if (!e.getKey().equals("id")) rec.add(e.getKey(), e.getValue());
            if (r.uid != null) rec.addProperty("uid", r.uid);
            rec.addProperty("updatedAt", Instant.now().toString());
            return Reply.ok(rec);
        };
    }

    // ------------------------------------------------------------ URL_UCENTER, API_IM, VERIFY_API: accounts

    private static void user(Routes t) {
        String b = "url_ucenter";
        t.add("POST " + b + " /app/v1/login", fieldErrorsIn200(t.login()));
        t.add("POST " + b + " /app/v1/login-or-register/send/pin", fieldErrorsIn200(t.sendCode()));
        t.add("POST " + b + " /app/web/v1/login-or-register/send/pin", fieldErrorsIn200(t.sendCode()));
        t.add("POST " + b + " /app/v1/login-or-register/verify/pin", fieldErrorsIn200(t.verifyCode()));
        t.add("POST " + b + " /app/web/v1/login-or-register/verify/pin", fieldErrorsIn200(t.verifyCode()));
        t.add("GET " + b + " /app/v1/check/token", t.checkToken());
        t.add("POST " + b + " /app/v1/logout", t.logout());
        t.add("* " + b + " /app/v1/profile/check/available", r -> {
            String field = r.param("field"), value = r.param("value");
            if (field == null) field = r.param("email") != null ? "email" : r.param("mobile") != null ? "mobile" : "name";
            if (value == null) value = r.param(field);
            boolean taken = value != null && t.store().userByLogin(value) != null;
            JsonObject d = new JsonObject();
            d.addProperty("available", !taken);
            JsonObject env = Reply.envelope(0, "", d);
            env.addProperty("reason", taken ? value + " is already registered" : "");
            return Reply.json(200, env);
        });
        // the avatar answer holds the profile under "user", as UploadAvatarHelper reads it
        t.add("POST " + b + " /app/v1/profile/update/avatar", r -> {
            Reply rep = t.updateMe("avatar").handle(r);
            if (rep.status != 200) return rep;
            JsonObject d = new JsonObject();
            d.add("user", body(rep).get("data"));
            return Reply.ok(d);
        });
        t.add("POST " + b + " /app/v1/profile/update/name", t.updateMe("name"));
        t.add("POST " + b + " /app/v1/reset/password", t.updateMe("password"));
        t.add("GET " + b + " /profile", t.me());
        t.add("POST " + b + " /app/v1/auth/create/token", Routes.needsLogin(r -> {
            JsonObject d = new JsonObject();
            d.addProperty("token", t.store().newToken());
            return Reply.ok(d);
        }));
        t.add("POST " + b + " /app/v1/auth/redirect/url", r -> {
            JsonObject d = new JsonObject();
            String to = r.param("redirectTo", "url");
            d.addProperty("url", to == null ? "" : to);
            return Reply.ok(d);
        });
        // the account's revoke page (API_APP /revoke-user), opened signed in: its confirm form posts back and deletes the account and its logins
        t.add("POST api_app /revoke-user", Routes.needsLogin(r -> {
            t.store().remove("users", t.store().user(r.uid));
            t.store().tokens.values().removeIf(v -> v.equals(r.uid));
            return Reply.ok(new JsonObject());
        }));
        String im = "api_im", v1 = "/app/api/v1";
        t.add("POST " + im + " " + v1 + "/my/sig:gen", Routes.needsLogin(r -> {
            JsonObject d = new JsonObject();
            d.addProperty("userSig", t.store().newToken());
            d.addProperty("expires", Instant.now().getEpochSecond() + 86400 * 30);
            return Reply.ok(d);
        }));
        t.add("GET " + im + " " + v1 + "/profile/switch", Routes.needsLogin(r -> Reply.ok(mine(t, "imSwitches", r))));
        // {"switchKey":"a,b","open":false} sets each named switch of the user's "switches" list
        t.add("POST " + im + " " + v1 + "/profile:setSwitch", Routes.needsLogin(r -> {
            JsonObject s = mine(t, "imSwitches", r);
            if (!s.has("switches")) s.add("switches", new com.google.gson.JsonArray());
            for (String key : Routes.split(r.param("switchKey"))) {
                JsonObject sw = null;
                for (JsonElement e : s.getAsJsonArray("switches")) if (str(e.getAsJsonObject().get("switchKey")).equals(key)) sw = e.getAsJsonObject();
                if (sw == null) {
                    sw = new JsonObject();
                    sw.addProperty("switchKey", key);
                    s.getAsJsonArray("switches").add(sw);
                }
                sw.addProperty("open", Boolean.parseBoolean(r.param("open")));
            }
            return Reply.ok(s);
        }));
        t.add("POST " + im + " " + v1 + "/sensitive-word/complain", t.create("complaints", o().set("kind", "chat")));
        t.add("POST " + im + " " + v1 + "/sensitive-word/log", t.create("chatLogs", o()));
        t.add("GET " + im + " " + v1 + "/users/{uid}", r -> {
            JsonObject u = t.store().user(toInt(r.pathParams.get("uid"), -1));
            if (u == null) return Reply.notFound("user");
            JsonObject p = new JsonObject();
            for (String k : new String[]{"uid", "name", "avatar"}) if (u.has(k)) p.add(k, u.get(k));
            return Reply.ok(p);
        });
        t.add("POST " + im + " " + v1 + "/users:mobiles", r -> {
            java.util.Set<String> mobiles = Routes.split(r.param("mobiles"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : t.records("users")) {
                if (mobiles.contains(str(u.get("mobile")))) {
                    JsonObject p = new JsonObject();
                    for (String k : new String[]{"uid", "name", "avatar", "mobile"}) if (u.has(k)) p.add(k, u.get(k));
                    out.add(p);
                }
            }
            return t.page(r, out);
        });
        // e-mail / phone verification: a code is made and printed, then checked
        t.add("POST verify_api /api/verifications", r -> {
            Reply sent = t.sendCode().handle(r);
            if (sent.status != 200) return sent;
            JsonObject v = new JsonObject();
            v.addProperty("uuid", t.store().newToken());
            v.addProperty("to", r.param("mobile", "phone", "email", "account", "invitedPhone", "to"));
            v.addProperty("verified", false);
            t.store().insert("verifications", v);
            return Reply.ok(v);
        });
        t.add("POST verify_api /api/verifications/{uuid}/challenges", r -> {
            JsonObject v = t.store().find("verifications", r.pathParams.get("uuid"));
            if (v == null) return Reply.notFound("verification");
            String to = str(v.get("to"));
            String code = r.param("code", "pin", "verifyCode");
            if (code == null || !code.equals(t.store().codes.get(to))) return Reply.invalid("code", "wrong code");
            t.store().codes.remove(to);
            v.addProperty("verified", true);
            v.addProperty("success", true);
            v.addProperty("authCode", t.store().newToken());
            return Reply.ok(v);
        });
    }

    // ------------------------------------------------------------ API_IM: chat (finding users to add as friends)

    private static void im(Routes t) {
        // the warnings on chat words: [{"content": warning, "words": [word, ...]}], kept whole by WarnReportHelper
        t.add("GET api_im /app/api/v1/sensitive-word/get-config", r -> {
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (JsonObject w : t.records("sensitiveWords")) out.add(w);
            return Reply.ok(out);
        });
        // users whose name holds the text, without their private fields
        t.add("POST api_im /app/api/v1/users-news:name", r -> {
            String name = r.param("name");
            if (name == null || name.isBlank()) return Reply.invalid("name", "name required");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : t.records("users")) {
                if (!str(u.get("name")).toLowerCase().contains(name.trim().toLowerCase())) continue;
                JsonObject p = new JsonObject();
                for (String k : new String[]{"uid", "name", "avatar"}) if (u.has(k)) p.add(k, u.get(k));
                out.add(p);
            }
            return t.page(r, out);
        });
    }

    /** The user centre answers field errors ({"status":0,"errors":{field:[message]}}) with HTTP 200, as the login screens read them. */
    private static H fieldErrorsIn200(H h) {
        return r -> {
            Reply rep = h.handle(r);
            return rep.status == 422 ? new Reply(200, rep.type, rep.body) : rep;
        };
    }

    /** The signed-in user's one record in coll, made on first use. */
    private static JsonObject mine(Routes t, String coll, Req r) {
        for (JsonObject x : t.records(coll)) if (str(x.get("uid")).equals(String.valueOf(r.uid))) return x;
        JsonObject n = new JsonObject();
        n.addProperty("uid", r.uid);
        t.store().insert(coll, n);
        return n;
    }

    private static H mineDoc(Routes t, String coll) {
        return Routes.needsLogin(r -> {
            JsonObject s = mine(t, coll, r);
            if (!r.method.equals("GET")) for (var e : r.body.entrySet()) if (!e.getKey().equals("uid")) s.add(e.getKey(), e.getValue());
            return Reply.ok(s);
        });
    }

    // ------------------------------------------------------------ UPLOAD_API: images and videos, served back

    private static void uploads(Routes t) {
        t.add("POST upload_api /api/images", t.upload());
        t.add("POST upload_api /api/videos", t.upload());
        t.add("GET upload_api /files/{id}", r -> {
            Store.Upload u = t.store().uploads.get(r.pathParams.get("id"));
            return u == null ? Reply.notFound("file") : new Reply(200, u.type(), u.bytes());
        });
        // a restaurant's photo (UploadPhotoAc): the file served back as above, the photo held for
        // that restaurant (subject_id) under the numeric pic_id that the screen reads and deletes by
        t.add("POST kb_host /upload_picture", Routes.needsLogin(r -> {
            if (r.files.isEmpty()) return Reply.invalid("file", "no file");
            String file = t.store().newToken().substring(0, 12);
            t.store().uploads.put(file, r.files.values().iterator().next());
            JsonObject p = new JsonObject();
            p.addProperty("subject_id", toInt(r.param("subject_id"), 0));
            p.addProperty("uid", r.uid);
            p.addProperty("url", r.baseUrl + "/upload_api/files/" + file);
            t.store().insert("restaurantPhotos", p).add("pic_id", p.get("id"));
            return Reply.ok(p);
        }));
        t.add("POST kb_host /post_review", t.create("restaurantReviews", o().login().user("user")));
        // by the pic_id alone (the uid sent beside it would name a photo too)
        H deletePicture = t.delete("restaurantPhotos", o().login());
        t.add("POST kb_host /delete_picture", r -> {
            r.pathParams.put("id", r.param("pic_id"));
            return deletePicture.handle(r);
        });
    }

    // ------------------------------------------------------------ URL_51 /jobs and CUSTOM_API /jobs

    private static void jobs(Routes t) {
        for (String b : new String[]{"url_51", "custom_api"}) {
            String j = "/jobs/app-n/api/v1";
            t.add("GET " + b + " " + j + "/job-categories/menu", t.list("jobCategories", o()));
            t.add("GET " + b + " " + j + "/job-locations/menu", t.list("jobLocations", o()));
            t.add("* " + b + " " + j + "/home/job-agencies", recruiterCards(t, "jobAgencies", "jobAgency"));
            t.add("* " + b + " " + j + "/home/merchants", recruiterCards(t, "merchants", "merchant"));
            t.add("GET " + b + " " + j + "/home/navigations", t.doc("jobNavigations"));
            t.add("GET " + b + " " + j + "/agencies/{id}", t.detail("jobAgencies", o()));
            t.add("POST " + b + " " + j + "/job-post-reports", t.create("complaints", o().set("kind", "job")));
            H urgent = t.list("jobPosts", o().where("isUrgent", "true").where("status", "published").sort("publishedAt"));
            t.add("GET " + b + " " + j + "/urgent-job-posts", r -> urgent.handle(withSubCategories(t, r)));
            t.add("GET " + b + " " + j + "/random-job-posts", t.list("jobPosts", o()));
            t.add("* " + b + " " + j + "/job-posts/region-search", t.list("jobPosts", o().sort("publishedAt")));
            t.add("* " + b + " " + j + "/job-posts:getByIds", t.list("jobPosts", o()));
            t.add("GET " + b + " " + j + "/job-posts/{id}:detail", t.detail("jobPosts", o()));
            H publish = t.setField("jobPosts", o().mine(), "status", "published");
            t.add("POST " + b + " " + j + "/job-posts/{id}:publish", Routes.needsLogin(r -> {
                JsonObject p = t.store().find("jobPosts", r.pathParams.get("id"));
                boolean counted = p != null && !"draft".equals(str(p.get("status")));
                if (!counted && toInt(str(jobQuota(t, r).get("remaining")), 0) <= 0) return Reply.invalid("quota", "本月发布额度已用完");
                r.body.addProperty("publishedAt", jobTime());
                return publish.handle(r);
            }));
            t.add("POST " + b + " " + j + "/job-posts/{id}:expire", t.setField("jobPosts", o().mine(), "status", "expired"));
            t.add("* " + b + " " + j + "/job-posts/{id}:modifyAutoPromoteTime", t.setField("jobPosts", o().mine()));
            t.add("GET " + b + " " + j + "/job-posts/{id}/statistics", r -> {
                JsonObject p = t.store().find("jobPosts", r.pathParams.get("id"));
                if (p == null) return Reply.notFound("job post");
                JsonObject d = new JsonObject();
                d.addProperty("views", toInt(str(Routes.get(p, "counter.views")), 0));
                int saves = 0;
                for (JsonObject f : t.records("favorites")) if ("job".equals(str(f.get("kind"))) && Routes.key(p).equals(str(f.get("itemId")))) saves++;
                d.addProperty("likes", saves);
                return Reply.ok(d);
            });
            t.add("GET " + b + " " + j + "/my/job-posts:expired", t.list("jobPosts", o().mine().where("status", "expired")));
            t.add("POST " + b + " " + j + "/my/job-post-quotas:getOrCreate", Routes.needsLogin(r -> Reply.ok(jobQuota(t, r))));
            // what the post form needs: the account's phone, whether it must be verified, the quota left
            t.add("GET " + b + " " + j + "/my/publish-data", Routes.needsLogin(r -> {
                JsonObject d = mine(t, "jobPublishData", r).deepCopy();
                if (!d.has("phone")) d.add("phone", t.store().user(r.uid).get("mobile"));
                if (!d.has("needVerifyPhone")) d.addProperty("needVerifyPhone", true);
                d.addProperty("availableAmount", toInt(str(jobQuota(t, r).get("remaining")), 0));
                return Reply.ok(d);
            }));
            t.add("* " + b + " " + j + "/my/liked/job-posts:batchPut", t.fav("job", "jobPosts"));
            t.add("* " + b + " " + j + "/my/liked/job-posts:batchDelete", t.fav("job", "jobPosts"));
            t.add("* " + b + " " + j + "/my/liked/job-posts", t.fav("job", "jobPosts"));
            // my posts on the managing screen: the stopped (expired) ones list apart, under :expired
            t.add("GET " + b + " " + j + "/my/job-posts", Routes.needsLogin(r -> {
                List<JsonObject> mine = t.select(r, t.store().coll("jobPosts"), o().mine().sort("createdAtTimestamp"));
                mine.removeIf(p -> "expired".equals(str(p.get("status"))));
                return t.page(r, mine);
            }));
            t.addRest(b, j + "/my/job-posts", "jobPosts", o().mine().set("status", "published").sort("createdAtTimestamp"));
            H posts = t.list("jobPosts", o().where("status", "published").alias("publishUid", "uid").sort("publishedAt"));
            t.add("GET " + b + " " + j + "/job-posts", r -> posts.handle(withSubCategories(t, r)));
            t.add("POST " + b + " " + j + "/job-posts", employerContact(t, t.create("jobPosts", o().mine().set("status", "draft").user("publishUser"))));
            t.add("GET " + b + " " + j + "/job-posts/{id}", t.detail("jobPosts", o()));
            t.add("PUT " + b + " " + j + "/job-posts/{id}", employerContact(t, t.update("jobPosts", o().mine())));
            t.add("DELETE " + b + " " + j + "/job-posts/{id}", t.delete("jobPosts", o().login()));
        }
    }

    /** The job home's recruiter cards: each recruiter of coll (under key; less the exceptedIds already shown) with its published jobs (jobPosts, each with its location's title as workLocation). */
    private static H recruiterCards(Routes t, String coll, String key) {
        return t.computedList(r -> {
            List<JsonObject> out = new ArrayList<>();
            var shown = Routes.split(r.param("exceptedIds"));
            for (JsonObject a : t.records(coll)) {
                if (shown.contains(Routes.key(a))) continue;
                com.google.gson.JsonArray posts = new com.google.gson.JsonArray();
                for (JsonObject p : t.records("jobPosts")) {
                    if (!"published".equals(str(p.get("status"))) || !str(p.get("uid")).equals(str(a.get("uid")))) continue;
                    JsonObject row = p.deepCopy();
                    if (Routes.get(p, "location.title") != null) row.add("workLocation", Routes.get(p, "location.title"));
                    posts.add(row);
                }
                JsonObject card = new JsonObject();
                card.add(key, a);
                card.add("jobPosts", posts);
                out.add(card);
            }
            return out;
        });
    }

    /**
     * A post saved from the form (contactPhone, isNotShowPhone, contactEmail, salaryLow, salaryHigh) answers the employer's phone and e-mail,
     * the salary range ("17-21") with its unit (salaryType 3 is hourly, else yearly), the location (the jobLocations record of jobLocationId, a
     * region or one of its children) and the time of the user's last edit that the job page and lists read.
     */
    private static H employerContact(Routes t, H save) {
        return r -> {
            if (r.body.has("contactPhone")) r.body.addProperty("employerPhone", "true".equals(str(r.body.get("isNotShowPhone"))) ? "" : str(r.body.get("contactPhone")));
            if (r.body.has("contactEmail")) r.body.add("employerEmail", r.body.get("contactEmail"));
            if (r.body.has("salaryLow")) {
                r.body.addProperty("salaryRange", str(r.body.get("salaryLow")) + "-" + str(r.body.get("salaryHigh")));
                r.body.addProperty("salaryReadableUnit", "3".equals(str(r.body.get("salaryType"))) ? "/小时" : "/年");
            }
            for (JsonObject l : t.records("jobLocations")) {
                List<JsonElement> all = new ArrayList<>(List.of(l));
                if (l.has("children")) l.getAsJsonArray("children").forEach(all::add);
                for (JsonElement e : all) if (Routes.key(e.getAsJsonObject()).equals(str(r.body.get("jobLocationId")))) r.body.add("location", e.deepCopy());
            }
            r.body.addProperty("userModifiedAt", jobTime());
            return save.handle(r);
        };
    }

    /** Now in the form the job posts' times have (2024-05-28 09:00:00). */
    private static String jobTime() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A main job category asked for takes in its sub-categories ("1" becomes "1,11,12"). */
    private static Req withSubCategories(Routes t, Req r) {
        String c = r.query.get("jobCategoryId");
        for (JsonObject cat : t.records("jobCategories")) {
            if (c == null || !str(cat.get("id")).equals(c) || !cat.has("children")) continue;
            for (JsonElement ch : cat.getAsJsonArray("children")) c += "," + str(ch.getAsJsonObject().get("id"));
            r.query.put("jobCategoryId", c);
        }
        return r;
    }

    /** The signed-in user's job-post quota: total (3 unless the data says), bought (paid extra posts), used (posts that are not drafts), remaining. */
    private static JsonObject jobQuota(Routes t, Req r) {
        JsonObject q = mine(t, "jobQuotas", r);
        if (!q.has("total")) q.addProperty("total", 3);
        int used = 0, bought = 0;
        for (JsonObject i : t.records("invoices")) {
            if ("job-post-quota".equals(str(i.get("item"))) && str(i.get("uid")).equals(String.valueOf(r.uid)) && "true".equals(str(i.get("paid")))) bought++;
        }
        for (JsonObject p : t.records("jobPosts")) {
            if (str(p.get("uid")).equals(String.valueOf(r.uid)) && !"draft".equals(str(p.get("status")))) used++;
        }
        q.addProperty("used", used);
        q.addProperty("bought", bought);
        q.addProperty("remaining", Math.max(0, toInt(str(q.get("total")), 0) + bought - used));
        return q;
    }

    // ------------------------------------------------------------ URL_51 /autos: cars

    private static void cars(Routes t) {
        String b = "url_51", a = "/autos/app-n/api/v1";
        t.add("GET " + b + " " + a + "/configs", t.doc("carConfigs"));
        t.add("GET " + b + " " + a + "/user-agreement", t.doc("carAgreement"));
        t.add("GET " + b + " " + a + "/ads-cars", t.list("carAds", o()));
        t.add("GET " + b + " " + a + "/cars", t.list("cars", o().where("status", "1").sort("promotedAt")));
        for (String kind : new String[]{"used", "new", "lease"}) {
            t.add("GET " + b + " " + a + "/" + kind + "-cars/{id}", t.detail("cars", o()));
            t.add("POST " + b + " " + a + "/my/" + kind + "-cars", postCar(t, kind));
            t.addRest(b, a + "/my/" + kind + "-cars", "cars", o().mine().set("type", kind).set("status", 1).user("user"));
        }
        t.add("* " + b + " " + a + "/cars/{productId}/messages", comments(t, "carMessages"));
        t.add("POST " + b + " " + a + "/complaints", t.create("complaints", o().set("kind", "car")));
        t.add("POST " + b + " " + a + "/my/cars/{id}:disable", t.setField("cars", o().mine(), "status", 2));
        t.add("POST " + b + " " + a + "/my/cars/{id}:enable", t.setField("cars", o().mine(), "status", 1));
        t.add("POST " + b + " " + a + "/my/cars/{id}:setPromotedAt", t.setField("cars", o().mine(), "promotedAt", "now"));
        t.add("* " + b + " " + a + "/my/cars/{productId}/messages/{messageId}/replies/{id}", t.delete("carMessages", o().login()));
        t.add("* " + b + " " + a + "/my/cars/{productId}/messages/{messageId}/replies", replies(t, "carMessages"));
        t.add("DELETE " + b + " " + a + "/my/cars/{productId}/messages/{id}", t.delete("carMessages", o().login()));
        t.add("* " + b + " " + a + "/my/cars/{productId}/messages", comments(t, "carMessages"));
        t.addRest(b, a + "/my/cars", "cars", o().mine().sort("createdAtTimestamp"));
        t.add("* " + b + " " + a + "/my/dealers", hubbed(mineDoc(t, "dealers"), "logo"));
        t.add("* " + b + " " + a + "/my/post-remind", mineDoc(t, "carPostRemind"));
        t.add("POST " + b + " " + a + "/my/self-ads", hubbed(t.create("carSelfAds", o().mine().set("status", 1)), "photo")); // 1: not paid yet
        t.add("PUT " + b + " " + a + "/my/self-ads/{id}", hubbed(t.update("carSelfAds", o().mine()), "photo"));
        t.addRest(b, a + "/my/self-ads", "carSelfAds", o().mine());
        t.add("* " + b + " " + a + "/my/favorite/posts:batchPut", t.fav("car", "cars"));
        t.add("* " + b + " " + a + "/my/favorite/posts:batchDelete", t.fav("car", "cars"));
        t.add("* " + b + " " + a + "/my/favorite/posts", t.fav("car", "cars"));
        t.add("* " + b + " " + a + "/my/favorite/{id}", t.fav("car", "cars"));
        for (String p : new String[]{"autocomplete/details", "detail-coordinate", "details", "locations"}) {
            t.add("GET " + b + " " + a + "/place/" + p, t.list("places", o()));
        }
        t.add("POST " + b + " " + a + "/user/apply-carfax", t.create("carfaxRequests", o().login()));
        t.add("POST " + b + " " + a + "/user/appointment-drive", t.create("testDrives", o().login()));
    }

    /** A car ad posted: a private seller's phone must have passed verification; it lists with its photos under its year and trim. */
    private static H postCar(Routes t, String kind) {
        H create = t.create("cars", o().mine().set("type", kind.equals("new") ? 1 : kind.equals("used") ? 2 : 3)
                .set("status", 1).user("user"));
        return r -> {
            if (r.body.has("verifyUuid")) {
                JsonObject v = t.store().find("verifications", str(r.body.get("verifyUuid")));
                if (v == null || !str(v.get("authCode")).equals(str(r.body.get("verifyAuthCode")))) return Reply.invalid("verifyAuthCode", "phone not verified");
            }
            JsonObject hub = new JsonObject();
            hub.add("photos", r.body.has("photos") ? r.body.get("photos") : new com.google.gson.JsonArray());
            r.body.add("imageHub", hub);
            r.body.addProperty("promotedAt", System.currentTimeMillis() / 1000);
            r.body.addProperty("title", (str(r.body.get("year")) + " " + str(r.body.get("trim"))).trim());
            return create.handle(r);
        };
    }

    /**
     * A dealer profile or self-ad saved: its images (and its salespersons') are kept under imageHub and a
     * "lat,lng" coordinate as {latitude, longitude}, where the app reads them back.
     */
    private static H hubbed(H save, String... images) {
        return r -> {
            hub(r.body, images);
            if (r.body.get("salespersons") instanceof com.google.gson.JsonArray ps)
                for (JsonElement p : ps) hub(p.getAsJsonObject(), "avatarBig", "avatarSmall", "wechatQrcode");
            String at = r.body.has("coordinate") && r.body.get("coordinate").isJsonPrimitive() ? str(r.body.get("coordinate")) : "";
            if (at.split(",").length == 2) r.body.add("coordinate", coordinate(at));
            return save.handle(r);
        };
    }

    /** A "lat,lng" text as the {latitude, longitude} object that the app reads. */
    private static JsonObject coordinate(String latLng) {
        String[] at = latLng.split(",");
        JsonObject c = new JsonObject();
        c.addProperty("latitude", Double.parseDouble(at[0]));
        c.addProperty("longitude", Double.parseDouble(at[1]));
        return c;
    }

    private static void hub(JsonObject o, String... images) {
        JsonObject hub = new JsonObject();
        for (String f : images) if (o.has(f)) hub.add(f, o.remove(f));
        if (hub.size() > 0) o.add("imageHub", hub);
    }

    /** Messages under a listing: list them, or post one (signed in). */
    private static H comments(Routes t, String coll) {
        H list = t.list(coll, o().sort("createdAtTimestamp"));
        H create = t.create(coll, o().login().user("user"));
        return r -> r.method.equals("GET") ? list.handle(r) : create.handle(r);
    }

    private static H replies(Routes t, String coll) {
        H list = t.list(coll, o().alias("messageId", "replyTo"));
        H create = t.create(coll, o().login().alias("messageId", "replyTo").user("user"));
        return r -> r.method.equals("GET") ? list.handle(r) : create.handle(r);
    }

    // ------------------------------------------------------------ CUSTOM_API /market: second-hand

    private static void market(Routes t) {
        String b = "custom_api", m = "/market/app-n/api/v1";
        t.add("GET " + b + " " + m + "/product-categories", t.list("productCategories", o()));
        t.add("GET " + b + " " + m + "/product-locations", t.list("productLocations", o()));
        t.add("GET " + b + " " + m + "/deal-tips", t.doc("marketDealTips"));
        t.add("GET " + b + " " + m + "/special-tips", t.doc("marketSpecialTips"));
        t.add("GET " + b + " " + m + "/user-agreement", t.doc("marketAgreement"));
        t.add("POST " + b + " " + m + "/user-log/display", t.create("displayLogs", o()));
        t.add("POST " + b + " " + m + "/complaints", t.create("complaints", o().set("kind", "product")));
        t.addRest(b, m + "/subscriptions", "productSubscriptions", o().mine());
        t.add("* " + b + " " + m + "/products/ids", dated(t.list("products", o())));
        // status as the app reads it (SecondHandItem): 1 published, 2 offline
        t.add("* " + b + " " + m + "/products", products(t, t.list("products", o().where("status", "1").sort("publishedAt"))));
        // an item with a phone shows it as an opaque encryptPhone, which phone:decrypt takes back to the item's phone
        H detail = t.detail("products", o());
        t.add("GET " + b + " " + m + "/products/{id}", r -> {
            JsonObject p = t.store().find("products", r.pathParams.get("id"));
            if (p != null && !str(p.get("phone")).isEmpty() && !p.has("encryptPhone")) p.addProperty("encryptPhone", t.store().newToken());
            return detail.handle(r);
        });
        t.add("* " + b + " " + m + "/products/{productId}/messages", comments(t, "productMessages"));
        t.add("POST " + b + " " + m + "/phone:decrypt", r -> {
            for (JsonObject p : t.records("products")) {
                if (!str(p.get("encryptPhone")).equals(r.param("encryptPhone"))) continue;
                JsonObject d = new JsonObject();
                d.add("phone", p.get("phone"));
                return Reply.ok(d);
            }
            return Reply.notFound("product");
        });
        t.add("GET " + b + " " + m + "/my/products/can-publish-count", Routes.needsLogin(r -> {
            int used = 0;
            for (JsonObject p : t.records("products")) if (str(p.get("uid")).equals(String.valueOf(r.uid)) && "1".equals(str(p.get("status")))) used++;
            JsonObject d = new JsonObject();
            d.addProperty("count", Math.max(0, marketSetting(t, "publishLimit", 10) - used));
            return Reply.ok(d);
        }));
        // how many more of my items I may discount: the limit less those under a discount now
        t.add("GET " + b + " " + m + "/my/products/discounts/num", Routes.needsLogin(r -> {
            int used = 0;
            for (JsonObject p : t.records("products")) if (str(p.get("uid")).equals(String.valueOf(r.uid)) && !"no_discount".equals(discountState(p))) used++;
            JsonObject d = new JsonObject();
            d.addProperty("num", Math.max(0, marketSetting(t, "discountLimit", 0) - used));
            return Reply.ok(d);
        }));
        // the index's ads: the latest 4 items discounted today, the 4 discounted before, the dealers' 4 newest cars
        t.add("GET " + b + " " + m + "/index-product-ads", r -> {
            JsonObject d = new JsonObject();
            for (String kind : new String[]{"today", "before"}) {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject p : t.records("products")) if ("1".equals(str(p.get("status"))) && kind.equals(discountState(p))) l.add(p);
                l.sort(Comparator.comparing((JsonObject p) -> str(p.get("discountedAt"))).reversed());
                d.add(kind + "Discounts", toArray(l.subList(0, Math.min(4, l.size()))));
            }
            List<JsonObject> cars = t.select(r, t.store().coll("cars"), o().where("status", "1").sort("createdAtTimestamp"));
            d.add("cars", toArray(cars.subList(0, Math.min(4, cars.size()))));
            return Reply.ok(d);
        });
        // my items near the end of their validDays since (re)publishing, and those past it: these go offline and are told until ignored
        t.add("GET " + b + " " + m + "/my/products/notify", Routes.needsLogin(r -> {
            com.google.gson.JsonArray will = new com.google.gson.JsonArray(), expired = new com.google.gson.JsonArray();
            long now = Instant.now().getEpochSecond();
            for (JsonObject p : t.records("products")) {
                if (!str(p.get("uid")).equals(String.valueOf(r.uid))) continue;
                long left = Long.parseLong(str(p.get("publishedAt"))) + marketSetting(t, "validDays", 30) * 86400L - now;
                JsonObject n = new JsonObject();
                n.add("id", p.get("id"));
                n.add("title", p.get("title"));
                n.addProperty("days", left / 86400);
                if (left < 0 && "1".equals(str(p.get("status")))) {
                    p.addProperty("status", 2);
                    p.addProperty("expiredNotice", true);
                }
                if (left < 0 && "true".equals(str(p.get("expiredNotice")))) expired.add(n);
                else if (left >= 0 && left <= 3 * 86400L && "1".equals(str(p.get("status")))) will.add(n);
            }
            JsonObject d = new JsonObject();
            d.add("productWillExpire", will);
            d.add("productExpired", expired);
            return Reply.ok(d);
        }));
        t.add("POST " + b + " " + m + "/my/products/{id}:ignore-notify", t.setField("products", o().mine(), "expiredNotice", false));
        // a repost (continue selling) publishes the item anew: it starts another validDays and heads the list
        H renew = t.setField("products", o().mine(), "status", 1);
        t.add("POST " + b + " " + m + "/my/products/{id}:renew", r -> {
            r.body.addProperty("publishedAt", String.valueOf(Instant.now().getEpochSecond()));
            return renew.handle(r);
        });
        // a discount (valid 7 days) keeps its price and time; an originPrice sent with it becomes the item's price
        H discount = t.setField("products", o().mine(), "discountType", "today", "discountedAt", "now");
        t.add("POST " + b + " " + m + "/my/products/{id}:discount", r -> {
            JsonElement price = r.body.remove("originPrice");
            if (price != null) {
                r.body.add("formatPrice", price);
                r.body.add("price", price);
                r.body.addProperty("negotiable", false);
            }
            return discount.handle(r);
        });
        t.add("POST " + b + " " + m + "/my/products/{id}:enable", t.setField("products", o().mine(), "status", 1));
        t.add("POST " + b + " " + m + "/my/products/{id}:disable", t.setField("products", o().mine(), "status", 2));
        t.add("* " + b + " " + m + "/my/products/{productId}/messages/{messageId}/replies/{id}", t.delete("productMessages", o().login()));
        t.add("* " + b + " " + m + "/my/products/{productId}/messages/{messageId}/replies", replies(t, "productMessages"));
        t.add("DELETE " + b + " " + m + "/my/products/{productId}/messages/{id}", t.delete("productMessages", o().login()));
        t.add("* " + b + " " + m + "/my/products/{productId}/messages", comments(t, "productMessages"));
        H publish = t.create("products", o().mine().set("status", 1).user("user"));
        t.add("POST " + b + " " + m + "/my/products", r -> {
            if (!r.body.has("publishedAt")) r.body.addProperty("publishedAt", String.valueOf(Instant.now().getEpochSecond()));
            return publish.handle(r);
        });
        Routes.Opt mine = o().mine().set("status", 1).user("user").sort("createdAtTimestamp");
        t.add("GET " + b + " " + m + "/my/products", dated(t.list("products", mine)));
        t.addRest(b, m + "/my/products", "products", mine);
        t.add("* " + b + " " + m + "/my/favorite/posts:batchPut", t.fav("product", "products"));
        t.add("* " + b + " " + m + "/my/favorite/posts:batchDelete", t.fav("product", "products"));
        t.add("* " + b + " " + m + "/my/favorite/posts", dated(t.fav("product", "products")));
    }

    private static int marketSetting(Routes t, String name, int def) {
        JsonElement ms = t.store().get("marketSettings");
        JsonElement v = ms != null && ms.isJsonObject() ? ms.getAsJsonObject().get(name) : null;
        return v == null ? def : toInt(str(v), def);
    }

    /**
     * Items are stored with publishedAt in epoch seconds, which the item page and the public lists count back from; my items,
     * my favourites and my history print it as it comes ("…发布"), so these lists answer it as a date (2024-05-29).
     */
    private static H dated(H list) {
        return r -> {
            Reply rep = list.handle(r);
            JsonObject o = body(rep);
            JsonElement data = o.get("data");
            if (data == null || !data.isJsonArray()) return rep;
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (p.has("publishedAt")) p.addProperty("publishedAt", java.time.LocalDate.ofInstant(Instant.ofEpochSecond(toLong(p.get("publishedAt"))), java.time.ZoneId.systemDefault()).toString());
            }
            return Reply.json(rep.status, o);
        };
    }

    /** An item's discount now: "today" on the day it was set, "before" for the rest of its 7 days, then none. */
    private static String discountState(JsonObject p) {
        if (!p.has("discountedAt")) return "no_discount";
        long at = p.get("discountedAt").getAsLong(), today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        String s = Instant.now().getEpochSecond() - at > 7 * 86400L ? "no_discount" : at >= today ? "today" : "before";
        p.addProperty("discountType", s);
        return s;
    }

    /**
     * The item list pages as the app asks: a first page (no excludeIds) starts anew for the device
     * (cid) and category; a later one leaves out what was already served to them.
     */
    private static H products(Routes t, H list) {
        return r -> {
            String key = r.param("cid") + "|" + r.param("categorySlug", "categoryId");
            JsonObject served = null;
            for (JsonObject x : t.records("productServed")) if (str(x.get("key")).equals(key)) served = x;
            if (served == null) {
                served = new JsonObject();
                served.addProperty("key", key);
                t.store().insert("productServed", served);
            }
            if (r.param("excludeIds") == null) served.add("ids", new com.google.gson.JsonArray());
            else {
                com.google.gson.JsonArray ex = new com.google.gson.JsonArray();
                for (String id : Routes.split(r.param("excludeIds"))) ex.add(id);
                ex.addAll(served.getAsJsonArray("ids"));
                r.body.add("excludeIds", ex);
            }
            Reply rep = list.handle(r);
            JsonElement data = body(rep).get("data");
            if (data != null && data.isJsonArray()) for (JsonElement e : data.getAsJsonArray()) served.getAsJsonArray("ids").add(Routes.key(e.getAsJsonObject()));
            return rep;
        };
    }

    // ------------------------------------------------------------ CUSTOM_API /service: yellow pages

    private static void yellowPages(Routes t) {
        String b = "custom_api", s = "/service/app-n/api/v1";
        t.add("GET " + b + " " + s + "/yellow-page-categories/menu", t.doc("yellowPageMenu"));
        t.add("GET " + b + " " + s + "/yellow-page-phones", t.list("yellowPagePhones", o()));
        // a category's filter options: one record per category, none gives empty options
        t.add("GET " + b + " " + s + "/yellow-page-categories/{categoryId}/filter", r -> {
            for (JsonObject f : t.records("yellowPageFilters")) if (str(f.get("categoryId")).equals(r.pathParams.get("categoryId"))) return Reply.ok(f);
            return Reply.ok(new JsonObject());
        });
        t.add("GET " + b + " " + s + "/yellow-page-categories/{categoryId}/yellow-pages", t.list("yellowPages", o().alias("categoryId", "yellowPageCategoryId")));
        t.add("GET " + b + " " + s + "/yellow-pages/better-service/menu-data/{categoryId}", t.computedList(r -> betterService(t, r.pathParams.get("categoryId"))));
        t.add("* " + b + " " + s + "/yellow-pages/region-search", t.list("yellowPages", o()));
        t.add("* " + b + " " + s + "/yellow-pages:batchGet", t.list("yellowPages", o()));
        t.add("GET " + b + " " + s + "/yellow-pages/{id}", t.detail("yellowPages", o()));
        t.add("GET " + b + " " + s + "/random-yellow-pages", t.list("yellowPages", o()));
        t.add("GET " + b + " " + s + "/search", t.list("yellowPages", o()));
        t.add("GET " + b + " " + s + "/uid/{uid}/yellow-pages", t.list("yellowPages", o()));
        // the VIP merchants (isVip), each under vipMerchant with its owner's listing as yellowPage
        t.add("GET " + b + " " + s + "/merchant/index-recom-vip", t.computedList(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : t.select(r, t.store().coll("merchants"), o().where("isVip", "true"))) {
                JsonObject card = new JsonObject();
                card.add("vipMerchant", m);
                for (JsonObject p : t.records("yellowPages")) if (str(p.get("uid")).equals(str(m.get("uid")))) card.add("yellowPage", p);
                out.add(card);
            }
            return out;
        }));
        t.add("POST " + b + " " + s + "/quick-consultations/{id}:consult-more", t.setField("consultations", o().login(), "consultMore", true));
        // a consultation goes to the provider of the listing asked, or to every provider of the category
        H consult = t.create("consultations", o().user("user"));
        t.add("POST " + b + " " + s + "/quick-consultations", r -> {
            String yp = r.param("yellowPageId"), cat = r.param("yellowPageCategoryId");
            com.google.gson.JsonArray to = new com.google.gson.JsonArray();
            for (JsonObject p : t.records("yellowPages")) {
                boolean asked = yp != null && !yp.equals("0") ? Routes.key(p).equals(yp) : str(p.get("yellowPageCategoryId")).equals(cat);
                if (asked && p.has("uid") && !to.contains(p.get("uid"))) to.add(p.get("uid"));
                if (asked) r.body.add("categoryName", p.get("categoryTitleZh"));
            }
            r.body.add("providerUids", to);
            r.body.addProperty("statusClass", "new");
            r.body.addProperty("statusTxt", "新咨询");
            r.body.addProperty("status", 1);
            r.body.addProperty("readableCreatedAt", Instant.now().getEpochSecond());
            r.body.addProperty("relativeCreatedAtTime", "刚刚");
            return consult.handle(r);
        });
        t.add("GET " + b + " " + s + "/my/consultations", Routes.needsLogin(r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : t.records("consultations")) if (Routes.matches(c.get("providerUids"), String.valueOf(r.uid))) mine.add(c);
            mine.sort(Comparator.comparing((JsonObject c) -> toInt(str(c.get("createdAtTimestamp")), 0)).reversed());
            return t.page(r, mine);
        }));
        t.add("* " + b + " " + s + "/my/settings", mineDoc(t, "yellowPageSettings"));
        t.add("* " + b + " " + s + "/my/favorite/posts:batchPut", t.fav("yellowPage", "yellowPages"));
        t.add("* " + b + " " + s + "/my/favorite/posts:batchDelete", t.fav("yellowPage", "yellowPages"));
        t.add("* " + b + " " + s + "/my/favorite/posts", t.fav("yellowPage", "yellowPages"));
        t.add("GET " + b + " /service/app-n/yellow-pages/{id}", html(t, "yellowPages"));
    }

    /**
     * A menu tab's better-service block: one item a sub-category that has listings (title, postCount), its
     * listings under posts.merchant (with the owner's merchant record, merchantInfo) or posts.exceptMerchant.
     */
    private static List<JsonObject> betterService(Routes t, String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : t.records("yellowPageMenu")) {
            if (!Routes.key(m).equals(categoryId) || !m.has("children")) continue;
            for (JsonElement c : m.getAsJsonArray("children")) {
                JsonObject item = c.getAsJsonObject().deepCopy(), posts = new JsonObject();
                com.google.gson.JsonArray merchant = new com.google.gson.JsonArray(), others = new com.google.gson.JsonArray();
                for (JsonObject p : t.records("yellowPages")) {
                    if (!str(p.get("yellowPageCategoryId")).equals(Routes.key(item))) continue;
                    JsonObject owner = null;
                    for (JsonObject x : t.records("merchants")) if (p.has("uid") && str(x.get("uid")).equals(str(p.get("uid")))) owner = x;
                    if (owner == null) {
                        others.add(p);
                        continue;
                    }
                    JsonObject card = new JsonObject();
                    card.add("merchantInfo", owner);
                    card.add("yellowPage", p);
                    merchant.add(card);
                }
                if (merchant.size() + others.size() == 0) continue;
                posts.add("merchant", merchant);
                posts.add("exceptMerchant", others);
                item.add("posts", posts);
                item.addProperty("postCount", merchant.size() + others.size());
                out.add(item);
            }
        }
        return out;
    }

    // ------------------------------------------------------------ MERCHANT_51: merchants, moments, restaurants, reviews

    private static void merchants(Routes t) {
        String b = "merchant_51", v = "/app-n/api/v1";
        t.add("GET " + b + " " + v + "/restaurants/configs", t.doc("restaurantConfigs"));
        // what a merchant may tie a moment to: its owner's yellow-page ads
        t.add("GET " + b + " " + v + "/merchant-moment-ads", Routes.needsLogin(r -> {
            JsonObject d = new JsonObject();
            d.add("yellowPages", toArray(t.select(r, t.store().coll("yellowPages"), o().mine())));
            return Reply.ok(d);
        }));
        t.add("GET " + b + " " + v + "/merchants", t.list("merchants", o()));
        t.add("GET " + b + " " + v + "/merchants/{id}/detail", t.detail("merchants", o()));
        t.add("GET " + b + " " + v + "/merchants/{id}/show", t.detail("merchants", o()));
        t.add("GET " + b + " " + v + "/merchants/{merchantId}/discounts", t.list("merchantDiscounts", o()));
        // the owner's "today's discount": a text on the merchant itself
        t.add("PUT " + b + " " + v + "/merchants/{merchantId}/discounts", Routes.needsLogin(r -> {
            JsonObject m = t.store().find("merchants", r.pathParams.get("merchantId"));
            if (m == null) return Reply.notFound("merchant");
            if (!str(m.get("uid")).equals(String.valueOf(r.uid))) return Reply.fail(403, "not your merchant");
            m.addProperty("discounts", r.param("discounts"));
            return Reply.ok(m);
        }));
        t.add("GET " + b + " " + v + "/merchants/{merchantId}/restaurant", r -> {
            for (JsonObject x : t.records("restaurants")) if (str(x.get("merchantId")).equals(r.pathParams.get("merchantId"))) return Reply.ok(x);
            return Reply.notFound("restaurant");
        });
        t.add("* " + b + " " + v + "/merchants/{merchantId}/moments:list", t.list("moments", o().sort("createdAtTimestamp")));
        t.add("GET " + b + " " + v + "/merchants/{merchantId}/moments/{id}", t.detail("moments", o()));
        t.add("DELETE " + b + " " + v + "/merchants/{merchantId}/moments/{id}", t.delete("moments", o().login()));
        t.add("PUT " + b + " " + v + "/merchants/{merchantId}/moments/{id}", t.update("moments", o().mine()));
        t.add("GET " + b + " " + v + "/merchants/{merchantId}/moments", t.list("moments", o().sort("createdAtTimestamp")));
        t.add("POST " + b + " " + v + "/merchants/{merchantId}/moments", r -> {
            // only the merchant's owner publishes its moments
            JsonObject m = t.store().find("merchants", r.pathParams.get("merchantId"));
            if (m == null) return Reply.notFound("merchant");
            if (r.uid != null && !str(m.get("uid")).equals(String.valueOf(r.uid))) return Reply.fail(403, "not your merchant");
            return t.create("moments", o().login().user("user")).handle(r);
        });
        t.add("* " + b + " " + v + "/my/merchants/{merchantId}/moments/{id}", r -> switch (r.method) {
            case "DELETE" -> t.delete("moments", o().login()).handle(r);
            case "GET" -> t.detail("moments", o()).handle(r);
            default -> t.update("moments", o().mine()).handle(r);
        });
        for (String p : new String[]{"reviews", "restaurant-reviews"}) {
            t.add("* " + b + " " + v + "/merchants/{merchantId}/" + p, comments(t, "merchantReviews"));
        }
        t.add("GET " + b + " " + v + "/my/merchant", Routes.needsLogin(r -> {
            for (JsonObject x : t.records("merchants")) if (str(x.get("uid")).equals(String.valueOf(r.uid))) return Reply.ok(x);
            return Reply.fail(-1, "not a merchant");
        }));
        t.add("GET " + b + " " + v + "/restaurants", t.list("restaurants", o()));
        t.add("GET " + b + " " + v + "/restaurants/{id}/show", t.detail("restaurants", o()));
        t.add("* " + b + " " + v + "/restaurants/{restaurantId}/photos", comments(t, "restaurantPhotos"));
        t.add("* " + b + " " + v + "/restaurants/{restaurantId}/review-photos", t.list("restaurantReviewPhotos", o()));
        t.add("POST " + b + " " + v + "/restaurants/{restaurantId}/reviews/{id}:hide", t.setField("restaurantReviews", o().login(), "hidden", true));
        t.add("POST " + b + " " + v + "/restaurants/{restaurantId}/reviews/{id}:show", t.setField("restaurantReviews", o().login(), "hidden", false));
        t.add("* " + b + " " + v + "/restaurants/{restaurantId}/reviews", comments(t, "restaurantReviews"));
        // the food list and the Life tab: restaurants around lat/lon within distance metres (0: anywhere), nearest first
        for (String p : new String[]{"/get_discovery_kbmap", "/get_discovery_kblist"}) t.add("GET api_host " + p, r -> {
            double lat = Double.parseDouble(r.param("lat") == null ? "0" : r.param("lat")), lon = Double.parseDouble(r.param("lon") == null ? "0" : r.param("lon"));
            double within = Double.parseDouble(r.param("distance") == null ? "0" : r.param("distance"));
            // the menu's filters left at aid, catid, price_level, star_level 0 or merchant_type "all" mean any
            r.query.values().removeIf(q -> q.equals("0") || q.equals("all"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : t.select(r, t.store().coll("restaurants"), o())) {
                double d = metres(lat, lon, x.get("lat").getAsDouble(), x.get("lon").getAsDouble());
                if (within > 0 && d > within) continue;
                JsonObject c = x.deepCopy();
                c.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1fkm", d / 1000));
                c.addProperty("_m", d);
                out.add(c);
            }
            nearestFirst(out);
            return t.page(r, out);
        });
        // food news: the kbNews records, newest first, a page of them under data.articles
        t.add("GET api_host /kb_news", r -> {
            List<JsonObject> all = t.select(r, t.store().coll("kbNews"), o().sort("dateline"));
            int off = Math.min(toInt(r.param("offset"), 0), all.size());
            JsonObject d = new JsonObject();
            d.add("articles", toArray(all.subList(off, Math.min(off + toInt(r.param("limit"), 20), all.size()))));
            return Reply.ok(d);
        });
        // the owner's menus (the whole list at once) and functions go onto the restaurant, whose page shows them
        t.add("PUT " + b + " " + v + "/restaurants/{restaurantId}/menus", ownRestaurant(t, (x, r) -> x.add("menus", r.body.get("menus"))));
        t.add("PUT " + b + " " + v + "/restaurants/{restaurantId}/functions", ownRestaurant(t, (x, r) -> {
            JsonObject conf = t.store().get("restaurantConfigs").getAsJsonObject();
            for (String k : new String[]{"address", "contactPhone", "appointmentLink", "businessHours"}) x.add(k, r.body.get(k));
            // the cuisine and the platforms come as ids: the page reads them as the configs' entries
            for (JsonElement c : conf.getAsJsonArray("cuisines")) if (str(c.getAsJsonObject().get("id")).equals(r.param("cuisines"))) x.add("cuisines", c);
            com.google.gson.JsonArray platforms = new com.google.gson.JsonArray();
            for (JsonElement id : r.body.getAsJsonArray("takeoutPlatforms"))
                for (JsonElement p : conf.getAsJsonArray("takeoutPlatforms")) if (str(p.getAsJsonObject().get("id")).equals(id.getAsString())) platforms.add(p);
            x.add("takeoutPlatforms", platforms);
            // saved without one when the typed address resolved to no place
            String at = r.param("coordinate");
            x.add("coordinate", at == null ? null : coordinate(at));
        }));
    }

    /** Changes a restaurant of the signed-in user's merchant and answers with it. */
    private static H ownRestaurant(Routes t, java.util.function.BiConsumer<JsonObject, Req> change) {
        return Routes.needsLogin(r -> {
            JsonObject x = t.store().find("restaurants", r.pathParams.get("restaurantId"));
            if (x == null) return Reply.notFound("restaurant");
            JsonObject m = t.store().find("merchants", str(x.get("merchantId")));
            if (m == null || !str(m.get("uid")).equals(String.valueOf(r.uid))) return Reply.fail(403, "not your restaurant");
            change.accept(x, r);
            return Reply.ok(x);
        });
    }

    // ------------------------------------------------------------ URL_CARD: loyalty cards and flyers

    private static void cards(Routes t) {
        String b = "url_card", v = "/api/v1";
        t.add("GET " + b + " " + v + "/reward-card-types", t.list("rewardCardTypes", o()));
        t.add("GET " + b + " /reward-card/banner", t.doc("rewardCardBanner"));
        t.add("POST " + b + " " + v + "/statistics/user-reward-card-usages", t.create("cardUsages", o().login()));
        t.addRest(b, v + "/user-reward-cards", "userCards", o().mine());
        t.add("GET " + b + " " + v + "/reward-card-shareds/{id}", t.detail("sharedCards", o()));
        // a share answers its link, .../{share id}/{card type}: the receiving app fetches the share by that second-to-last segment
        t.add("POST " + b + " " + v + "/reward-card-shareds", Routes.needsLogin(r -> {
            JsonObject x = r.body.deepCopy();
            x.addProperty("uid", r.uid);
            t.store().insert("sharedCards", x);
            x.addProperty("reward_card_share_link", r.baseUrl + "/" + b + v + "/reward-card-shareds/" + str(x.get("id")) + "/" + str(x.get("reward_card_type_id")));
            return Reply.ok(x);
        }));
        t.addRest(b, v + "/reward-card-shareds", "sharedCards", o().mine());
        t.add("GET " + b + " " + v + "/flyer-statuses/{since}", r -> {
            long since = toLong(new com.google.gson.JsonPrimitive(r.pathParams.get("since")));
            int n = 0;
            for (JsonObject f : t.records("flyers")) if (toLong(f.get("publishedAtTimestamp")) > since) n++;
            JsonObject d = new JsonObject();
            d.addProperty("hasNew", n > 0);
            d.addProperty("count", n);
            return Reply.ok(d);
        });
        // my subscriptions: each with its flyer and the flyer's merchant
        t.add("GET " + b + " " + v + "/flyer-subscription", Routes.needsLogin(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : t.records("flyerSubscriptions")) {
                JsonObject f = t.store().find("flyers", str(s.get("flyerId")));
                if (f == null || !str(s.get("uid")).equals(String.valueOf(r.uid))) continue;
                JsonObject m = t.store().find("merchants", str(f.get("merchant_id")));
                JsonObject x = new JsonObject();
                x.add("flyer", flyerView(t, r, f));
                x.add("flyerSubscription", s);
                x.add("merchant", m == null ? new JsonObject() : m);
                out.add(x);
            }
            return t.page(r, out);
        }));
        t.add("POST " + b + " " + v + "/flyer-subscription", r -> {
            if (t.store().find("flyers", r.param("flyerId")) == null) return Reply.notFound("flyer");
            return t.create("flyerSubscriptions", o().mine()).handle(r);
        });
        t.add("DELETE " + b + " " + v + "/flyer-subscription/{id}", t.delete("flyerSubscriptions", o().mine()));
        t.add("* " + b + " " + v + "/flyers/location", nearby(t, FLYERS_NEAR_METRES));
        t.add("* " + b + " " + v + "/flyers/other", nearby(t, 0)); // excludeIds leaves out the near ones already shown
        t.add("GET " + b + " " + v + "/flyers", r -> {
            Reply list = flyers(t, o().sort("publishedAtTimestamp")).handle(r);
            if (r.param("check_has_new") == null) return list;
            // the Life tab asks for the flyers with whether any came out since its last look
            long since = toLong(new com.google.gson.JsonPrimitive(r.param("check_has_new").isEmpty() ? "0" : r.param("check_has_new")));
            JsonObject d = new JsonObject();
            d.add("flyers", body(list).get("data"));
            d.addProperty("has_new_flyer", t.records("flyers").stream().anyMatch(f -> toLong(f.get("publishedAtTimestamp")) > since) ? 1 : 0);
            return Reply.ok(d);
        });
        t.add("GET " + b + " " + v + "/flyers/{id}", r -> {
            JsonObject f = t.store().find("flyers", r.pathParams.get("id"));
            return f == null ? Reply.notFound("flyers") : Reply.ok(flyerView(t, r, f));
        });
        t.add("GET " + b + " " + v + "/merchants/{merchantId}/flyer", t.list("flyers", o()));
        t.add("GET " + b + " /flyers/{id}/show", html(t, "flyers"));
    }

    /** The flyers that the request asks for, each as the caller sees it. */
    private static H flyers(Routes t, Routes.Opt op) {
        return r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : t.select(r, t.store().coll("flyers"), op)) out.add(flyerView(t, r, f));
            return t.page(r, out);
        };
    }

    /** Sorts rows that carry their distance in "_m" nearest first (untagged rows count as 0), then drops the tag. */
    private static void nearestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingDouble(x -> x.has("_m") ? x.get("_m").getAsDouble() : 0));
        rows.forEach(x -> x.remove("_m"));
    }

    /** How near the sent latitude/longitude a flyer's merchant is for /flyers/location: 10 km. */
    private static final double FLYERS_NEAR_METRES = 10_000;

    /**
     * The flyers that the request asks for, each as {flyer, merchant, merchantPlace (the merchant's own spot), subscribeId};
     * within metres above 0: only those whose merchant lies that near the sent latitude/longitude, nearest first.
     */
    private static H nearby(Routes t, double within) {
        return r -> {
            List<JsonObject> out = new ArrayList<>();
            double lat = Double.parseDouble(r.param("latitude") == null ? "0" : r.param("latitude")), lon = Double.parseDouble(r.param("longitude") == null ? "0" : r.param("longitude"));
            for (JsonObject f : t.select(r, t.store().coll("flyers"), o())) {
                JsonObject x = new JsonObject(), m = t.store().find("merchants", str(f.get("merchant_id")));
                if (within > 0) {
                    if (m == null || !m.has("latitude")) continue;
                    double d = metres(lat, lon, m.get("latitude").getAsDouble(), m.get("longitude").getAsDouble());
                    if (d > within) continue;
                    x.addProperty("_m", d);
                }
                JsonObject v = flyerView(t, r, f);
                x.add("flyer", v);
                x.add("merchant", m);
                x.add("merchantPlace", m);
                x.add("subscribeId", v.get("subscribeId"));
                out.add(x);
            }
            nearestFirst(out);
            return t.page(r, out);
        };
    }

    /** A flyer with the caller's subscription id (0 when none) and the address of its page. */
    private static JsonObject flyerView(Routes t, StubServer.Req r, JsonObject f) {
        JsonObject x = f.deepCopy();
        int sub = 0;
        for (JsonObject s : t.records("flyerSubscriptions")) {
            if (str(s.get("flyerId")).equals(Routes.key(f)) && str(s.get("uid")).equals(String.valueOf(r.uid))) sub = toInt(str(s.get("id")), 0);
        }
        x.addProperty("subscribe_id", sub);
        x.addProperty("subscribeId", sub);
        String page = r.baseUrl + "/url_card/flyers/" + str(f.get("uuid")) + "/show";
        x.addProperty("flyer_page_uri", page);
        x.addProperty("url", page);
        return x;
    }

    // ------------------------------------------------------------ URL_HOUSE: listings, rentals, new homes, saved searches

    private static void house(Routes t) {
        String b = "url_house";
        t.add("GET " + b + " /api/v7/location", t.doc("houseLocation"));
        t.add("GET " + b + " /api/v7/location/hash", t.doc("houseLocationHash"));
        t.add("GET " + b + " /api/v7/place/provinces", t.list("provinces", o()));
        t.add("GET " + b + " /api/v7/place/autocomplete/details", t.list("places", o()));
        t.add("GET " + b + " /app-n/api/v1/google/place/autocomplete/details", t.list("places", o()));
        t.add("GET " + b + " /app-n/api/v1/google/place/details", t.detail("places", o()));
        t.add("GET " + b + " /api/v7/property/default-region", t.doc("houseDefaultRegion"));
        t.add("GET " + b + " /api/v7/property/map", r -> {
            // the listings as map points, with their counts by transaction type; a keyword search
            // is an MLS number search when a listing has that number, else an address search
            List<JsonObject> found = t.select(r, t.store().coll("properties"), o());
            String[] kinds = {"", "sale", "lease", "sold", "leased"};
            JsonObject aggs = new JsonObject();
            com.google.gson.JsonArray data = new com.google.gson.JsonArray();
            for (JsonObject p : found) {
                int k = toInt(str(p.get("transactionType")), 0);
                if (k > 0 && k < 5) aggs.addProperty(kinds[k], (aggs.has(kinds[k]) ? aggs.get(kinds[k]).getAsInt() : 0) + 1);
                data.add(p);
            }
            JsonObject env = Reply.envelope(0, "", data);
            env.add("aggs", aggs);
            int type = toInt(r.param("searchType"), 0);
            if (type == 0) {
                String kw = String.valueOf(r.param("keyword"));
                type = found.stream().anyMatch(p -> str(p.get("listingId")).equalsIgnoreCase(kw)) ? 1 : 2;
                if (type == 2 && !found.isEmpty()) env.addProperty("center", str(found.get(0).get("coordinate")));
            }
            env.addProperty("searchType", type);
            return Reply.json(200, env);
        });
        t.add("POST " + b + " /api/v7/subscription/{id}/read", t.setField("radars", o().mine(), "unread", 0));
        H radars = t.list("radars", o().mine());
        t.add("GET " + b + " /api/v7/subscription", r -> {
            // the saved searches, with the room for them that the data gives (config.totalLimit)
            Reply list = radars.handle(r);
            JsonObject env = body(list);
            env.add("config", t.store().get("subscriptionConfig"));
            return Reply.json(list.status, env);
        });
        t.addRest(b, "/api/v7/subscription", "radars", o().mine());
        t.add("* " + b + " /api/v7/user/favorites/sale-listings:batchPut", t.fav("sale", "properties"));
        t.add("* " + b + " /api/v7/user/favorites/sale-listings:batchDelete", t.fav("sale", "properties"));
        t.add("* " + b + " /api/v7/user/favorites/lease-listings:batchPut", t.fav("lease", "rentals"));
        t.add("* " + b + " /api/v7/user/favorites/lease-listings:batchDelete", t.fav("lease", "rentals"));
        t.add("GET " + b + " /api/v7/user/favorites/mls-listings/{id}:checkStatus", Routes.needsLogin(r -> {
            // the listing's transaction type comes with the state: it picks sale or lease favourites
            String id = r.pathParams.get("id");
            JsonObject d = new JsonObject();
            JsonObject p = t.store().find("properties", id);
            int type = p == null ? 0 : toInt(str(p.get("transactionType")), 0);
            boolean on = false;
            for (JsonObject f : t.records("favorites"))
                on |= (type == 1 || type == 3 ? "sale" : "lease").equals(str(f.get("kind"))) && str(f.get("uid")).equals(String.valueOf(r.uid)) && id.equals(str(f.get("itemId")));
            d.addProperty("isFavorite", on);
            d.addProperty("transactionType", type);
            return Reply.ok(d);
        }));
        t.add("GET " + b + " /api/v7/user/favorites/rental-listings/{id}:checkStatus", t.favStatus("lease"));
        t.add("GET " + b + " /app-n/api/v8/user/favorites/sale-listings", t.fav("sale", "properties"));
        t.add("GET " + b + " /app-n/api/v8/user/favorites/lease-listings", Routes.needsLogin(r -> {
            // a lease favourite is a landlord's rental or an MLS lease listing: its source says which
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> favs = t.records("favorites");
            for (int i = favs.size() - 1; i >= 0; i--) {
                JsonObject f = favs.get(i);
                if (!"lease".equals(str(f.get("kind"))) || !str(f.get("uid")).equals(String.valueOf(r.uid))) continue;
                JsonObject rental = t.store().find("rentals", str(f.get("itemId")));
                JsonObject rec = rental != null ? rental : t.store().find("properties", str(f.get("itemId")));
                if (rec == null) continue;
                rec = rec.deepCopy();
                rec.addProperty("source", rental != null ? "landlord" : "mls");
                out.add(rec);
            }
            return t.page(r, out);
        }));
        t.add("GET " + b + " /app-h/api/v1/global/property-count", r -> {
            // how many listings of each kind the search keyword matches, the kinds with none left out
            com.google.gson.JsonArray counts = new com.google.gson.JsonArray();
            for (String[] k : new String[][]{{"sale", "properties"}, {"lease", "rentals"}, {"newhome", "newhomes"}}) {
                int n = t.select(r, t.store().coll(k[1]), o()).size();
                if (n == 0) continue;
                JsonObject c = new JsonObject();
                c.addProperty("category", k[0]);
                c.addProperty("count", n);
                counts.add(c);
            }
            JsonObject d = new JsonObject();
            d.addProperty("type", "house");
            d.add("data", counts);
            return Reply.ok(d);
        });
        t.add("GET " + b + " /app-h/api/v1/mls/listings/{id}", t.detail("properties", o()));
        t.add("GET " + b + " /app-n/api/v1/rental/listings/{id}", t.detail("rentals", o()));
        t.add("GET " + b + " /app-n/api/v1/widget/properties", t.list("properties", o()));
        t.add("GET " + b + " /app-n/api/v1/my/realtor", realtor(t));
        t.add("GET " + b + " /app-n/api/v7/agent/myProfile", realtor(t));
        t.add("GET " + b + " /app-n/api/v7/agent/myBlog", t.list("blogs", o().mine()));
        t.add("GET " + b + " /app-n/api/v7/wpBlog", t.list("blogs", o()));
        t.add("GET " + b + " /app-n/api/v7/newhome/hotLocation", t.doc("newhomeHotLocations"));
        t.add("GET " + b + " /app-n/api/v8/agent/mls/listingProperties", t.list("properties", o().mine()));
        H promoted = t.list("properties", o());
        t.add("GET " + b + " /app-n/api/v8/agent/mls/promotedProperties", Routes.needsLogin(r -> {
            // the listings that the signed-in realtor recommends or tops (type), of sale or lease
            r.query.put(r.query.remove("type") + "By", String.valueOf(r.uid));
            r.query.put("transactionType", "lease".equals(r.query.get("transactionType")) ? "2" : "1");
            return promoted.handle(r);
        }));
        t.add("GET " + b + " /app-n/api/v8/newhomes", t.list("newhomes", o()));
        t.add("GET " + b + " /app-n/api/v8/properties/map/multiple", t.list("properties", o().alias("listingIds", "id")));
        t.add("GET " + b + " /app-n/api/v8/properties/map/single", t.list("properties", o().alias("listingIds", "id")));
        t.add("GET " + b + " /app-n/api/v8/properties/nearby", t.list("properties", o()));
        t.add("GET " + b + " /app-n/api/v8/properties/similar", t.list("properties", o()));
        t.add("GET " + b + " /app-n/api/v8/properties", t.list("properties", o()));
        H listings = t.list("properties", o());
        t.add("GET " + b + " /app-n/api/v8/mls/recommendation", r -> {
            r.query.put("transactionType", "lease".equals(r.query.get("transactionType")) ? "2" : "1");
            return listings.handle(r);
        });
        t.add("GET " + b + " /app-n/api/v8/rentals", t.list("rentals", o()));
        t.add("GET " + b + " /superapp/property/{id}", html(t, "properties"));
        t.add("GET " + b + " /superapp/rental/detail/{id}", html(t, "rentals"));
        t.add("GET " + b + " /app-n/newhome/detail/{id}", html(t, "newhomes"));
    }

    /** The signed-in user's realtor profile; a user who is none gets a failure, as the app expects. */
    private static H realtor(Routes t) {
        return Routes.needsLogin(r -> {
            for (JsonObject x : t.records("realtors")) if (str(x.get("uid")).equals(String.valueOf(r.uid))) return Reply.ok(x);
            return Reply.fail(-1, "not a realtor");
        });
    }

    // ------------------------------------------------------------ PAY_API, API_AD_PURCHASE: billing stand-in (never paid)

    private static void pay(Routes t) {
        String b = "pay_api", v = "/app/api/v1";
        promotion(t, b, v);
        t.add("GET " + b + " " + v + "/invoices", t.list("invoices", o().mine()));
        t.add("GET " + b + " " + v + "/invoices/{id}", t.detail("invoices", o().mine()));
        t.add("GET " + b + " " + v + "/payments/stripe/public-key", t.doc("stripe"));
        // jobs: the purchase page of one more job post (20 CAD) makes an invoice for the user's quota; it
        // stays unpaid (billing answers unpaid), and only a paid one adds to the quota (jobQuota)
        Routes.H quotaInvoice = t.invoice();
        t.add("* api_ad_purchase /purchase/job-post-quota/{itemId}/step1", r -> {
            r.body.addProperty("item", "job-post-quota");
            r.body.addProperty("quotaId", r.pathParams.get("itemId"));
            r.body.addProperty("price", 20);
            r.body.addProperty("currency", "CAD");
            return quotaInvoice.handle(r);
        });
        groupBuy(t);
    }

    /** Group-buy orders: paying one by card or PayPal answers its state, which only a test marks paid. */
    private static void groupBuy(Routes t) {
        String h = "api_host";
        t.add("GET " + h + " /get_tuan_orderslist", t.list("tuanOrders", o().mine().sort("order_id")));
        t.add("GET " + h + " /get_tuan_orderdetail", r -> {
            r.pathParams.put("id", r.param("order_id"));
            return t.detail("tuanOrders", o().mine()).handle(r);
        });
        for (String p : new String[]{"/get_tuan_orderpay", "/get_tuan_orderverify_new"}) t.add("POST " + h + " " + p, Routes.needsLogin(r -> {
            JsonObject order = t.store().find("tuanOrders", r.param("order_id"));
            if (order == null || !str(order.get("uid")).equals(String.valueOf(r.uid))) return Reply.notFound("order");
            boolean paid = order.has("paid") && order.get("paid").getAsBoolean();
            JsonObject d = new JsonObject();
            d.addProperty("code", paid ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY");
            d.addProperty("message", paid ? "" : "payment not completed");
            return Reply.ok(d);
        }));
    }

    /**
     * Promotions (cars, job posts): the signed-in user's billing client with its cases, the ad types
     * on offer for a kind of item, a check of the chosen ones against their price options, an unpaid invoice of
     * their total (13% tax) and a Stripe payment intent for it that nobody pays.
     */
    private static void promotion(Routes t, String b, String v) {
        H cases = t.list("adCases", o().mine());
        t.add("POST " + b + " " + v + "/ad-clients/{adClientId}/cases/{id}:default", Routes.needsLogin(r -> {
            for (JsonObject c : t.records("adCases")) if (str(c.get("uid")).equals(String.valueOf(r.uid))) c.addProperty("isDefault", Routes.key(c).equals(r.pathParams.get("id")));
            mine(t, "adClients", r).addProperty("defaultCaseId", toInt(r.pathParams.get("id"), 0));
            return Reply.ok(new JsonObject());
        }));
        t.addRest(b, v + "/ad-clients/{adClientId}/cases", "adCases", o().mine());
        t.add("GET " + b + " " + v + "/ad-clients", Routes.needsLogin(r -> Reply.ok(adClient(t, r))));
        t.add("POST " + b + " " + v + "/ad-clients", Routes.needsLogin(r -> {
            JsonObject c = r.body.deepCopy();
            c.remove("uid");
            c.addProperty("uid", r.uid);
            c.addProperty("isDefault", true);
            t.store().insert("adCases", c);
            mine(t, "adClients", r).add("defaultCaseId", c.get("id"));
            return Reply.ok(adClient(t, r));
        }));
        t.add("GET " + b + " " + v + "/available-ads/{classifiedType}/{itemId}", r -> {
            JsonObject offer = new JsonObject();
            offer.addProperty("name", r.pathParams.get("classifiedType"));
            com.google.gson.JsonArray types = new com.google.gson.JsonArray();
            for (JsonObject a : t.records("adTypes")) if (str(a.get("classifiedType")).equals(r.pathParams.get("classifiedType"))) types.add(a);
            offer.add("availableAdTypes", types);
            return Reply.ok(toArray(List.of(offer)));
        });
        t.add("POST " + b + " " + v + "/invoices/items:check", Routes.needsLogin(r -> {
            JsonObject d = checkItems(t, r);
            return d == null ? Reply.invalid("items", "a package that is not on offer") : Reply.ok(d);
        }));
        t.add("POST " + b + " " + v + "/invoices", Routes.needsLogin(r -> {
            JsonObject d = checkItems(t, r);
            if (d == null) return Reply.invalid("items", "a package that is not on offer");
            JsonObject inv = r.body.deepCopy();
            inv.addProperty("uid", r.uid);
            inv.addProperty("invoiceNo", "INV-" + t.store().newToken().substring(0, 8));
            inv.addProperty("status", "unpaid");
            inv.addProperty("paid", false);
            inv.addProperty("invoiceTotal", String.format("%.2f", d.get("total").getAsDouble() * 1.13));
            inv.add("invoiceBalanceDue", inv.get("invoiceTotal"));
            inv.addProperty("canMakePayment", true);
            t.store().insert("invoices", inv);
            inv.add("invoiceId", inv.get("id"));
            return Reply.ok(inv);
        }));
        t.add("POST " + b + " " + v + "/payments/stripe/intent", Routes.needsLogin(r -> {
            JsonObject inv = null;
            for (JsonObject x : t.records("invoices")) if (str(x.get("invoiceNo")).equals(r.param("invoiceNo")) && str(x.get("uid")).equals(String.valueOf(r.uid))) inv = x;
            if (inv == null) return Reply.notFound("invoice");
            // Stripe is never called here: the intent's id and clientSecret are random text that
            // Stripe did not issue, so Stripe's SDK cannot confirm a payment with them, and the
            // status stays requires_payment_method.
            JsonObject pi = new JsonObject();
            pi.addProperty("id", "pi_" + t.store().newToken().substring(0, 16));
            pi.addProperty("clientSecret", "pi_secret_" + t.store().newToken());
            pi.addProperty("status", "requires_payment_method");
            pi.add("invoiceNo", inv.get("invoiceNo"));
            pi.add("invoiceBalanceDue", inv.get("invoiceBalanceDue"));
            inv.add("paymentIntentId", pi.get("id"));
            return Reply.ok(pi);
        }));
        t.add("POST " + b + " " + v + "/invoices/capture", t.capture());
    }

    private static JsonObject adClient(Routes t, Req r) {
        JsonObject c = mine(t, "adClients", r).deepCopy();
        com.google.gson.JsonArray cs = new com.google.gson.JsonArray();
        for (JsonObject x : t.records("adCases")) if (str(x.get("uid")).equals(String.valueOf(r.uid))) cs.add(x);
        c.add("cases", cs);
        return c;
    }

    /** The chosen items, each an ad type on offer (adTypeId) at one of its prices, and their total; null if one is not. */
    private static JsonObject checkItems(Routes t, Req r) {
        com.google.gson.JsonArray items = r.body.has("items") && r.body.get("items").isJsonArray() ? r.body.getAsJsonArray("items") : new com.google.gson.JsonArray();
        double total = 0;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject a = t.store().find("adTypes", str(it.get("adTypeId")));
            boolean offered = false;
            if (a != null && a.get("priceOptions").isJsonArray()) for (JsonElement op : a.getAsJsonArray("priceOptions"))
                offered |= str(op.getAsJsonObject().get("price")).equals(str(it.get("price")));
            if (!offered) return null;
            total += Double.parseDouble(str(it.get("price"))) * Math.max(1, toInt(str(it.get("quantity")), 1));
        }
        if (items.isEmpty()) return null;
        JsonObject d = new JsonObject();
        d.add("items", items);
        d.addProperty("total", total);
        return d;
    }

    // ------------------------------------------------------------ MESSAGE_API, API_LOGGING

    private static void misc(Routes t) {
        String b = "message_api", v = "/app-n/api/v1/my/messages";
        t.add("GET " + b + " " + v + "/aggregation-list", Routes.needsLogin(r -> {
            java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
            for (JsonObject m : t.records("messages")) {
                if (!str(m.get("uid")).equals(String.valueOf(r.uid))) continue;
                String type = str(m.get("type"));
                JsonObject g = groups.computeIfAbsent(type, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("type", k);
                    n.addProperty("unread", 0);
                    n.addProperty("total", 0);
                    return n;
                });
                g.addProperty("total", g.get("total").getAsInt() + 1);
                if (!m.has("read") || !m.get("read").getAsBoolean()) g.addProperty("unread", g.get("unread").getAsInt() + 1);
                g.add("latest", m);
                g.addProperty("count", g.get("unread").getAsInt());
                g.add("content", m.get("content"));
            }
            return t.page(r, new ArrayList<>(groups.values()));
        }));
        t.add("* " + b + " " + v + "/batch", Routes.needsLogin(r -> {
            int n = 0;
            for (String id : Routes.bodyIds(r)) {
                JsonObject m = t.store().find("messages", id);
                if (m == null || !str(m.get("uid")).equals(String.valueOf(r.uid))) continue;
                if (r.method.equals("DELETE")) t.store().remove("messages", m);
                else m.addProperty("read", true);
                n++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", n);
            return Reply.ok(d);
        }));
        t.add("GET " + b + " " + v, t.list("messages", o().mine().sort("createdAtTimestamp")));
        String l = "api_logging";
        t.add("POST " + l + " /api/records", t.create("logRecords", o()));
        t.add("POST " + l + " /api/records:batch", r -> {
            int n = 0;
            JsonElement items = r.body.has("items") ? r.body.get("items") : r.body.get("records");
            if (items != null && items.isJsonArray()) for (JsonElement e : items.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    t.store().insert("logRecords", e.getAsJsonObject().deepCopy());
                    n++;
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", n);
            return Reply.ok(d);
        });
        t.add("POST " + l + " /api/sessions", r -> {
            JsonObject rec = r.body.deepCopy();
            rec.addProperty("sid", t.store().newToken());
            t.store().insert("logSessions", rec);
            return Reply.ok(rec);
        });
        t.add("POST " + l + " /api/uuids:generate", r -> {
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            for (int i = 0; i < Math.max(1, toInt(r.param("count", "total"), 1)); i++) a.add(java.util.UUID.randomUUID().toString());
            JsonObject d = new JsonObject();
            d.add("uuids", a);
            d.addProperty("uuid", a.get(0).getAsString());
            return Reply.ok(d);
        });
    }

    // ------------------------------------------------------------ API_HOST: the legacy screens

    private static void legacy(Routes t) {
        String b = "api_host";
        t.add("GET " + b + " /global", t.doc("global"));
        t.add("GET " + b + " /weather", t.doc("weather"));
        t.add("GET " + b + " /slideshow", t.list("slideshow", o()));
        t.add("GET " + b + " /news_todaydigest", t.computedList(r -> latest(t.records("digests"), 1)));
        t.add("GET " + b + " /news", r -> {
            // the legacy list reads an article's category as its name (NewsModel.category, a string)
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : t.select(r, t.store().coll("articles"), o().alias("category", "channel").sort("publishedAtTimestamp"))) {
                JsonObject x = a.deepCopy();
                if (x.get("category") instanceof JsonObject c) x.add("category", c.get("shortTitle"));
                out.add(x);
            }
            return t.page(r, out);
        });
        t.add("GET " + b + " /news_top", t.list("articles", o().where("meta.isLead", "true").sort("publishedAtTimestamp")));
        t.add("GET " + b + " /news_detail", t.detail("articles", o()));
        t.add("GET " + b + " /news_comments", t.list("comments", o().alias("news_id", "articleId").alias("id", "articleId").sort("createdAtTimestamp")));
        t.add("GET " + b + " /articles/{articleId}/comments", t.list("comments", o().sort("createdAtTimestamp")));
        t.add("POST " + b + " /post_comment", Routes.needsLogin(r -> {
            if (r.param("news_id", "id") != null) r.pathParams.put("articleId", r.param("news_id", "id"));
            return comment(t, o().user("commentator").set("status", "published").set("likes", 0)).handle(r);
        }));
        t.add("POST " + b + " /post_comment_vote", r -> {
            r.pathParams.put("id", r.param("comment_id", "id"));
            return t.like("comments").handle(r);
        });
        t.add("POST " + b + " /submit_news_vote", r -> {
            r.pathParams.put("id", r.param("vote_id", "id"));
            return t.vote("votes").handle(r);
        });
        t.add("* " + b + " /news_favorite", t.fav("article", "articles"));
        t.add("GET " + b + " /get_my_favorite", t.fav("article", "articles"));
        t.add("POST " + b + " /login", t.login());
        t.add("POST " + b + " /register", t.register());
        t.add("POST " + b + " /resetpassword", t.updateMe("password"));
        t.add("* " + b + " /updateLogout", t.logout());
        H notices = t.list("messages", o().mine().sort("createdAtTimestamp"));
        t.add("GET " + b + " /get_notification_list", r -> {
            // the message list reads data.list and data.timestamp (the newest one's, sent back on the next load)
            Reply list = notices.handle(r);
            if (list.status != 200) return list;
            com.google.gson.JsonArray l = body(list).getAsJsonArray("data");
            JsonObject d = new JsonObject();
            d.add("list", l);
            d.addProperty("timestamp", l.isEmpty() ? 0 : toLong(l.get(0).getAsJsonObject().get("createdAtTimestamp")));
            return Reply.ok(d);
        });
        t.add("GET " + b + " /get_discovery_discount", t.list("deals", o().sort("publishedAtTimestamp")));
        t.add("GET " + b + " /get_discovery_events", t.list("events", o().sort("publishedAtTimestamp")));
        t.add("GET " + b + " /get_discovery_kblist", t.list("restaurants", o()));
        t.add("GET " + b + " /get_discovery_kbsearch", t.list("restaurants", o()));
        t.add("GET " + b + " /get_discovery_kbmap", t.list("restaurants", o()));
        t.add("GET " + b + " /get_discovery_kbbulkparams", t.doc("restaurantConfigs"));
        t.add("GET " + b + " /kb_news", t.list("kbNews", o().sort("publishedAtTimestamp")));
        // asked for as the photo upload page opens (which reads nothing of it): a fresh hash each time
        t.add("GET " + b + " /kb_uploadhash", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("hash", t.store().newToken());
            return Reply.ok(d);
        });
        t.add("GET " + b + " /get_tuan_productslist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : t.select(r, t.store().coll("tuanProducts"), o())) out.add(tuanView(r, p));
            return t.page(r, out);
        });
        t.add("GET " + b + " /get_tuan_briefproductdetail", r -> {
            JsonObject p = t.store().find("tuanProducts", r.param("id"));
            return p == null ? Reply.notFound("tuanProducts") : Reply.ok(tuanView(r, p));
        });
        t.add("GET " + b + " /tuan/{id}", html(t, "tuanProducts"));
        t.add("GET " + b + " /tuan/{id}/buy", html(t, "tuanProducts"));
        t.add("GET " + b + " /get_tuan_orderslist", t.list("invoices", o().mine()));
        t.add("GET " + b + " /get_tuan_orderdetail", t.detail("invoices", o().mine()));
        t.add("POST " + b + " /get_tuan_orderpay", t.invoice());
        t.add("POST " + b + " /get_tuan_orderverify_new", t.capture());
        t.add("GET " + b + " /get_tuan_couponslist", t.list("coupons", o().mine()));
        t.add("GET " + b + " /get_tuan_voucher", t.list("vouchers", o().mine()));
        t.add("GET " + b + " /get_yellowpages_category", t.doc("yellowPageMenu"));
        t.add("GET " + b + " /get_yellowpages_list", t.list("yellowPages", o().alias("cate", "categoryId").alias("cateId", "categoryId")));
        t.add("GET " + b + " /get_yellowpages_detail", t.detail("yellowPages", o()));
        t.add("GET " + b + " /search_yellowpages", t.list("yellowPages", o()));
    }

    // ------------------------------------------------------------ helpers

    /** A reply's body as JSON (its envelope: code, data, pager), for a route that adds to another's answer. */
    private static JsonObject body(Reply rep) {
        return com.google.gson.JsonParser.parseString(new String(rep.body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A group-buy product with the addresses of its page and of its buy page on this server. */
    private static JsonObject tuanView(StubServer.Req r, JsonObject p) {
        JsonObject x = p.deepCopy();
        x.addProperty("url", r.baseUrl + "/api_host/tuan/" + Routes.key(p));
        x.addProperty("url_buy", r.baseUrl + "/api_host/tuan/" + Routes.key(p) + "/buy");
        return x;
    }

    /** A plain HTML page of a record (title, cover, content) for the screens that show one in a WebView. */
    private static H html(Routes t, String coll) {
        return r -> {
            JsonObject rec = t.store().find(coll, r.pathParams.get("id"));
            if (rec == null) return Reply.notFound(coll);
            String title = esc(str(rec.get("title")).isEmpty() ? str(rec.get("name")) : str(rec.get("title")));
            String cover = str(Routes.get(rec, "imageHub.cover"));
            String body = str(rec.get("content")).isEmpty() ? esc(str(rec.get("excerpt"))) : str(rec.get("content"));
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + (cover.isEmpty() ? "" : "<img src=\"" + esc(cover) + "\">") + "<div>" + body + "</div></body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        };
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static List<JsonObject> latest(List<JsonObject> recs, int n) {
        List<JsonObject> out = new ArrayList<>(recs);
        out.sort(Comparator.comparingLong(a -> -toLong(a.get("publishedAtTimestamp"))));
        return out.subList(0, Math.min(n, out.size()));
    }

    private static long toLong(JsonElement e) {
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : (long) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    private static com.google.gson.JsonArray toArray(List<JsonObject> l) {
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        l.forEach(a::add);
        return a;
    }
}
