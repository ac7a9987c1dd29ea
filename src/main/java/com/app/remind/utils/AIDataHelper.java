/*
 * Holds the fixed data behind an AI writing feature: integer mode codes, prompt templates with
 * numbered placeholders, a mapping from mode code to screen title, a per-mode history key, and
 * persona groups for a style picker. Everything is static and keeps no state, and the persona
 * methods build fresh objects on each call. codeOne and getHistoryKey expect one of the mode
 * constants but accept any int without checking.
 */
package com.app.remind.utils;

import com.app.remind.words.R;
import com.app.remind.words.bean.WiseManBean;
import com.app.remind.words.bean.WiseManListBean;

import java.util.ArrayList;
import java.util.List;

public class AIDataHelper {
    /**
     * The mode codes are not contiguous: codeOne is 97, while codeTwo through codeEleven run from
     * 101 to 110, so compare against these names rather than assume a range.
     */
    public static final int codeOne = 97;
    public static final int codeTwo = 101;
    public static final int codeThree = 102;
    public static final int codeFour = 103;
    public static final int codeFive = 104;

    public static final int codeSix = 105;
    public static final int codeSeven = 106;
    public static final int codeEight = 107;
    public static final int codeNine = 108;
    public static final int codeTen = 109;

    public static final int codeEleven = 110;

    /**
     * Each template marks insertion points with a number in braces, such as {1}. The numbers only
     * order the slots within that one template, so the same number stands for different inputs in
     * different templates.
     */
    public static final String promptTemplateOne = "请总结给定的“参照脚本”——「{1}」的写作风格、语言语调和脚步结构，并基于此风格、语调和结构，将“给定文章“——「{2}」改写为一篇 至少 {3}数、有“聊天感” 抖音口播文案，文章开头要求有引起用户强烈好奇心和强烈情绪的钩子，文中要不断有金句和问句，吸引用户观看视频。";
    public static final String promptTemplateTwo = "作为一个短视频创作者，请基于以下给定脚本生成{1}条能够一眼抓人眼球的爆款标题；标题要求引起用户{2}情绪，能够使用户立刻“{3}”。给定脚本：「{4}」";
    public static final String promptTemplateThree = "作为一个短视频创作者，请以专业剪辑的视角基于以下给定脚本生成对应的专业的剪辑建议；建议要包含图片素材、背景音乐、特效音、关键词、转场特效等；建议要求能够体现主播的“{1}”IP。给定脚本：「{2}」";
    public static final String promptTemplateFour = "作为一个短视频创作者，请以专业运营的视角基于以下给定脚本生成{1}条面向{2}平台的话题标签，每个标签以#开头；这些话题要求能够引导用户参与，符合平台流量推荐。给定脚本：「{3}」";
    public static final String promptTemplateFive = "作为一个短视频创作者，请以专业导演的视角基于以下给定脚本生成对应的情绪、手势、语调、表情、动作建议；“建议“要求能够体现主播的“{1}”的IP，并将“建议“以【】插入到脚本中。给定脚本：「{2}」";
    public static final String promptTemplateSix = "请基于以下给定“{1}”热搜话题，选出适合“{2}”方向的抖音选题，并给出有创新、有社交参与度的选题建议和能够抓人眼球的开头内容钩子。给定话题：「{3}」";
    public static final String promptTemplateSeven = "请基于以下给定“{1}”热搜话题，选出适合“{2}”方向的10个抖音选题，并给出有反转情节、有社交参与度的选题建议和能够抓人眼球的开头内容钩子。给定话题： 「{3}」";
    /**
     * Templates Eight and Nine use only {1} and {3}, Eleven uses {EditText} with {3}, and Twelve
     * uses {4} with {3}, so slot numbers do not always start at 1 or run without gaps.
     */
    public static final String promptTemplateEight = "请基于以下给定“{1}”热搜话题，选出有商业价值的新热搜话题，并用以下分类逐个分析商业计划利用方案——用户痛点类、社会趋势类、网络新概念类 、新商品类、社会心理类、适合深度内容类。给定话题：「{3}」";
    public static final String promptTemplateNine = "请基于以下给定“{1}”热搜话题，基于社会学和舆论思潮，分析今天的社会舆论整体情况是什么，社会温度是什么，社会情绪是什么，并给出详细分析，并为其中典型舆论造一个新词。给定话题：「{3}」";
    public static final String promptTemplateTen = "我是一个热搜联播的主播，请基于以上热搜话题，请选出十个有热度 有意义的【“{2}”】话题 生成一份直播聊天逐字稿，可以适当补充事实和故事，每个新闻有好奇心钩子，文案要第一人称讲述和聊天 高度口语化 富含金句 有深度思考和分析  立场要有揣摩感，发人深思，用一些微妙的隐喻 一语点醒用户 故事之间要有连贯承接 这十个选题要有整体设计感 开头先对十个选题进行预报式的播报 吸引用户持续观看。给定话题：「{3}」";
    public static final String promptTemplateEleven = "我是一个的口播主播，请基于以上热搜话题，刚接到一个【{EditText}】产品的广告单子，请为我甄选五个最相关话题，每个话题生成一个优质有创意口播文案或者情景剧脚步中，并且能把提词器产品无缝创意融入到文案或者情景剧脚本中。给定话题：「{3}」";

    public static final String promptTemplateTwelve = "请充分利用以下素材，帮我写一个热搜新闻播报的“{4}”：【{3}】";

    /** The screen title of each AI mode, named after the prompt template of the same number. */
    public static String codeOne(int status) {
        // Only codeTwo through codeEleven have their own case, so codeOne(codeThree) returns the
        // title for 102, while codeOne(97) and codeOne(0) both reach the default. A method may
        // share the name of the codeOne field because Java keeps fields and methods in separate
        // namespaces.
        switch (status) {
            case codeTwo:
                return "爆款标题";
            case codeThree:
                return "剪辑建议";
            case codeFour:
                return "话题标签";
            case codeFive:
                return "表演建议";
            case codeSix:
                return "选题助手";
            case codeSeven:
                return "反转选题";
            case codeEight:
                return "商业分析";
            case codeNine:
                return "舆论分析";
            case codeTen:
                return "热搜联播";
            case codeEleven:
                return "广告文案";
            default:
                return "文案仿写";
        }
    }

    /** The MMKV key under which a mode keeps its own chat history. */
    public static String getHistoryKey(int status) {
        // Appending the decimal code keeps each mode's key distinct: status 101 gives
        // ai_message_history_101, and 110 gives ai_message_history_110.
        return "ai_message_history_" + status;
    }

    /** The personas whose style a creative message can take, grouped by kind. */
    public static List<WiseManListBean> getWiseManLists() {
        // Each call builds new group and persona objects: two groups of three and two personas,
        // all sharing one drawable. A caller that edits the result leaves later calls unaffected.
        List<WiseManListBean> groups = new ArrayList<>();
        groups.add(wiseManGroup("口播风格",
                new WiseManBean("幽默达人", R.drawable.icon_mingren, "幽默风趣"),
                new WiseManBean("知识博主", R.drawable.icon_mingren, "专业严谨"),
                new WiseManBean("情感主播", R.drawable.icon_mingren, "温暖走心")));
        groups.add(wiseManGroup("带货风格",
                new WiseManBean("激情主播", R.drawable.icon_mingren, "热情有感染力"),
                new WiseManBean("测评达人", R.drawable.icon_mingren, "客观细致")));
        return groups;
    }

    /** The same groups as getWiseManLists, as the list type the 2025 screen keeps. */
    public static List<WiseManListBean> wiseManList() {
        // Copies only the outer list, so the groups inside are the objects getWiseManLists has
        // just built.
        return new ArrayList<>(getWiseManLists());
    }

    private static WiseManListBean wiseManGroup(String type, WiseManBean... wiseMen) {
        WiseManListBean group = new WiseManListBean();
        group.type = type;
        // Arrays.asList gives a fixed-size view of the varargs array, and copying it into an
        // ArrayList lets whoever holds the group add or remove personas.
        group.list = new ArrayList<>(java.util.Arrays.asList(wiseMen));
        return group;
    }

}
