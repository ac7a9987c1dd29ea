/*
 * Serves the goods and task-centre actions by putting one handler per action name into
 * BackendServer.ROUTES; each handler takes the request's parameter map and answers through ok,
 * fail, page or needLogin, and all but the category, goods list and goods detail handlers first
 * look the member up with user(p). State lives in the shared store: seed adds the starting goods,
 * tasks, tags and income to the given data object, and handlers read records there, edit found
 * objects in place and then call store.changed(). changeTask moves a member's task record between
 * statuses and raises or lowers the task's receive_count to match. income works out the
 * withdrawable balance as the sum of income records minus the sum of withdrawal records. Goods and
 * task pictures are drawn from their colour field the first time they are read, and the kept file
 * becomes the cover.
 */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.needLogin;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.store;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The backend replacement's goods marketplace and task centre (GYBRestService): goods by category, featured and
 * with free samples, their details; sample applications with the member's Douyin account and address; the
 * member's Douyin talent sign-up and products put in the member's shop; tasks taken, given up and submitted;
 * task income and withdrawals from it. The goods' and tasks' pictures are plain generated pictures, one colour
 * each, kept as files on this machine the first time the goods or tasks are read. Identity and shop checks
 * stand for outside verification services and answer that they are not available.
 */
final class GoodsRoutes {
    private GoodsRoutes() {
    }

    /** Goods in two categories (one with a free sample), a few tasks, the Douyin tags, and task income of the seeded account. */
    static void seed(JsonObject d) {
        d.add("supply_cates", Seed.a(Seed.o("id", 1, "cate_name", "美妆"), Seed.o("id", 2, "cate_name", "食品")));
        d.add("supplies", Seed.a(
                supply(1, 1, "补水保湿面膜", "59.90", "39.90", "12.00", 30, 1, "0x3399CC"),
                supply(2, 1, "清爽防晒霜", "89.00", "69.00", "13.80", 20, 0, "0xCC6699"),
                supply(3, 2, "坚果礼盒", "128.00", "99.00", "19.80", 20, 0, "0x996633"),
                supply(4, 2, "冻干咖啡", "49.90", "35.90", "7.20", 20, 0, "0x663300")));
        d.add("gyb_tasks", Seed.a(
                task(1, "面膜口播种草", "8.00", 20, 3, "拍一条30秒口播，介绍面膜的补水效果，剧本不少于100字。", "0x33CC99"),
                task(2, "零食开箱测评", "12.00", 10, 1, "拍摄开箱并试吃，说出三个卖点。", "0xFF9933"),
                task(3, "防晒霜使用教程", "6.00", 1, 1, "演示涂抹方法和用量。", "0x6666CC")));
        d.add("douyin_tags", Seed.a(Seed.o("business_tag", Seed.a(
                Seed.o("tag_name", "美妆", "list", Seed.a(Seed.o("tag_name", "护肤"), Seed.o("tag_name", "彩妆"))),
                Seed.o("tag_name", "食品", "list", Seed.a(Seed.o("tag_name", "零食"), Seed.o("tag_name", "饮品")))),
                "service_scope", Seed.a(new JsonPrimitive("短视频带货"), new JsonPrimitive("直播带货"), new JsonPrimitive("种草测评")))));
        d.add("task_yields", Seed.a(Seed.o("id", 1, "user_id", 1, "money", "5.00", "finish_time", "2024-01-03 18:00:00"),
                Seed.o("id", 2, "user_id", 1, "money", "7.50", "finish_time", "2024-01-04 18:00:00")));
    }

    private static JsonObject supply(int id, int cate, String name, String price, String cost, String commission, int rate,
                                     int sample, String colour) {
        return Seed.o("id", id, "product_id", 880000 + id, "cate_id", cate, "p_name", name, "s_price", price, "o_price", price,
                // c_ratio is the commission rate as a fraction ("0.30" for 30%), as the goods lists read it
                "c_price", commission, "c_ratio", BigDecimal.valueOf(rate, 2).toPlainString(), "commission_rate", rate,
                "common_commission_rate", "10", "cost_price", cost, "cover", "", "colour", colour, "sample_status", sample,
                "sample_condition", sample == 1 ? "抖音粉丝1000以上" : "", "sample_info", sample == 1 ? "免费领样，包邮到家" : "暂无样品",
                "advantage", "品牌直供，售后无忧", "description", "宝贝与描述相符", "is_high", false, "is_assured", true,
                "has_sxt", false, "logistics_info", "48小时内发货", "sales", 100 * id, "order_num", 10 * id, "view_num", 0,
                "promotion_url", "http://shop.example/item?id=" + id, "video_url", "", "service_rate", 98, "comment_num", 0,
                "comment_score", 5);
    }

    private static JsonObject task(int id, String name, String award, int limit, int supplyId, String require, String colour) {
        return Seed.o("id", id, "name", name, "award_money", award, "limit", limit, "receive_count", 0, "supply_id", supplyId,
                "task_start", "2024-01-01", "task_end", "2099-12-31", "tag", Seed.a(new JsonPrimitive("口播"), new JsonPrimitive("带货")),
                "task_require", require, "cover", "", "colour", colour);
    }

    static void register() {
        Map<String, Function<Map<String, String>, JsonObject>> r = BackendServer.ROUTES;
        r.put("getSupplyCate", p -> ok(BackendServer.copy(store.find("supply_cates", null, null))));
        r.put("getSupplyInfo", p -> {
            List<JsonObject> found = new ArrayList<>();
            String search = p.get("search_info");
            for (JsonObject s : goods()) {
                if ((p.get("cate_id") == null || p.get("cate_id").equals(Store.text(s, "cate_id")))
                        && (search == null || Store.text(s, "p_name").contains(search))) {
                    found.add(s);
                }
            }
            return page(p, found);
        });
        r.put("getSupplyFeaturedInfo", p -> {
            List<JsonObject> featured = goods();
            featured.sort(Comparator.comparingInt((JsonObject s) -> s.get("sales").getAsInt()).reversed());
            return page(p, featured);
        });
        r.put("getSupplySampleInfo", p -> {
            List<JsonObject> samples = goods();
            samples.removeIf(s -> s.get("sample_status").getAsInt() != 1);
            return page(p, samples);
        });
        r.put("getSupplyDetail", GoodsRoutes::supplyDetail);
        r.put("applySampleCheck", GoodsRoutes::applySampleCheck);
        r.put("applySample", GoodsRoutes::applySample);
        r.put("douyinTagInfo", p -> user(p) == null ? needLogin() : ok(store.find("douyin_tags", null, null).get(0).deepCopy()));
        r.put("douyinTalentIn", p -> {
            JsonObject user = user(p);
            if (user == null) {
                return needLogin();
            }
            if (douyinAccount(user, p.get("douyin_user_id")) == null) {
                return fail(201, "请授权抖音账号");
            }
            JsonObject talent = Seed.o("user_id", user.get("id"));
            p.forEach((k, v) -> talent.addProperty(k, v));
            talent.remove("token");
            store.add("douyin_talents", talent);
            return ok("提交成功", null);
        });
        r.put("personalProductAdd", GoodsRoutes::addToShop);
        // The identity check and the shop authorisation stand for outside verification services.
        r.put("talentAuthentication", p -> user(p) == null ? needLogin() : fail(201, "身份认证服务不可用"));
        r.put("getShopAuthInfo", p -> user(p) == null ? needLogin() : fail(202, "店铺授权服务不可用"));
        r.put("getTaskCenterUserInfo", GoodsRoutes::taskCenterUser);
        r.put("taskList", GoodsRoutes::taskList);
        r.put("getPersonalTaskList", GoodsRoutes::personalTasks);
        r.put("getTaskDetail", GoodsRoutes::taskDetail);
        r.put("taskReceive", p -> changeTask(p, "receive"));
        r.put("giveUpTasks", p -> changeTask(p, "giveUp"));
        r.put("taskSubmitCheck", p -> changeTask(p, "submit"));
        r.put("taskYieldRecord", p -> user(p) == null ? needLogin()
                : page(p, BackendServer.newestFirst(store.find("task_yields", "user_id", Store.text(user(p), "id")))));
        r.put("taskWithdrawRecord", p -> user(p) == null ? needLogin()
                : page(p, BackendServer.newestFirst(store.find("task_withdrawals", "user_id", Store.text(user(p), "id")))));
        r.put("taskWithdrawApply", GoodsRoutes::withdraw);
    }

    /** The goods, their pictures made and kept the first time. */
    private static List<JsonObject> goods() {
        List<JsonObject> goods = store.find("supplies", null, null);
        for (JsonObject s : goods) {
            if (Store.text(s, "cover").isEmpty()) {
                s.addProperty("cover", picture(s));
                s.add("p_images", Seed.a(new JsonPrimitive(Store.text(s, "cover")), new JsonPrimitive(picture(s))));
                store.changed();
            }
        }
        return goods;
    }

    private static String picture(JsonObject o) {
        return BackendServer.keepFile("picture.png", PrompterRoutes.png(new Color(Integer.decode(Store.text(o, "colour"))), new ArrayList<>()));
    }

    private static JsonObject supplyDetail(Map<String, String> p) {
        goods();
        JsonObject s = store.get("supplies", "id", p.get("supply_id"));
        if (s == null) {
            return fail(201, "商品不存在");
        }
        s.addProperty("view_num", s.get("view_num").getAsInt() + 1);
        store.changed();
        JsonObject d = s.deepCopy();
        d.add("sample_apply_infos", s.get("sample_status").getAsInt() == 1
                ? Seed.a(Seed.o("name", "粉丝要求", "condition", Store.text(s, "sample_condition"))) : new JsonArray());
        JsonArray scripts = new JsonArray();
        scripts.add(Seed.o("title", Store.text(s, "p_name") + "口播剧本", "content", "今天给大家推荐" + Store.text(s, "p_name") + "，"
                + Store.text(s, "advantage") + "，现在下单只要" + Store.text(s, "s_price") + "元。"));
        d.add("script_list", Seed.o("current_page", 1, "last_page", 1, "per_page", 20, "total", 1, "data", scripts));
        d.add("comment_info", Seed.o("total", 0, "current_count", 0, "expire_in", 0, "favorable_rate", "0", "list", new JsonArray()));
        d.add("daily_statistics", new JsonArray());
        return ok(d);
    }

    private static JsonObject douyinAccount(JsonObject user, String id) {
        JsonObject account = store.get("douyin_accounts", "id", id);
        return account != null && Store.text(account, "user_id").equals(Store.text(user, "id")) ? account : null;
    }

    private static JsonObject sampleApplied(JsonObject user, String supplyId) {
        for (JsonObject a : store.find("sample_applies", "user_id", Store.text(user, "id"))) {
            if (Store.text(a, "supply_id").equals(supplyId)) {
                return a;
            }
        }
        return null;
    }

    /** Whether the member may apply for the goods' sample with the Douyin account: the sample's terms. */
    private static JsonObject applySampleCheck(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        JsonObject s = store.get("supplies", "id", p.get("supply_id"));
        JsonObject account = douyinAccount(user, p.get("douyin_user_id"));
        if (s == null || s.get("sample_status").getAsInt() != 1) {
            return fail(201, "该商品暂无样品");
        }
        if (account == null) {
            return fail(201, "请授权抖音账号");
        }
        if (sampleApplied(user, p.get("supply_id")) != null) {
            return fail(201, "已申请过该样品");
        }
        return ok(Seed.o("buy_type", 1, "discount", 0, "discount_price", "0.00", "price", "0.00",
                "douyin_info", Seed.o("avatar", account.get("avatar"), "douyin_user_id", account.get("id"), "nickname", account.get("nickname")),
                "product", Seed.o("id", s.get("id"), "product_id", s.get("product_id"), "product_name", s.get("p_name"),
                        "product_price", s.get("s_price"), "cost_price", s.get("cost_price"), "cover", s.get("cover"), "num", 1),
                "buySampleNotice", Seed.o("title", "领样须知", "content", "样品包邮寄出，收到后请在15天内发布带货视频。")));
    }

    /** A free sample sent to one of the member's addresses; once a product. */
    private static JsonObject applySample(Map<String, String> p) {
        JsonObject check = applySampleCheck(p);
        JsonObject user = user(p);
        if (check.get("code").getAsInt() != 200) {
            return check;
        }
        JsonObject address = store.get("addresses", "id", p.get("address_id"));
        if (address == null || !Store.text(address, "user_id").equals(Store.text(user, "id"))) {
            return fail(201, "请选择地址");
        }
        store.add("sample_applies", Seed.o("user_id", user.get("id"), "supply_id", p.get("supply_id"), "douyin_user_id",
                p.get("douyin_user_id"), "address_id", p.get("address_id"), "remark", p.getOrDefault("remark", ""), "status", 0));
        return ok("申请成功", null);
    }

    /** Puts the goods in the member's shop (1 Douyin with the member's account, 2 WeChat); once a shop. */
    private static JsonObject addToShop(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        String shop = p.getOrDefault("shop_choose", "");
        if (store.get("supplies", "id", p.get("supply_id")) == null) {
            return fail(201, "商品不存在");
        }
        if ("1".equals(shop) && douyinAccount(user, p.get("douyin_user_id")) == null) {
            return fail(201, "请授权抖音账号");
        }
        for (JsonObject o : store.find("personal_products", "user_id", Store.text(user, "id"))) {
            if (Store.text(o, "supply_id").equals(p.get("supply_id")) && Store.text(o, "shop_choose").equals(shop)) {
                return fail(201, "该商品已在店铺中");
            }
        }
        store.add("personal_products", Seed.o("user_id", user.get("id"), "supply_id", p.get("supply_id"), "shop_choose", shop,
                "douyin_user_id", p.get("douyin_user_id")));
        return ok("添加成功", null);
    }

    /** The member's record of the task: 0 taken, 1 in review, 2 done, 4 given up, 5 failed review; null if never taken. */
    private static JsonObject record(JsonObject user, String taskId) {
        for (JsonObject r : store.find("task_records", "user_id", Store.text(user, "id"))) {
            if (Store.text(r, "task_id").equals(taskId)) {
                return r;
            }
        }
        return null;
    }

    private static List<JsonObject> tasks() {
        List<JsonObject> tasks = store.find("gyb_tasks", null, null);
        for (JsonObject t : tasks) {
            if (Store.text(t, "cover").isEmpty()) {
                t.addProperty("cover", picture(t));
                store.changed();
            }
        }
        return tasks;
    }

    /** Type 1 hot (most taken first), 2 newest; each with the list's status: 1 free, 2 full, 3 taken, 4 done, 5 in review, 6 failed. */
    private static JsonObject taskList(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : tasks()) {
            JsonObject c = t.deepCopy();
            JsonObject r = record(user, Store.text(t, "id"));
            int mine = r == null ? 4 : r.get("status").getAsInt();
            int full = t.get("receive_count").getAsInt() >= t.get("limit").getAsInt() ? 2 : 1;
            c.addProperty("status", new int[]{3, 5, 4, full, full, 6}[mine == 3 ? 4 : mine]);
            list.add(c);
        }
        list.sort("2".equals(p.get("type")) ? Comparator.comparingInt((JsonObject t) -> -t.get("id").getAsInt())
                : Comparator.comparingInt((JsonObject t) -> -t.get("receive_count").getAsInt()));
        return page(p, list);
    }

    /** A task with the member's status of it: -1 not taken, else the record's. */
    private static JsonObject taskDetail(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        tasks();
        JsonObject t = store.get("gyb_tasks", "id", p.get("task_id"));
        if (t == null) {
            return fail(201, "任务不存在");
        }
        JsonObject r = record(user, p.get("task_id"));
        JsonObject d = t.deepCopy();
        d.addProperty("status", r == null ? -1 : r.get("status").getAsInt());
        d.addProperty("check_fail_cause", r == null ? "" : Store.text(r, "check_fail_cause"));
        return ok(d);
    }

    /** Takes a task (while places are left), gives up a taken one, or submits its script for review. */
    private static JsonObject changeTask(Map<String, String> p, String action) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        JsonObject t = store.get("gyb_tasks", "id", p.get("task_id"));
        if (t == null) {
            return fail(201, "任务不存在");
        }
        JsonObject r = record(user, p.get("task_id"));
        int status = r == null ? 4 : r.get("status").getAsInt();
        int count = t.get("receive_count").getAsInt();
        if (action.equals("receive")) {
            if (status != 4) {
                return fail(201, "已领取该任务");
            }
            if (count >= t.get("limit").getAsInt()) {
                return fail(201, "任务已领完");
            }
            if (r == null) {
                r = store.add("task_records", Seed.o("user_id", user.get("id"), "task_id", t.get("id"), "check_fail_cause", ""));
            }
            r.addProperty("status", 0);
            t.addProperty("receive_count", count + 1);
            store.changed();
            return ok("领取成功", null);
        }
        if (status != 0 && status != 5) {
            return fail(201, "请先领取任务");
        }
        if (action.equals("giveUp")) {
            r.addProperty("status", 4);
            t.addProperty("receive_count", count - 1);
        } else {
            if (p.get("content") == null || p.get("content").trim().isEmpty()) {
                return fail(201, "请输入内容");
            }
            for (String key : new String[]{"title", "content", "video_info", "video_url"}) {
                r.addProperty(key, p.get(key));
            }
            r.addProperty("status", 1);
        }
        store.changed();
        return ok(action.equals("giveUp") ? "已放弃任务" : "提交成功", null);
    }

    /** The member's tasks: type 0 to do (taken, in review, failed), 1 done, 2 no longer valid (given up). */
    private static JsonObject personalTasks(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        String type = p.getOrDefault("type", "0");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : BackendServer.newestFirst(store.find("task_records", "user_id", Store.text(user, "id")))) {
            int status = r.get("status").getAsInt();
            if (type.equals(status == 2 ? "1" : status == 3 || status == 4 ? "2" : "0")) {
                JsonObject c = store.get("gyb_tasks", "id", Store.text(r, "task_id")).deepCopy();
                c.add("id", r.get("id"));
                c.add("task_id", r.get("task_id"));
                c.add("status", r.get("status"));
                c.add("check_fail_cause", r.get("check_fail_cause"));
                list.add(c);
            }
        }
        return page(p, list);
    }

    private static BigDecimal sum(List<JsonObject> records) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject o : records) {
            sum = sum.add(new BigDecimal(Store.text(o, "money")));
        }
        return sum;
    }

    /** Task income: its total, and the balance left after withdrawals. */
    private static BigDecimal[] income(JsonObject user) {
        BigDecimal total = sum(store.find("task_yields", "user_id", Store.text(user, "id")));
        return new BigDecimal[]{total, total.subtract(sum(store.find("task_withdrawals", "user_id", Store.text(user, "id"))))};
    }

    private static JsonObject taskCenterUser(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        BigDecimal[] income = income(user);
        int running = 0;
        int finished = 0;
        for (JsonObject r : store.find("task_records", "user_id", Store.text(user, "id"))) {
            running += r.get("status").getAsInt() == 0 ? 1 : 0;
            finished += r.get("status").getAsInt() == 2 ? 1 : 0;
        }
        return ok(Seed.o("status", 0, "total_money", income[0].toPlainString(), "balance", income[1].toPlainString(),
                "running_task_num", running, "finish_task_num", finished));
    }

    /** A withdrawal of task income: more than nothing and at most the balance, then waiting for its check. */
    private static JsonObject withdraw(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        BigDecimal money;
        try {
            money = new BigDecimal(p.getOrDefault("money", "")).setScale(2, BigDecimal.ROUND_DOWN);
        } catch (NumberFormatException e) {
            return fail(201, "请输入提现金额");
        }
        if (money.signum() <= 0) {
            return fail(201, "请输入提现金额");
        }
        if (money.compareTo(income(user)[1]) > 0) {
            return fail(201, "可提现余额不足");
        }
        store.add("task_withdrawals", Seed.o("user_id", user.get("id"), "money", money.toPlainString(), "status", 0,
                "apply_time", Store.now()));
        return ok("申请成功", null);
    }
}
