/*
 * Shows a screen of ready-made writing prompts grouped by category. onActivityCreate sets the
 * title and fills one list of CreativeCenterBean.Content per category, using literal strings and
 * ChatData's prompt lists. It wraps each list in a titled CreativeCenterBean and hands the five
 * categories to a CreativeCenterAdapter inside a vertical RecyclerView. When a card is tapped, the
 * adapter reports a category index and an item index. The listener looks the item up in the same
 * categories list, posts its tags on the default EventBus, and then opens CreativeMessageActivity
 * with the item's name, url and tags.
 */
package com.app.remind.gybao.chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.gybao.R;
import com.app.remind.gybao.chat.adapter.CreativeCenterAdapter;
import com.app.remind.gybao.chat.bean.CreativeCenterBean;
import com.app.remind.gybao.chat.eventbus.ShowListUtils;
import com.app.remind.gybao.chat.utils.ChatData;
import com.app.remind.gybao.chat.utils.IntentUtils;
import com.app.remind.words.ui.activity.CreativeMessageActivity;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创作中心
 */
public class CreativeCenterActivity extends BaseActivity {
    /**
     * These views are used directly in onActivityCreate with no null checks, so binding must
     * already have happened by the time it runs.
     */
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * This id comes from the words module's R class, the same module that supplies the layout
     * returned by getLayoutId.
     */
    @BindView(com.app.remind.words.R.id.creativeRecycler)
    RecyclerView creativeRecycler;
    /**
     * Backing list for the adapter. Its order defines the category index that the click callback
     * receives, so onItemClick relies on this being the same list the adapter was given.
     */
    private List<CreativeCenterBean> categories;
    /**
     * One item list per category. Each is filled once in onActivityCreate and then held by its
     * CreativeCenterBean.
     */
    private List<CreativeCenterBean.Content> accountDecorContents, explosiveScriptContents, copywritingContents, hotTopicContents, creationContents, unusedContents;
    private CreativeCenterAdapter creativeAdapter;


    @Override
    public int getLayoutId() {
        return com.app.remind.words.R.layout.activity_creative_center;
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("创作中心");
        categories = new ArrayList<>();

        // 账号装修
        accountDecorContents = new ArrayList<>();
        // The four-argument form gives an icon, a title, a usage label and a single prompt text.
        // The usage labels are fixed strings and are not computed anywhere here.
        accountDecorContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_ip, "IP设计", "1.3万人使用", "我想做一个抖音达人，想要经营一个以儿童玩具分享为主题的抖音账号，请给我几个可以参照的IP方向。"));
        // The five-argument form adds a list from ChatData. Here the single-text argument is
        // empty, so only the ChatData list carries prompts for this card.
        accountDecorContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_qiming, "账号起名", "1.9万人使用", "", ChatData.getInstance().getBrandNamePrompts()));
        accountDecorContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_sologan, "slogan", "1.7万人使用", "请帮我想一些朗朗上口的slogan，便于目标客户记住该博主，可以用一些双关语金句账号名称：创意心经目标受众：中小学生 主要内容：一站式分享中小学生创意与时尚"));
        accountDecorContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_jianjie, "账号简介", "1.1万人使用", "请遵守“身份+垂泪+个性”的账号简介公式，并参照以下案例为“创意心经”写一个类似的账号简介；每个短句前面加一个emoji参照案例：“深圳女孩自媒体运营干货1个人成长只分享自己用过的，帮你排雷。”"));
        accountDecorContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_biaoqing, "Emoji转化", "2.4万人使用", "用emoji表示“VX:sample_user01”"));

        // 爆款脚本
        explosiveScriptContents = new ArrayList<>();
        explosiveScriptContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_sanmiao, "黄金三秒", "2.2万人使用", "", ChatData.getInstance().getOpeningHookPrompts()));
        explosiveScriptContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_xijing, "吸睛开头", "2.8万人使用", "你将扮演【脚本生成器】，请帮我写一篇关于《高效沟通的7个技巧》口播脚本开头 要求开篇用【3个】【反问句】，快速抓人眼球;"));
        // Uses the first entry of the script prompt list as the item's text and also passes the
        // whole list. That list must not be empty, or get(0) throws while the screen is being
        // built.
        explosiveScriptContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_baokuan, "爆款脚本", "1.9万人使用", ChatData.getInstance().getShortVideoScriptPrompts().get(0), ChatData.getInstance().getShortVideoScriptPrompts()));
        explosiveScriptContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_jinju, "金句引用", "3.2万人使用", "请以比喻的方式给出关于“沟通”的十个金句", ChatData.getInstance().getTeacherQuotePrompts()));
        explosiveScriptContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_yinyan, "故事引言", "1.1万人使用", "请以“故事”的方式给出关于“沟通”为主题的十个文章引言"));
        explosiveScriptContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_jiaoben, "小红书脚本", "3.2万人使用", "请为“10-15岁女生”编写一篇关于“古装，小朋友的时尚选择”主题的“小红书文案”，参照以下提供的案例的风格，尽量采用其中的语气、口音、句式结构。示例：[当街头的时尚遇上高级感，所有的目光都会被吸引。这个搭配简直就是酷女孩的完美诠释那今天小发发就给大家带来几套街头cool girl穿搭，轻松打造时尚不羁感~ - Dion Lee钩编针织紧胸衣搭配Versace斑马纹烧花效果喇叭裤勾勒出精致的身材曲线展现了摩登和优雅的完美结合 -\u200b Diesel金属感挂脖上衣搭配Paco Rabanne锁链细节迷你半身裙性感时尚 整体look摇滚野性展现了女性的力量与魅力 -\u200b Off-White 模糊薄纱上衣搭配Dsquared2 多口袋工装裤神秘高级中碰撞出不一样的时尚火花配饰增加了率性与随意，街头cool girl就是你！ - 哪一套cool girl穿搭最能彰显时尚不羁感呢？一起来评论区讨论一下吧~]。"));
        explosiveScriptContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_sheji, "分镜设计", "1.3万人使用", "“现在你将这个剧本改写为分镜头脚本，以表格的样式给我，内容包括镜头号、时长、景别、画面内容、配乐、台词。注意：1.景别的含义是“景别”指的是场景的大小。它代表了视觉上的距离和图像的比例，按照这样的理解重新安排景别2.并不是每个镜头都需要配乐3.拆解为至少12个镜头。以下是剧本：把剧本复制到这里”"));
        explosiveScriptContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_chuangzhuo, "故事创作", "3.2万人使用", "“基于以下提示[超现实主义]，生成至少1000字的故事，包括角色[男主叫梅凡脑，原因是爸妈希望他生活没有烦恼，是一名传媒大学的学生，现在却只能是来到一个仓库搬东西干活。女主叫是一个家庭富裕玲珑可爱的女生，但是常常在语言上欺负梅凡脑，她被家人要求出来体验生活打工挣钱]和情节[男主搬箱子的时候女主总是偷懒。男主不小心把脚扭伤了，女主安慰男主。扭伤脚之后触发了念力的超能力，于是男主应念力很快搬好货并且为女主做了一份宫保鸡丁。最后两人一起搬到了云朵中生活]要求：故事生动，包含较多的对话”"));

        // 走心文案
        copywritingContents = new ArrayList<>();
        // Indices 1 through 8 are read here and index 0 is never used. getCopywritingPrompts must
        // therefore hold at least nine entries; a shorter list throws IndexOutOfBoundsException
        // during onActivityCreate and the screen never appears.
        copywritingContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_chanpin, "产品简介", "3.2万人使用", ChatData.getInstance().getCopywritingPrompts().get(1)));
        copywritingContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_huifu, "客服回复", "2.0万人使用", ChatData.getInstance().getCopywritingPrompts().get(2)));
        copywritingContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_biaoti, "商品标题", "1.6万人使用", ChatData.getInstance().getCopywritingPrompts().get(3)));
        copywritingContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_pingce, "评测文章", "1.9万人使用", ChatData.getInstance().getCopywritingPrompts().get(4)));
        copywritingContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_wenan, "探店文案", "1.1万人使用", ChatData.getInstance().getCopywritingPrompts().get(5)));
        copywritingContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_lvyou, "旅游攻略", "2.6万人使用", ChatData.getInstance().getCopywritingPrompts().get(6)));
        copywritingContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_zhuti, "主题创意", "2.4万人使用", ChatData.getInstance().getCopywritingPrompts().get(7)));
        copywritingContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_gaixie, "文章改写", "3.1万人使用", ChatData.getInstance().getCopywritingPrompts().get(8)));

        // 热点挖掘
        hotTopicContents = new ArrayList<>();
        // Indices 0 through 8 are read in order, so the story idea list also needs at least nine
        // entries.
        hotTopicContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_gushi, "故事创意", "1.1万人使用", ChatData.getInstance().getStoryIdeaPrompts().get(0)));
        hotTopicContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_pengyou, "朋友圈创意", "4.6万人使用", ChatData.getInstance().getStoryIdeaPrompts().get(1)));
        hotTopicContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_weibo, "微博文案", "1.9万人使用", ChatData.getInstance().getStoryIdeaPrompts().get(2)));
        hotTopicContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_changwen, "常问问题", "6.8万人使用", ChatData.getInstance().getStoryIdeaPrompts().get(3)));
        hotTopicContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_shuangguan, "双关标题", "0.9万人使用", ChatData.getInstance().getStoryIdeaPrompts().get(4)));
        hotTopicContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_gongming, "共鸣文案", "0.5万人使用", ChatData.getInstance().getStoryIdeaPrompts().get(5)));
        hotTopicContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_huodong, "活动创意", "3.6万人使用", ChatData.getInstance().getStoryIdeaPrompts().get(6)));
        hotTopicContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_mingren, "名人名言", "1.3万人使用", ChatData.getInstance().getStoryIdeaPrompts().get(7)));
        hotTopicContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_jiqiao, "小技巧", "0.9万人使用", ChatData.getInstance().getStoryIdeaPrompts().get(8)));

        // Fifth category, holding a single item whose prompt is one literal string.
        creationContents = new ArrayList<>();
        creationContents.add(new CreativeCenterBean.Content(com.app.remind.words.R.drawable.icon_peiyin, "配音推荐", "1.9万人使用", "请根据以下短视频脚本，给出推荐的背景音乐，并给出具体曲目短视频脚本：“大家好，我是你们的小红书探店博主，今天给大家带来的绝对是上海迪士尼乐园内最吸引眼球的商铺！我们将探访位于‘店铺位置’的‘商铺名称’，这里有着独特的产品和令人难以抗拒的魅力！首先，让我们来看看这家商铺的特色产品——‘店铺产品’。这款产品不仅在迪士尼乐园内是独一无二的，更是深受游客们的喜爱！每一件都充满了迪士尼的魔法气息，让你仿佛置身于童话世界。无论是迪士尼的经典角色图案，还是精美的手工艺品，都能满足你对迪士尼的热爱和收藏欲望！除了独特的产品，‘商铺名称’还给顾客带来了无与伦比的体验。步入这个商铺，你会被温馨的氛围所包围，仿佛进入了一个梦幻的世界。店内的布置精致而别致，让人忍不住拿出相机记录下这美好的时刻。工作人员的热情和专业也让人感到宾至如归，他们会用最亲切的笑容为你解答疑问，让你的购物之旅更加愉快！‘商铺名称’的独特之处不仅体现在产品和氛围上，更体现在对顾客的价值和吸引力。他们不仅提供了最优质的商品，还为顾客提供了许多个性化的服务，满足不同顾客的需求。无论是定制商品、个性化包装还是特别的促销活动，他们都在不断努力让每一位顾客都感到特别和满意！亲爱的小伙伴们，如果你也是迪士尼的忠实粉丝，那‘商铺名称’绝对是你不能错过的地方！在这里，你可以找到属于自己的迪士尼宝藏，也能找到那份童年的回忆。快来体验一下吧！‘商铺名称’位于‘店铺位置’，准备好来一场梦幻之旅吧！📍详细地址：迪士尼乐园，上海市浦东新区川沙浦东大道1900号不要忘记使用以下标签来搜索和分享哦：#迪士尼乐园 #商铺探店 #迪士尼宝藏 #童年回忆 #绝对吸引眼球”"));

        unusedContents = new ArrayList<>();

        // 填充类别列表
        categories.add(new CreativeCenterBean("账号装修", accountDecorContents));
        // The order of these adds fixes each category's index: 0 账号装修, 1 爆款脚本, 2 走心文案, 3 热点挖掘, 4
        // 创作相关. Reordering them changes which category a reported index resolves to.
        categories.add(new CreativeCenterBean("爆款脚本", explosiveScriptContents));
        categories.add(new CreativeCenterBean("走心文案", copywritingContents));
        categories.add(new CreativeCenterBean("热点挖掘", hotTopicContents));
        categories.add(new CreativeCenterBean("创作相关", creationContents));

        // The adapter receives the same list instance the click listener reads, so the indices it
        // reports map straight back into categories.
        creativeAdapter = new CreativeCenterAdapter(categories);
        // LinearLayoutManager defaults to vertical orientation, so the categories are stacked top
        // to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        creativeRecycler.setLayoutManager(linearLayoutManager);
        creativeRecycler.setAdapter(creativeAdapter);
        creativeAdapter.setCreativeItemListener(new CreativeCenterAdapter.CreativeItem() {
            @Override
            public void onItemClick(int position, int Clickposition) {
                // The tags are posted on the default EventBus before the activity is started, and
                // the same tags are passed in the start request as well, so the list travels to
                // the next screen by both routes.
                EventBus.getDefault().post(new ShowListUtils(categories.get(Clickposition).getContents().get(position).getTags()));
                // The context passed in comes from ReflectionUtils.getActivity() rather than from
                // this instance. The tapped item's name, url and tags are handed to
                // IntentUtils.startActivityWithList along with the target class.
                IntentUtils.startActivityWithList(ReflectionUtils.getActivity(), CreativeMessageActivity.class,
                        categories.get(Clickposition).getContents().get(position).getName(),
                        categories.get(Clickposition).getContents().get(position).getUrl(),
                        categories.get(Clickposition).getContents().get(position).getTags());
            }
        });
    }
}
