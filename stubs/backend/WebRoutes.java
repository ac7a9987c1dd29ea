package backend;

import static backend.Seed.a;
import static backend.Seed.o;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The backend replacement's endpoints and seed data of the AI and web tools: the hot lists of the
 * find tab (one list per platform of "hot_cates"), a platform's word cloud and the overseas hot list, and under /deepseek/ a plain stand-in for the
 * DeepSeek chat service (RetrofitClient's host, the setting deepseek.host), which cannot be had:
 * it keeps each chat request and answers, as the service does for a model that it does not serve,
 * HTTP 400 with an error that names the model.
 */
final class WebRoutes {
    private WebRoutes() {
    }

    static void register() {
        // the old server's overseas hot list: one page
        BackendServer.ROUTES.put("getOverseasHotList", p -> BackendServer.number(p, "page", 1) > 1
                ? BackendServer.ok(new JsonArray()) : BackendServer.ok(BackendServer.copy(BackendServer.store.find("overseas_hot", null, null))));
        // the words of a platform's hot list counted and drawn, as the script word cloud is
        BackendServer.ROUTES.put("getNewsWordCloud", p -> {
            StringBuilder news = new StringBuilder();
            BackendServer.store.find("hot_items", "plat_code", p.get("plat_code")).forEach(h -> news.append(h.get("name").getAsString()).append(' '));
            return news.length() == 0 ? BackendServer.fail(201, "暂无热点")
                    : BackendServer.ok(o("image_url", ScriptRoutes.picture("news_cloud.png", ScriptRoutes.cloud(news.toString()))));
        });
    }

    /** POST chat/completions: kept in "chat_requests"; the model is not available. */
    static void chat(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement request = body.trim().startsWith("{") ? JsonParser.parseString(body) : o("body", body);
        String model;
        synchronized (BackendServer.class) {
            JsonObject kept = BackendServer.store.add("chat_requests", request.getAsJsonObject());
            model = kept.has("model") ? kept.get("model").getAsString() : "";
        }
        byte[] bytes = new Gson().toJson(o("error", o("message", "模型 " + model + " 不可用",
                "type", "invalid_request_error"))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(400, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A few hot topics per platform, ranked, as the hot-list beans read them. */
    static void seed(JsonObject d) {
        JsonArray hot = new JsonArray();
        String[][] names = {
                {"douyin", "抖音", "春季穿搭挑战", "三分钟学会手冲咖啡", "城市夜景延时拍摄", "家常菜快手做法", "宠物的搞笑瞬间"},
                {"weibo", "微博", "新能源车续航实测", "高考志愿填报指南", "周末去哪儿露营", "国产动画电影票房", "健康早餐怎么吃"},
                {"baidu", "百度", "人工智能写作工具", "五一假期出行高峰", "手机摄影小技巧", "马拉松报名攻略", "居家收纳好方法"},
                {"zhihu", "知乎", "如何坚持每天阅读", "第一份工作怎么选", "猫为什么爱踩奶", "租房要注意什么", "怎样练出好口才"},
                {"thepaper", "澎湃", "城市更新新进展", "乡村旅游热度上升", "博物馆夜场开放", "新能源充电桩建设", "老字号品牌焕新"}};
        for (String[] plat : names) {
            for (int i = 2; i < plat.length; i++) {
                hot.add(o("plat_code", plat[0], "platformName", plat[1], "no", i - 1, "name", plat[i],
                        "hotNum", (120 - i * 17) + "万", "hotType", i == 2 ? 1 : 0,
                        "link", "https://www.baidu.com/s?wd=" + plat[i]));
            }
        }
        d.add("hot_items", hot);
        d.add("overseas_hot", a(o("title", "World Cup qualifiers tonight", "hot_degree", "2.1M", "url", "https://www.bing.com/search?q=world+cup"),
                o("title", "New Mars rover images", "hot_degree", "1.4M", "url", "https://www.bing.com/search?q=mars+rover"),
                o("title", "Tokyo cherry blossom forecast", "hot_degree", "860K", "url", "https://www.bing.com/search?q=sakura")));
        // the platforms that the topic assistant offers beside the seeded ones
        d.getAsJsonArray("hot_cates").add(o("plat_code", "zhihu", "name", "知乎"));
        d.getAsJsonArray("hot_cates").add(o("plat_code", "thepaper", "name", "澎湃"));
    }
}
