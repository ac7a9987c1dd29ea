package backend;

import static backend.BackendServer.ROUTES;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The PAG studio's endpoints (RestService3): the studio's user record (portraits, product photos,
 * codes, IP), and the PAG templates by scene type and category. Records are owned as LiveRoutes.owned says.
 */
final class PagRoutes {
    private PagRoutes() {
    }

    static void register() {
        ROUTES.put("pagUserInfo", LiveRoutes.owned((p, u) -> ok(pagUser(u).deepCopy())));
        ROUTES.put("pagUserEdit", LiveRoutes.owned(PagRoutes::editAttr));
        ROUTES.put("updateUserAttr", LiveRoutes.owned(PagRoutes::editAttr));
        ROUTES.put("getPagList", p -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject pag : templates()) {
                if ((p.get("scene_type") == null || p.get("scene_type").equals(Store.text(pag, "scene_type")))
                        && (p.get("cate_id") == null || p.get("cate_id").equals(Store.text(pag, "cate_id")))) {
                    found.add(pag);
                }
            }
            return BackendServer.page(p, found);
        });
        ROUTES.put("getTemplateCate", p -> {
            List<JsonObject> items = videoTemplates(p.get("cate_id"));
            JsonObject cate = Seed.o("id", number(p.get("cate_id")), "cate_name", items.isEmpty() ? "" : Store.text(items.get(0), "cate_name"),
                    "templates", BackendServer.copy(items));
            return ok(Seed.o("templateCate", Seed.a(cate), "tagList", Seed.a(Seed.o("id", 1, "name", "风格", "list",
                    Seed.a(Seed.o("id", 1, "tag_name", "简约"), Seed.o("id", 2, "tag_name", "热门"))))));
        });
        ROUTES.put("getTemplateList", p -> {
            List<JsonObject> found = new ArrayList<>();
            // "tags" holds one chosen tag id per tag category, 0 where none is chosen (or null before any).
            JsonElement tags = p.get("tags") == null || p.get("tags").isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(p.get("tags"));
            for (JsonObject t : videoTemplates(p.get("cate_id"))) {
                boolean chosen = true;
                for (JsonElement tag : tags.isJsonArray() ? tags.getAsJsonArray() : new JsonArray()) {
                    chosen &= tag.getAsInt() == 0 || tag.getAsInt() == t.get("tag_id").getAsInt();
                }
                if (chosen) {
                    found.add(t);
                }
            }
            return BackendServer.page(p, found);
        });
        ROUTES.put("pagExclusiveDetail", p -> {
            JsonObject pag = store.get("pag_templates", "id", p.getOrDefault("pag_id", p.get("id")));
            return pag == null ? fail(201, "模板不存在") : ok(pag.deepCopy());
        });
    }

    /** The studio record of an account: nickname and head picture from the account, images and codes kept here. */
    private static JsonObject pagUser(JsonObject user) {
        String id = Store.text(user, "id");
        JsonObject info = store.get("pag_users", "user_id", id);
        if (info == null) {
            info = store.add("pag_users", Seed.o("user_id", id, "nickname", user.has("nickname") ? user.get("nickname") : null,
                    "headimgurl", user.has("headimgurl") ? user.get("headimgurl") : null, "portrait", Seed.a(), "product_photo", Seed.a(),
                    "product_code", Seed.a(), "channel_code", "", "wx_code", "", "ip", Seed.o("title", "", "intro", "")));
        }
        return info;
    }

    /** Writes one attribute ("attr") of the studio record; list and object values come as JSON. */
    private static JsonObject editAttr(Map<String, String> p, JsonObject user) {
        String attr = p.get("attr");
        JsonObject info = pagUser(user);
        if (attr == null || !info.has(attr) || attr.equals("user_id") || attr.equals("id")) {
            return fail(201, "参数错误");
        }
        String value = p.getOrDefault("value", "");
        info.add(attr, info.get(attr).isJsonPrimitive() || info.get(attr).isJsonNull() ? Seed.o("v", value).get("v") : JsonParser.parseString(value));
        store.changed();
        return ok("保存成功", info.deepCopy());
    }

    private static int number(String s) {
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    /** The video templates of a category (all when none is named), with a few seeded the first time. */
    private static List<JsonObject> videoTemplates(String cateId) {
        if (store.find("video_templates", null, null).isEmpty()) {
            String[][] seed = {{"1", "口播", "知识分享", "1"}, {"1", "口播", "新品介绍", "2"}, {"2", "带货", "限时秒杀", "2"}};
            for (String[] s : seed) {
                store.add("video_templates", Seed.o("cate_id", Integer.parseInt(s[0]), "cate_name", s[1], "template_name", s[2],
                        "sub_title", "", "cover", "", "tag_id", Integer.parseInt(s[3])));
            }
        }
        return cateId == null ? store.find("video_templates", null, null) : store.find("video_templates", "cate_id", cateId);
    }

    /** The PAG templates, with a few seeded the first time. */
    private static List<JsonObject> templates() {
        if (store.find("pag_templates", null, null).isEmpty()) {
            String[][] seed = {{"2", "1", "头像框"}, {"2", "1", "肖像海报"}, {"3", "2", "产品展示"}, {"1", "3", "IP介绍"}, {"4", "4", "微信名片"},
                    {"8", "5", "剧本封面"}};
            for (String[] s : seed) {
                JsonObject pag = store.add("pag_templates", Seed.o("scene_type", Integer.parseInt(s[0]), "cate_id", Integer.parseInt(s[1]),
                        "pag_name", s[2], "pag_url", "", "cover", "", "pag_type", 1, "price", "0", "need_vip", false, "replace_texts", Seed.a()));
                pag.addProperty("pag_id", pag.get("id").getAsInt());
            }
        }
        return store.find("pag_templates", null, null);
    }
}
