package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.needLogin;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.store;
import static backend.BackendServer.user;

import com.google.gson.JsonObject;


import java.util.Map;

/**
 * The backend replacement's endpoints of the task tab (the materials that members share, share
 * templates, home tasks), the Douyin cars, articles and link conversion, the goods marketplace and
 * its task centre. The task tab's materials are the platform's, the same for every signed-in member.
 */
final class TaskRoutes {
    private TaskRoutes() {
    }

    /** A little of each material, so that the task tab's lists are not empty. */
    static void seed(JsonObject d) {
        d.add("image_materials", Seed.a(Seed.o("id", 1, "intro", "拍视频不用背台词，打开提词器，文字跟着你的节奏走。",
                "tag", Seed.a(new com.google.gson.JsonPrimitive("提词器")), "images", Seed.a(), "create_time", "2024-01-05 09:00:00")));
        d.add("video_materials", Seed.a(Seed.o("id", 1, "title", "三步学会提词拍摄", "intro", "导入文案、调好字号、对着镜头读",
                "cover", "", "video_url", "", "create_time", "2024-01-05 09:00:00")));
        d.add("poster_materials", Seed.a(Seed.o("id", 1, "poster", ""), Seed.o("id", 2, "poster", "")));
        d.add("share_modules", Seed.a(Seed.o("id", 1, "title", "口播达人都在用的提词工具", "content", "一站式短视频创作，文案、提词、剪辑一次搞定。",
                "article_content", "<p>一站式短视频创作，文案、提词、剪辑一次搞定。</p>", "cover", "", "article_url", "",
                "dynamic_image", "", "view_num", "0", "create_time", "2024-01-05 09:00:00")));
        d.add("home_tasks", Seed.a(Seed.o("id", 9, "name", "分享文章领会员", "cover", "", "reward", "1",
                "reward_type_text", "天会员", "reward_description", "分享文章给微信好友，奖励", "agreement", "")));
        String now = Store.now();
        // a departed car with the member and six others on board
        com.google.gson.JsonArray departed = Seed.a(Seed.o("id", 201, "car_id", 2, "user_id", 1, "douyin_user_id", 20,
                "nickname", "演示用户", "avatar", "", "create_time", now));
        String[] others = {"爱拍视频的小林", "口播老周", "美食阿花", "健身大刘", "旅行小美", "读书老周"};
        for (int i = 0; i < others.length; i++) {
            departed.add(Seed.o("id", 202 + i, "car_id", 2, "douyin_user_id", 21 + i, "nickname", others[i], "avatar", "",
                    "create_time", now));
        }
        d.add("mutual_fans_cars", Seed.a(Seed.o("id", 1, "car_no", "HF20240105", "limit", 20, "status", 1, "create_time", now,
                "end_time", "", "countdown", 0, "boardUser", Seed.a(Seed.o("id", 101, "car_id", 1, "douyin_user_id", 11,
                        "nickname", "爱拍视频的小林", "avatar", "", "create_time", now), Seed.o("id", 102, "car_id", 1,
                        "douyin_user_id", 12, "nickname", "口播老周", "avatar", "", "create_time", now))), Seed.o("id", 2,
                "car_no", "HF20240101", "limit", 7, "status", 2, "create_time", now, "end_time", "", "countdown", 0,
                "boardUser", departed)));
        d.add("increase_fans_cars", Seed.a(Seed.o("id", 1, "user_id", 0, "car_name", "关注我的口播号，每人赏金0.5元",
                "nickname", "口播老周", "avatar", "", "price", "0.50", "total_bkge", "10.00", "send_bkge", "1.00",
                "no_send_bkge", "9.00", "can_back_bkge", "0.00", "end_date", "2099-12-31", "end_time", "2099-12-31 23:59:59",
                "publish_date", "2024-01-05", "publish_time", now, "request", "关注我的抖音号并看完指定作品", "limit", 20,
                "join_count", 2, "finish_count", 2, "status", 1, "status_text", "进行中", "follower_text", "")));
        d.add("increase_fans_joins", Seed.a(Seed.o("id", 1, "car_id", 1, "user_id", 0, "nickname", "爱拍视频的小林", "avatar", "",
                "create_time", now, "follower_time", now, "is_follower", 1), Seed.o("id", 2, "car_id", 1, "user_id", 0,
                "nickname", "旅行的阿杰", "avatar", "", "create_time", now, "follower_time", now, "is_follower", 1)));
        d.add("flow_cars", Seed.a(Seed.o("id", 1, "car_id", 1, "car_no", "YL20240105", "user_id", 0, "car_name",
                "看完我的探店视频并留言，每人赏金0.30元", "nickname", "口播老周", "avatar", "", "price", "0.30", "limit", 20,
                "join_count", 0, "total_bkge", "6.00", "send_bkge", "0.00", "finish_ratio", "0%", "status", 1,
                "status_text", "进行中", "start_time", now, "publish_time", now, "end_time", "2099-12-31 23:59:59",
                "end_time_text", "2099-12-31", "video_info", "https://www.douyin.com/video/7300000000000000001",
                "agreement", "")));
    }

    static void register() {
        Map<String, java.util.function.Function<Map<String, String>, JsonObject>> r = BackendServer.ROUTES;
        for (String[] list : new String[][]{{"getPersonalImageMaterial", "image_materials"},
                {"getPersonalVideoMaterial", "video_materials"}, {"getPersonalPosterMaterial", "poster_materials"}}) {
            r.put(list[0], p -> user(p) == null ? needLogin() : page(p, list[1].equals("image_materials") ? imageMaterials()
                    : store.find(list[1], null, null)));
        }
        r.put("getShareModuleDetail", TaskRoutes::shareModule);
        r.put("turnChain", TaskRoutes::turnChain);
        r.put("turnChainRecord", p -> BackendServer.ownPage(p, "turn_chains"));
        r.put("getUserAddressList", p -> user(p) == null ? needLogin()
                : ok(BackendServer.copy(store.find("addresses", "user_id", Store.text(user(p), "id")))));
        r.put("getHomeTaskList", TaskRoutes::homeTasks);
        r.put("receiveHomeTask", p -> homeTask(p, 1, "领取成功"));
        r.put("finishHomeTask", p -> homeTask(p, 2, "已完成任务"));
        r.put("userSignInRecord", TaskRoutes::signWeek);
        r.put("userSignIn", p -> {
            JsonObject user = user(p);
            if (user == null) {
                return needLogin();
            }
            String today = java.time.LocalDate.now().toString();
            if (store.find("sign_ins", "user_id", Store.text(user, "id")).stream().anyMatch(s -> today.equals(Store.text(s, "date")))) {
                return fail(201, "今日已签到");
            }
            store.add("sign_ins", Seed.o("user_id", user.get("id"), "date", today));
            return ok("签到成功", null);
        });
        r.put("getMutualFansCarList", p -> cars(p, "mutual_fans_cars"));
        r.put("getMutualFansCarDetail", TaskRoutes::mutualFansCar);
        r.put("getIncreaseFansCarList", p -> cars(p, "increase_fans_cars"));
        r.put("getIncreaseFansCarDetail", p -> {
            JsonObject car = store.get("increase_fans_cars", "id", p.get("car_id"));
            if (user(p) == null || car == null) {
                return user(p) == null ? needLogin() : fail(201, "任务不存在");
            }
            // the member's applications to the car (join_info) tell that the member has joined it
            JsonObject detail = mine(user(p), car);
            detail.add("join_info", BackendServer.copy(store.find("increase_fans_joins", "car_id", Store.text(car, "id")).stream()
                    .filter(j -> Store.text(user(p), "id").equals(Store.text(j, "user_id"))).collect(java.util.stream.Collectors.toList())));
            detail.addProperty("is_join", detail.getAsJsonArray("join_info").size() > 0);
            return ok(detail);
        });
        r.put("getIncreaseFansCarDefaultTitle", p -> user(p) == null ? needLogin()
                : ok(Seed.a(new com.google.gson.JsonPrimitive("互关互粉，关注我必回关"), new com.google.gson.JsonPrimitive("关注我的口播号，赏金立得"))));
        r.put("getFlowCarList", p -> cars(p, "flow_cars"));
        r.put("getMutualFansModuleInfo", p -> ok(Seed.o("rule", "满20人发车，发车后8天内关注同车用户；未关注的冻结0.5宝币/人。",
                "cover", "", "video", "", "question_url", "", "publish_cover", "", "publish_video", "", "receive_cover", "",
                "receive_video", "", "commission_status", 0, "commission_rate_price", "0")));
        for (String name : new String[]{"douyinAuthInfo", "getDouyinAuthAccountList"}) {
            // The member's bound Douyin accounts: binding goes through the Douyin authorisation, a stand-in that binds none.
            r.put(name, p -> user(p) == null ? needLogin()
                    : ok(BackendServer.copy(store.find("douyin_accounts", "user_id", Store.text(user(p), "id")))));
        }
        registerCarsAndShares(r);
        r.put("userAddressAdd", p -> address(p, null));
        r.put("userAddressEdit", p -> address(p, p.get("address_id")));
        r.put("userAddressDelete", p -> {
            JsonObject a = ownAddress(p, p.get("address_id"));
            if (a != null) {
                store.remove("addresses", a);
            }
            return a == null ? fail(201, "地址不存在") : ok("删除成功", null);
        });
        r.put("getEmsCnplArticleDetail", TaskRoutes::article);
    }

    /** An official-account article to share for pay per view (公众号文章), seeded the first time with its cover picture. */
    private static JsonObject article(Map<String, String> p) {
        if (store.all("cnpl_articles").size() == 0) {
            store.add("cnpl_articles", Seed.o("title", "三分钟学会用提词器拍口播", "content", "不用背稿，看着屏幕自然说，一条口播一次拍完。",
                    "article_content", "<p>不用背稿，看着屏幕自然说，一条口播一次拍完。</p>", "cover", BackendServer.keepFile("article.png",
                            PrompterRoutes.png(new java.awt.Color(0x33AA66), new java.util.ArrayList<>())), "price", "0.05", "limit", 100,
                    "receive_count", 12, "end_date", "2099-12-31", "share_require", "分享到朋友圈，保留24小时", "status", 1, "status_text", "分享赚钱"));
        }
        JsonObject article = store.get("cnpl_articles", "id", p.get("assignment_id"));
        return article == null ? fail(201, "文章不存在") : ok(article.deepCopy());
    }

    /** The home tasks with this member's state of each: 0 not taken, 1 taken, 2 done. */
    private static JsonObject homeTasks(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject task : store.find("home_tasks", null, null)) {
            JsonObject t = task.deepCopy();
            int status = homeTaskStatus(user, Store.text(task, "id"));
            t.addProperty("task_status", status);
            t.addProperty("task_status_text", new String[]{"去分享", "去完成", "已完成"}[status]);
            list.add(t);
        }
        return ok(list);
    }

    private static int homeTaskStatus(JsonObject user, String taskId) {
        return store.find("home_task_records", "user_id", Store.text(user, "id")).stream()
                .filter(r -> taskId.equals(Store.text(r, "task_id"))).mapToInt(r -> r.get("status").getAsInt()).max().orElse(0);
    }

    /** Takes (status 1) or finishes (status 2) a home task; a finished one answers 201. */
    private static JsonObject homeTask(Map<String, String> p, int status, String msg) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        if (store.get("home_tasks", "id", p.get("task_id")) == null) {
            return fail(202, "任务不存在");
        }
        if (homeTaskStatus(user, p.get("task_id")) == 2) {
            return fail(201, "任务已完成");
        }
        store.add("home_task_records", Seed.o("user_id", user.get("id"), "task_id", p.get("task_id"), "status", status));
        return ok(msg, null);
    }

    /** This week's seven days, Monday first, each signed in (1) or not (0); today's open day reads 签到. */
    private static JsonObject signWeek(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate day = today.minusDays(today.getDayOfWeek().getValue() - 1);
        com.google.gson.JsonArray week = new com.google.gson.JsonArray();
        for (int i = 1; i <= 7; i++, day = day.plusDays(1)) {
            String date = day.toString();
            boolean signed = store.find("sign_ins", "user_id", Store.text(user, "id")).stream().anyMatch(s -> date.equals(Store.text(s, "date")));
            boolean isToday = day.equals(today);
            week.add(Seed.o("date", date, "is_today", isToday, "status", signed ? 1 : 0,
                    "sign_text", signed ? "已签到" : isToday ? "签到" : "第" + i + "天"));
        }
        return ok(week);
    }

    /** A page of Douyin cars, newest first, each marked as the member's own or joined: type 1 all, 2 the member's own or boarded, 3 joined. */
    private static JsonObject cars(Map<String, String> p, String collection) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        java.util.List<JsonObject> cars = new java.util.ArrayList<>();
        String type = p.getOrDefault("type", "1");
        for (JsonObject car : BackendServer.newestFirst(store.find(collection, null, null))) {
            JsonObject c = mine(user, car);
            if (collection.equals("flow_cars")) {
                // a lead-flow car's members are its joiners
                c.addProperty("is_on", flowJoin(user, car) != null);
                c.addProperty("is_join", flowJoin(user, car) != null);
            }
            boolean keep = type.equals("1") || type.equals("2") && (c.get("is_mine").getAsBoolean() || c.get("is_on").getAsBoolean())
                    || type.equals("3") && c.get("is_join").getAsBoolean();
            if (keep) {
                cars.add(c);
            }
        }
        JsonObject page = page(p, cars);
        page.getAsJsonObject("data").addProperty("has_coupon", false);
        return page;
    }

    private static JsonObject mine(JsonObject user, JsonObject car) {
        JsonObject c = car.deepCopy();
        String id = Store.text(user, "id");
        boolean on = false;
        for (com.google.gson.JsonElement u : car.has("boardUser") ? car.getAsJsonArray("boardUser") : new com.google.gson.JsonArray()) {
            on |= id.equals(Store.text(u.getAsJsonObject(), "user_id"));
        }
        c.addProperty("is_mine", id.equals(Store.text(car, "user_id")));
        c.addProperty("is_on", on);
        c.addProperty("is_join", on);
        c.addProperty("board_user_count", car.has("boardUser") ? car.getAsJsonArray("boardUser").size() : 0);
        return c;
    }

    /** A mutual-follow car with the members on board; "is_me" marks the member. */
    private static JsonObject mutualFansCar(Map<String, String> p) {
        JsonObject user = user(p);
        JsonObject car = store.get("mutual_fans_cars", "car_no", p.get("car_no"));
        if (user == null) {
            return needLogin();
        }
        if (car == null) {
            return fail(201, "车辆不存在");
        }
        JsonObject detail = mine(user, car);
        for (com.google.gson.JsonElement u : detail.getAsJsonArray("boardUser")) {
            JsonObject fan = u.getAsJsonObject();
            fan.addProperty("is_me", Store.text(user, "id").equals(Store.text(fan, "user_id")));
            fan.addProperty("follower_status", 0);
            fan.addProperty("follower_text", "待关注");
        }
        detail.addProperty("has_coupon", false);
        return ok(detail);
    }

    /** A product link turned into the member's promotion link: the link carrying the member's invite code. */
    private static JsonObject turnChain(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        String link = p.getOrDefault("link_info", "").trim();
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            return fail(201, "请填写正确的商品链接");
        }
        String promoted = link + (link.contains("?") ? "&" : "?") + "share_code=" + Store.text(user, "invite_code");
        JsonObject record = store.add("turn_chains", Seed.o("user_id", user.get("id"), "title", link, "image", "",
                "price", "", "articleUrl", promoted, "type", p.get("type")));
        return ok("转链成功", Seed.o("msg_id", Store.text(record, "id"), "articleUrl", promoted));
    }

    private static JsonObject ownAddress(Map<String, String> p, String id) {
        JsonObject user = user(p);
        JsonObject a = store.get("addresses", "id", id);
        return user != null && a != null && Store.text(a, "user_id").equals(Store.text(user, "id")) ? a : null;
    }

    /** A new shipping address, or a change to one of the account's; one default address at most. */
    private static JsonObject address(Map<String, String> p, String id) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        JsonObject a = id == null ? Seed.o("user_id", user.get("id")) : ownAddress(p, id);
        if (a == null) {
            return fail(201, "地址不存在");
        }
        for (String key : new String[]{"username", "mobile", "province", "city", "district", "address_detail"}) {
            if (p.get(key) == null || p.get(key).trim().isEmpty()) {
                return fail(201, "请填写完整的收货地址");
            }
            a.addProperty(key, p.get(key));
        }
        boolean isDefault = "1".equals(p.get("is_default"));
        if (isDefault) {
            store.find("addresses", "user_id", Store.text(user, "id")).forEach(o -> o.addProperty("is_default", 0));
        }
        a.addProperty("is_default", isDefault ? 1 : 0);
        if (id == null) {
            store.add("addresses", a);
        } else {
            store.changed();
        }
        return ok("保存成功", null);
    }

    /** A share template, its views counted, with the share card that carries the member's invite code. */
    private static JsonObject shareModule(Map<String, String> p) {
        JsonObject user = user(p);
        JsonObject module = store.get("share_modules", "id", p.get("share_module_id"));
        if (user == null) {
            return needLogin();
        }
        if (module == null) {
            return fail(201, "模板不存在");
        }
        module.addProperty("view_num", String.valueOf(Integer.parseInt(Store.text(module, "view_num")) + 1));
        store.changed();
        JsonObject detail = module.deepCopy();
        detail.addProperty("view_num", Integer.parseInt(Store.text(module, "view_num")));
        detail.add("shareInfo", Seed.o("shareTitle", module.get("title"), "shareDescContent", module.get("content"),
                "shareImgUrl", module.get("cover"), "shareLink", "http://share.example/share/appShare?code=" + Store.text(user, "invite_code")));
        return ok(detail);
    }

    /**
     * The Douyin cars' joins and ends, the task tab's downloads and share cards, the articles' share cards. What only
     * Douyin can know (a follow, an account's authorisation and videos) answers that it is not available, as the Douyin
     * authorisation stand-in does; a car's payment is never made here.
     */
    private static void registerCarsAndShares(Map<String, java.util.function.Function<Map<String, String>, JsonObject>> r) {
        r.put("getFlowCarDefaultTitle", p -> user(p) == null ? needLogin() : ok(Seed.a(new com.google.gson.JsonPrimitive(
                "看完我的视频并留言，赏金立得"), new com.google.gson.JsonPrimitive("给我的作品点赞评论，每人都有赏金"))));
        r.put("getFlowCarDetail", p -> flowCar(p, store.get("flow_cars", "id", p.get("car_id"))));
        r.put("getNoJoinFlowCar", p -> {
            JsonObject user = user(p);
            return user == null ? needLogin() : flowCar(p, store.find("flow_cars", "status", "1").stream()
                    .filter(c -> !Store.text(c, "user_id").equals(Store.text(user, "id")) && flowJoin(user, c) == null)
                    .findFirst().orElse(null));
        });
        r.put("JoinFlowCar", TaskRoutes::joinFlowCar);
        r.put("getJoinFlowCarUserList", p -> user(p) == null ? needLogin()
                : page(p, BackendServer.newestFirst(store.find("flow_car_joins", "car_id", p.get("car_id")))));
        r.put("checkFlowCarLink", p -> {
            java.util.regex.Matcher link = java.util.regex.Pattern.compile("https?://[^\\s，。]+").matcher(p.getOrDefault("video_info", ""));
            return user(p) == null ? needLogin() : link.find() ? ok(Seed.o("video_info", link.group()))
                    : fail(201, "请输入正确的抖音视频链接");
        });
        r.put("terminateFlowCar", p -> terminate(p, "flow_cars"));
        r.put("terminateIncreaseFansCar", p -> terminate(p, "increase_fans_cars"));
        r.put("applyJoinIncreaseFansCar", p -> {
            JsonObject user = user(p);
            JsonObject account = store.get("douyin_accounts", "id", p.get("douyin_user_id"));
            JsonObject car = store.get("increase_fans_cars", "id", p.get("car_id"));
            if (user == null || account == null || !Store.text(account, "user_id").equals(Store.text(user, "id"))) {
                return user == null ? needLogin() : fail(201, "请先授权抖音账号");
            }
            if (car == null || car.get("join_count").getAsInt() >= car.get("limit").getAsInt()) {
                return fail(201, car == null ? "任务不存在" : "名额已满");
            }
            if (store.find("increase_fans_joins", "car_id", Store.text(car, "id")).stream()
                    .anyMatch(j -> Store.text(account, "id").equals(Store.text(j, "douyin_user_id")))) {
                return fail(201, "该抖音号已报名该任务");
            }
            // whether the follow is made only Douyin can tell: the joiner waits as not yet following
            store.add("increase_fans_joins", Seed.o("car_id", car.get("id"), "user_id", user.get("id"), "nickname",
                    account.get("nickname"), "douyin_user_id", account.get("id"), "avatar", account.get("avatar"),
                    "follower_time", "", "is_follower", 0, "commission", car.get("price"), "status_text", "待关注"));
            car.addProperty("join_count", car.get("join_count").getAsInt() + 1);
            store.changed();
            return ok("报名成功", null);
        });
        r.put("getJoinIncreaseFansCarUserList", p -> user(p) == null ? needLogin()
                : page(p, store.find("increase_fans_joins", "car_id", p.get("car_id"))));
        r.put("receiveMutualFansCarCoupon", p -> user(p) == null ? needLogin() : fail(201, "暂无可领取的优惠券"));
        r.put("updateFollowersPermission", p -> user(p) == null ? needLogin()
                : ok(BackendServer.copy(store.find("douyin_accounts", "user_id", Store.text(user(p), "id")))));
        r.put("supplePersonalPage", p -> {
            JsonObject account = store.get("douyin_accounts", "open_id", p.get("open_id"));
            if (user(p) == null || account == null || !Store.text(account, "user_id").equals(Store.text(user(p), "id"))) {
                return user(p) == null ? needLogin() : fail(201, "请先授权抖音账号");
            }
            account.addProperty("home_page", p.get("url"));
            store.changed();
            return ok("保存成功", null);
        });
        r.put("getDouyinPersonalVideo", p -> {
            JsonObject account = store.get("douyin_accounts", "id", p.get("douyin_user_id"));
            return user(p) == null ? needLogin() : account == null || !Store.text(account, "user_id").equals(Store.text(user(p), "id"))
                    ? fail(201, "请先授权抖音账号") : ok(BackendServer.copy(store.find("douyin_videos", "douyin_user_id", p.get("douyin_user_id"))));
        });
        for (String name : new String[]{"gotoFollower", "increaseFansCheckIsFollower",
                "userDouyinAuth", "douyinAuthInfoUpdate"}) {
            r.put(name, p -> user(p) == null ? needLogin() : fail(201, "抖音授权不可用"));
        }
        r.put("mutualFansPayFinishCheck", p -> user(p) == null ? needLogin() : fail(201, "未支付"));
        r.put("getShareModuleArticleInfo", p -> {
            JsonObject module = store.get("share_modules", "id", p.get("share_module_id"));
            return user(p) == null ? needLogin() : module == null ? fail(201, "模板不存在")
                    : ok(shareInfo(module, "share/appShare?code=", user(p)));
        });
        r.put("downloadPersonalImageMaterial", p -> {
            JsonObject m = imageMaterials().stream().filter(o -> Store.text(o, "id").equals(p.get("material_id"))).findFirst().orElse(null);
            return user(p) == null ? needLogin() : m == null ? fail(201, "素材不存在") : ok(m.get("images").deepCopy());
        });
        r.put("downloadPersonalPosterMaterial", p -> user(p) == null ? needLogin()
                : store.get("poster_materials", "id", p.get("material_id")) == null ? fail(201, "素材不存在")
                : ok(Seed.o("poster_url", MoneyRoutes.poster(Store.text(user(p), "invite_code")))));
        for (String name : new String[]{"getEmsCnplArticleUrl", "getAssignmentShareInfo"}) {
            r.put(name, p -> {
                // the official-account articles that getEmsCnplArticleDetail serves
                JsonObject article = store.get("cnpl_articles", "id", p.get("assignment_id"));
                return user(p) == null ? needLogin() : article == null ? fail(201, "文章不存在")
                        : ok(shareInfo(article, "article?id=" + p.get("assignment_id") + "&code=", user(p)));
            });
        }
    }

    /** The image materials; one without pictures is given a picture of its text, made once and kept. */
    private static java.util.List<JsonObject> imageMaterials() {
        for (JsonObject m : store.find("image_materials", null, null)) {
            if (m.getAsJsonArray("images").size() == 0) {
                m.getAsJsonArray("images").add(ScriptRoutes.picture("material_" + Store.text(m, "id") + ".png",
                        java.util.Collections.singletonMap(Store.text(m, "intro"), 22)));
                store.changed();
            }
        }
        return store.find("image_materials", null, null);
    }

    /** The share card: the record's title, text and cover with a link that carries the member's invite code. */
    private static JsonObject shareInfo(JsonObject record, String path, JsonObject user) {
        return Seed.o("shareTitle", record.get("title"), "shareDescContent", record.get("content"), "shareImgUrl",
                record.get("cover"), "shareLink", "http://share.example/" + path + Store.text(user, "invite_code"));
    }

    private static JsonObject flowJoin(JsonObject user, JsonObject car) {
        return store.find("flow_car_joins", "car_id", Store.text(car, "id")).stream()
                .filter(j -> Store.text(user, "id").equals(Store.text(j, "user_id"))).findFirst().orElse(null);
    }

    /** A lead-flow car with the member's part in it (is_mine, is_join, join_info) and the last members who joined. */
    private static JsonObject flowCar(Map<String, String> p, JsonObject car) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        if (car == null) {
            return fail(201, p.get("car_id") == null && p.get("out_trade_no") == null ? "暂无可参与的引流任务" : "任务不存在");
        }
        JsonObject c = car.deepCopy();
        JsonObject join = flowJoin(user, car);
        c.addProperty("is_mine", Store.text(user, "id").equals(Store.text(car, "user_id")));
        c.addProperty("is_join", join != null);
        c.add("join_info", BackendServer.copyOrNull(join));
        com.google.gson.JsonArray joined = BackendServer.copy(BackendServer.newestFirst(store.find("flow_car_joins", "car_id", Store.text(car, "id"))));
        c.add("joinUser", joined);
        return ok(c);
    }

    /** The member joins another's running car once, while it has room; the bounty waits for three days' check. */
    private static JsonObject joinFlowCar(Map<String, String> p) {
        JsonObject user = user(p);
        JsonObject car = store.get("flow_cars", "car_id", p.get("car_id"));
        if (user == null) {
            return needLogin();
        }
        String refused = car == null ? "任务不存在" : Store.text(car, "user_id").equals(Store.text(user, "id")) ? "不能参与自己的任务"
                : !"1".equals(Store.text(car, "status")) ? "任务已结束" : flowJoin(user, car) != null ? "已参与该任务"
                : car.get("join_count").getAsInt() >= car.get("limit").getAsInt() ? "名额已满" : null;
        if (refused != null) {
            return fail(201, refused);
        }
        store.add("flow_car_joins", Seed.o("car_id", car.get("id"), "car_no", car.get("car_no"), "user_id", user.get("id"),
                "nickname", user.get("nickname"), "avatar", user.get("headimgurl"), "join_time", Store.now(), "status", 1,
                "status_text", "待验证", "desc", "赏金待3天验证后发放"));
        car.addProperty("join_count", car.get("join_count").getAsInt() + 1);
        car.addProperty("finish_ratio", car.get("join_count").getAsInt() * 100 / car.get("limit").getAsInt() + "%");
        store.changed();
        return flowCar(p, car);
    }

    /** The member's own running car ends (status 3). */
    private static JsonObject terminate(Map<String, String> p, String collection) {
        JsonObject user = user(p);
        JsonObject car = store.get(collection, "id", p.get("car_id"));
        if (user == null) {
            return needLogin();
        }
        if (car == null || !Store.text(car, "user_id").equals(Store.text(user, "id"))) {
            return fail(201, "只能终止自己发布的任务");
        }
        car.addProperty("status", 3);
        car.addProperty("status_text", "已终止");
        store.changed();
        return ok("已终止", null);
    }
}
