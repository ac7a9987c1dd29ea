package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.needLogin;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.store;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The backend replacement's endpoints of VIP codes (their table export, the low-price code products of type 3) and welfare cards (the account's cards, each with its poster, and who received them), the monthly auto-renew offer of the VIP products, invites (the bound inviter and the inviter's own inviter, the tutor; the invited members, their
 * counts in the account's info, the invite poster drawn with the code), income, cash-out and the guild, and the old server's blogger and expert search, an expert's page and the subscriptions (a subscription's order stays unpaid) (an application waits for the guild, which sends no group code here). Money moves only between what it holds: a cash-out takes the amount off the account's
 * balance and waits for a check that nothing here makes; no payment is ever made.
 */
final class MoneyRoutes {
    private static final String[][] CODE_TYPES = {{"1", "VIP", "VIP月卡", "1个月"}, {"2", "VIP", "VIP季卡", "3个月"},
            {"3", "VIP", "VIP年卡", "12个月"}, {"4", "SVIP", "SVIP年卡", "12个月"}};

    private MoneyRoutes() {
    }

    /** The seeded account's income: 80.00 earned from two invited members (one of them VIP for a year from the seeding), 30.00 of it cashed out; the partner VIP product (id 38) that the VIP screen offers in its own card; the account's VIP codes, an unused VIP月卡 and two SVIP年卡 that the two invited members used. */
    static void seed(JsonObject d) {
        JsonObject user = d.getAsJsonArray("users").get(0).getAsJsonObject();
        user.addProperty("balance", "50.00");
        user.addProperty("total_money", "80.00");
        for (int i = 3; i <= 4; i++) {
            d.getAsJsonArray("users").add(Seed.o("id", i, "nickname", i == 3 ? "小陈" : "小刘", "mobile", "1370000000" + i,
                    "headimgurl", "", "token", "", "invite_code", "10000" + i, "balance", "0.00", "total_money", "0.00",
                    "vip_status", i == 3, "vip_expire", i == 3 ? System.currentTimeMillis() / 1000 + 365L * 24 * 3600 : 0,
                    "vip_grade", i == 3 ? 1 : 0, "user_type", 0, "pay_status", i == 3 ? 1 : 0,
                    "inviter_id", 1, "referrer_time", "2024-01-0" + (i - 1) + " 09:00:00", "create_time", "2024-01-01 09:00:00"));
        }
        // a member invited by the second account (王组长), who is the tutor of whoever binds this member's code
        d.getAsJsonArray("users").add(Seed.o("id", 5, "nickname", "小周", "mobile", "13700000005", "headimgurl", "", "token", "",
                "invite_code", "100005", "balance", "0.00", "total_money", "0.00", "vip_status", false, "vip_expire", 0, "vip_grade", 0,
                "user_type", 0, "pay_status", 0, "inviter_id", 2, "referrer_time", "2024-01-05 09:00:00", "create_time", "2024-01-01 09:00:00"));
        d.add("money_records", Seed.a(
                Seed.o("id", 1, "user_id", 1, "type", 2, "title", "邀请好友开通会员", "price", "+50.00", "type_text", "邀请收益", "image", "", "create_time", "2024-01-02 10:00:00"),
                Seed.o("id", 2, "user_id", 1, "type", 2, "title", "邀请好友开通会员", "price", "+30.00", "type_text", "邀请收益", "image", "", "create_time", "2024-01-03 10:00:00"),
                Seed.o("id", 3, "user_id", 1, "type", 3, "title", "提现", "price", "-30.00", "type_text", "提现", "image", "", "create_time", "2024-01-04 10:00:00")));
        d.add("withdrawals", Seed.a(Seed.o("id", 1, "user_id", 1, "money", "30.00", "status", 1, "apply_time", "2024-01-04 10:00:00")));
        d.add("bloggers", Seed.a(Seed.o("id", 1, "nickname", "美食探店小李", "avatar", "", "authentication", "美食博主",
                "video_num", "120", "like_count", "35万", "comment_count", "2.1万", "url", "")));
        d.add("authors", Seed.a(Seed.o("id", 1, "author_name", "文案专家老周", "author_avatar", "", "author_intro",
                "十年广告文案经验", "price", "99.00", "url", "", "product_tag", Seed.a(new com.google.gson.JsonPrimitive("带货文案")),
                "wx_uid", "wx_author_1", "sf_jubentype", "[\"带货文案\",\"口播\"]", "sf_jb_updatepl", "每周", "sf_jb_updatenum", "3",
                "sf_jb_totlenum", "50", "script_info", Seed.a(Seed.o("script_id", "1", "itype", "1", "isshoufei", "1",
                        "title", "直播间开场三句话", "content", "欢迎新进来的朋友，先点关注不迷路，今天的福利马上开始。", "add_time", "1704700800")))));
        d.add("subscriptions", Seed.a(Seed.o("wx_uid", "wx_demo_1", "bj_wx_uid", "wx_author_1", "time", "1798761600")));
        d.getAsJsonArray("products").add(Seed.o("id", 38, "type", 1, "name", "VIP合伙人", "intro", "365天合伙人", "price", "998.00",
                "o_price", "1998.00", "buy_award", "推广奖励", "invite_rebate", "购买返利", "store", 999, "sales", 0, "recommend", 0));
        d.getAsJsonArray("products").add(Seed.o("id", 41, "type", 3, "name", "VIP月卡会员码", "intro", "10个起购", "price", "19.90",
                "o_price", "30.00", "store", 999, "sales", 0, "recommend", 0, "other_info", Seed.o("code_type", "1")));
        d.getAsJsonArray("products").add(Seed.o("id", 42, "type", 3, "name", "SVIP年卡会员码", "intro", "5个起购", "price", "299.00",
                "o_price", "398.00", "store", 999, "sales", 0, "recommend", 0, "other_info", Seed.o("code_type", "4")));
        d.add("welfare_cards", Seed.a(Seed.o("id", 1, "user_id", 1, "title", "VIP体验卡", "intro", "好友扫码领取7天VIP体验",
                "explain", "每位新用户限领一次，领取后7天内有效", "no", "FK0001", "code_url", "", "poster", "", "type", 1,
                "get_upper_num", 100, "create_time", "2024-01-05 10:00:00")));
        d.add("welfare_receives", Seed.a(Seed.o("id", 1, "welfare_id", 1, "nickname", "小刘", "headimgurl", "", "vip_grade", 0,
                "create_time", "2024-01-06 10:00:00")));
        d.add("auto_renew", Seed.o("id", 5, "type", 1, "name", "连续包月", "intro", "每月自动续费，可随时取消", "price", "25.00",
                "o_price", "30.00", "invite_rebate", "首月特惠", "store", 999, "sales", "0", "recommend", 0));
        d.add("dis_codes", Seed.a(Seed.o("id", 1, "user_id", 1, "type", "1", "active_code", "VIPM8K2Q", "vip_grade", 1,
                "vip_grade_text", "VIP", "text", "VIP月卡", "used", false, "nickname", "", "headimgurl", "", "vip_expire", ""),
                Seed.o("id", 2, "user_id", 1, "type", "4", "active_code", "SVIPY3N7", "vip_grade", 2, "vip_grade_text", "SVIP",
                        "text", "SVIP年卡", "used", true, "nickname", "小陈", "headimgurl", "", "vip_expire", "2025-01-03 09:00:00"),
                Seed.o("id", 3, "user_id", 1, "type", "4", "active_code", "SVIPQ5W2", "vip_grade", 2, "vip_grade_text", "SVIP",
                        "text", "SVIP年卡", "used", true, "nickname", "小刘", "headimgurl", "", "vip_expire", "2025-01-04 09:00:00")));
    }

    static void register() {
        Map<String, java.util.function.Function<Map<String, String>, JsonObject>> r = BackendServer.ROUTES;
        r.put("getDisCodeList", MoneyRoutes::codeTypes);
        r.put("getDisCodeDetail", MoneyRoutes::codes);
        r.put("getDisCodeTable", MoneyRoutes::codeTable);
        r.put("getWelfareCardReceiveInfo", p -> page(p, BackendServer.newestFirst(store.find("welfare_receives", "welfare_id", p.get("welfare_id")))));
        r.put("getWelfareCardInfos", MoneyRoutes::welfareCards);
        r.put("getWelfareCardInfo", p -> ok(null));
        r.put("bindInviteCode", MoneyRoutes::bindInviteCode);
        r.put("getUserCodeInfo", p -> user(p) == null ? needLogin() : ok(inviters(user(p))));
        r.put("getMyTeam", MoneyRoutes::invited);
        r.put("getShareImages", MoneyRoutes::posters);
        java.util.function.Function<Map<String, String>, JsonObject> info = r.get("findUserInfo");
        r.put("findUserInfo", p -> {
            JsonObject answer = info.apply(p);
            if (answer.get("data") != null && answer.get("data").isJsonObject()) {
                int vip = 0;
                List<JsonObject> all = store.find("users", "inviter_id", Store.text(user(p), "id"));
                for (JsonObject u : all) {
                    vip += u.get("vip_status").getAsBoolean() ? 1 : 0;
                }
                answer.getAsJsonObject("data").add("invite", Seed.a(Seed.o("number", String.valueOf(vip), "text", "已邀请VIP"),
                        Seed.o("number", String.valueOf(all.size()), "text", "已邀请用户")));
                // the member-card row's count: the account's unused member codes
                answer.getAsJsonObject("data").addProperty("dc_rd", store.find("dis_codes", "user_id", Store.text(user(p), "id")).stream()
                        .filter(c -> !c.get("used").getAsBoolean()).count());
            }
            return answer;
        });
        java.util.function.Function<Map<String, String>, JsonObject> products = r.get("getProductInfo");
        r.put("getProductInfo", p -> {
            JsonObject answer = products.apply(p);
            if (answer.get("data").isJsonObject()) {
                answer.getAsJsonObject("data").add("auto_renew", store.object("auto_renew").deepCopy());
            }
            return answer;
        });
        r.put("moneyRecordStatistics", MoneyRoutes::statistics);
        r.put("moneyRecordInfo", p -> mine(p, "money_records", "type"));
        r.put("withdrawDeposit", MoneyRoutes::withdraw);
        r.put("withdrawDepositRecord", p -> mine(p, "withdrawals", null));
        r.put("applyJoinConference", MoneyRoutes::joinConference);
        r.put("getConferenceJoinInfo", p -> user(p) == null ? needLogin() : ok(BackendServer.copyOrNull(
                store.get("conference_members", "user_id", Store.text(user(p), "id"))) != null
                ? store.get("conference_members", "user_id", Store.text(user(p), "id")).deepCopy()
                : Seed.o("status", 0, "day", 30, "code_url", "")));
        r.put("searchBlogger", p -> search(p, "bloggers", "nickname", "authentication"));
        r.put("searchAuthor", p -> search(p, "authors", "author_name", "author_intro"));
        r.put("getbianjuInfo", MoneyRoutes::editor);
        r.put("Finddingyueinfo", MoneyRoutes::subscriptions);
        // Billing stand-in: a subscription's order is kept unpaid and answers that nothing was paid.
        r.put("dingyuepay", p -> {
            store.add("orders", Seed.o("wx_uid", p.get("dy_wx_uid"), "bj_wx_uid", p.get("bj_wx_uid"), "status", "unpaid"));
            return Seed.o("success", false, "msg", "支付服务不可用，订单未支付");
        });
        r.put("getUserRebateRecord", p -> {
            JsonObject answer = mine(p, "rebates", null);
            if (answer.get("data").isJsonObject()) {
                answer.getAsJsonObject("data").addProperty("notice", "好友通过你的邀请下单后，返利记在这里");
            }
            return answer;
        });
        // the share poster of an unused member code (the app sends the code alone)
        r.put("getMemberCodePoster", p -> {
            JsonObject code = store.get("dis_codes", "active_code", p.get("member_code"));
            return code == null ? fail(201, "会员码不存在") : code.get("used").getAsBoolean() ? fail(201, "会员码已使用")
                    : ok(Seed.o("poster", poster(p.get("member_code"))));
        });
    }

    /** The account's records of a collection, newest first, of the asked type when one is given. */
    private static JsonObject mine(Map<String, String> p, String collection, String typeField) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : BackendServer.newestFirst(store.find(collection, "user_id", Store.text(user, "id")))) {
            if (typeField == null || p.get(typeField) == null || p.get(typeField).equals(Store.text(o, typeField))) {
                list.add(o);
            }
        }
        return page(p, list);
    }

    /** The old server's search (code at the top, the page under data) by a part of the name; a found one without a page gets one (its name and intro), kept here. */
    private static JsonObject search(Map<String, String> p, String collection, String nameField, String introField) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : store.find(collection, null, null)) {
            if (Store.text(o, nameField).contains(p.getOrDefault("search_info", ""))) {
                found.add(o);
                if (Store.text(o, "url").isEmpty()) {
                    o.addProperty("url", BackendServer.keepFile(collection + Store.text(o, "id") + ".html", ("<html><head><meta charset=\"utf-8\"><title>"
                            + Store.text(o, nameField) + "</title></head><body><h1>" + Store.text(o, nameField) + "</h1><p>"
                            + Store.text(o, introField) + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                    store.changed();
                }
            }
        }
        JsonObject data = page(p, found).getAsJsonObject("data");
        return Seed.o("code", 200, "msg", "success", "data", Seed.o("total", found.size(), "data_list", data.get("data")));
    }

    private static JsonObject codeTypes(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        JsonArray types = new JsonArray();
        for (String[] t : CODE_TYPES) {
            int unused = 0;
            for (JsonObject c : store.find("dis_codes", "type", t[0])) {
                unused += Store.text(c, "user_id").equals(Store.text(user, "id")) && !c.get("used").getAsBoolean() ? 1 : 0;
            }
            types.add(Seed.o("type", Integer.parseInt(t[0]), "only_title", t[1], "title", t[2], "include", t[3],
                    "unused", unused, "label", t[2]));
        }
        return ok(Seed.o("notice", "会员码可赠送好友，好友激活后即开通对应会员", "data_list", types));
    }

    /** The codes of a type (the app sends no account with this call): unused and used apart. */
    private static JsonObject codes(Map<String, String> p) {
        JsonArray unused = new JsonArray();
        JsonArray used = new JsonArray();
        for (JsonObject c : store.find("dis_codes", "type", p.get("type"))) {
            (c.get("used").getAsBoolean() ? used : unused).add(c.deepCopy());
        }
        return ok(Seed.o("code_unused", unused, "code_used", used));
    }

    /** The old server's editor (an expert author, by WeChat id) with the price in cents and the sample scripts. */
    private static JsonObject editor(Map<String, String> p) {
        JsonObject author = store.get("authors", "wx_uid", p.get("wx_uid"));
        if (author == null) {
            return Seed.o("success", false, "msg", "作者不存在");
        }
        JsonObject data = author.deepCopy();
        data.add("wx_name", author.get("author_name"));
        data.add("wx_iconurl", author.get("author_avatar"));
        data.add("jianjie", author.get("author_intro"));
        data.addProperty("sf_jiage", new BigDecimal(Store.text(author, "price")).movePointRight(2).intValue() + "");
        return Seed.o("success", true, "msg", "success", "Data", data);
    }

    /** The old server's subscriptions of a WeChat id: each editor's name and picture and the subscription's end (seconds). */
    private static JsonObject subscriptions(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonObject s : store.find("subscriptions", "wx_uid", p.get("wx_uid"))) {
            JsonObject author = store.get("authors", "wx_uid", Store.text(s, "bj_wx_uid"));
            list.add(Seed.o("name", author.get("author_name"), "iconurl", author.get("author_avatar"), "time", s.get("time")));
        }
        return Seed.o("success", true, "data", list);
    }

    /** The account's welfare cards; a card's poster (its number written on it, also the link to share) is made when first asked for. */
    private static JsonObject welfareCards(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        List<JsonObject> cards = store.find("welfare_cards", "user_id", Store.text(user, "id"));
        for (JsonObject card : cards) {
            if (Store.text(card, "poster").isEmpty()) {
                card.addProperty("poster", poster(Store.text(card, "no")));
                card.add("code_url", card.get("poster"));
                store.changed();
            }
        }
        return ok(BackendServer.copy(cards));
    }

    /** The account's codes as a table (CSV, which Excel opens), kept on this machine; its URL. */
    private static JsonObject codeTable(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        StringBuilder table = new StringBuilder("\uFEFF会员码,类型,状态,使用者,到期时间\r\n");
        for (JsonObject c : store.find("dis_codes", "user_id", Store.text(user, "id"))) {
            table.append(String.join(",", Store.text(c, "active_code"), Store.text(c, "text"),
                    c.get("used").getAsBoolean() ? "已使用" : "待使用", Store.text(c, "nickname"), Store.text(c, "vip_expire"))).append("\r\n");
        }
        String url = BackendServer.keepFile("discount_codes.csv", table.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return ok(Seed.o("file_url", url));
    }

    private static JsonArray inviters(JsonObject user) {
        JsonArray list = new JsonArray();
        JsonObject inviter = store.get("users", "id", Store.text(user, "inviter_id"));
        if (inviter != null) {
            list.add(Seed.o("nickname", inviter.get("nickname"), "headimgurl", inviter.get("headimgurl"),
                    "identity", "邀请人", "title", "我的邀请人", "vip_grade", inviter.get("vip_grade")));
            // the tutor is the one who invited the inviter
            JsonObject tutor = store.get("users", "id", Store.text(inviter, "inviter_id"));
            if (tutor != null) {
                list.add(Seed.o("nickname", tutor.get("nickname"), "headimgurl", tutor.get("headimgurl"),
                        "identity", "导师", "title", "我的导师", "vip_grade", tutor.get("vip_grade")));
            }
        }
        return list;
    }

    /** Binds the inviter whose invite code is given, once: not one's own code, not an unknown one. */
    private static JsonObject bindInviteCode(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        JsonObject inviter = store.get("users", "invite_code", p.get("invite_code"));
        if (inviter == null) {
            return fail(201, "邀请码不存在");
        }
        if (inviter == user) {
            return fail(201, "不能绑定自己的邀请码");
        }
        if (Store.text(user, "inviter_id") != null) {
            return fail(201, "已绑定过邀请人");
        }
        user.add("inviter_id", inviter.get("id"));
        user.addProperty("referrer_time", Store.now());
        store.changed();
        return ok("绑定成功", inviters(user));
    }

    /** The accounts that bound this account's code (type 1, the first tab: those who are VIP; 2: all members). */
    private static JsonObject invited(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : store.find("users", "inviter_id", Store.text(user, "id"))) {
            if (!"1".equals(p.get("type")) || u.get("vip_status").getAsBoolean()) {
                list.add(Seed.o("nickname", u.get("nickname"), "headimgurl", u.get("headimgurl"), "vip_grade", u.get("vip_grade"),
                        "referrer_time", u.get("referrer_time"), "bind_type", 1, "bind_describe", "邀请码绑定"));
            }
        }
        return page(p, list);
    }

    /** The invite poster: one picture (kept on this machine) that carries the account's invite code ("yq_code"). */
    private static JsonObject posters(Map<String, String> p) {
        if (user(p) == null) {
            return needLogin();
        }
        JsonArray list = new JsonArray();
        list.add(poster(p.getOrDefault("yq_code", "")));
        return ok(list);
    }

    /** A poster picture with the code written on it, kept on this machine; its URL. */
    static String poster(String code) {
        java.awt.image.BufferedImage poster = new java.awt.image.BufferedImage(360, 640, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = poster.createGraphics();
        g.setColor(new java.awt.Color(0xD9302C));
        g.fillRect(0, 0, 360, 640);
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(80, 380, 200, 200);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 40));
        g.drawString(code, 60, 300);
        return BackendServer.keepFile("poster_" + code + ".png", BackendServer.png(poster));
    }

    private static JsonObject statistics(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        BigDecimal checking = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject w : store.find("withdrawals", "user_id", Store.text(user, "id"))) {
            BigDecimal money = new BigDecimal(Store.text(w, "money"));
            checking = "0".equals(Store.text(w, "status")) ? checking.add(money) : checking;
            paid = "1".equals(Store.text(w, "status")) ? paid.add(money) : paid;
        }
        return ok(Seed.o("balance", Store.text(user, "balance"), "total_money", Store.text(user, "total_money"),
                "check_cash", checking.setScale(2).toPlainString(), "withdrawal_cash", paid.setScale(2).toPlainString()));
    }

    /** A cash-out between the global minimum and the balance: taken off the balance, waiting for its check. */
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
        JsonObject global = store.object("global");
        BigDecimal balance = new BigDecimal(Store.text(user, "balance"));
        if (money.compareTo(new BigDecimal(Store.text(global, "withdraw_min_money"))) < 0) {
            return fail(201, "单次提现金额不能低于" + Store.text(global, "withdraw_min_money") + "元");
        }
        if (money.compareTo(new BigDecimal(Store.text(global, "withdraw_max_money"))) > 0 || money.compareTo(balance) > 0) {
            return fail(201, "可提现余额不足");
        }
        user.addProperty("balance", balance.subtract(money).toPlainString());
        store.add("withdrawals", Seed.o("user_id", user.get("id"), "money", money.toPlainString(), "status", 0,
                "apply_time", Store.now()));
        store.add("money_records", Seed.o("user_id", user.get("id"), "type", 3, "title", "提现", "price",
                "-" + money.toPlainString(), "type_text", "提现", "image", "", "create_time", Store.now()));
        return ok("提现申请已提交，请等待审核", null);
    }

    private static JsonObject joinConference(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        if (p.get("name") == null || p.get("name").trim().isEmpty()) {
            return fail(201, "请输入姓名");
        }
        JsonObject member = store.get("conference_members", "user_id", Store.text(user, "id"));
        if (member == null) {
            member = store.add("conference_members", Seed.o("user_id", user.get("id"), "name", p.get("name"), "status", 1,
                    "day", 30, "code_url", ""));
        }
        return ok("申请已提交", member.deepCopy());
    }
}
