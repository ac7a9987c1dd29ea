package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The account area of the backend replacement: the mobile number's change (no SMS can be sent, so
 * any non-empty code of a known number passes), the account's cancellation, the user's messages
 * with their detail, and the update check, whose newest held version is offered to an older app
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
