package backend;

import static backend.Seed.a;
import static backend.Seed.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The backend replacement's endpoints and seed data of the AI and web tools: the hot lists of the
 * find tab (one list per platform of "hot_cates").
 */
final class WebRoutes {
    private WebRoutes() {
    }

    static void register() {
    }

    /** A few hot topics per platform, ranked, as the hot-list beans read them. */
    static void seed(JsonObject d) {
        JsonArray hot = new JsonArray();
        String[][] names = {
                {"douyin", "抖音", "春季穿搭挑战", "三分钟学会手冲咖啡", "城市夜景延时拍摄", "家常菜快手做法", "宠物的搞笑瞬间"},
                {"weibo", "微博", "新能源车续航实测", "高考志愿填报指南", "周末去哪儿露营", "国产动画电影票房", "健康早餐怎么吃"},
                {"baidu", "百度", "人工智能写作工具", "五一假期出行高峰", "手机摄影小技巧", "马拉松报名攻略", "居家收纳好方法"}};
        for (String[] plat : names) {
            for (int i = 2; i < plat.length; i++) {
                hot.add(o("plat_code", plat[0], "platformName", plat[1], "no", i - 1, "name", plat[i],
                        "hotNum", (120 - i * 17) + "万", "hotType", i == 2 ? 1 : 0,
                        "link", "https://www.baidu.com/s?wd=" + plat[i]));
            }
        }
        d.add("hot_items", hot);
    }
}
