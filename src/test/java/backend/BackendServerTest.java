package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private int port;

    @Before
    public void setUp() {
        port = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        System.clearProperty("backend.data");
    }

    private JsonObject call(String path, String contentType, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** As RestService2 sends it: a JSON body of string fields. */
    private JsonObject v1(String name, String... keysAndValues) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return call("v1/" + name, "application/json; charset=UTF-8", new Gson().toJson(fields));
    }

    private String login(String mobile) throws IOException {
        return v1("userLogin", "mobile", mobile, "openid", "").getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void signInIssuesATokenThatFindsTheAccount() throws IOException {
        JsonObject first = v1("userLogin", "mobile", "13900000001");
        assertEquals(200, first.get("code").getAsInt());
        String token = first.getAsJsonObject("data").get("token").getAsString();
        JsonObject user = v1("findUserInfo", "token", token).getAsJsonObject("data");
        assertEquals(first.getAsJsonObject("data").get("id"), user.get("id"));
        assertFalse(user.get("vip_status").getAsBoolean());
        // signing in again is the same account with a new token; the old one no longer works
        assertEquals(user.get("id"), v1("userLogin", "mobile", "13900000001").getAsJsonObject("data").get("id"));
        assertEquals(401, v1("findUserInfo", "token", token).get("code").getAsInt());
        assertEquals(401, v1("findUserInfo", "token", "").get("code").getAsInt());
    }

    @Test
    public void keepsAPersonalScriptAndListsItBack() throws IOException {
        String token = login("13900000002");
        assertEquals(0, v1("getPersonalScript", "token", token, "page", "1").getAsJsonObject("data").get("total").getAsInt());
        JsonObject added = v1("addPersonalScript", "token", token, "title", "标题", "content", "正文",
                "paragraph", "[{\"title\":\"标题\",\"content\":\"正文\"}]", "tag", "[]");
        assertEquals(200, added.get("code").getAsInt());
        JsonArray list = v1("getPersonalScript", "token", token, "page", "1").getAsJsonObject("data").getAsJsonArray("data");
        assertEquals(1, list.size());
        JsonObject script = list.get(0).getAsJsonObject();
        assertEquals("正文", script.getAsJsonArray("paragraph").get(0).getAsJsonObject().get("content").getAsString());
        String id = script.get("id").getAsString();

        // another account can neither change nor delete it
        String other = login("13900000003");
        assertEquals(201, v1("deletePersonalScript", "token", other, "script_id", id).get("code").getAsInt());
        assertEquals(200, v1("editPersonalScript", "token", token, "script_id", id, "title", "标题", "content", "新正文").get("code").getAsInt());
        list = v1("getPersonalScript", "token", token).getAsJsonObject("data").getAsJsonArray("data");
        assertEquals("新正文", list.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(200, v1("deletePersonalScript", "token", token, "script_id", id).get("code").getAsInt());
        assertEquals(0, v1("getPersonalScript", "token", token).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void servesTheOldApiByItsCmd() throws IOException {
        String token = login("13900000004");
        JsonObject added = call("api?c=Script", "application/x-www-form-urlencoded",
                "cmd=AddjbPost&team_id=0&title=%E6%97%A7&content=abc&token=" + token);
        assertEquals(200, added.get("code").getAsInt());
        assertEquals("旧", v1("getPersonalScript", "token", token).getAsJsonObject("data").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void teamScriptsAreForTheTeamsMembers() throws IOException {
        String member = login("13800000000");
        JsonArray teams = v1("getTeamList", "token", member).getAsJsonArray("data");
        assertEquals(1, teams.size());
        String teamId = teams.get(0).getAsJsonObject().get("team_id").getAsString();
        assertEquals(200, v1("addTeamScript", "token", member, "team_id", teamId, "title", "t", "content", "c", "cooperate", "0").get("code").getAsInt());
        JsonObject page = v1("getTeamScript", "token", member, "team_id", teamId, "page", "1").getAsJsonObject("data");
        assertEquals("c", page.getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(String.valueOf(page.get("total").getAsInt()),
                v1("getTeamList", "token", member).getAsJsonArray("data").get(0).getAsJsonObject().get("script_count").getAsString());

        String outsider = login("13900000005");
        assertEquals(0, v1("getTeamList", "token", outsider).getAsJsonArray("data").size());
        assertEquals(201, v1("getTeamScript", "token", outsider, "team_id", teamId).get("code").getAsInt());
        assertEquals(201, v1("addTeamScript", "token", outsider, "team_id", teamId, "title", "t", "content", "c").get("code").getAsInt());
    }

    @Test
    public void keepsInspirationsOfTheAccount() throws IOException {
        String token = login("13900000008");
        String id = v1("addAfflatus", "token", token, "content", "灵感", "url", "", "source", "app")
                .getAsJsonObject("data").get("afflatus_id").getAsString();
        JsonObject page = v1("getAfflatusList", "token", token, "page", "1", "row", "10").getAsJsonObject("data");
        assertEquals("灵感", page.getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(0, v1("getAfflatusList", "token", login("13900000009")).getAsJsonObject("data").get("total").getAsInt());
        assertEquals(200, v1("deleteAfflatus", "token", token, "afflatus_id", id).get("code").getAsInt());
        assertEquals(0, v1("getAfflatusList", "token", token).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void vipPurchaseAnswersUnpaid() throws IOException {
        String token = login("13900000006");
        JsonObject price = v1("getProductInfo", "token", token, "type", "1").getAsJsonObject("data");
        String productId = price.getAsJsonArray("product").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject order = v1("orderAdd", "token", token, "product_id", productId);
        assertEquals(201, order.get("code").getAsInt());
        assertEquals(201, v1("activeDisCode", "token", token, "code", "ANY", "type", "1").get("code").getAsInt());
        assertFalse(v1("findUserInfo", "token", token).getAsJsonObject("data").get("vip_status").getAsBoolean());
    }

    @Test
    public void theDataFileKeepsScriptsAcrossRestarts() throws IOException {
        Path file = Files.createTempFile("backend", ".json");
        Files.delete(file);
        BackendServer.stop();
        System.setProperty("backend.data", file.toString());
        port = BackendServer.start(0);
        String token = login("13900000007");
        v1("addPersonalScript", "token", token, "title", "留存", "content", "x");
        BackendServer.stop();
        port = BackendServer.start(0);
        JsonArray list = v1("getPersonalScript", "token", token).getAsJsonObject("data").getAsJsonArray("data");
        assertEquals("留存", list.get(0).getAsJsonObject().get("title").getAsString());
        assertTrue(Files.size(file) > 0);
        Files.delete(file);
    }
}
