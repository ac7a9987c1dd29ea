/*
 * Supplies fixed prompt text for the chat screen. A lazily created shared instance hands out
 * either flat lists of prompt strings or lists of MessageAIBean categories, where each category
 * pairs a title and the R.drawable.icon_business icon with its own list of MesList prompts. Every
 * list-returning method builds new ArrayLists on each call, so a caller can change what it
 * receives without affecting later calls, and no state is shared between the methods. Many prompt
 * strings are repeated word for word across several methods, so editing one copy leaves the others
 * unchanged. extractText is the only method that takes input: it walks a jsoup Element tree and
 * joins its text.
 */
package com.app.remind.gybao.chat.utils;

import com.app.remind.gybao.R;
import com.app.remind.gybao.chat.bean.MessageAIBean;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;

/**
 * 聊天页面常量数据类
 * 通过单例模式获取实例。
 */
public class ChatData {
    /**
     * The single shared instance. It stays null until the first getInstance call creates it, and
     * is never reset afterwards.
     */
    private static ChatData instance;

    /**
     * 获取实例
     * @return 返回实例
     */
    public static ChatData getInstance() {
        // The outer check avoids taking the lock once the instance exists. The inner check, made
        // while holding the class lock, stops a second thread that also saw null from constructing
        // another instance after the first thread has finished.
        if (instance == null) {
            synchronized (ChatData.class) {
                if (instance == null) {
                    instance = new ChatData();
                }
            }
        }
        return instance;
    }

    /**
     * 策划故事创意
     * @return 返回结果
     */
    public List<String> getStoryIdeaPrompts(){
        ArrayList<String> prompts = new ArrayList<>();
        /*示例文本 */
        List<String> promptList1 = new ArrayList<>();
        // Nine fixed prompts are returned in insertion order. The first three share one hashtag
        // topic. The eighth entry also appears, word for word, as the first entry of
        // getTeacherQuotePrompts.
        promptList1.add("请帮我生成关于“#云南一民宿为防艳遇受伤只招待女客#” 的故事创意");
        promptList1.add("请帮我生成关于“#云南一民宿为防艳遇受伤只招待女客#”的朋友圈创意");
        promptList1.add("请帮我生成关于“#云南一民宿为防艳遇受伤只招待女客#”的微博文案");
        promptList1.add("请帮我想一些关于“民宿”的最常问的问题");
        promptList1.add("请给我一些双关语，关于“民宿”主题的标题");
        promptList1.add("帮我写一些引起“教师”共鸣的朋友圈文案");
        promptList1.add("请帮我想一些关于“民宿”的有参与感的活动创意");
        promptList1.add("帮我想一些关于“教师”有关的名人名言");
        promptList1.add("请给我十个关于“放羊式带娃”的小技巧");
        return promptList1;
    }

    /**
     * 获取文案写作提示词列表
     * @return 返回列表
     */
    public List<String> getCopywritingPrompts(){
        ArrayList<String> prompts = new ArrayList<>();
        /*示例文本 */
        List<String> promptList3 = new ArrayList<>();
        // The first entry carries the whole sample text to be analysed after the "文案内容：" label.
        // The following entries are fill-in requests whose field labels (product name,
        // requirements and so on) run together with no separators.
        promptList3.add("请帮我分析以下这段文案的写作技巧和叙事风格，并总结出一套创作模板！文案内容：随便来趟中国，身家暴涨千亿，重夺世界首富，小说都不敢这么写，但是马斯克做到了。最近的马斯克在福布斯富豪榜里大杀特杀拼1.7万亿的身家重夺世界首富，啊彻底拉开了和第二名LV集团掌门的差距。你要问马斯克都干了什么？他会告诉你我就去了趟中国。呀从马斯克5月30号访问中国以来，特斯拉股价已经是涨了30%以上了，让马斯克的身价水涨船高。来中国一趟打破了各界对特斯拉在华发展的担忧，为特斯拉吸引了大量的关注，成为特斯拉股价起飞的神助攻，有人说看到这儿才明白为什么特斯拉不爱搞营销，也不请代言人。你看马斯克甭管是访问中国还是发射火箭，甚至跟扎克伯格约架，一言一行都可以刷屏，上热搜哪个代言人能有马斯克好事，啊不过最近马斯克的特斯拉竟然和美妆巨头赫莲娜搞了一个跨界合作，搞起了联名电音节，要在上海开展电音之夜。其实马斯克代言的不仅是特斯拉更有电音，之前，他就把自己在特斯拉的这个职位从CEO改成了电音之王，还被这个美国证监会给批准了。要不是这个电音的狂热爱好者，谁敢在资本市场上这么玩？啊如果说马斯克爱电音是因为电音态度是打破传统激情创造，跟特斯拉掀翻传统油车市场态度不不谋而合，那他牵手赫莲娜就是因为赫莲娜也是同道中人，在护肤品江湖赫莲娜手握肝细胞精纯萃取等一系列黑科技，凭绿宝瓶等拳头产品一部低颠覆了高端市场，产品上的颠覆不守旧，技术上的创新有能量，让赫莲娜与特斯拉同频共振，一起做出了这场电音盛宴，带大家一路亲回重燃能量。");
        promptList3.add("请帮我写一个电商产品简介：产品名称：999感冒灵补充要求：强调中草药成分");
        promptList3.add("请帮我写一个淘宝客服回复：客户问题：我在购买商品后发现价格下降了，我要你补差价？回答要求：语气委婉、注意照顾客户情绪");
        promptList3.add("请帮我优化一些商品标题，对SEO友善：产品基础标题：高品质无线蓝牙耳机，降噪佩戴舒适，兼容多平台标题要求：长度30个字");
        promptList3.add("请帮我写一篇小红书评测文章，多使用emoji表情，并给出推荐标签：产品名称：小米智能健身手环产品特点：功能跟踪，心率监测准确文章要求：多种运动功能，长续航，轻便舒适");
        promptList3.add("请帮我写一篇小红书探店文案，多使用emoji表情，并给出推荐标签：商店名称：瑞幸咖啡店店铺产品：精品咖啡和独特手工糕点店铺位置：广州市天河区天河南一路文章：强调店铺的独特咖啡文化和精心制作的糕点");
        promptList3.add("请帮我写一篇小红书旅游攻略，多使用emoji表情，并给出推荐标签：城市/旅游景点：上海迪士尼乐园游玩时间/天：两天补充要求：要求需要强调乐园的主要游乐项目和节目表演");
        promptList3.add("请帮我想一些小红书主题创意，多使用emoji表情，并给出推荐标签：方向/内容：居家健身训练补充说明：展示一些家中可以进行的健身动作，以及它们各自的好处和注意事项和");
        promptList3.add("请帮我重新编写以下内容，并排版；字数不得少于500字；给出三个吸引眼球的爆款标题和推荐三个利于SEO的标签");
        return promptList3;
    }

    /**
     * 获取短视频脚本提示词列表
     * @return 返回列表
     */
    public List<String> getShortVideoScriptPrompts(){
        ArrayList<String> prompts = new ArrayList<>();
        List<String> promptList4 = new ArrayList<>();
        // These six strings are the same text used in getShortVideoCategories, which groups them
        // by category instead of listing them flat. Here the background-music request is last;
        // there it sits second in the "短视频脚本" category.
        promptList4.add("请帮我写一篇短视频逐字稿：短视频主题：1分钟教你做出特色的蛋包饭补充要求：突出蛋炒饭的锅气特点，介绍如何做出有锅气的蛋炒饭");
        promptList4.add("请帮我写一篇短视频脚本：短视频主题：2分钟让你拥有完美身材的健身教程！视频大纲/剧情描述：开场：想要拥有完美身材吗？那就跟我来一起锻炼吧！步骤一：仰卧起坐；步骤二：深蹲；步骤三：平板支撑补充要求：视频长度2分钟");
        promptList4.add("请帮我写一套短视频大纲：短视频主题：一分钟健身教程补充要求：在1分钟内展示一种有氧运动、力量训练或瑜伽动作，让观众快速了解和掌握健身技巧");
        promptList4.add("请帮我写一篇短视频口播稿：短视频主题：冬季穿搭新鲜玩法！教你如何用丝巾、围巾等配件提升造型！补充要求：展示如何巧妙搭配围巾、丝巾等配件，让冬季穿搭更加时尚且有个性。");
        promptList4.add("请帮我脑暴一些短视频主题创意！主题方向：运动健身计划补充说明：可以分享一些健身计划和训练方法，如有氧运动、力量训练、瑜伽等");
        promptList4.add("请根据以下短视频脚本，给出推荐的背景音乐，并给出具体曲目！短视频脚本：标题：轻松一分钟，教你做出有锅气的特色蛋包饭！ [音乐播放，视频开场] 画面：厨房台面上摆放着所需食材和炒锅。 主持人（笑容满面）：大家好！今天我要教大家如何做出一道特色美食——有锅气的蛋包饭！准备好了吗？让我们开始吧！ 画面：主持人展示一个新鲜鸡蛋和一碗蒸熟的米饭。 主持人：首先，我们需要打破鸡蛋，将它打入一个碗中。然后，用筷子轻轻搅拌鸡蛋，使蛋白和蛋黄充分混合。 画面：主持人将搅拌好的鸡蛋倒入炒锅中，炒锅上已经加热了适量的食用油。 主持人：接下来，我们把鸡蛋倒入预热好的炒锅中。要注意火候，火不要太大，以免炒焦。然后，用铲子轻轻翻炒鸡蛋，使它均匀受热。 画面：主持人展示炒锅中逐渐变熟的鸡蛋。 主持人：现在，我们可以加入一些盐和胡椒粉，根据个人口味适量调味。继续翻炒，让鸡蛋完全熟透。 画面：主持人展示炒好的鸡蛋和一碗炒好的米饭。 主持人：炒好的鸡蛋拌入炒饭中，用铲子轻轻翻炒均匀。炒饭和鸡蛋的香气在炒锅中交融，形成了独特的锅气味道。 画面：主持人将炒好的蛋包饭盛入一个精致的碗中，然后撒上一些香菜或葱花进行装饰。 主持人：现在，特色的蛋包饭就完成啦！上面的金黄色鸡蛋和松软的米饭完美结合，锅气十足，口感绝佳。让我们来品尝一下！ 画面：主持人拿起勺子，品尝了一口蛋包饭。 主持人（满意的表情）：嗯！美味！蛋香和米饭的香气完美融合，简直是一道无法抵挡的美食！ 画面：主持人摆出胜利的手势。 主持人：好了，今天的特色蛋包饭就到这里啦！希望大家喜欢这道简单又美味的菜品。记得多多尝试，加入自己喜欢的配料，发挥创意，做出属于自己的特色蛋包饭吧！ 画面：视频结束，音乐淡出。 [音乐结束，视频关闭]");
        return promptList4;
    }

    /**
     * 获取爆款标题提示词
     * @return 返回列表
     */
    public List<String> getClickbaitTitlePrompts(){
        ArrayList<String> prompts = new ArrayList<>();
        /*示例文本 */
        List<String> promptList2 = new ArrayList<>();
        // The ten entries match getClickbaitTitleExamples in content and order. Entries three to
        // ten also appear one per category in getHeadlineModelCategories, so a wording change has
        // to be made in all three places to stay consistent.
        promptList2.add("请参照以下五种爆款标题，以“胃都是吃坏的”为主题写出五个上面类似风格爆款标题： 1.如何做好新媒体运营？一个方法就够了！ 2.《红楼梦》中，宝玉为何独爱林黛玉？这三处优点，换你也喜欢 3.林黛玉那么“作”，为什么贾宝玉还那么爱她？ 4.为什么考研的人越来越多？和就业难有关 5.你为什么要考研? 这32位同学给出这样的答案~");
        promptList2.add("请以“胃都是吃坏的？”为主题，写五个有深度且吸引眼球的爆款标题，利用惊悚和反转技巧，包含数字和网络常用语");
        promptList2.add("请参照以下爆款标题案例，采用“数字型标题模型（Numbered Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题 案例： 10个简单的方法让你更快乐 5种有效的学习策略，帮你轻松通过考试 7个最受欢迎的旅游胜地，让你的假期充满快乐");
        promptList2.add("请参照以下爆款标题案例，采用“质问型标题模型（Question Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：你为什么需要每天喝八杯水？怎样让你的网站流量倍增？为什么聪明人总是在晚上工作？");
        promptList2.add("请参照以下爆款标题案例，采用“情感型标题模型（Emotional Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：令人兴奋的新发现：人类有无限可能让你难过的真相：家庭暴力的伤害令人震惊的事实：战争的真实代价");
        promptList2.add("请参照以下爆款标题案例，采用“指南型标题模型（Guide Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：15个步骤，教你如何在社交媒体上推广你的品牌五步教你如何更好地管理你的时间：提高效率，增强生产力请参照以下爆款标题案例，采用“指南型标题模型（Guide Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例： 15个步骤，教你如何在社交媒体上推广你的品牌五步教你如何更好地管理你的时间：提高效率，增强生产力《健康饮食指南》：如何在繁忙的日常生活中保持健康饮食习惯");
        promptList2.add("请参照以下爆款标题案例，采用“新闻型标题模型（News Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：最新研究发现：智能手机会影响人类的记忆力全球最大的建筑：上海中心大厦最新科技：自动驾驶汽车已经上路了！");
        promptList2.add("请参照以下爆款标题案例，采用“列表型标题模型（List Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例： 10个最流行的美食，让你的味蕾充满惊喜 5个简单的健身锻炼，帮你打造健康的身体 7个最有趣的旅游目的地，带你去探索世界");
        promptList2.add("请参照以下爆款标题案例，采用“争议型标题模型（Controversial Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：为什么自由市场经济是错误的选择？线上学习是否真的比传统学习更好？男女平等是真的吗？一个女性的观点");
        promptList2.add("请参照以下爆款标题案例，采用“故事型标题模型（Story Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：一个神奇的冒险故事：穿越时间的旅行从被解雇到成为首席执行官：一位女性领袖的成功之路揭秘魔术师戴维·科波菲尔的成功故事：从穷困潦倒到成功的演艺生涯比赛中的逆袭：一个弱队的胜利之路");
        return promptList2;
    }

    /**
     * 获取短视频类型
     * @return 返回类型列表
     */
    public List<MessageAIBean> getShortVideoCategories(){
        // Five categories are built. Each has its own detail list, so the categories never share a
        // list object. For example, the result has size 5, and index 1 ("短视频脚本") holds two MesList
        // prompts: the script request and the background-music request. Every other category holds
        // one.
        List<MessageAIBean> mqList = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList1 = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList2 = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList3 = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList4 = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList5 = new ArrayList<>();

        messageDetailsList1.add(new MessageAIBean.MesList("请帮我写一篇短视频逐字稿：短视频主题：1分钟教你做出特色的蛋包饭补充要求：突出蛋炒饭的锅气特点，介绍如何做出有锅气的蛋炒饭"));

        messageDetailsList2.add(new MessageAIBean.MesList("请帮我写一篇短视频脚本：短视频主题：2分钟让你拥有完美身材的健身教程！视频大纲/剧情描述：开场：想要拥有完美身材吗？那就跟我来一起锻炼吧！步骤一：仰卧起坐；步骤二：深蹲；步骤三：平板支撑补充要求：视频长度2分钟"));
        messageDetailsList2.add(new MessageAIBean.MesList("请根据以下短视频脚本，给出推荐的背景音乐，并给出具体曲目！短视频脚本：标题：轻松一分钟，教你做出有锅气的特色蛋包饭！ [音乐播放，视频开场] 画面：厨房台面上摆放着所需食材和炒锅。 主持人（笑容满面）：大家好！今天我要教大家如何做出一道特色美食——有锅气的蛋包饭！准备好了吗？让我们开始吧！ 画面：主持人展示一个新鲜鸡蛋和一碗蒸熟的米饭。 主持人：首先，我们需要打破鸡蛋，将它打入一个碗中。然后，用筷子轻轻搅拌鸡蛋，使蛋白和蛋黄充分混合。 画面：主持人将搅拌好的鸡蛋倒入炒锅中，炒锅上已经加热了适量的食用油。 主持人：接下来，我们把鸡蛋倒入预热好的炒锅中。要注意火候，火不要太大，以免炒焦。然后，用铲子轻轻翻炒鸡蛋，使它均匀受热。 画面：主持人展示炒锅中逐渐变熟的鸡蛋。 主持人：现在，我们可以加入一些盐和胡椒粉，根据个人口味适量调味。继续翻炒，让鸡蛋完全熟透。 画面：主持人展示炒好的鸡蛋和一碗炒好的米饭。 主持人：炒好的鸡蛋拌入炒饭中，用铲子轻轻翻炒均匀。炒饭和鸡蛋的香气在炒锅中交融，形成了独特的锅气味道。 画面：主持人将炒好的蛋包饭盛入一个精致的碗中，然后撒上一些香菜或葱花进行装饰。 主持人：现在，特色的蛋包饭就完成啦！上面的金黄色鸡蛋和松软的米饭完美结合，锅气十足，口感绝佳。让我们来品尝一下！ 画面：主持人拿起勺子，品尝了一口蛋包饭。 主持人（满意的表情）：嗯！美味！蛋香和米饭的香气完美融合，简直是一道无法抵挡的美食！ 画面：主持人摆出胜利的手势。 主持人：好了，今天的特色蛋包饭就到这里啦！希望大家喜欢这道简单又美味的菜品。记得多多尝试，加入自己喜欢的配料，发挥创意，做出属于自己的特色蛋包饭吧！ 画面：视频结束，音乐淡出。 [音乐结束，视频关闭]"));

        messageDetailsList3.add(new MessageAIBean.MesList("请帮我写一套短视频大纲：短视频主题：一分钟健身教程补充要求：在1分钟内展示一种有氧运动、力量训练或瑜伽动作，让观众快速了解和掌握健身技巧"));

        messageDetailsList4.add(new MessageAIBean.MesList("请帮我写一篇短视频口播稿：短视频主题：冬季穿搭新鲜玩法！教你如何用丝巾、围巾等配件提升造型！补充要求：展示如何巧妙搭配围巾、丝巾等配件，让冬季穿搭更加时尚且有个性。"));

        messageDetailsList5.add(new MessageAIBean.MesList("请帮我脑暴一些短视频主题创意！主题方向：运动健身计划补充说明：可以分享一些健身计划和训练方法，如有氧运动、力量训练、瑜伽等"));

        // Each bean is built from a display title, a drawable resource id and its prompt list. All
        // five use icon_business, and the order of these adds is the order of the returned list.
        mqList.add(new MessageAIBean("短视频逐字稿", R.drawable.icon_business, messageDetailsList1));
        mqList.add(new MessageAIBean("短视频脚本", R.drawable.icon_business, messageDetailsList2));
        mqList.add(new MessageAIBean("短视频大纲", R.drawable.icon_business, messageDetailsList3));
        mqList.add(new MessageAIBean("短视频口播稿", R.drawable.icon_business, messageDetailsList4));
        mqList.add(new MessageAIBean("短视频主题创意", R.drawable.icon_business, messageDetailsList5));
        return mqList;
    }

    /**
     * 获取爆款标题类型
     * @return 返回类型列表
     */
    public List<MessageAIBean> getHeadlineModelCategories(){
        // Eight categories are built, each holding exactly one MesList prompt. The title of each
        // category matches the headline-model name quoted inside its prompt.
        List<MessageAIBean> ptList = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList1 = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList2 = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList3 = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList4 = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList5 = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList6 = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList7 = new ArrayList<>();
        List<MessageAIBean.MesList> messageDetailsList8 = new ArrayList<>();

        messageDetailsList1.add(new MessageAIBean.MesList("请参照以下爆款标题案例，采用“数字型标题模型（Numbered Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题 案例： 10个简单的方法让你更快乐 5种有效的学习策略，帮你轻松通过考试 7个最受欢迎的旅游胜地，让你的假期充满快乐"));
        messageDetailsList2.add(new MessageAIBean.MesList("请参照以下爆款标题案例，采用“质问型标题模型（Question Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：你为什么需要每天喝八杯水？怎样让你的网站流量倍增？为什么聪明人总是在晚上工作？"));
        messageDetailsList3.add(new MessageAIBean.MesList("请参照以下爆款标题案例，采用“情感型标题模型（Emotional Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：令人兴奋的新发现：人类有无限可能让你难过的真相：家庭暴力的伤害令人震惊的事实：战争的真实代价"));
        messageDetailsList4.add(new MessageAIBean.MesList("请参照以下爆款标题案例，采用“指南型标题模型（Guide Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：15个步骤，教你如何在社交媒体上推广你的品牌五步教你如何更好地管理你的时间：提高效率，增强生产力请参照以下爆款标题案例，采用“指南型标题模型（Guide Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例： 15个步骤，教你如何在社交媒体上推广你的品牌五步教你如何更好地管理你的时间：提高效率，增强生产力《健康饮食指南》：如何在繁忙的日常生活中保持健康饮食习惯"));
        messageDetailsList5.add(new MessageAIBean.MesList("请参照以下爆款标题案例，采用“新闻型标题模型（News Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：最新研究发现：智能手机会影响人类的记忆力全球最大的建筑：上海中心大厦最新科技：自动驾驶汽车已经上路了！"));
        messageDetailsList6.add(new MessageAIBean.MesList("请参照以下爆款标题案例，采用“列表型标题模型（List Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例： 10个最流行的美食，让你的味蕾充满惊喜 5个简单的健身锻炼，帮你打造健康的身体 7个最有趣的旅游目的地，带你去探索世界"));
        messageDetailsList7.add(new MessageAIBean.MesList("请参照以下爆款标题案例，采用“争议型标题模型（Controversial Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：为什么自由市场经济是错误的选择？线上学习是否真的比传统学习更好？男女平等是真的吗？一个女性的观点"));
        messageDetailsList8.add(new MessageAIBean.MesList("请参照以下爆款标题案例，采用“故事型标题模型（Story Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：一个神奇的冒险故事：穿越时间的旅行从被解雇到成为首席执行官：一位女性领袖的成功之路揭秘魔术师戴维·科波菲尔的成功故事：从穷困潦倒到成功的演艺生涯比赛中的逆袭：一个弱队的胜利之路"));

        // Categories are added in the same order as entries three to ten of
        // getClickbaitTitlePrompts. For example, index 0 is the numbered model and index 7 is the
        // story model.
        ptList.add(new MessageAIBean("数字型标题模型", R.drawable.icon_business, messageDetailsList1));
        ptList.add(new MessageAIBean("质问型标题模型", R.drawable.icon_business, messageDetailsList2));
        ptList.add(new MessageAIBean("情感型标题模型", R.drawable.icon_business, messageDetailsList3));
        ptList.add(new MessageAIBean("指南型标题模型", R.drawable.icon_business, messageDetailsList4));
        ptList.add(new MessageAIBean("新闻型标题模型", R.drawable.icon_business, messageDetailsList5));
        ptList.add(new MessageAIBean("列表型标题模型", R.drawable.icon_business, messageDetailsList6));
        ptList.add(new MessageAIBean("争议型标题模型", R.drawable.icon_business, messageDetailsList7));
        ptList.add(new MessageAIBean("故事型标题模型", R.drawable.icon_business, messageDetailsList8));
        return ptList;
    }

    /**
     * 递归提取元素及其子元素的文本
     * @param element 元素
     * @return 返回结果
     */
    public String extractText(Element element) {
        // Produces a depth-first, pre-order join of text. Each element that has non-blank own text
        // contributes that text followed by one space. jsoup's ownText covers only the element's
        // direct text nodes, so a child's text is gathered only by the recursive call and is never
        // counted twice. For example, for <div>Hi<p> a </p><p></p></div>, the div adds "Hi ", the
        // first p adds "a ", and the empty p adds nothing, giving "Hi a ". Passing null fails with
        // a NullPointerException at the first ownText call.
        StringBuilder text = new StringBuilder();

        // 提取当前元素的文本，去除首尾空白
        String elementText = element.ownText().trim();
        // Whitespace-only own text trims to empty and is skipped, so elements with no text never
        // add a lone space.
        if (!elementText.isEmpty()) {
            text.append(elementText).append(" ");
        }

        // 递归提取子元素的文本
        for (Element child : element.children()) {
            // This element's own piece always comes before its children's pieces. The children are
            // appended in the order children() yields them, so changing that order changes the output.
            text.append(extractText(child));
        }

        // Whenever any text was found, the result ends with a trailing space. A subtree with no
        // text at all returns the empty string.
        return text.toString();
    }

    /**
     * 获取抖音脚本提示词列表
     * @return 返回列表
     */
    public List<String> getDouyinScriptPrompts(){
        ArrayList<String> prompts = new ArrayList<>();
        /*示例文本 */
        List<String> promptList6 = new ArrayList<>();
        // {xxx} is a literal placeholder inside the string. This code performs no substitution, so
        // the braces and marker reach the caller unchanged. The second pair of braces wraps a
        // fixed style description that is reused in two other methods.
        promptList6.add("请以给定创作风格，将{xxx}改写一篇500字的抖音口播脚本；给定创作风格：{写作风格：给定脚本的写作风格比较活泼、直接，采用口语化表达，使用一些感叹词和省略语，增加互动感和情感色彩。同时，脚本以引起读者兴趣的问题开头，通过列举事实和数据来支持观点，以加强信息的可信度和说服力。语言风格：脚本采用简洁明了的语言，没有过多的修饰或难懂的词汇，使得信息更易于理解和吸收。使用一些俚语和常见口语短语，与读者产生共鸣和互动。脚本结构：脚本以一个引人注意的问题开始，然后逐步展开，通过列举例子和提供具体数据来支持观点。整体结构清晰，逻辑连贯，使得读者能够循序渐进地了解情节发展和观点表达。}");
        promptList6.add("请分析以下给定抖音脚本的详细写作风格、语言风格、脚本结构、CTA分析、观点与情节等：给定脚本：{xxx}");
        return promptList6;
    }

    /**
     * 获取抖音口播脚本提示词
     * @return 返回列表
     */
    public List<String> getDouyinOralScriptPrompts(){
        ArrayList<String> prompts = new ArrayList<>();
        /*示例文本 */
        List<String> promptList8 = new ArrayList<>();
        // Two prompts are returned. The second is the same text as the first entry of
        // getDouyinScriptPrompts, and both carry the unsubstituted {xxx} marker.
        promptList8.add("请提取以下给定文章的主题、故事和核心观点，将之改造成一个800字抖音口播脚本，要求有强烈好奇心的钩子开头给定文章：{xxx}");
        promptList8.add("请以给定创作风格，将{xxx}改写一篇500字的抖音口播脚本；给定创作风格：{写作风格：给定脚本的写作风格比较活泼、直接，采用口语化表达，使用一些感叹词和省略语，增加互动感和情感色彩。同时，脚本以引起读者兴趣的问题开头，通过列举事实和数据来支持观点，以加强信息的可信度和说服力。语言风格：脚本采用简洁明了的语言，没有过多的修饰或难懂的词汇，使得信息更易于理解和吸收。使用一些俚语和常见口语短语，与读者产生共鸣和互动。脚本结构：脚本以一个引人注意的问题开始，然后逐步展开，通过列举例子和提供具体数据来支持观点。整体结构清晰，逻辑连贯，使得读者能够循序渐进地了解情节发展和观点表达。}");
        return promptList8;
    }

    /**
     * 获取名人名言提示词列表
     * @return 返回列表
     */
    public List<String> getTeacherQuotePrompts(){
        ArrayList<String> prompts = new ArrayList<>();
        /*示例文本 */
        List<String> promptList10 = new ArrayList<>();
        // Three fixed prompts with no placeholder. Two concern the "教师" topic and one concerns
        // "沟通".
        promptList10.add("帮我想一些关于“教师”有关的名人名言");
        promptList10.add("请给出关于“教师”的一些走心金句");
        promptList10.add("请以比喻的方式给出关于“沟通”的十个金句");
        return promptList10;
    }

    /**
     * 获取品牌命名提示词列表
     * @return 返回列表
     */
    public List<String> getBrandNamePrompts(){
        ArrayList<String> prompts = new ArrayList<>();
        /*示例文本 */
        List<String> promptList11 = new ArrayList<>();
        // Two fully specified naming requests. The constraints, such as the four-character limit
        // and the target audience, are written into the text, so no input is needed.
        promptList11.add("请为某奶茶品牌，取10个中文名，要求在4个字以内、要有“青春回忆”的情感联想度，能够从这个名字透露出来是这个是个“饮料”而不是别的品类，最好能传递“友情能抵岁月长”的情感诉求，命名风格与原有“年轻化”的品牌风格保持一致，发音最好有一个独特的韵律感，让人们更容易记住。");
        promptList11.add("请帮我想一个抖音中文账号名字，目标受众：中小学生主要内容：一站式分享中小学生创意与时尚起名风格：可爱萌新/科技感/二次元风/emoji/简约大气/双关语/可爱俏皮/中国风/成语风格");
        return promptList11;
    }

    /**
     * 获取开头钩子提示词列表
     * @return 返回列表
     */
    public List<String> getOpeningHookPrompts(){
        ArrayList<String> prompts = new ArrayList<>();
        /*示例文本 */
        List<String> promptList12 = new ArrayList<>();
        // Six prompts that differ only in the technique named in quotes and in the sample opening
        // line that follows. All share the same topic.
        promptList12.add("请参照以下开头案例，用“警告”情绪法，以“胃，都是吃坏”为主题写一个抖音短视频黄金三秒开头参照案例：“千万不要对孩子说这四句话，否则会毁掉一个孩子！”");
        promptList12.add("请参照以下开头案例，用“命令”的句式，以“胃，都是吃坏”为主题写一个抖音短视频黄金三秒开头参照案例：“想要夫妻不吵架，老公必须要明白这个道理！”");
        promptList12.add("请参照以下开头案例，用“后悔”的句式，以“胃，都是吃坏”为主题写一个抖音短视频黄金三秒开头参照案例：“我哪怕早一年有这个觉悟，都不会混成现在这个样子！”");
        promptList12.add("请参照以下开头案例，用“炫耀”的情绪，以“胃，都是吃坏”为主题写一个抖音短视频黄金三秒开头参照案例：“从零粉丝到1w粉丝，我只用了一个星期，我是如何做到的！”");
        promptList12.add("请参照以下开头案例，用“悬念”开头法，以“胃，都是吃坏”为主题写一个抖音短视频黄金三秒开头参照案例：“我做了一个违背祖宗的决定！”");
        promptList12.add("请参照以下开头案例，用“期望”塑造法，以“胃，都是吃坏”为主题写一个抖音短视频黄金三秒开头参照案例：“分享6个谁用谁火的黄金短视频开头！”");
        return promptList12;
    }

    /**
     * 获取点击诱饵标题示例
     * @return 返回列表
     */
    public List<String> getClickbaitTitleExamples(){
        ArrayList<String> prompts = new ArrayList<>();
        /*示例文本 */
        List<String> promptList13 = new ArrayList<>();
        // The same ten strings, in the same order, as getClickbaitTitlePrompts. The two methods
        // return separate lists with equal contents.
        promptList13.add("请参照以下五种爆款标题，以“胃都是吃坏的”为主题写出五个上面类似风格爆款标题： 1.如何做好新媒体运营？一个方法就够了！ 2.《红楼梦》中，宝玉为何独爱林黛玉？这三处优点，换你也喜欢 3.林黛玉那么“作”，为什么贾宝玉还那么爱她？ 4.为什么考研的人越来越多？和就业难有关 5.你为什么要考研? 这32位同学给出这样的答案~");
        promptList13.add("请以“胃都是吃坏的？”为主题，写五个有深度且吸引眼球的爆款标题，利用惊悚和反转技巧，包含数字和网络常用语");
        promptList13.add("请参照以下爆款标题案例，采用“数字型标题模型（Numbered Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题 案例： 10个简单的方法让你更快乐 5种有效的学习策略，帮你轻松通过考试 7个最受欢迎的旅游胜地，让你的假期充满快乐");
        promptList13.add("请参照以下爆款标题案例，采用“质问型标题模型（Question Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：你为什么需要每天喝八杯水？怎样让你的网站流量倍增？为什么聪明人总是在晚上工作？");
        promptList13.add("请参照以下爆款标题案例，采用“情感型标题模型（Emotional Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：令人兴奋的新发现：人类有无限可能让你难过的真相：家庭暴力的伤害令人震惊的事实：战争的真实代价");
        promptList13.add("请参照以下爆款标题案例，采用“指南型标题模型（Guide Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：15个步骤，教你如何在社交媒体上推广你的品牌五步教你如何更好地管理你的时间：提高效率，增强生产力请参照以下爆款标题案例，采用“指南型标题模型（Guide Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例： 15个步骤，教你如何在社交媒体上推广你的品牌五步教你如何更好地管理你的时间：提高效率，增强生产力《健康饮食指南》：如何在繁忙的日常生活中保持健康饮食习惯");
        promptList13.add("请参照以下爆款标题案例，采用“新闻型标题模型（News Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：最新研究发现：智能手机会影响人类的记忆力全球最大的建筑：上海中心大厦最新科技：自动驾驶汽车已经上路了！");
        promptList13.add("请参照以下爆款标题案例，采用“列表型标题模型（List Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例： 10个最流行的美食，让你的味蕾充满惊喜 5个简单的健身锻炼，帮你打造健康的身体 7个最有趣的旅游目的地，带你去探索世界");
        promptList13.add("请参照以下爆款标题案例，采用“争议型标题模型（Controversial Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：为什么自由市场经济是错误的选择？线上学习是否真的比传统学习更好？男女平等是真的吗？一个女性的观点");
        promptList13.add("请参照以下爆款标题案例，采用“故事型标题模型（Story Headline Model）”；以“胃都是吃坏的”为主题，给出十个参照爆款标题案例：一个神奇的冒险故事：穿越时间的旅行从被解雇到成为首席执行官：一位女性领袖的成功之路揭秘魔术师戴维·科波菲尔的成功故事：从穷困潦倒到成功的演艺生涯比赛中的逆袭：一个弱队的胜利之路");
        return promptList13;
    }

    /**
     * 获取选题合并提示词
     * @return 返回列表
     */
    public List<String> getTopicMergePrompts(){
        ArrayList<String> prompts = new ArrayList<>();
        /*示例文本 */
        List<String> promptList14 = new ArrayList<>();
        // Three templates for combining or selecting topics. Each ends with "给定话题：{xxx}", where
        // the topics still have to be inserted.
        promptList14.add("请整合以下所有话题，写一篇热点联播的抖音逐字稿，并为每一个话题增加一个有争议的观点，以来观众互动，语气轻松、简介和诙谐；给定话题：{xxx}");
        promptList14.add("请整合以下所有话题，以文言文的形式写出一篇文章;给定话题：{xxx}");
        promptList14.add("请从以下话题中选出适合做企业服务领域的抖音短视频的话题：给定话题：{xxx}");
        return promptList14;
    }

    /**
     * 获取脚本钩子提示词列表
     * @return 返回列表
     */
    public List<String> getScriptHookPrompts(){
        ArrayList<String> prompts = new ArrayList<>();
        /*示例文本 */
        List<String> promptList15 = new ArrayList<>();
        // The first entry reuses the style block from getDouyinScriptPrompts, but asks for a
        // script on the {xxx} topic instead of a rewrite of {xxx}. The other two ask for curiosity
        // hooks and a three-rhetorical-question opening.
        promptList15.add("请以给定创作风格，以{xxx}为主题写一篇500字的抖音口播脚本；给定创作风格：{写作风格：给定脚本的写作风格比较活泼、直接，采用口语化表达，使用一些感叹词和省略语，增加互动感和情感色彩。同时，脚本以引起读者兴趣的问题开头，通过列举事实和数据来支持观点，以加强信息的可信度和说服力。语言风格：脚本采用简洁明了的语言，没有过多的修饰或难懂的词汇，使得信息更易于理解和吸收。使用一些俚语和常见口语短语，与读者产生共鸣和互动。脚本结构：脚本以一个引人注意的问题开始，然后逐步展开，通过列举例子和提供具体数据来支持观点。整体结构清晰，逻辑连贯，使得读者能够循序渐进地了解情节发展和观点表达。}");
        promptList15.add("请以{xxx}为主题写多种类型的短视频脚本的好奇心钩子");
        promptList15.add("你将扮演【脚本生成器】，请帮我写一篇关于{xxx}口播脚本开头 要求开篇用【3个】【反问句】，快速抓人眼球;");
        return promptList15;
    }

    /**
     * The private constructor makes getInstance the only way to obtain an instance from outside
     * the class. It sets nothing up, because every method builds its data on each call.
     */
    private ChatData() {}
}
