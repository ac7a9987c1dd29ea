package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.needLogin;
import static backend.BackendServer.number;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.store;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend replacement's team endpoints (RestService1's team calls and the team script's material
 * and comments): search and join by team code, applications checked by the leader, members with their
 * permission, the team's settings, the team product with its prices and orders. Orders are kept
 * unpaid: the WeChat payment they carry is never made here, so no team is created or renewed.
 */
final class TeamRoutes {
    private TeamRoutes() {
    }

    static void register() {
        Map<String, java.util.function.Function<Map<String, String>, JsonObject>> r = BackendServer.ROUTES;
        java.util.function.Function<Map<String, String>, JsonObject> scripts = r.get("getTeamScript");
        java.util.function.Function<Map<String, String>, JsonObject> detail = r.get("getTeamScriptDetail");
        r.put("getTeamScript", p -> counted(p.get("team_id") == null && p.get("search_info") != null ? scriptSearch(p) : scripts.apply(p)));
        r.put("getTeamScriptDetail", p -> counted(detail.apply(p)));
        r.put("searchTeam", TeamRoutes::search);
        r.put("joinTeam", TeamRoutes::join);
        r.put("getTeamInfo", p -> withTeam(p, false, t -> ok(t.deepCopy())));
        r.put("modifyTeamInfo", TeamRoutes::modify);
        r.put("getTeamMembers", TeamRoutes::members);
        r.put("checkTeamMember", p -> memberChange(p, "check"));
        r.put("updateTeamMemberPermission", p -> memberChange(p, "permission"));
        r.put("deleteTeamMember", p -> memberChange(p, "delete"));
        r.put("inviteTeamMember", TeamRoutes::invite);
        r.put("loadTeamProduct", TeamRoutes::product);
        r.put("getTeamProduct", TeamRoutes::product);
        r.put("getTeamRenewPrice", p -> ok(price(p)));
        r.put("submitOrder", TeamRoutes::order);
        r.put("createRenewOrder", TeamRoutes::order);
        r.put("createTeam", p -> fail(201, "订单未支付，不能创建团队"));
        r.put("getTeamScriptMaterial", p -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : store.find("team_materials", "script_id", p.get("script_id"))) {
                if (p.get("type") == null || p.get("type").equals(Store.text(m, "type"))) {
                    JsonObject answered = m.deepCopy();
                    JsonObject adder = store.get("users", "id", Store.text(m, "user_id"));
                    answered.add("headimgurl", adder == null ? null : adder.get("headimgurl"));
                    answered.addProperty("permission", permission(m, user(p)));
                    list.add(answered);
                }
            }
            return page(p, list);
        });
        r.put("addTeamScriptMaterial", TeamRoutes::addMaterial);
        r.put("teamScriptRemarkEdit", p -> remark(p, p.getOrDefault("remark", "")));
        r.put("teamScriptRemarkDelete", p -> remark(p, ""));
        registerMaterialEdits(r);
    }

    private static final String[] MATERIAL_TYPES = {"图片", "文案", "视频", "音频", "文章链接", "商品"};

    /** The answer's script (or page of scripts) with the count of its materials of each of the six types. */
    private static JsonObject counted(JsonObject answer) {
        JsonElement data = answer.get("data");
        List<JsonObject> list = new ArrayList<>();
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("data")) {
            data.getAsJsonObject().getAsJsonArray("data").forEach(e -> list.add(e.getAsJsonObject()));
        } else if (data != null && data.isJsonObject()) {
            list.add(data.getAsJsonObject());
        }
        for (JsonObject script : list) {
            JsonArray counts = new JsonArray();
            int all = 0;
            for (int type = 1; type <= MATERIAL_TYPES.length; type++) {
                int n = 0;
                for (JsonObject m : store.find("team_materials", "script_id", Store.text(script, "id"))) {
                    n += String.valueOf(type).equals(Store.text(m, "type")) ? 1 : 0;
                }
                all += n;
                counts.add(Seed.o("name", MATERIAL_TYPES[type - 1], "count", String.valueOf(n)));
            }
            script.add("material_type_count", counts);
            script.addProperty("material_count", String.valueOf(all));
        }
        return answer;
    }

    /** The seeded team's expiry as the number the team beans read, and the second account's application to it waiting for the check; a second account (a member for a year from the seeding) that leads a team which checks who joins (code T0002), recommended at a price with a sample script. */
    static void seed(JsonObject d) {
        d.getAsJsonArray("teams").get(0).getAsJsonObject().addProperty("expire_in", 0);
        d.getAsJsonArray("users").add(Seed.o("id", 2, "nickname", "王组长", "mobile", "13900000000", "phone_number",
                "13900000000", "wx_uid", "wx_demo_2", "headimgurl", "", "token", "", "invite_code", "100002", "balance", "0.00",
                "total_money", "0.00", "vip_status", true, "vip_expire", System.currentTimeMillis() / 1000 + 365L * 24 * 3600,
                "vip_grade", 1, "user_type", 0, "pay_status", 1, "create_time", "2024-01-01 09:00:00"));
        d.getAsJsonArray("teams").add(Seed.o("id", 2, "team_id", 2, "team_name", "直播带货团", "team_leader", "王组长",
                "leader_id", 2, "team_size", "20", "team_cover", "", "default_team", "0", "permission", "1", "grade", "1",
                "team_vip", 1, "expire_in", 365, "surplus_duration", "365天", "wait_count", "0", "team_code", "T0002",
                "join_check", "1", "teamr_invite_check", "1", "price", "99.00", "members", Seed.a(new JsonPrimitive(2))));
        String content = "家人们晚上好，今天直播间给大家带来三款好物。";
        d.getAsJsonArray("team_scripts").add(Seed.o("id", 3, "team_id", 2, "title", "直播开场", "content", content,
                "words_count", content.length(), "paragraph", Seed.a(Seed.o("title", "直播开场", "content", content)),
                "tag", new JsonArray(), "cooperate", 0, "create_user_id", 2, "edit_user_id", 2, "nickname", "王组长",
                "headimgurl", "", "remark", "", "material_count", "0", "material_type_count", Seed.materialTypes(),
                "create_time", "2024-01-05 09:00:00", "update_time", "2024-01-05 09:00:00"));
        d.add("team_members", Seed.a(Seed.o("id", 1, "team_id", 1, "member_id", 2, "status", 0, "permission", "0", "grade", "3",
                "apply_time", "2024-01-05 09:00:00", "wx_name", "王组长", "wx_iconurl", "", "vip_status", 1, "inviter_name", "")));
    }

    /** The team of "team_id" for its member (or its leader when asked), or the refusal. */
    private static JsonObject withTeam(Map<String, String> p, boolean leader, java.util.function.Function<JsonObject, JsonObject> then) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        JsonObject team = store.get("teams", "id", p.get("team_id"));
        if (!BackendServer.member(team, user) || leader && !team.get("leader_id").equals(user.get("id"))) {
            return fail(201, "暂无权限");
        }
        return then.apply(team);
    }

    /** The team script search sends a keyword and no team: the scripts of the user's teams whose title or content holds it. */
    private static JsonObject scriptSearch(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : BackendServer.newestFirst(store.find("team_scripts", null, null))) {
            if (BackendServer.member(store.get("teams", "id", Store.text(s, "team_id")), user)
                    && (Store.text(s, "title") + Store.text(s, "content")).contains(p.get("search_info"))) {
                found.add(s);
            }
        }
        return page(p, found);
    }

    private static JsonObject search(Map<String, String> p) {
        if (user(p) == null) {
            return needLogin();
        }
        JsonObject team = store.get("teams", "team_code", p.get("team_code"));
        return team == null ? fail(201, "未找到该团队，请检查团队码") : ok(BackendServer.team(team));
    }

    /** A join waits for the leader's check when the team asks for one, else the user joins at once. */
    private static JsonObject join(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        JsonObject team = store.get("teams", "team_code", p.get("team_code"));
        if (team == null) {
            return fail(202, "未找到该团队，请检查团队码");
        }
        if (BackendServer.member(team, user) || application(team, user) != null) {
            return fail(202, "您已申请或已在该团队中");
        }
        boolean check = !"0".equals(Store.text(team, "join_check"));
        store.add("team_members", Seed.o("team_id", team.get("id"), "member_id", user.get("id"), "status", check ? 0 : 1,
                "permission", "0", "grade", "3", "apply_time", Store.now(), "wx_name", user.get("nickname"),
                "wx_iconurl", user.get("headimgurl"), "vip_status", user.get("vip_status").getAsBoolean() ? "1" : "0",
                "inviter_name", ""));
        if (!check) {
            team.getAsJsonArray("members").add(user.get("id"));
            store.changed();
        }
        return check ? ok("已发送申请，请等待管理员审核", null) : Seed.o("code", 201, "msg", "申请成功，您已加入该团队", "data", null);
    }

    private static JsonObject application(JsonObject team, JsonObject user) {
        for (JsonObject m : store.find("team_members", "team_id", Store.text(team, "id"))) {
            if (Store.text(m, "member_id").equals(Store.text(user, "id"))) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject modify(Map<String, String> p) {
        return withTeam(p, true, team -> {
            for (String key : new String[]{"team_name", "team_cover", "cp_name", "cp_address", "contacts", "mobile",
                    "join_check", "teamr_invite_check"}) {
                if (p.get(key) != null) {
                    team.addProperty(key, p.get(key));
                }
            }
            store.changed();
            return ok("修改成功", null);
        });
    }

    /**
     * Status 1: the members (the leader first), 0: the applications waiting for the check; each row with the name, avatar and
     * VIP state that the user has now (those of the day of the application where the account is gone).
     */
    private static JsonObject members(Map<String, String> p) {
        return withTeam(p, false, team -> {
            List<JsonObject> list = new ArrayList<>();
            int waiting = 0;
            if ("1".equals(p.get("status"))) {
                JsonObject leader = store.get("users", "id", Store.text(team, "leader_id"));
                list.add(withUser(Seed.o("member_id", leader.get("id"), "status", "1", "grade", "1", "permission", "1",
                        "apply_time", team.get("create_time"), "inviter_name", ""), leader));
            }
            for (JsonObject m : store.find("team_members", "team_id", Store.text(team, "id"))) {
                waiting += "0".equals(Store.text(m, "status")) ? 1 : 0;
                if (Store.text(m, "status").equals(p.get("status"))) {
                    JsonObject member = store.get("users", "id", Store.text(m, "member_id"));
                    list.add(member == null ? m : withUser(m.deepCopy(), member));
                }
            }
            JsonObject answer = page(p, list);
            JsonObject data = answer.getAsJsonObject("data");
            data.add("data_list", data.remove("data"));
            data.addProperty("wait_count", String.valueOf(waiting));
            data.addProperty("member_count", String.valueOf(team.getAsJsonArray("members").size()));
            data.add("team_size", team.get("team_size"));
            data.addProperty("surplus_count", String.valueOf(Integer.parseInt(Store.text(team, "team_size"))
                    - team.getAsJsonArray("members").size()));
            data.add("surplus_duration", team.get("surplus_duration"));
            return answer;
        });
    }

    /** The row with the user's name, avatar and VIP state ("1" for a member, else "0") as they are now. */
    private static JsonObject withUser(JsonObject row, JsonObject user) {
        row.add("wx_name", user.get("nickname"));
        row.add("wx_iconurl", AccountRoutes.avatar(user));
        row.addProperty("vip_status", user.get("vip_status").getAsBoolean() ? "1" : "0");
        return row;
    }

    /** The leader's changes to one member of a team that the leader leads ("member_id" is the member's user id). */
    private static JsonObject memberChange(Map<String, String> p, String action) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        JsonObject member = store.get("team_members", "member_id", p.get("member_id"));
        JsonObject team = null;
        for (JsonObject m : store.find("team_members", "member_id", p.get("member_id"))) {
            JsonObject t = store.get("teams", "id", Store.text(m, "team_id"));
            if (t != null && t.get("leader_id").equals(user.get("id"))) {
                member = m;
                team = t;
            }
        }
        if (team == null || member == null) {
            return fail(201, "暂无权限");
        }
        JsonPrimitive id = new JsonPrimitive(Integer.parseInt(p.get("member_id")));
        if (action.equals("delete") || action.equals("check") && "3".equals(p.get("status"))) {
            store.remove("team_members", member);
            team.getAsJsonArray("members").remove(id);
        } else if (action.equals("check")) {
            member.addProperty("status", 1);
            member.addProperty("permission", p.getOrDefault("permission", "0"));
            team.getAsJsonArray("members").add(id);
        } else {
            member.addProperty("permission", p.get("permission"));
        }
        store.changed();
        return ok("操作成功", null);
    }

    /** An invitation (the app sends the team alone, no account): the team with its counts and scripts, and a poster of its code. */
    private static JsonObject invite(Map<String, String> p) {
        JsonObject team = store.get("teams", "id", p.get("team_id"));
        if (team == null) {
            return fail(201, "团队不存在");
        }
        JsonObject t = BackendServer.team(team);
        t.addProperty("poster_url", MoneyRoutes.poster(Store.text(team, "team_code")));
        return ok(t);
    }

    private static JsonObject product(Map<String, String> p) {
        return user(p) == null ? needLogin() : ok(Seed.o(
                "productInfo", Seed.o("product_id", 101, "duration", 1, "member_num", 1, "price", "10.00", "o_price", "15.00",
                        "discounts", 0, "discount_money", "0", "duration_unit", "月", "member_num_unit", "人"),
                "member_num_list", Seed.o("min_num", 5, "max_num", 500, "recommend_num", 10),
                "duration_list", Seed.a(Seed.o("duration", "1", "duration_text", "1个月", "recommend", 0),
                        Seed.o("duration", "3", "duration_text", "3个月", "recommend", 0),
                        Seed.o("duration", "12", "duration_text", "12个月", "recommend", 1))));
    }

    /** Seats times months times the seat's monthly price (10.00). */
    private static JsonObject price(Map<String, String> p) {
        double total = 10.0 * number(p, "member_num", 0) * number(p, "duration", 0);
        return Seed.o("price", String.format("%.2f", total), "o_price", String.format("%.2f", total * 1.5), "discount_money", "0");
    }

    /** The order is kept unpaid and answered with the WeChat pay request that nothing here will pay. */
    private static JsonObject order(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        String tradeNo = "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        store.add("orders", Seed.o("user_id", user.get("id"), "status", "unpaid", "out_trade_no", tradeNo,
                "team_id", p.get("team_id"), "product_id", p.get("product_id"), "member_num", p.get("member_num"),
                "duration", p.get("duration"), "price", Store.text(price(p), "price")));
        return ok(Seed.o("appid", "", "partnerid", "", "prepayid", "", "packageValue", "Sign=WXPay", "noncestr", "",
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "", "out_trade_no", tradeNo));
    }

    private static JsonObject addMaterial(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        JsonObject m = Seed.o("user_id", user.get("id"), "nickname", user.get("nickname"));
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().equals("token")) {
                m.addProperty(e.getKey(), e.getValue());
            }
        }
        if (java.util.Arrays.asList("1", "3", "4", "5").contains(p.get("type"))) {
            m.addProperty("material_url", p.get("content"));
        }
        if ("6".equals(p.get("type"))) {
            // a product is published at once: its link (out of share text as the user pasted it) and its page's picture
            String link = link(p.get("content"));
            String url = link != null ? link : p.get("content");
            m.addProperty("material_url", url);
            m.addProperty("cover", cover(MediaRoutes.page(url)));
            m.addProperty("state", "1");
        }
        if (p.get("file_name") != null) {
            m.addProperty("content", p.get("file_name"));
        }
        return ok("添加成功", store.add("team_materials", m).deepCopy());
    }

    private static JsonObject remark(Map<String, String> p, String text) {
        JsonObject script = store.get("team_scripts", "id", p.get("script_id"));
        if (user(p) == null) {
            return needLogin();
        }
        if (script == null) {
            return fail(201, "脚本不存在");
        }
        script.addProperty("remark", text);
        store.changed();
        return ok("操作成功", null);
    }

    /** A team script's material changed or removed, and its product: recognised from the promotion page, kept, put in a showcase. */
    private static void registerMaterialEdits(Map<String, java.util.function.Function<Map<String, String>, JsonObject>> r) {
        r.put("editTeamScriptMaterial", p -> {
            JsonObject m = teamMaterial(p);
            if (m == null) {
                return refused(p);
            }
            if (p.get("content") == null || p.get("content").trim().isEmpty()) {
                return fail(201, "请输入内容");
            }
            m.addProperty("content", p.get("content"));
            store.changed();
            return ok("修改成功", null);
        });
        r.put("deleteTeamScriptMaterial", p -> {
            JsonObject m = teamMaterial(p);
            if (m != null) {
                store.remove("team_materials", m);
            }
            return m != null ? ok("删除成功", null) : refused(p);
        });
        r.put("teamScriptProductEdit", p -> {
            JsonObject script = store.get("team_scripts", "id", p.get("script_id"));
            if (user(p) == null || script == null || !BackendServer.member(store.get("teams", "id", Store.text(script, "team_id")), user(p))) {
                return user(p) == null ? needLogin() : fail(201, "脚本不存在");
            }
            JsonObject product = product(p.get("promotion_url"));
            if (p.get("action") == null || product == null) {
                return p.get("action") == null ? ok(product) : fail(201, "识别不到商品");
            }
            int rate = number(p, "commission_rate", 0);
            product.addProperty("commission_rate", rate);
            product.addProperty("c_price", String.format("%.2f", Double.parseDouble(Store.text(product, "s_price")) * rate / 100));
            product.add("script_id", script.get("id"));
            product.addProperty("create_time", Store.now());
            script.add("product", product);
            store.changed();
            return ok("保存成功", product.deepCopy());
        });
        r.put("teamScriptProductAddStore", p -> {
            JsonObject account = store.get("douyin_accounts", "id", p.get("douyin_user_id"));
            JsonObject script = store.get("team_scripts", "id", p.get("script_id"));
            if (user(p) == null || account == null || !Store.text(account, "user_id").equals(Store.text(user(p), "id"))) {
                return user(p) == null ? needLogin() : fail(201, "请先授权抖音账号");
            }
            if (script == null || !script.has("product")) {
                return fail(201, "该剧本没有商品");
            }
            store.add("showcase_products", Seed.o("user_id", user(p).get("id"), "douyin_user_id", account.get("id"),
                    "product", script.get("product").deepCopy()));
            return ok("已加入橱窗", null);
        });
    }

    /** The material, when the user may change it (its permission is "1"). */
    private static JsonObject teamMaterial(Map<String, String> p) {
        JsonObject m = store.get("team_materials", "id", p.get("material_id"));
        return m != null && "1".equals(permission(m, user(p))) ? m : null;
    }

    private static JsonObject refused(Map<String, String> p) {
        return user(p) == null ? needLogin() : store.get("team_materials", "id", p.get("material_id")) == null
                ? fail(201, "素材不存在") : fail(201, "暂无权限");
    }

    /** "1" for a member of the script's team who added the material, leads the team or has the permission "1", else "0". */
    private static String permission(JsonObject m, JsonObject user) {
        JsonObject script = store.get("team_scripts", "id", Store.text(m, "script_id"));
        JsonObject team = script == null ? null : store.get("teams", "id", Store.text(script, "team_id"));
        if (user == null || !BackendServer.member(team, user)) {
            return "0";
        }
        JsonObject member = application(team, user);
        boolean manages = Store.text(m, "user_id").equals(Store.text(user, "id")) || team.get("leader_id").equals(user.get("id"))
                || member != null && "1".equals(Store.text(member, "permission"));
        return manages ? "1" : "0";
    }

    /** The product of a promotion page: its title, first price (¥) and og:image; null when the page has no price. */
    private static JsonObject product(String url) {
        String link = link(url);
        String page = link != null ? MediaRoutes.page(link) : null;
        java.util.regex.Matcher price = java.util.regex.Pattern.compile("[¥￥]\\s*(\\d+(?:\\.\\d{1,2})?)").matcher(String.valueOf(page));
        if (page == null || !price.find()) {
            return null;
        }
        java.util.regex.Matcher title = java.util.regex.Pattern.compile("(?is)<title>(.*?)</title>").matcher(page);
        return Seed.o("product_id", Math.abs((long) link.hashCode()), "product_name", title.find() ? title.group(1).trim() : "",
                "promotion_url", link, "s_price", price.group(1), "c_price", "", "cover", cover(page));
    }

    /**
     * The first http(s) link of the text (such as share text as the user pasted it), null where it has none. It ends at the
     * first character that cannot stand in a URL: a space, or one that is not printable ASCII, such as 「 or a Chinese one;
     * it does not end in .,;:!? or a closing bracket or quote, which are the text's own (as in "…/cup.html, 今晚").
     */
    private static String link(String text) {
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("https?://[!-~]*[!-~&&[^.,;:!?)\\]}>'\"]]").matcher(String.valueOf(text));
        return link.find() ? link.group() : null;
    }

    /** The page's picture (its og:image), "" where it has none. */
    private static String cover(String page) {
        java.util.regex.Matcher cover = java.util.regex.Pattern.compile("og:image\"[^>]*?content=[\"']([^\"']+)").matcher(String.valueOf(page));
        return cover.find() ? cover.group(1) : "";
    }
}
