package backend;

import static backend.BackendServer.ROUTES;
import static backend.BackendServer.copy;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.store;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * The AI live endpoints: green-screen materials, camera postures, the WeChat Channels scan-code
 * authorisation (a code waits, status 0, until the phone confirms it), the live room, the live cart
 * and shop window (goods linked by URL), live widgets, and the portrait backgrounds by category. Pictures and
 * background videos are plain generated files, one colour each, kept on this machine.
 */
final class LiveRoutes {
    private LiveRoutes() {
    }

    static void register() {
        ROUTES.put("getPortraitBackground", p -> ok(copy(seeded("portrait_backgrounds"))));
        ROUTES.put("getGreenScreenMaterial", p -> ok(copy(seeded("green_materials"))));
        ROUTES.put("getCameraPosture", p -> ok(copy(seeded("camera_postures"))));
        ROUTES.put("getVideoNoProduct", p -> ok(copy(seeded("videono_recommend"))));
        ROUTES.put("getLiveTagList", p -> ok(Seed.o("liveCoverImgUrl", Store.text(seeded("live_covers").get(0), "url"), "tagList", copy(seeded("live_tags")))));
        ROUTES.put("getVideoNoLoginInfo", owned((p, u) -> authorised(u) == null ? fail(201, "视频号未授权") : ok(authorised(u).deepCopy())));
        ROUTES.put("videoNoAuthLogin", owned(LiveRoutes::authLogin));
        ROUTES.put("authLoginEwmListen", p -> {
            JsonObject auth = store.get("videono_auth", "auth_token", p.get("auth_token"));
            return auth == null ? fail(201, "二维码无效") : ok(Seed.o("status", auth.get("status")));
        });
        ROUTES.put("createLivePrepare", owned(LiveRoutes::createLive));
        ROUTES.put("startVideoNoLive", owned((p, u) -> liveState(u, p, 1)));
        ROUTES.put("closeVideoNoLive", owned((p, u) -> liveState(u, p, 0)));
        ROUTES.put("getVideoNoStoreCate", p -> ok(Seed.a(Seed.o("appid", "shop", "name", "我的橱窗"))));
        ROUTES.put("getVideoNoLiveProducts", owned((p, u) -> ok(copy(goods(u, "in_live")))));
        ROUTES.put("getShopWindowGoods", owned((p, u) -> ok(copy(goods(u, "in_store")))));
        ROUTES.put("linkProductToShelf", owned(LiveRoutes::linkProduct));
        ROUTES.put("addGoodsToLiveRoom", owned((p, u) -> mark(u, p, "in_live", 1, "已添加到直播间")));
        ROUTES.put("modProductToStore", owned((p, u) -> mark(u, p, "in_live", 0, "已移出直播间")));
        ROUTES.put("operateShopWindowGoods", owned((p, u) -> "3".equals(p.get("opType"))
                ? mark(u, p, "in_store", 0, "已删除") : mark(u, p, "top", 1, "已置顶")));
        ROUTES.put("promoteProduct", owned((p, u) -> mark(u, p, "isPromoting", Integer.parseInt(p.getOrDefault("promote_status", "0")),
                "1".equals(p.get("promote_status")) ? "已上爆款" : "已下架爆款")));
        ROUTES.put("liveMaterialUpload", owned(LiveRoutes::saveMaterial));
        ROUTES.put("liveMaterialUpdate", owned(LiveRoutes::saveMaterial));
        ROUTES.put("getPersonalMaterial", owned((p, u) -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : BackendServer.newestFirst(store.find("live_materials", "user_id", id(u)))) {
                if ("0".equals(p.get("widget_type")) || Store.text(m, "widget_type").equals(p.get("widget_type"))) {
                    mine.add(m);
                }
            }
            return BackendServer.page(p, mine);
        }));
        ROUTES.put("liveMaterialDelete", owned((p, u) -> {
            JsonObject m = material(u, p.get("material_id"));
            if (m == null) {
                return fail(201, "素材不存在");
            }
            store.remove("live_materials", m);
            return ok("删除成功", null);
        }));
        ROUTES.put("setProductRecommendWord", owned((p, u) -> {
            JsonObject good = good(u, p.get("productId"));
            if (good == null) {
                return fail(201, "商品不存在");
            }
            good.addProperty("productRecommendWording", p.get("RecommendWord"));
            store.changed();
            return ok(null);
        }));
    }

    /**
     * These calls carry no token: the records belong to the account that the request names, else to
     * the account signed in on this machine (the one that holds a token), else to this device.
     */
    static Function<Map<String, String>, JsonObject> owned(BiFunction<Map<String, String>, JsonObject, JsonObject> route) {
        return p -> {
            JsonObject owner = user(p);
            for (JsonObject u : store.find("users", null, null)) {
                String token = Store.text(u, "token");
                owner = owner == null && token != null && !token.isEmpty() ? u : owner;
            }
            return route.apply(p, owner == null ? Seed.o("id", 0) : owner);
        };
    }

    private static String id(JsonObject user) {
        return Store.text(user, "id");
    }

    private static JsonObject authorised(JsonObject user) {
        for (JsonObject a : store.find("videono_auth", "user_id", id(user))) {
            if (a.get("status").getAsInt() == 1) {
                return a;
            }
        }
        return null;
    }

    /** Answers no code when the account is authorised already; else a new code that waits to be scanned. */
    private static JsonObject authLogin(Map<String, String> p, JsonObject user) {
        if (authorised(user) != null) {
            return ok(new JsonObject());
        }
        String token = UUID.randomUUID().toString();
        String url = "https://channels.weixin.qq.com/login?token=" + token;
        store.add("videono_auth", Seed.o("user_id", id(user), "auth_token", token, "status", 0));
        return ok(Seed.o("code_image_url", picture("视频号登录码 " + token.substring(0, 8), Color.WHITE), "code_url", url, "auth_token", token));
    }

    private static JsonObject createLive(Map<String, String> p, JsonObject user) {
        if (authorised(user) == null) {
            return fail(201, "视频号未授权");
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        JsonObject live = store.add("videono_lives", Seed.o("user_id", id(user), "title", p.get("title"),
                "tag_id", p.get("tagId"), "status", 0, "anchorStreamingKey", key));
        String liveId = Store.text(live, "id");
        live.addProperty("liveId", liveId);
        live.addProperty("liveObjectId", "obj" + liveId);
        live.addProperty("anchorStreamingUrl", "rtmp://127.0.0.1/live/");
        live.addProperty("audiencePlayUrl", "rtmp://127.0.0.1/live/" + key);
        store.changed();
        return ok(live.deepCopy());
    }

    private static JsonObject liveState(JsonObject user, Map<String, String> p, int status) {
        JsonObject live = store.get("videono_lives", "liveObjectId", p.get("liveObjectId"));
        if (live == null || !id(user).equals(Store.text(live, "user_id"))) {
            return fail(201, "直播不存在");
        }
        live.addProperty("status", status);
        store.changed();
        return ok(status == 1 ? "直播开启成功" : "直播已关闭", null);
    }

    private static JsonObject material(JsonObject user, String id) {
        JsonObject m = store.get("live_materials", "id", id);
        return m != null && id(user).equals(Store.text(m, "user_id")) ? m : null;
    }

    /** Keeps a new live widget (no material_id) or changes the account's one; content is the widget's JSON. */
    private static JsonObject saveMaterial(Map<String, String> p, JsonObject user) {
        JsonObject m = p.get("material_id") == null ? Seed.o("user_id", id(user), "widget_type", Integer.parseInt(p.getOrDefault("widget_type", "0")),
                "type", Integer.parseInt(p.getOrDefault("type", "0")), "image_list", Seed.a(), "cover", "", "material_url", "")
                : material(user, p.get("material_id"));
        if (m == null) {
            return fail(201, "素材不存在");
        }
        for (String field : new String[]{"title", "cover", "material_url"}) {
            if (p.get(field) != null) {
                m.addProperty(field, p.get(field));
            }
        }
        if (p.get("content") != null) {
            m.add("content", JsonParser.parseString(p.get("content")));
        }
        if (p.get("material_id") == null) {
            store.add("live_materials", m);
        }
        store.changed();
        return ok("保存成功", m.deepCopy());
    }

    private static List<JsonObject> goods(JsonObject user, String flag) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : store.find("videono_goods", "user_id", id(user))) {
            if (g.get(flag).getAsInt() == 1) {
                found.add(g);
            }
        }
        return found;
    }

    private static JsonObject good(JsonObject user, String productId) {
        JsonObject good = store.get("videono_goods", "productId", productId);
        return good != null && id(user).equals(Store.text(good, "user_id")) ? good : null;
    }

    /** A product link goes to the shop window (type 1) or the live room (type 2); the same link is kept once. */
    private static JsonObject linkProduct(Map<String, String> p, JsonObject user) {
        String url = p.get("url");
        if (url == null || !url.startsWith("http")) {
            return fail(201, "链接无效");
        }
        JsonObject good = null;
        for (JsonObject g : store.find("videono_goods", "user_id", id(user))) {
            good = url.equals(Store.text(g, "url")) ? g : good;
        }
        if (good == null) {
            JsonObject recommended = store.get("videono_recommend", "product_url", url);
            good = store.add("videono_goods", Seed.o("user_id", id(user), "url", url, "in_live", 0, "in_store", 0, "isPromoting", 0,
                    "title", recommended == null ? url : Store.text(recommended, "product_name"),
                    "sellingPrice", recommended == null ? "0" : String.valueOf(Math.round(Double.parseDouble(Store.text(recommended, "product_price")) * 100)),
                    "marketPrice", "0",
                    "imgUrls", Seed.a(), "appid", "shop"));
            good.addProperty("productId", Store.text(good, "id"));
        }
        good.addProperty("2".equals(p.get("type")) ? "in_live" : "in_store", 1);
        store.changed();
        return ok("添加成功", null);
    }

    /** Sets a field on each of the account's goods named in productIds (a JSON array) or productId. */
    private static JsonObject mark(JsonObject user, Map<String, String> p, String field, int value, String msg) {
        JsonArray ids = new JsonArray();
        if (p.get("productIds") != null) {
            ids = JsonParser.parseString(p.get("productIds")).getAsJsonArray();
        } else {
            ids.add(p.get("productId"));
        }
        for (JsonElement e : ids) {
            JsonObject good = good(user, e.getAsString());
            if (good == null) {
                return fail(201, "商品不存在");
            }
            good.addProperty(field, value);
        }
        store.changed();
        return ok(msg, null);
    }

    /** A plain picture of the colour with its name on it, kept as a file. */
    private static String picture(String name, Color colour) {
        return BackendServer.keepFile("picture.png", PrompterRoutes.png(colour, List.of(name)));
    }

    /** A portrait background of the category: a picture (type 1). */
    private static JsonObject background(int category, String title, Color colour) {
        String url = picture(title, colour);
        return Seed.o("cate_id", category, "title", title, "type", 1, "cover", url, "material_url", url);
    }

    /** A camera posture: its example picture, and its outline over the camera, one see-through oval of its colour. */
    private static JsonObject posture(int id, String name, Color colour) {
        BufferedImage outline = new BufferedImage(360, 640, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = outline.createGraphics();
        g.setColor(new Color(colour.getRed(), colour.getGreen(), colour.getBlue(), 96));
        g.fillOval(60, 80, 240, 480);
        return Seed.o("id", id, "posture_example", picture(name, colour), "posture_image", BackendServer.keepFile("outline.png", BackendServer.png(outline)));
    }

    /** A two-second portrait video of one colour, made by the machine's ffmpeg and kept as a file. */
    private static String video(String name, String colour) {
        return BackendServer.keepFile(name + ".mp4", BackendServer.ffmpeg(".mp4", "-f", "lavfi", "-i", "color=c=" + colour + ":s=360x640:d=2",
                "-pix_fmt", "yuv420p"));
    }

    /** A collection, with a little seed data the first time it is read. */
    static List<JsonObject> seeded(String collection) {
        List<JsonObject> all = store.find(collection, null, null);
        if (all.isEmpty()) {
            if (collection.equals("green_materials")) {
                store.add(collection, Seed.o("name", "星空", "cover", picture("星空", new Color(0x101040)), "video_url", video("星空", "0x101040")));
                store.add(collection, Seed.o("name", "书房", "cover", picture("书房", new Color(0x8B5A2B)), "video_url", video("书房", "0x8B5A2B")));
            } else if (collection.equals("live_covers")) {
                store.add(collection, Seed.o("url", picture("直播间封面", new Color(0xFF9900))));
            } else if (collection.equals("portrait_backgrounds")) {
                store.add(collection, Seed.o("cate_name", "纯色", "child", Seed.a(background(1, "浅蓝", new Color(0x99CCFF)),
                        background(1, "米白", new Color(0xF5F0E1)))));
                store.add(collection, Seed.o("cate_name", "办公", "child", Seed.a(background(2, "会议室", new Color(0x607D8B)))));
            } else if (collection.equals("camera_postures")) {
                store.add(collection, Seed.o("cate_name", "站姿", "posture", Seed.a(posture(1, "正面站", new Color(0x3399FF)),
                        posture(2, "侧身站", new Color(0xFF6633)))));
                store.add(collection, Seed.o("cate_name", "坐姿", "posture", Seed.a(posture(3, "端坐", new Color(0x33CC66)))));
            } else if (collection.equals("videono_recommend")) {
                store.add(collection, Seed.o("product_name", "提词器支架", "product_price", "59.00", "sales", 120,
                        "cover", "", "product_url", "https://store.example/item/1"));
            } else if (collection.equals("live_tags")) {
                store.add(collection, Seed.o("tagId", 1, "tagName", "知识教育", "is_selected", false, "subTagList", Seed.a(
                        Seed.o("tagId", 11, "tagName", "职场", "is_selected", false), Seed.o("tagId", 12, "tagName", "语言", "is_selected", false))));
                store.add(collection, Seed.o("tagId", 2, "tagName", "生活", "is_selected", false, "subTagList", Seed.a(
                        Seed.o("tagId", 21, "tagName", "美食", "is_selected", false))));
            }
            all = store.find(collection, null, null);
        }
        return all;
    }
}
