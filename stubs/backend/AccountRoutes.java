package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The account area of the backend replacement: each signed-in account's avatar (a placeholder picture kept
 * under /files/ when it has none), the mobile number's change (no SMS can be sent, so
 * any non-empty code of a known number passes), the account's cancellation, the user's messages
 * with their detail, the partner VIP application (kept with its phone, code and WeChat id, told to the
 * applicant's inviter in a message whose 通过/拒绝 decides it), and the update check, whose newest held version is offered to an older app
 * with an installation package kept under /files/ (the seed holds only the app's own release).
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register() {
        BackendServer.ROUTES.put("mobileCodeCheck", AccountRoutes::checkCode);
        BackendServer.ROUTES.put("userMobileChange", AccountRoutes::changeMobile);
        BackendServer.ROUTES.put("userApplyDestroy", AccountRoutes::destroy);
        BackendServer.ROUTES.put("getMessageInfo", AccountRoutes::messages);
        BackendServer.ROUTES.put("getMessageDetailInfo", AccountRoutes::messageDetail);
        BackendServer.ROUTES.put("checkVersionUpdate", AccountRoutes::checkVersion);
        for (String name : new String[]{"userLogin", "mobileLogin"}) {
            java.util.function.Function<Map<String, String>, JsonObject> login = BackendServer.ROUTES.get(name);
            BackendServer.ROUTES.put(name, p -> withAvatar(login.apply(p)));
        }
        BackendServer.ROUTES.put("queryBuyVipApplyStatus", AccountRoutes::applyStatus);
        BackendServer.ROUTES.put("applyBuyVipVerify", AccountRoutes::apply);
        BackendServer.ROUTES.put("buyVipApplyCheck", AccountRoutes::review);
        // Billing stand-in: no auto-renew agreement can be signed here, so none can be ended.
        BackendServer.ROUTES.put("alipayUserAgreementUnsign", p -> BackendServer.fail(201, "未开通自动续费"));
        // The SMS code of binding and changing the mobile number: no SMS leaves here (any code passes, as at sign-in).
        BackendServer.ROUTES.put("sendMessage", p -> p.get("phone_number") == null || !p.get("phone_number").matches("1\\d{10}")
                ? BackendServer.fail(201, "请填写正确手机号") : BackendServer.ok("验证码已发送", null));
        // The account that the WeChat openid belongs to, or none (data null).
        BackendServer.ROUTES.put("searchUser", p -> BackendServer.ok(BackendServer.copyOrNull(p.get("openid") == null ? null
                : BackendServer.store.get("users", "wx_uid", p.get("openid")))));
    }

    /**
     * A welcome message and a VIP application for the seeded account; the app's own release (6.9.0.0) as the
     * newest held, so that the me tab's check on each start offers nothing until a newer release is added.
     */
    static void seed(JsonObject d) {
        d.add("messages", Seed.a(
                Seed.o("id", 1, "user_id", 1, "type", 0, "title", "欢迎使用提词宝", "content",
                        "把文字放进提词器，看着镜头自然地读出来。", "send_time", "2024-01-01 09:00", "read_status", 0),
                Seed.o("id", 2, "user_id", 1, "type", 1, "title", "会员申请", "content", "用户小王申请通过您开通VIP",
                        "send_time", "2024-01-02 10:30", "read_status", 0, "nickname", "小王", "headimgurl", "",
                        "phone_number", "13900000001", "wechat_id", "xiaowang01", "deal_result", 0)));
        d.add("vip_applies", Seed.a(Seed.o("id", 1, "user_id", 0, "type", 2, "phone_number", "13900000001",
                "wechat_id", "xiaowang01", "status", 0, "msg_id", 2)));
        d.add("app_versions", Seed.a(Seed.o("id", 1, "version", "6.9.0.0", "info", "1. 提词器滚动更平稳\n2. 修复已知问题",
                "status", "1", "appUrl", null)));
    }

    private static JsonObject checkCode(Map<String, String> p) {
        if (BackendServer.store.get("users", "mobile", p.get("mobile")) == null) {
            return BackendServer.fail(201, "手机号未注册");
        }
        String code = p.get("mobile_code");
        return code == null || code.trim().isEmpty() ? BackendServer.fail(201, "请填写验证码")
                : BackendServer.ok("验证成功", null);
    }

    private static JsonObject changeMobile(Map<String, String> p) {
        JsonObject user = BackendServer.user(p);
        if (user == null) {
            return BackendServer.needLogin();
        }
        String mobile = p.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return BackendServer.fail(201, "请填写正确手机号");
        }
        String code = p.get("mobile_code");
        if (code == null || code.trim().isEmpty()) {
            return BackendServer.fail(201, "请填写验证码");
        }
        JsonObject owner = BackendServer.store.get("users", "mobile", mobile);
        if (owner != null && owner != user) {
            return BackendServer.fail(201, "该手机号已绑定其他帐号");
        }
        user.addProperty("mobile", mobile);
        user.addProperty("phone_number", mobile);
        BackendServer.store.changed();
        return BackendServer.ok("修改成功", null);
    }

    private static JsonObject destroy(Map<String, String> p) {
        JsonObject user = BackendServer.user(p);
        if (user == null) {
            return BackendServer.needLogin();
        }
        BackendServer.store.remove("users", user);
        return BackendServer.ok("注销成功", null);
    }

    private static List<JsonObject> own(JsonObject user) {
        return BackendServer.store.find("messages", "user_id", Store.text(user, "id"));
    }

    private static JsonObject messages(Map<String, String> p) {
        JsonObject user = BackendServer.user(p);
        if (user == null) {
            return BackendServer.needLogin();
        }
        return BackendServer.ok(Seed.o("data", BackendServer.copy(BackendServer.newestFirst(own(user)))));
    }

    /** The message, read from now on. */
    private static JsonObject messageDetail(Map<String, String> p) {
        JsonObject user = BackendServer.user(p);
        if (user == null) {
            return BackendServer.needLogin();
        }
        for (JsonObject message : own(user)) {
            if (String.valueOf(p.get("msg_id")).equals(Store.text(message, "id"))) {
                message.addProperty("read_status", 1);
                BackendServer.store.changed();
                return BackendServer.ok(message.deepCopy());
            }
        }
        return BackendServer.fail(201, "消息不存在");
    }

    /** A signed-in account without an avatar gets one: a plain placeholder picture kept and served under /files/. */
    private static JsonObject withAvatar(JsonObject answer) {
        if (answer.get("data") == null || !answer.get("data").isJsonObject()) {
            return answer;
        }
        JsonObject user = BackendServer.store.get("users", "token", Store.text(answer.getAsJsonObject("data"), "token"));
        if (user != null) {
            answer.getAsJsonObject("data").add("headimgurl", avatar(user));
        }
        return answer;
    }

    /** The user's avatar, a placeholder picture kept under /files/ given to a user who has none (a seeded one, at sign-in). */
    static JsonElement avatar(JsonObject user) {
        if (Store.text(user, "headimgurl") == null || Store.text(user, "headimgurl").isEmpty()) {
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = picture.createGraphics();
            g.setColor(new java.awt.Color(0x4A90E2));
            g.fillRect(0, 0, 96, 96);
            user.addProperty("headimgurl", BackendServer.keepFile("avatar_" + Store.text(user, "id") + ".png", BackendServer.png(picture)));
            BackendServer.store.changed();
        }
        return user.get("headimgurl");
    }

    /** The account's latest application of the type: 200 none (apply), 201 pending, 202 approved (buy), 203 refused (apply again). */
    private static JsonObject applyStatus(Map<String, String> p) {
        JsonObject user = BackendServer.user(p);
        if (user == null) {
            return BackendServer.needLogin();
        }
        JsonObject apply = null;
        for (JsonObject a : BackendServer.store.find("vip_applies", "user_id", Store.text(user, "id"))) {
            apply = String.valueOf(p.get("type")).equals(Store.text(a, "type")) ? a : apply;
        }
        int status = apply == null ? -1 : apply.get("status").getAsInt();
        String[] answers = {"未申请", "申请审核中", "申请已通过", "申请未通过，重新申请"};
        return Seed.o("code", 201 + status, "msg", answers[status + 1], "data", null);
    }

    /** Keeps an application (none while one waits); the inviter, when there is one, gets it as a message to decide. */
    private static JsonObject apply(Map<String, String> p) {
        JsonObject user = BackendServer.user(p);
        if (user == null) {
            return BackendServer.needLogin();
        }
        for (String key : new String[]{"phone_number", "verify_code", "wechat_id"}) {
            if (p.get(key) == null || p.get(key).trim().isEmpty()) {
                return BackendServer.fail(201, "请填写完整申请信息");
            }
        }
        if (applyStatus(p).get("code").getAsInt() == 201) {
            return BackendServer.fail(201, "申请审核中，请勿重复提交");
        }
        JsonObject apply = BackendServer.store.add("vip_applies", Seed.o("user_id", user.get("id"), "type", p.get("type"),
                "phone_number", p.get("phone_number"), "verify_code", p.get("verify_code"), "wechat_id", p.get("wechat_id"), "status", 0));
        if (Store.text(user, "inviter_id") != null) {
            JsonObject message = BackendServer.store.add("messages", Seed.o("user_id", user.get("inviter_id"), "type", 1,
                    "title", "会员申请", "content", "用户" + Store.text(user, "nickname") + "申请通过您开通VIP", "send_time", Store.now(),
                    "read_status", 0, "nickname", user.get("nickname"), "headimgurl", user.get("headimgurl"),
                    "phone_number", p.get("phone_number"), "wechat_id", p.get("wechat_id"), "deal_result", 0));
            apply.add("msg_id", message.get("id"));
            BackendServer.store.changed();
        }
        return BackendServer.ok("申请已提交", null);
    }

    /** The reviewer's decision (1 通过, 2 拒绝) on the application of one of the account's messages, once. */
    private static JsonObject review(Map<String, String> p) {
        JsonObject user = BackendServer.user(p);
        if (user == null) {
            return BackendServer.needLogin();
        }
        JsonObject apply = BackendServer.store.get("vip_applies", "msg_id", p.get("msg_id"));
        JsonObject message = BackendServer.store.get("messages", "id", p.get("msg_id"));
        if (apply == null || message == null || !Store.text(message, "user_id").equals(Store.text(user, "id"))) {
            return BackendServer.fail(201, "申请不存在");
        }
        if (!"1".equals(p.get("status")) && !"2".equals(p.get("status"))) {
            return BackendServer.fail(201, "请选择通过或拒绝");
        }
        if (apply.get("status").getAsInt() != 0) {
            return BackendServer.fail(201, "该申请已处理");
        }
        apply.addProperty("status", Integer.parseInt(p.get("status")));
        message.addProperty("deal_result", Integer.parseInt(p.get("status")));
        BackendServer.store.changed();
        return BackendServer.ok("操作成功", null);
    }

    /** The newest version when it is newer than the app's; its package is kept on first offer. */
    private static JsonObject checkVersion(Map<String, String> p) {
        JsonArray versions = BackendServer.store.all("app_versions");
        JsonObject newest = versions.size() == 0 ? null : versions.get(versions.size() - 1).getAsJsonObject();
        if (newest == null || compare(Store.text(newest, "version"), p.get("version")) <= 0) {
            return BackendServer.fail(201, "已是最新版本");
        }
        if (Store.text(newest, "appUrl") == null) {
            String name = "tcb_" + Store.text(newest, "version") + ".apk";
            newest.addProperty("appUrl", BackendServer.keepFile(name, ("installation package " + name)
                    .getBytes(StandardCharsets.UTF_8)));
            BackendServer.store.changed();
        }
        return BackendServer.ok(newest.deepCopy());
    }

    /** Compares dotted version names part by part as numbers; a missing version is the oldest. */
    static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
