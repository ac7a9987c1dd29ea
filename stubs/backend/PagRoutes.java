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
        // The video template categories (only the named one when a cate_id is given), each with its templates.
        ROUTES.put("getTemplateCate", p -> ok(Seed.o("templateCate", groups(videoTemplates(p.get("cate_id")), "templates", t -> t),
                "tagList", Seed.a(Seed.o("id", 1, "name", "风格", "list", Seed.a(Seed.o("id", 1, "tag_name", "简约"), Seed.o("id", 2, "tag_name", "热门")))))));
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
        ROUTES.put("pagExclusiveDetail", PagRoutes::pagDetail);
        ROUTES.put("getPagDetail", PagRoutes::pagDetail);
        // A paragraph's title and content (or an IP's) go into the template's texts, in that order.
        ROUTES.put("getPagItem", PagRoutes::pagWithTexts);
        ROUTES.put("generateIpPag", PagRoutes::pagWithTexts);
        ROUTES.put("pagPriceQuery", p -> {
            JsonObject found = p.get("template_id") != null ? store.get("video_templates", "id", p.get("template_id"))
                    : pag(p.get("pag_id"));
            return found == null ? fail(201, "模板不存在") : ok(Seed.o("price", Store.text(found, "price")));
        });
        ROUTES.put("getTemplateDetail", p -> {
            videoTemplates(null);
            JsonObject t = store.get("video_templates", "id", p.get("template_id"));
            if (t == null) {
                return fail(201, "模板不存在");
            }
            JsonArray pags = new JsonArray();
            for (JsonElement id : t.getAsJsonArray("pag_ids")) {
                pags.add(pag(id.getAsString()).deepCopy());
            }
            return ok(Seed.o("id", t.get("id"), "price", Store.text(t, "price"), "need_vip", t.get("need_vip"), "templatePag", pags));
        });
        ROUTES.put("getPagCate", p -> {
            JsonArray cates = new JsonArray();
            for (JsonObject pag : templates()) {
                JsonObject cate = Seed.o("id", pag.get("cate_id"), "cate_name", pag.get("cate_name"));
                if (!cates.contains(cate)) {
                    cates.add(cate);
                }
            }
            return ok(cates);
        });
        // The account's own PAG pieces: a template with the content config that the user gave it.
        ROUTES.put("getPersonalPagList", LiveRoutes.owned((p, u) -> BackendServer.page(p,
                BackendServer.newestFirst(store.find("personal_pags", "user_id", Store.text(u, "id"))))));
        ROUTES.put("addPersonalPagList", LiveRoutes.owned((p, u) -> {
            JsonObject pag = pag(p.get("pag_id"));
            if (pag == null) {
                return fail(201, "模板不存在");
            }
            JsonObject own = store.get("personal_pags", "pag_id", Store.text(pag, "id"));
            own = own != null && Store.text(u, "id").equals(Store.text(own, "user_id")) ? own
                    : store.add("personal_pags", Seed.o("user_id", Store.text(u, "id"), "pag_id", pag.get("id"),
                    "pag_name", pag.get("pag_name"), "pag_url", pag.get("pag_url"), "cover", pag.get("cover"),
                    "is_background", false, "is_full_screen", false));
            own.add("config_info", p.get("config_info") == null ? JsonNull.INSTANCE : JsonParser.parseString(p.get("config_info")));
            store.changed();
            return ok("保存成功", own.deepCopy());
        }));
        ROUTES.put("updatePersonalPagList", ROUTES.get("addPersonalPagList"));
        ROUTES.put("deletePersonalPagList", LiveRoutes.owned((p, u) -> {
            int removed = 0;
            for (JsonElement id : JsonParser.parseString(p.getOrDefault("person_pag_ids", "[]")).getAsJsonArray()) {
                JsonObject own = store.get("personal_pags", "id", id.getAsString());
                if (own != null && Store.text(u, "id").equals(Store.text(own, "user_id"))) {
                    store.remove("personal_pags", own);
                    removed++;
                }
            }
            return removed == 0 ? fail(201, "请选择要删除的挂件") : ok("删除成功", JsonNull.INSTANCE);
        }));
        // A free trial of the export stays refused, as payments are (a licence check that nothing here passes).
        ROUTES.put("claimFreeTrial", p -> fail(201, "免费试用不可用"));
        // The templates that a photo can go into: those with a picture to replace.
        ROUTES.put("photoToVideo", p -> {
            JsonArray found = new JsonArray();
            templates().stream().filter(t -> t.getAsJsonObject("payInfo").getAsJsonArray("images").size() > 0)
                    .forEach(t -> found.add(t.deepCopy()));
            return p.get("image_path") == null || p.get("image_path").isEmpty() ? fail(201, "请先拍照") : ok(found);
        });
        // The PAG home page: the themes, the video templates by category, the PAG templates by category.
        ROUTES.put("getPagHomeInfo", p -> {
            JsonArray cates = groups(videoTemplates(null), "templates", t -> Seed.o("id", t.get("id"), "template_name", t.get("template_name"),
                    "sub_title", t.get("sub_title"), "cover", t.get("cover")));
            return ok(Seed.o("video", Seed.o("theme", BackendServer.copy(themes()), "template", cates, "other_template", cates.deepCopy()),
                    "image", Seed.o("pag_template", groups(templates(), "template_list", t -> Seed.o("id", t.get("id"),
                            "name", t.get("pag_name"), "cover", t.get("cover"))))));
        });
        ROUTES.put("getThemeList", p -> BackendServer.page(p, themes()));
        ROUTES.put("getThemeCate", p -> ok(groups(themePags(p.get("theme_id")), "templates", t -> t)));
        ROUTES.put("getThemePagData", p -> BackendServer.page(p, themePags(p.get("theme_id")).stream()
                .filter(t -> Store.text(t, "cate_id").equals(p.get("cate_id"))).collect(java.util.stream.Collectors.toList())));
        // The article that the pasted text links to (read as changeScript reads it) goes into the theme's templates, a page
        // each: its title and one paragraph, the first template on top.
        ROUTES.put("themeTweetParse", p -> {
            List<JsonObject> pags = themePags(p.get("theme_id"));
            JsonObject article = ROUTES.get("changeScript").apply(Map.of("type", "5", "url", p.getOrDefault("url", "")));
            if (pags.isEmpty() || article.get("code").getAsInt() != 200) {
                return pags.isEmpty() ? fail(201, "主题不存在") : article;
            }
            String[] paragraphs = Store.text(article.getAsJsonObject("data"), "content").split("\n");
            JsonArray made = new JsonArray();
            for (int i = 0; i < pags.size(); i++) {
                JsonObject pag = pags.get(i).deepCopy();
                pag.add("replace_texts", Seed.a(new com.google.gson.JsonPrimitive(Store.text(article.getAsJsonObject("data"), "title")),
                        new com.google.gson.JsonPrimitive(paragraphs[i % paragraphs.length])));
                pag.addProperty("z_index", pags.size() - i);
                made.add(pag);
            }
            return ok(made);
        });
        ROUTES.put("otherPagTemplate", p -> BackendServer.page(p, store.find("pag_templates", "template_type", p.get("template_type"))));
    }

    /** The records by their category ("cate_id", else "id"): each category's id, name and its records under the key. */
    private static JsonArray groups(List<JsonObject> records, String key, java.util.function.Function<JsonObject, JsonObject> item) {
        Map<String, JsonObject> cates = new java.util.LinkedHashMap<>();
        for (JsonObject r : records) {
            cates.computeIfAbsent(Store.text(r, "cate_id"), id -> Seed.o("id", r.get("cate_id"), "cate_name", r.get("cate_name"), key, Seed.a()))
                    .getAsJsonArray(key).add(item.apply(r).deepCopy());
        }
        return BackendServer.copy(new ArrayList<>(cates.values()));
    }

    /** The themes, each a few of the seeded templates, seeded the first time with a picture of the theme's name as its cover. */
    private static List<JsonObject> themes() {
        if (store.find("pag_themes", null, null).isEmpty() && !templates().isEmpty()) {
            String[][] seed = {{"个人IP", "头像、海报与IP介绍", "头像框", "肖像海报", "IP介绍"}, {"带货推广", "产品展示与名片", "产品展示", "微信名片", "肖像海报"}};
            for (String[] s : seed) {
                JsonArray ids = new JsonArray();
                for (int i = 2; i < s.length; i++) {
                    ids.add(store.get("pag_templates", "pag_name", s[i]).get("id"));
                }
                store.add("pag_themes", Seed.o("theme_name", s[0], "sub_title", s[1], "cover", ScriptRoutes.picture("theme.png", Map.of(s[0], 48)),
                        "search_show", true, "pag_ids", ids));
            }
        }
        return store.find("pag_themes", null, null);
    }

    /** The templates of a theme, in the theme's order. */
    private static List<JsonObject> themePags(String themeId) {
        themes();
        JsonObject theme = themeId == null ? null : store.get("pag_themes", "id", themeId);
        List<JsonObject> pags = new ArrayList<>();
        for (JsonElement id : theme == null ? new JsonArray() : theme.getAsJsonArray("pag_ids")) {
            pags.add(pag(id.getAsString()));
        }
        return pags;
    }

    private static JsonObject pag(String id) {
        templates();
        return id == null ? null : store.get("pag_templates", "id", id);
    }

    private static JsonObject pagDetail(Map<String, String> p) {
        JsonObject pag = pag(p.getOrDefault("pag_id", p.get("id")));
        return pag == null ? fail(201, "模板不存在") : ok(pag.deepCopy());
    }

    private static JsonObject pagWithTexts(Map<String, String> p) {
        JsonObject pag = pag(p.get("pag_id"));
        if (pag == null) {
            return fail(201, "模板不存在");
        }
        JsonObject made = pag.deepCopy();
        JsonArray texts = new JsonArray();
        texts.add(p.getOrDefault("title", ""));
        texts.add(p.getOrDefault("content", ""));
        made.add("replace_texts", texts);
        return ok(made);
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

    /** The video templates of a category (all when none is named), with a few seeded the first time, each with a picture of its name as its cover. */
    private static List<JsonObject> videoTemplates(String cateId) {
        if (store.find("video_templates", null, null).isEmpty()) {
            String[][] seed = {{"1", "口播", "知识分享", "1"}, {"1", "口播", "新品介绍", "2"}, {"2", "带货", "限时秒杀", "2"}};
            for (String[] s : seed) {
                store.add("video_templates", Seed.o("cate_id", Integer.parseInt(s[0]), "cate_name", s[1], "template_name", s[2],
                        "sub_title", "", "cover", ScriptRoutes.picture("cover.png", Map.of(s[2], 96)), "tag_id", Integer.parseInt(s[3]), "price", "0", "need_vip", false,
                        "pag_ids", Seed.a(templates().get(0).get("id"), templates().get(1).get("id"))));
            }
        }
        return cateId == null ? store.find("video_templates", null, null) : store.find("video_templates", "cate_id", cateId);
    }

    /** The PAG templates, with a few seeded the first time. */
    static List<JsonObject> templates() {
        if (store.find("pag_templates", null, null).isEmpty()) {
            // Each template file is kept here: the libpag stand-in reads none of its content (see the README).
            String[][] seed = {{"2", "1", "头像框", "1"}, {"2", "1", "肖像海报", "2", "poster"}, {"3", "2", "产品展示", "1"}, {"1", "3", "IP介绍", "2"},
                    {"4", "4", "微信名片", "2"},
                    {"8", "5", "剧本封面", "1"}, {"8", "5", "词云封面", "1"}};
            String[] cates = {"", "肖像", "产品", "IP", "名片", "封面"};
            for (String[] s : seed) {
                String file = BackendServer.keepFile("template.pag", ("PAG " + s[2]).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                JsonObject pay = Seed.o("audio", "", "audio_force", false,
                        "texts", Seed.a(Seed.o("default_text", s[2])), "images", Seed.a(Seed.o("replace_layer", "0", "is_remove_background", false)));
                JsonObject pag = store.add("pag_templates", Seed.o("scene_type", Integer.parseInt(s[0]), "cate_id", Integer.parseInt(s[1]),
                        "cate_name", cates[Integer.parseInt(s[1])], "pag_name", s[2], "pag_url", file, "cover", ScriptRoutes.picture("cover.png", Map.of(s[2], 40)),
                        "pag_type", Integer.parseInt(s[3]), "template_type", s.length > 4 ? s[4] : "",
                        "price", "0", "need_vip", false, "replace_texts", Seed.a(), "payInfo", pay));
                pag.addProperty("pag_id", pag.get("id").getAsInt());
            }
        }
        return store.find("pag_templates", null, null);
    }
}
