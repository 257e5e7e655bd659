package com.torlenor.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Plain JUnit checks of the stand-in API server (stubs/server): list, detail, publish, list again, 404, billing. */
public class StubServerTest {
    private StubServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        Path data = Files.createTempFile("stub-data", ".json");
        Files.writeString(data, "{"
                + "\"users\":[{\"uid\":7,\"account\":\"tester\",\"password\":\"pw123456\",\"name\":\"Tester\"}],"
                + "\"channels\":[{\"id\":1,\"slug\":\"local\",\"name\":\"Local\"}],"
                + "\"articles\":["
                + "{\"id\":1,\"title\":\"First\",\"channel\":\"local\",\"publishedAtTimestamp\":100,\"counter\":{\"comments\":0}},"
                + "{\"id\":2,\"title\":\"Second\",\"channel\":\"local\",\"publishedAtTimestamp\":200,\"counter\":{\"comments\":0}},"
                + "{\"id\":3,\"title\":\"Elsewhere\",\"channel\":\"world\",\"publishedAtTimestamp\":300}]}");
        server = StubServer.start(0, data);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> send(String method, String path, String json, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (token != null) b.header("uctoken", token);
        if (json != null) b.header("Content-Type", "application/json");
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonObject call(String method, String path, String json, String token) throws Exception {
        HttpResponse<String> r = send(method, path, json, token);
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    @Test
    public void listDetailPublishList() throws Exception {
        // list: the channel's articles, newest first, one page of one
        JsonObject list = call("GET", "/info_api/app-n/api/v1/channels/local/articles?page=1&perPage=1", null, null);
        assertEquals(0, list.get("code").getAsInt());
        assertEquals(1, list.getAsJsonArray("data").size());
        assertEquals("Second", list.getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(2, list.getAsJsonObject("pagination").get("total").getAsInt());
        assertEquals(2, list.getAsJsonObject("pagination").get("lastPage").getAsInt());

        // detail by id
        JsonObject detail = call("GET", "/info_api/app-n/api/v1/articles/1", null, null);
        assertEquals("First", detail.getAsJsonObject("data").get("title").getAsString());

        // publishing a comment needs a login
        JsonObject anon = call("POST", "/info_api/app-n/api/v1/articles/1/comment-replies", "{\"message\":\"hi\"}", null);
        assertEquals(401, anon.get("code").getAsInt());
        HttpResponse<String> form = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/url_ucenter/app/v1/login"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("account=tester&password=pw123456&clientName=AppWYA")).build(),
                HttpResponse.BodyHandlers.ofString());
        JsonObject login = JsonParser.parseString(form.body()).getAsJsonObject().getAsJsonObject("data");
        assertEquals(7, login.get("ucid").getAsInt());
        String token = login.get("uctoken").getAsString();
        JsonObject posted = call("POST", "/info_api/app-n/api/v1/articles/1/comment-replies", "{\"message\":\"Nice park\"}", token);
        assertEquals(0, posted.get("code").getAsInt());
        assertEquals("Tester", posted.getAsJsonObject("data").getAsJsonObject("commentator").get("name").getAsString());

        // list again: the comment is there, and the article counts it
        JsonObject comments = call("GET", "/info_api/app-n/api/v1/articles/1/comment-replies?page=1&perPage=20", null, null);
        JsonArray data = comments.getAsJsonObject("data").getAsJsonArray("comments");
        assertEquals(1, data.size());
        assertEquals("Nice park", data.get(0).getAsJsonObject().get("message").getAsString());
        assertEquals(0, call("GET", "/info_api/app-n/api/v1/articles/2/comment-replies", null, null)
                .getAsJsonObject("data").getAsJsonArray("comments").size());
        assertEquals(1, call("GET", "/info_api/app-n/api/v1/articles/1", null, null)
                .getAsJsonObject("data").getAsJsonObject("counter").get("comments").getAsInt());

        // a generic publish: my second-hand item shows in the public list and my list, and can be deleted
        JsonObject item = call("POST", "/custom_api/market/app-n/api/v1/my/products", "{\"title\":\"Bike\",\"price\":50}", token);
        String id = item.getAsJsonObject("data").get("id").getAsString();
        JsonObject found = call("GET", "/custom_api/market/app-n/api/v1/products?keyword=bike", null, null);
        assertEquals(1, found.getAsJsonArray("data").size());
        assertEquals(1, call("GET", "/custom_api/market/app-n/api/v1/my/products", null, token).getAsJsonArray("data").size());
        assertEquals(0, call("DELETE", "/custom_api/market/app-n/api/v1/my/products/" + id, null, token).get("code").getAsInt());
        assertEquals(0, call("GET", "/custom_api/market/app-n/api/v1/products", null, null).getAsJsonArray("data").size());
    }

    @Test
    public void unknownEndpointIs404() throws Exception {
        assertEquals(404, send("GET", "/info_api/app-n/api/v1/no-such-thing", null, null).statusCode());
        assertEquals(404, send("GET", "/nobase/x", null, null).statusCode());
    }

    @Test
    public void invoicesStayUnpaidUntilTheTestPays() throws Exception {
        String token = call("POST", "/url_ucenter/app/v1/login", "{\"account\":\"tester\",\"password\":\"pw123456\"}", null)
                .getAsJsonObject("data").get("uctoken").getAsString();
        JsonObject inv = call("POST", "/pay_api/app/api/v1/invoices", "{\"items\":[1]}", token).getAsJsonObject("data");
        assertEquals("unpaid", inv.get("status").getAsString());
        String id = inv.get("id").getAsString();
        assertEquals(-1, call("POST", "/pay_api/app/api/v1/invoices/capture", "{\"id\":\"" + id + "\"}", token).get("code").getAsInt());
        assertTrue(server.markInvoicePaid(id));
        assertEquals(0, call("POST", "/pay_api/app/api/v1/invoices/capture", "{\"id\":\"" + id + "\"}", token).get("code").getAsInt());
    }
}
