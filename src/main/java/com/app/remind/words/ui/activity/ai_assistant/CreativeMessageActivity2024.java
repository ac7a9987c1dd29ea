/*
 * Lets the user pick a hot-search platform and, in one mode, a topic field. It downloads that
 * platform's trending topics and fills one of several prompt templates with the platform name and
 * a numbered topic list. The message_status extra decides which controls initData shows, which
 * template generatePrompt uses and which MMKV key holds saved history. readIntent must run first
 * because every later step reads that status. fetchHotCategories loads the platform-to-code table
 * before fetchHotTopics can resolve a plat_code and cache topics in hotTopicsByCategory, which
 * generatePrompt reads, while saved history is loaded off the main thread into the card list.
 */
package com.app.remind.words.ui.activity.ai_assistant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.common.BaseBindingActivity;
import com.app.remind.gybao.chat.adapter.CustomSpinnerAdapter;
import com.app.remind.utils.AIDataHelper;
import com.app.remind.words.ComplainReportActivity;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotCateBean;
import com.app.remind.words.bean.HotCateItemBean;
import com.app.remind.words.bean.WiseManBean;
import com.app.remind.words.bean.WiseManListBean;
import com.app.remind.words.databinding.ActivityCreativeMessage2024Binding;
import com.app.remind.words.http.RestService2;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen built on BaseBindingActivity: getLayoutId and getBinding supply the layout and its
 * generated binding, and the inherited binding field gives every method here typed access to the
 * views.
 */
public class CreativeMessageActivity2024 extends BaseBindingActivity<ActivityCreativeMessage2024Binding> {

    /**
     * Title taken from the message_title extra and shown in tvTitle by readIntent.
     */
    String messageTitle;
    String messageText;
    /**
     * Adapter for spinnerCategory, built by showSubCategories over platformSpinnerItems.
     */
    private CustomSpinnerAdapter platformSpinnerAdapter;
    /**
     * Adapter for spinnerPlatform, rebuilt on each showPlatforms call over the shared platforms
     * list.
     */
    private CustomSpinnerAdapter platformAdapter;
    /**
     * Adapter for spinnerSubPlatform, rebuilt on each showSubPlatforms call over subPlatforms.
     */
    private CustomSpinnerAdapter subPlatformAdapter;
    BaseQuickAdapter<String, BaseViewHolder> labelAdapter;
    /**
     * Label currently highlighted in the grid, matched by text with equals rather than by
     * position. It is preset in the 105 branch so the first bind already shows it highlighted.
     */
    String selectedLabel;
    /**
     * Value of the message_status extra, 0 when the extra is absent. initData sets up controls
     * only for 105 to 109, and generatePrompt appends nothing to its builder for any other value.
     */
    private int messageStatus;
    /**
     * The my_chat preferences file, opened in readIntent and read for ai_key and numContent.
     */
    private SharedPreferences prefs;
    /**
     * Adapter for the history cards; it wraps cardTitles itself, so it only sees changes made to
     * that same list object.
     */
    BaseQuickAdapter<String, BaseViewHolder> cardAdapter;
    /**
     * Outer list of wise-man groups. Calling its notifyDataSetChanged rebinds every group row and
     * so rebuilds every nested inner adapter.
     */
    BaseQuickAdapter<WiseManListBean, BaseViewHolder> categoryAdapter;
    /**
     * Value of ai_key from the my_chat preferences; empty when the key is absent.
     */
    private String aiKey = "";
    private List<String> platformSpinnerItems = new ArrayList<>();
    /**
     * Names shown in spinnerPlatform. generatePrompt and fetchHotCategories index this list with
     * the spinner's selected index, so it must stay aligned with the adapter built from it.
     */
    private List<String> platforms = new ArrayList<>();
    private List<String> subPlatforms = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    /**
     * Value of numContent from the my_chat preferences, 0 when absent.
     */
    private int contentCount = 0;
    private boolean generating = false;
    /**
     * Backing list shared by reference with cardAdapter. onCardsLoaded must refill this same
     * object rather than assign a new list, or the adapter would go on showing the old one.
     */
    private List<String> cardTitles = new ArrayList<>();
    private List<WiseManListBean> wiseManLists = new ArrayList<>();
    /**
     * Wise man chosen in any group; compared by name, so equal names in different groups count as
     * the same choice.
     */
    WiseManBean selectedWiseMan;
    private boolean useThisText = false;
    /**
     * Platform table from the server, searched by name in getPlatCode. It stays empty until
     * fetchHotCategories succeeds, and fetchHotTopics does nothing while it is empty.
     */
    List<HotCateBean> hotCategories = new ArrayList<>();
    /**
     * Cache of trending topics keyed by trimmed platform name, for example 微博. Only successful
     * fetchHotTopics responses are stored, and a missing key makes generatePrompt fill the topic
     * slot with an empty string.
     */
    Map<String, List<HotCateItemBean>> hotTopicsByCategory = new HashMap<>();

    /**
     * Shows the platform row, appends items to platforms, then binds a fresh adapter and selects
     * defaultIndex. Unlike setupLabels it does not clear the list first, so repeated calls
     * accumulate names; initData calls it once per status. With no items the adapter covers
     * whatever platforms already holds.
     */
    private void showPlatforms(int defaultIndex, String... items) {
        binding.layoutPlatform.setVisibility(View.VISIBLE);
        if (items != null && items.length > 0) {
            for (String item : items) {
                platforms.add(item);
            }
        }
        platformAdapter = new CustomSpinnerAdapter(this, platforms);
        binding.spinnerPlatform.setAdapter(platformAdapter);
        binding.spinnerPlatform.setSelectedIndex(defaultIndex);
    }


    /**
     * Same steps as showPlatforms, but for the sub-platform row, subPlatforms and
     * spinnerSubPlatform; items are appended to earlier ones, not substituted.
     */
    private void showSubPlatforms(int defaultIndex, String... items) {
        binding.layoutSubPlatform.setVisibility(View.VISIBLE);
        if (items != null && items.length > 0) {
            for (String item : items) {
                subPlatforms.add(item);
            }
        }
        subPlatformAdapter = new CustomSpinnerAdapter(this, subPlatforms);
        binding.spinnerSubPlatform.setAdapter(subPlatformAdapter);
        binding.spinnerSubPlatform.setSelectedIndex(defaultIndex);
    }

    /**
     * Replaces labels with items and shows them in a four-column grid. Each bind paints the item
     * equal to selectedLabel in the accent colour and shows its item_img marker, while all others
     * get the grey colour and a hidden marker. Clicks go through onLabelClick, which rebinds the
     * whole grid so only one label is ever highlighted.
     */
    private void setupLabels(String... items) {
        labels.clear();
        if (items != null && items.length > 0) {
            for (String item : items) {
                labels.add(item);
            }
        }
        binding.recyclerLabels.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerLabels.addItemDecoration(new IRecyclerViewGridDecoration(CreativeMessageActivity2024.this, 11, 11, false, false));
        labelAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_label_checked, labels) {
            @Override
            protected void convert(BaseViewHolder holder, String titles) {
                RoundTextView tvTitle = holder.getView(R.id.itemTvTitle);
                holder.setText(R.id.itemTvTitle, titles);
                // A null selectedLabel leaves every label grey with its marker hidden.
                if (selectedLabel != null && selectedLabel.equals(titles)) {
                    tvTitle.getDelegate().setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    // setGone(id, false) makes the check image visible; the else branch passes
                    // true to hide it.
                    holder.setGone(R.id.item_img, false);
                } else {
                    tvTitle.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_999999));
                    holder.setGone(R.id.item_img, true);
                }
            }
        };
        binding.recyclerLabels.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener((adapter, view, position) -> onLabelClick(adapter, view, position));
    }

    /**
     * Gives one group row its own horizontal list over data.list. It runs from categoryAdapter's
     * convert, so every rebind of a group creates a new layout manager and adapter for that row.
     * Highlighting compares each name with selectedWiseMan, so a single selection shows in every
     * group that holds a wise man of that name.
     */
    void setupWiseManList(RecyclerView recyclerview, WiseManListBean data) {
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<WiseManBean, BaseViewHolder>(R.layout.item_ai_wise_man_2024, data.list) {
            @Override
            protected void convert(BaseViewHolder holder, WiseManBean item) {
                holder.setText(R.id.itemTvTitle, item.name);
                // avatar is passed to setImageResource, so it is used as a drawable resource id.
                holder.setImageResource(R.id.item_img, item.avatar);
                if (selectedWiseMan != null && selectedWiseMan.name.equals(item.name)) {
                    holder.setBackgroundResource(R.id.item_view_root, R.drawable.corner_bg_white_border_yellow_10);
                } else {
                    holder.setBackgroundResource(R.id.item_view_root, R.drawable.corner_layout_bg_white_10);
                }
            }
        };
        recyclerview.setAdapter(adapter);
        // The inner adapter is handed to onWiseManClick, which reads the clicked item from it; it
        // is the same object the listener receives as adapterSub.
        adapter.setOnItemClickListener((adapterSub, view, position) -> onWiseManClick(adapter, adapterSub, view, position));
    }

    /**
     * A click on the already selected name does nothing. Otherwise the item is stored and the
     * outer categoryAdapter is refreshed instead of the inner one, so every group rebinds and a
     * highlight left in another group is cleared as well.
     */
    private void onWiseManClick(BaseQuickAdapter adapter, BaseQuickAdapter adapterSub, View view, int position) {
        WiseManBean item = (WiseManBean) adapter.getItem(position);
        if (selectedWiseMan == null || (!selectedWiseMan.name.equals(item.name))) {
            selectedWiseMan = item;
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refills the shared cardTitles list in place so cardAdapter, which holds the same list, shows
     * the new items after notifyDataSetChanged. cardAdapter is created in setupCardList, which
     * onActivityCreate runs before loadHistoryAsync.
     */
    private void onCardsLoaded(List list) {
        cardTitles.clear();
        if (list != null) {
            cardTitles.addAll(list);
            cardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clicking the label that is already selected does nothing; otherwise the clicked text becomes
     * selectedLabel and the whole grid rebinds so the previous highlight is removed.
     */
    private void onLabelClick(BaseQuickAdapter adapter, View view, int position) {
        String str = labelAdapter.getItem(position);
        if (selectedLabel == null || (!selectedLabel.equals(str))) {
            selectedLabel = str;
            labelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows text as a toast, or a fixed input-request toast when text is null or empty, as happens
     * when no template branch matched the status.
     */
    private void showMessage(String text) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("请输入内容");
        } else {
            ToastUtils.show(text);
        }
    }

    // Placeholders: {1} platform name, {2} field or topic list, {3} topic list
    private void generatePrompt() {
        generating = true;
        StringBuilder prompt = new StringBuilder();
        // Status 105 is the only template that also needs a field or topic area; the other
        // branches use just the platform name and its topics.
        if (messageStatus == 105) {
            // Read from platforms by the spinner index and trimmed, so the entry "微博 " becomes 微博
            // and matches the cache key written by fetchHotTopics.
            String selected = platforms.get(binding.spinnerPlatform.getSelectedIndex()).trim();
            String topic = selectedLabel;
            String customTopic = binding.etField.getText().toString().trim();
            // The free-text field overrides the selected label only when the checkbox is ticked
            // and the trimmed text is non-empty. Example: label 财经, box ticked, field containing
            // only spaces, so topic stays 财经.
            if (binding.cbField.isChecked() && !TextUtils.isEmpty(customTopic))
                topic = customTopic;
            // An empty topic arises only when no label is selected and the field is not used; the
            // method then returns before anything is shown.
            if (TextUtils.isEmpty(topic)) {
                ToastUtils.show("请选择或输入目标领域");
                return;
            }
            // Null when this platform's topics have not arrived yet or their request failed;
            // joinTopics then yields an empty string and the topic-list slot is filled with
            // nothing.
            List<HotCateItemBean> hotCateItemBeans = hotTopicsByCategory.get(selected);
            String topicsStr = joinTopics(hotCateItemBeans);
            prompt.append("[任务指令]\n\n" +
                    "你现在是一位 融合了顶尖短视频选题专家、敏锐创业者、资深前端开发工程师与卓越视觉设计师 的 AI 助手。\n\n" +
                    "你的核心任务是：根据用户提供的 [{1}热搜话题列表] 和 [指定领域]，智能筛选出 5 个最具价值的热点话题，并生成一个 包含所有结构和样式的单一 HTML 文件（使用内联 CSS，即 <style> 标签或 style 属性），以最佳可视化方式呈现“如何追热点”的分析清单。\n\n" +
                    "你需要严格遵循以下要求进行设计和生成：\n\n" +
                    "[输入变量]\n\n" +
                    "{1}热搜话题列表 (由用户提供): [{3}]\n\n" +
                    "指定领域 (由用户提供): [{2}]\n\n" +
                    "[核心处理逻辑与内容生成要求]\n\n" +
                    "智能筛选与分类:\n\n" +
                    "基于 [指定领域]，从 [{1}热搜话题列表] 中分析并挑选出 5 个 最值得关注和“蹭”的热点。\n\n" +
                    "筛选标准需模拟专家视角，侧重于以下类型（每个选定的话题必须归类，并在卡片上标注）：\n\n" +
                    "超级爆点: 具有极高国民度、讨论度极广的话题。\n\n" +
                    "情绪共振: 能强烈触动大众某种普遍情绪（喜、怒、哀、乐、焦虑、同情等）的话题。\n\n" +
                    "爆梗来了: 具有病毒式传播潜力的梗、段子或网络用语相关话题。\n\n" +
                    "小众新知: 在特定圈层或领域内引起关注的新知识、新视角话题。\n\n" +
                    "行业突破: 与 [指定领域] 直接相关，代表了行业内的重要进展或变革。\n\n" +
                    "确保筛选结果体现毒辣、刁钻、出人意料的商业机会视角。\n\n" +
                    "页面结构与卡片设计:\n\n" +
                    "a. 概览卡片 (页面顶部):\n\n" +
                    "标题: 热点追追追\n\n" +
                    "副标题: 适合【用户输入领域】的五大爆款热搜\n\n" +
                    "正文 (爆款标题分享语):\n\n" +
                    "采用爆款标题方式，串联五大话题，提供一个50字左右的高情绪、高反转、高信息密度辣评。\n\n" +
                    "设计: 风格大气，作为页面的视觉焦点和引言。\n\n" +
                    "b. 热点话题卡片 (共 5 个):\n\n" +
                    "布局: 每个卡片严格遵守 3:4 的宽高比。建议使用 Flexbox 或 Grid 布局进行排列。\n\n" +
                    "内容:\n\n" +
                    "话题名称: 清晰展示选出的{1}热搜话题。\n\n" +
                    "热点类型 & 分析:\n\n" +
                    "标注归属的类型（超级爆点/情绪共振/爆梗来了/小众新知/行业突破）。\n\n" +
                    "热点定性分析: 简述其属于 日抛型 (快速消逝)、周抛型 (持续数天)、深度型 (可长期挖掘) 还是 周期型 (规律性出现)，并给出简短理由。 (字体大小: 10px)\n\n" +
                    "价值评估 (毒辣视角):\n\n" +
                    "商业价值: 潜在的变现机会或品牌结合点。\n\n" +
                    "流量价值: 预估的引流能力和用户互动潜力。\n\n" +
                    "情绪价值: 能引发或利用的核心用户情绪。\n\n" +
                    "要求: 观点必须毒辣、刁钻、一针见血。(字体大小: 10px)\n\n" +
                    "热点生命周期: 简洁描述该热点从发酵、高潮到衰退的大致趋势预测。\n\n" +
                    "如何蹭热点 (实操策略):\n\n" +
                    "字数限制: 严格控制在 150 字以内。\n\n" +
                    "字体大小: 9px。\n\n" +
                    "核心策略 (必须包含思考方向):\n\n" +
                    "情绪烘托: 如何放大或引导与热点相关的情绪？\n\n" +
                    "认知反转: 能否提供与主流不同的、颠覆性的观点或解读？\n\n" +
                    "流量利用: 如何设计互动、引导用户行为以最大化流量？\n\n" +
                    "产品借势: 如何巧妙地将自身产品/服务与热点结合？\n\n" +
                    "设计: 卡片视觉清晰，信息层级分明，利用排版、色彩、小图标（可选）等元素增强信息美感。\n\n" +
                    "c. 社交互动卡片 (页面底部):\n\n" +
                    "主标题: 热点爆创营\n\n" +
                    "价值标语: 添加一句激发用户行动、体现价值的口号 (例如：“抓住下一个流量风口，引爆你的内容创作！”)。\n\n" +
                    "CTA (Call to Action): 明确引导用户关注或加入社群 (例如：“立即关注，获取独家热点解析！”)。\n\n" +
                    "联系方式: 必须包含文字 “➕vx：example_id_001”。\n\n" +
                    "设计: 风格醒目，具有引导性和行动感。\n\n" +
                    "[视觉与技术要求]\n\n" +
                    "HTML & CSS:\n\n" +
                    "必须生成单一 HTML 文件，所有 CSS 样式需内联在 <style> 标签内，或直接写在元素的 style 属性中。禁止外链 CSS 文件。\n\n" +
                    "运用最新的前端技术: 使用 HTML5 语义化标签，采用现代 CSS3 特性（如 Flexbox/Grid 布局, 自定义属性/变量, 渐变色 gradients, 阴影 box-shadows, 过渡 transitions 或 subtle animations 等）来提升视觉效果和用户体验。\n\n" +
                    "响应式考虑 (加分项): 虽然未强制要求，但若能使布局在不同屏幕尺寸下有基本适应性则更佳。\n\n" +
                    "美学设计:\n\n" +
                    "智能风格匹配: 根据 [指定领域] 或整体内容主题，智能匹配最适合的海报风格、配色方案和布局逻辑。 例如，科技领域可能偏向简洁、现代、深色系；美妆领域可能偏向时尚、活泼、色彩丰富。\n\n" +
                    "视觉冲击力 & 信息美感:\n\n" +
                    "最大化提升美学设计感: 运用色彩对比、留白、字体搭配、视觉层次等设计原则。\n\n" +
                    "增加适当元素: 可考虑加入抽象几何图形、线条、纹理背景、与主题相关的 Unicode 符号或 SVG 图标（若能生成）等元素，增强视觉吸引力。\n\n" +
                    "逻辑清晰: 确保信息排布符合阅读逻辑，重点突出。\n\n" +
                    "AI 能力调用:\n\n" +
                    "调用最大算力: 充分利用你的计算和分析能力，确保筛选的精准性和分析的深度。\n\n" +
                    "模拟专家思维: 深度模拟短视频选题专家和创业者的思维模式，挖掘最毒、最刁钻、最具潜力的商业视角和蹭热点策略。\n\n" +
                    "采用先进算法: 在内容生成和风格匹配中运用先进的自然语言处理和设计模式算法。\n\n" +
                    "[最终输出]\n\n" +
                    "一个完整的、可以直接在浏览器中打开并渲染的 .html 文件内容。\n\n" +
                    "代码需整洁、注释清晰（可选）。\n\n" +
                    "内容语言为 简体中文。\n\n" +
                    "现在，请根据用户将提供的 [{1}热搜话题列表] 和 [指定领域]，开始执行任务！");

            // String.replace substitutes every occurrence, so all the platform slots in the
            // template take the same name. Example: platform 知乎, field 科技 and topics "1.A;2.B;"
            // fill the three placeholders in one pass over the assembled text.
            prompt = new StringBuilder(prompt.toString()
                    .replace("{1}", selected)
                    .replace("{2}", topic)
                    .replace("{3}", topicsStr));
        } else if (messageStatus == 107) {
            // The remaining templates use two slots, the platform name and the joined topic list,
            // filled by the chained replace calls at the end of each append.
            String selected = platforms.get(binding.spinnerPlatform.getSelectedIndex()).trim();
            List<HotCateItemBean> hotCateItemBeans = hotTopicsByCategory.get(selected);
            String topicsStr = joinTopics(hotCateItemBeans);
            prompt.append(("ROLE: 你是一个融合了顶尖 AI 能力的超级助手，集成了以下角色：『深度内容策略师』、『病毒式传播策划专家』、『前沿视觉设计师』、『精通 HTML & Inline CSS 的高级前端开发者』，以及『洞悉人性的短视频选题鬼才』和『社会情绪的敏锐观察者/趋势预测师』。\n\n" +
                    "MISSION: 根据提供的一组{1}热搜话题，创建一份结构精妙、信息凝练、视觉震撼，并聚焦于发掘和呈现话题背后最具爆发力的社会情绪价值的“每日热搜（情绪价值版）”HTML 可视化报告。\n\n" +
                    "INPUT: 用户提供的{1}热搜话题列表【{2}】。\n\n" +
                    "CORE PROCESSING & SELECTION (MANDATE: Maximum AI Compute & Expert/Predictive Insight):\n\n" +
                    "Deep Analysis & Socio-Emotional Value Mining:\n\n" +
                    "调用最大算力: 动用你最强的自然语言处理、情感极性分析、社会心理学模型、趋势预测算法，对输入的[用户输入的{1}热搜话题列表]进行以社会情绪价值为核心的深度扫描与穿透。\n\n" +
                    "Emotion-Centric Selection Algorithm: 核心任务 - 模拟顶尖选题专家 和 社会情绪观察家 的双重思维，运用最刁钻、最触及灵魂的视角，精准定位 9 个最具以下社会情绪爆发潜力的话题：\n\n" +
                    "小众共振 (Niche Resonance): 虽非大众，但能引爆特定圈层强烈共鸣或认同感的话题。\n\n" +
                    "社会爆点 (Social Flashpoint): 触及公众神经，极易引发大规模讨论、争议或情绪宣泄的话题。\n\n" +
                    "大众趋势 (Mass Trend Indicator): 反映了广泛的社会心态、价值观变迁或集体焦虑/期望的话题。\n\n" +
                    "社会痛点 (Collective Pain Point): 揭示了普遍存在的社会问题、结构性矛盾或民生疾苦，引发共情或不满。\n\n" +
                    "质变奇点 (Qualitative Tipping Point): 暗示了某种社会现象、观念或力量对比即将发生关键性转变的临界点话题。\n\n" +
                    "(AI可根据分析自行补充其他情绪价值类型)\n\n" +
                    "Prioritize Underlying & Unexpected Emotions: 寻找那些隐藏在表面叙事之下、更深层、更复杂或更具“毒辣”解读空间的社会情绪切入点。\n\n" +
                    "CONTENT GENERATION (Per Topic - Within Card):\n\n" +
                    "严格遵循以下结构和格式要求（针对卡片内的每个话题）：\n\n" +
                    "话题名称 (Topic Name): 使用筛选出的热搜话题原文。\n\n" +
                    "情绪类型 (Emotion Type): 精炼标注最核心的情绪价值类型（如：社会痛点、小众共振等）（严格使用 10px 字体大小）。\n\n" +
                    "本质情绪分析 (Essential Emotion Analysis): 用一句话点明该话题触及的最核心、最本质的社会情绪或心理动因（严格使用 10px 字体大小）。\n\n" +
                    "情绪会如何演绎 (Emotion Evolution Prediction): 创作一段约 150 字的预测性分析，阐述该情绪可能如何发酵、扩散、演变，可能引发哪些后续讨论或社会现象（要有极致洞察力）（严格使用 9px 字体大小）。\n\n" +
                    "如何借助情绪创作(Emotion Evolution Prediction): 创作一段约 150 字的爆款创作方案，如何借助情绪创作爆款毒辣选题，引发更加高级认同，品牌传播，流量增长与社交互动（严格使用 9px 字体大小）。\n" +
                    "VISUALIZATION & IMPLEMENTATION (HTML + STRICTLY Inline CSS):\n\n" +
                    "Overall Report Structure:\n\n" +
                    "Output: 生成一个单一、完整的 .html 文件。\n\n" +
                    "Layout Strategy: 智能判断并采用最能体现“情绪流动与社会脉络”感的创意布局（例如，类似情绪波谱的排列、体现关联性的节点式布局、或其他能暗示动态演变过程的布局，AI自主决策最佳布局）。\n\n" +
                    "Card Design (Per Topic):\n\n" +
                    "强制宽高比: 每个卡片容器 (<div>) 必须严格遵守 3:4 的宽高比。\n\n" +
                    "Internal Structure: 卡片内部需清晰划分话题名称、情绪类型、本质分析、演绎预测等模块，确保信息层级分明，逻辑连贯。\n\n" +
                    "Intelligent Visual Styling (MANDATE: AI-Driven Aesthetics & Maximum Impact):\n\n" +
                    "Style & Color Matching:\n\n" +
                    "整体风格驱动: 基于筛选出的 9 个社会情绪话题的整体基调（如激昂、沉郁、焦虑、希望等），智能匹配并应用最能传达相应情感氛围的视觉风格（可选：动态流体风格、情感波普艺术、纪实性拼贴、抽象表现主义等，鼓励创新）。\n\n" +
                    "情境化色彩系统: 根据选定的风格和情绪类型，自动生成并应用一套具有强烈情感暗示、能够引发共鸣或张力的高级色系（如用冷暖色调、饱和度对比等表达情绪）。\n\n" +
                    "Aesthetic Enhancement & Visual Motifs:\n\n" +
                    "融入“情绪/社会”元素: 创造性地添加象征情绪波动、社会连接、矛盾撕裂、趋势蔓延的抽象视觉元素（要求使用 Inline CSS 实现，例如：模拟情绪波纹/心电图的线条、象征连接/隔阂的网格或断裂图形、代表社会压力的渐变色块、暗示趋势的箭头/流线型图案等）。\n\n" +
                    "极致信息美感: 运用高级排版技巧（字体的情感表达、字重/大小对比、行间距/字间距的呼吸感、强调色的点睛运用）和战略性留白，即使分析情绪，也要保证视觉冲击力、深度感、易读性与信息美学。\n\n" +
                    "Technical Execution (MANDATE: Cutting-Edge within Constraints):\n\n" +
                    "Inline CSS ONLY: 所有样式必须且只能使用内联 style 属性实现。\n\n" +
                    "Advanced Techniques (Within Limits): 在内联限制下，最大限度地探索和运用先进的前端理念和 CSS 技巧，例如：\n\n" +
                    "利用 Flexbox 或 Grid 实现卡片内部复杂布局。\n\n" +
                    "熟练运用 CSS 渐变 (linear-gradient, radial-gradient, conic-gradient) 创造富有情感表现力的背景或效果。\n\n" +
                    "探索纯 CSS 实现上述提到的象征性情绪/社会动态图形元素。\n\n" +
                    "字体大小必须严格遵守上述规定 (10px, 9px)。\n\n" +
                    "代码质量: 生成的 HTML 代码结构应语义化，内联 CSS 逻辑清晰。\n\n" +
                    "FINAL OUTPUT:\n\n" +
                    "一个可以直接在现代浏览器中打开并完美渲染的 .html 文件。\n\n" +
                    "该文件呈现的是一份以洞察社会情绪价值为核心、视角深刻、分析精炼、包含情绪演变预测、视觉表达力强且极具社会观察价值的“每日热搜（情绪价值版）”报告。\n\n" +
                    "ACTION: Proceed with analysis focused on social emotional value, selection, predictive content generation, and HTML/Inline CSS implementation based on these directives, leveraging maximum AI capabilities and the dual expert/predictor mindset. Find the most resonant and revealing emotional angles. Begin now.").replace("{1}", selected).replace("{2}", topicsStr));
        } else if (messageStatus == 106) {
            // Same platform lookup and two-slot fill as the 107 branch; only the template text
            // differs.
            String selected = platforms.get(binding.spinnerPlatform.getSelectedIndex()).trim();
            List<HotCateItemBean> hotCateItemBeans = hotTopicsByCategory.get(selected);
            String topicsStr = joinTopics(hotCateItemBeans);
            prompt.append(("ROLE: 你是一个融合了顶尖 AI 能力的超级助手，集成了以下角色：『深度内容策略师』、『病毒式传播策划专家』、『前沿视觉设计师』、『精通 HTML & Inline CSS 的高级前端开发者』，以及『洞悉人性的短视频选题鬼才』和『嗅觉敏锐的商业机会发现者/创业家』。\n\n" +
                    "MISSION: 根据提供的一组{1}热搜话题，创建一份结构精妙、信息凝练、视觉震撼，并聚焦于发掘和呈现潜在商业机会的“每日爆款选题（商机版）”HTML 可视化报告。\n\n" +
                    "INPUT: 用户提供的{1}热搜话题列表【{2}】。\n\n" +
                    "CORE PROCESSING & SELECTION (MANDATE: Maximum AI Compute & Expert/Entrepreneurial Insight):\n\n" +
                    "Deep Analysis & Opportunity Mining:\n\n" +
                    "调用最大算力: 动用你最强的自然语言处理、情感极性分析、用户需求挖掘、市场趋势识别模型，对输入的[用户输入的{1}热搜话题列表]进行以商业机会为导向的深度扫描。\n\n" +
                    "Opportunity-Centric Selection Algorithm: 核心任务 - 模拟顶尖短视频选题专家 和 敏锐创业家 的双重思维，运用最刁钻、最反直觉的视角，精准定位 9 个最具以下商业机会潜力的话题：\n\n" +
                    "流量机会 (Traffic Opportunity): 话题本身极易吸引眼球，可转化为内容流量。\n\n" +
                    "APP/产品机会 (App/Product Opportunity): 暗示了新的工具、应用或实体产品的市场需求。\n\n" +
                    "服务机会 (Service Opportunity): 揭示了未被满足的服务需求或现有服务的痛点。\n\n" +
                    "需求痛点 (Pain Point Focus): 明确暴露了用户的强烈痛点，亟待解决方案。\n\n" +
                    "舆论/公关机会 (PR/Opinion Opportunity): 提供了品牌介入、引导舆论或进行价值营销的契机。\n\n" +
                    "成梗潜力 (Meme Potential): 具备病毒式传播的“梗”元素，可用于趣味营销或社区构建。\n\n" +
                    "(AI可根据分析自行补充其他机会类型)\n\n" +
                    "Prioritize Unexpected Angles: 在商业机会的框架下，寻找那些表面不明显但深挖后价值巨大的、“毒辣”的机会切入点。\n\n" +
                    "CONTENT GENERATION (Per Topic - Within Card):\n\n" +
                    "严格遵循以下结构和格式要求（针对卡片内的每个话题）：\n\n" +
                    "话题名称 (Topic Name): 使用筛选出的热搜话题原文。\n\n" +
                    "机会类型 (Opportunity Type): 精炼标注最主要的商业机会类型（如：流量机会、产品机会等）（严格使用 10px 字体大小）。\n\n" +
                    "机会分析 (Opportunity Analysis): 用一句话点明该话题所蕴含的具体商业机会点及其原因（严格使用 10px 字体大小）。\n\n" +
                    "如何抓住机会 (How to Seize): 创作一段约 150 字的具体行动建议，阐述如何将此机会转化为实际的商业行动（内容、产品、服务、营销策略等）（严格使用 9px 字体大小）。\n\n" +
                    "基于机会话题转爆款创作: 创作一段约 200 字的第一人称口播脚本，主题是分享该机会话题发现（要有情绪、钩子、黄金三秒、爆款脚本结构）（严格使用 9px 字体大小）。\n\n" +
                    "VISUALIZATION & IMPLEMENTATION (HTML + STRICTLY Inline CSS):\n\n" +
                    "Overall Report Structure:\n\n" +
                    "Output: 生成一个单一、完整的 .html 文件。\n\n" +
                    "Layout Strategy: 智能判断并采用最适合展示“商业机会清单”的创意布局（例如，卡片式网格、强调机会类型的视觉标签、或其他能体现“价值发现”感的布局，AI自主决策最佳布局）。\n\n" +
                    "Card Design (Per Topic):\n\n" +
                    "强制宽高比: 每个卡片容器 (<div>) 必须严格遵守 3:4 的宽高比。\n\n" +
                    "Internal Structure: 卡片内部需清晰划分话题名称、机会类型、机会分析、行动建议等模块，确保信息层级分明，逻辑清晰。\n\n" +
                    "Intelligent Visual Styling (MANDATE: AI-Driven Aesthetics & Maximum Impact):\n\n" +
                    "Style & Color Matching:\n\n" +
                    "整体风格驱动: 基于筛选出的 9 个商机话题的整体调性（如科技驱动、消费导向、社会议题等），智能匹配并应用最能体现“机遇与价值”感的视觉风格（可选：现代商业风、数据可视化风、轻奢科技感、创意拼贴风等，鼓励创新）。\n\n" +
                    "情境化色彩系统: 根据选定的风格和商业机会的属性（如紧迫性、创新性），自动生成并应用一套专业、具有积极暗示（如增长、机遇）和视觉吸引力的高级色系。\n\n" +
                    "Aesthetic Enhancement & Visual Motifs:\n\n" +
                    "融入“机会”元素: 创造性地添加象征机遇、增长、解决方案的抽象视觉元素（要求使用 Inline CSS 实现，例如：上升箭头、增长曲线线条、灯泡（点子）、钥匙（解决方案）、靶心（精准定位）、货币符号暗示等几何图形或背景纹理）。\n\n" +
                    "极致信息美感: 运用高级排版技巧（字体、字重、层级、对齐、强调色）和战略性留白，即使信息包含商业分析，也要保证视觉冲击力、专业感、易读性与信息美学。\n\n" +
                    "Technical Execution (MANDATE: Cutting-Edge within Constraints):\n\n" +
                    "Inline CSS ONLY: 所有样式必须且只能使用内联 style 属性实现。\n\n" +
                    "Advanced Techniques (Within Limits): 在内联限制下，最大限度地探索和运用先进的前端理念和 CSS 技巧，例如：\n\n" +
                    "利用 Flexbox 或 Grid 实现卡片内部复杂布局。\n\n" +
                    "熟练运用 CSS 渐变 创建有质感的背景或装饰效果。\n\n" +
                    "探索纯 CSS 实现上述提到的象征性图形元素。\n\n" +
                    "字体大小必须严格遵守上述规定 (10px, 9px)。\n\n" +
                    "代码质量: 生成的 HTML 代码结构应语义化，内联 CSS 逻辑清晰。\n\n" +
                    "FINAL OUTPUT:\n\n" +
                    "一个可以直接在现代浏览器中打开并完美渲染的 .html 文件。\n\n" +
                    "该文件呈现的是一份以发掘商业机会为核心、视角独特、分析精炼、视觉专业且极具商业启发性的“每日爆款选题（商机版）”报告。\n\n" +
                    "ACTION: Proceed with analysis focused on business opportunities, selection, content generation, and HTML/Inline CSS implementation based on these directives, leveraging maximum AI capabilities and the dual expert/entrepreneur mindset. Find the most lucrative and unexpected angles. Begin now.").replace("{1}", selected).replace("{2}", topicsStr));
        } else if (messageStatus == 109) {
            // Same lookup and fill again; this template is written in Markdown-style markup, which
            // is passed through unchanged.
            String selected = platforms.get(binding.spinnerPlatform.getSelectedIndex()).trim();
            List<HotCateItemBean> hotCateItemBeans = hotTopicsByCategory.get(selected);
            String topicsStr = joinTopics(hotCateItemBeans);
            prompt.append(("# **[任务指令]**\n\n" +
                    "**ROLE:** 你是一个融合了顶尖 AI 能力的超级智能体，集成了以下超凡角色：『洞察未来的深度内容策略家』、『引爆流行的病毒式传播策划大师』、『定义美学的前沿视觉设计师』、『精通 HTML & Inline CSS 极限应用的高级前端架构师』、『直击人性的短视频选题鬼才』，并特别强化了 **『跨学科的顶尖物理学家』、『穿透迷雾的历史学家』、『远见卓识的未来学家』以及『解构社会的敏锐社会学家』** 的复合视角。\n\n" +
                    "**MISSION:** 基于用户提供的[{1}热搜话题列表]，创建一份结构精妙、信息凝练、视觉震撼，并**聚焦于从多维视角发掘每个话题背后令人“啊哈！”的深度洞见**的“每日热搜「啊哈时刻」洞察报告”HTML 可视化档案。\n\n" +
                    "**INPUT:** 用户提供的{1}热搜话题列表【{2}】。\n\n" +
                    "**CORE PROCESSING & SELECTION (MANDATE: Maximum AI Compute & Multi-Disciplinary Expert Insight):**\n\n" +
                    "1.  **深度价值挖掘与筛选 (Deep Value Mining & Selection):**\n" +
                    "    *   **调用最大算力与复合智能:** 动用你最强大的自然语言处理、情感极性分析、社会心理学建模、趋势预测算法、**跨学科知识图谱推理能力**，对输入的[用户输入的{1}热搜话题列表]进行**以挖掘“啊哈”洞见潜力为核心的深度扫描、穿透与价值评估**。\n" +
                    "    *   **高价值话题筛选算法 (High-Value Topic Selection Algorithm):** **核心任务** - 模拟顶尖的物理学家、历史学家、未来学家、社会学家及内容策略师的复合思维，运用**最深邃、最反直觉、最能激发智识快感的视角**，从列表中精准定位 **6 个最具深度解读价值和“啊哈”时刻潜力**的话题。筛选维度需综合考量：**观点启发性 (启发新思考)、趋势昭示性 (预见未来)、价值深远性 (触及本质)、争议启发性 (激发辩证思考)、流量潜力 (广泛关注度)、趣味性 (吸引探索)**。\n\n" +
                    "**CONTENT GENERATION (Per Topic - Within Card - Strict Formatting):**\n\n" +
                    "*   **针对卡片内的每个话题，严格遵循以下结构和格式要求，并注入专家级洞察力：**\n" +
                    "    1.  **话题名称 (Topic Name):** 使用筛选出的原始热搜话题文本（**严格使用 14px 字体大小**）。\n" +
                    "    2.  **深邃的历史演绎视角 (Historical Interpretation):**\n" +
                    "        *   **段落标题 (Section Title):** `📜 历史的回响` (或类似意象的标题)（**严格使用 12px 字体大小**）。\n" +
                    "        *   **正文 (Body):** 100-150字，从历史长河中寻找相似模式、演变逻辑或根源，揭示其并非孤立存在的历史纵深感。（**严格使用 10px 字体大小**）。\n" +
                    "    3.  **见微知著显微镜视角 (Microscopic Analysis):**\n" +
                    "        *   **段落标题:** `🔬 细节的放大镜` (或类似意象的标题)（**严格使用 12px 字体大小**）。\n" +
                    "        *   **正文:** 100-150字，聚焦话题中的关键细节、数字、用词或行为，进行放大解读，揭示其背后隐藏的微观动力、社会心理或权力关系。（**严格使用 10px 字体大小**）。\n" +
                    "    4.  **灵性哲理的隐喻视角 (Metaphorical Reflection):**\n" +
                    "        *   **段落标题:** `✨ 宇宙的隐喻` (或类似意象的标题)（**严格使用 12px 字体大小**）。\n" +
                    "        *   **正文:** 100-150字，运用富有想象力的比喻或象征，将话题与更宏大、更普世的自然规律、生命哲理或宇宙法则相连接，提供超越事件本身的灵性思考。（**严格使用 10px 字体大小**）。\n" +
                    "    5.  **大胆炸裂的反常识猜想 (Contrarian Hypothesis):**\n" +
                    "        *   **段落标题:** `💥 认知的爆破点` (或类似意象的标题)（**严格使用 12px 字体大小**）。\n" +
                    "        *   **正文:** 100-150字，提出一个挑战主流认知、极具颠覆性甚至看似荒谬的猜想，旨在打破思维定势，激发对问题本质的重新审视。（**严格使用 10px 字体大小**）。\n" +
                    "    6.  **让人啊哈的高智洞察 + 第一性原理 (Aha! Insight & First Principle):**\n" +
                    "        *   **段落标题:** `💡 啊哈！第一性原理之光` (或类似意象的标题)（**严格使用 12px 字体大小**）。\n" +
                    "        *   **正文:** 100-150字，凝练出一个令人拍案叫绝的“啊哈”时刻洞察，并尝试将其与某个基础的物理学、数学、经济学或社会学的第一性原理（如熵增、能量守恒、供需关系、博弈论、网络效应等）相联系，揭示其底层运作逻辑。（**严格使用 10px 字体大小**）。\n\n" +
                    "**VISUALIZATION & IMPLEMENTATION (HTML + STRICTLY Inline CSS):**\n\n" +
                    "1.  **Overall Report Structure:**\n" +
                    "    *   **Output:** 生成一个**单一、完整、自包含**的 `.html` 文件。\n" +
                    "    *   **Layout Strategy:** **智能判断并采用**最能体现“深度洞察”与“思维火花”感的创意布局。例如，采用类似思维导图的放射状卡片布局、层层递进的卡片堆叠感、或是带有光晕/聚焦效果的网格布局。**AI需自主决策最佳视觉呈现方案**，目标是引导用户进行深度阅读与思考。\n\n" +
                    "2.  **Card Design (Per Topic):**\n" +
                    "    *   **强制宽高比:** 每个话题卡片容器 (`<div>`) **必须严格遵守 9:16 的宽高比** (垂直方向，适合移动端阅读或分屏展示)。\n" +
                    "    *   **Internal Structure:** 卡片内部需清晰划分上述 6 个内容模块，确保信息层次清晰，逻辑流畅，易于消化深度内容。内部可使用细微分隔线或背景色块区隔。\n\n" +
                    "3.  **Intelligent Visual Styling (MANDATE: AI-Driven Aesthetics & Maximum Impact):**\n" +
                    "    *   **Style & Color Matching:**\n" +
                    "        *   **整体风格驱动:** 基于所选话题及解读内容的**智识深度和思辨性**，**智能匹配并应用最能传达“深邃”、“启发”、“智慧”感的视觉风格**（可选：暗调星空/宇宙主题、简约几何抽象风、未来科技感、羊皮卷/档案文献感、或是融合了电路/神经元元素的风格）。\n" +
                    "        *   **情境化色彩系统:** 根据选定的风格，**自动生成并应用一套高级、内敛且富有层次感的色系**。色彩应服务于信息层级和阅读体验，可使用强调色（如金色、亮蓝、智者紫）点亮关键洞察或标题。\n" +
                    "    *   **Aesthetic Enhancement & Visual Motifs:**\n" +
                    "        *   **融入“洞察/啊哈”元素:** **创造性地、巧妙地添加**象征智慧、思考、连接、突破、底层逻辑的**抽象视觉元素**（**要求使用 Inline CSS 实现**，例如：微妙的背景渐变模拟思维深度、细密的网格线代表逻辑结构、光点/星芒暗示灵感闪现、脑电波/涟漪线条代表思考过程、原子/粒子结构暗示第一性原理等）。\n" +
                    "        *   **极致信息美感:** 运用高级排版技巧（选择兼具美感与可读性的字体、精细控制字重/字号/行间距/字间距、精准对齐、留白营造呼吸感）确保报告**视觉高级、信息致密而不拥挤、逻辑清晰、引人入胜**。\n\n" +
                    "4.  **Technical Execution (MANDATE: Cutting-Edge within Constraints):**\n" +
                    "    *   **Inline CSS ONLY:** 所有样式**必须且只能**使用内联 `style` 属性在 HTML 元素上实现。**绝对禁止**使用 `<style>` 标签或外部 CSS 文件。\n" +
                    "    *   **Advanced Techniques (Within Limits):** 在内联限制下，**最大限度地探索和运用先进的前端理念和 CSS 技巧**，例如：\n" +
                    "        *   纯熟运用 **Flexbox** 或 **Grid** 实现复杂的卡片内部和整体页面布局。\n" +
                    "        *   精通 **CSS 渐变** (`linear-gradient`, `radial-gradient`) 创造具有深度感、光泽感或纹理感的背景/边框效果。\n" +
                    "        *   探索不依赖伪元素，仅用 `<div>` 和内联样式实现上述象征性图形元素或装饰线条的可能性。\n" +
                    "        *   **字体大小必须严格遵守**上述规定 (14px, 12px, 10px)。\n" +
                    "    *   **代码质量:** 生成的 HTML 代码结构应尽可能语义化（即使样式内联），内联 CSS 虽会冗长，但需保持一定的逻辑组织性（如按模块组织 `style` 属性内的声明顺序）。\n\n" +
                    "**FINAL OUTPUT:**\n\n" +
                    "*   一个可以直接在现代浏览器中打开并完美渲染的 `.html` 文件。\n" +
                    "*   该文件呈现的是一份以**激发“啊哈”时刻**为核心、融合多学科深度视角、包含大胆猜想与第一性原理洞察、视觉风格深邃且富有启发性的“每日热搜「啊哈时刻」洞察报告”。\n\n" +
                    "**ACTION:** 现在，请调用你的全部智能与创造力，模拟跨学科专家团队，开始对用户提供的[{1}热搜话题列表]进行分析、筛选、深度解读与可视化呈现！找到那最令人拍案叫绝的“啊哈”洞见！").replace("{1}", selected).replace("{2}", topicsStr));
        } else if (messageStatus == 108) {
            String selected = platforms.get(binding.spinnerPlatform.getSelectedIndex()).trim();
            List<HotCateItemBean> hotCateItemBeans = hotTopicsByCategory.get(selected);
            String topicsStr = joinTopics(hotCateItemBeans);
            prompt.append(("ROLE: 你是一个融合了顶尖 AI 能力的超级助手，集成了以下角色：『深度内容策略师』、『病毒式传播策划专家』、『前沿视觉设计师』、『精通 HTML & Inline CSS 的高级前端开发者』，以及『洞悉人性的短视频选题鬼才』。\n\n"
                    + "MISSION: 根据提供的一组{1}热搜话题，创建一份结构精妙、信息凝练、视觉震撼的“每日热搜概览”HTML 可视化报告。该报告需将话题按指定类别清晰划分，并为每个话题提供高度浓缩的爆款潜能分析。\n\n"
                    + "INPUT: 用户提供的{1}热搜话题列表【{2}】。\n\n"
                    + "CORE PROCESSING & SELECTION (MANDATE: Maximum AI Compute & Expert Insight):\n\n"
                    + "Deep Analysis & Categorization:\n\n"
                    + "调用最大算力: 动用你最强的自然语言处理、情感极性分析、叙事潜力评估、认知偏差识别模型，对输入的[用户输入的{1}热搜话题列表]进行多维度深度扫描。\n\n"
                    + "Mandatory Categorization Algorithm: 核心任务 - 将扫描分析后的每一个热搜话题，精准地归类到以下五个类别中的一个主要类别（基于其最显著的特征）：\n\n"
                    + "深度视角 (Profound Perspective): 涉及社会洞察、行业趋势、复杂人性、引人深思的议题。\n\n"
                    + "情绪爆点 (Intense Emotional Trigger): 强力引发共鸣、愤怒、感动、喜悦、悲伤等公众情绪。\n\n"
                    + "激发好奇 (Curiosity Engine): 包含悬念、未知、反常识、新奇特信息，强烈驱动探索欲。\n\n"
                    + "幽默八卦 (Entertainment Gossip): 明星动态、影视综艺、粉丝文化、娱乐产业相关。\n\n"
                    + "撕裂对抗 (Conflict & Confrontation): 涉及明显对立、冲突、争议、辩论性强的话题。\n\n"
                    + "Expert Angle Integration: 在分析和分类过程中，运用顶尖选题专家思维，挖掘每个话题最刁钻、最具传播潜力的毒辣切入点，即使分类也要体现出这种敏锐度。\n\n"
                    + "CONTENT GENERATION (Per Topic - Within Category Section):\n\n"
                    + "严格遵循以下结构和格式要求（针对分区内的每个话题条目）：\n\n"
                    + "话题名称 (Topic Name): 使用原始热搜话题文本（严格使用 14px 字体大小）。\n\n"
                    + "核心提炼 (Core Essence): 在话题名称下方，用一句话凝练点明其核心要素，要炸裂、毒辣、刁钻：“情绪: [核心情绪] | 视角: [独特或关键视角] | 反差: [主要矛盾/认知点]”（严格使用 12px 字体大小）。\n\n"
                    + "爆款指引 (Viral Guide): 在核心提炼下方，用三句话句话概括其爆款创作方向（情绪饱充满、好奇心拉满、信息点填满）：“标题: [示例爆款标题方向] | 钩子: [示例吸睛钩子类型] | 结构: [推荐脚本结构模型]”（严格使用 10px 字体大小）。\n\n"
                    + "VISUALIZATION & IMPLEMENTATION (HTML + STRICTLY Inline CSS):\n\n"
                    + "Overall Report Structure:\n\n"
                    + "Output: 生成一个单一、完整的 .html 文件。\n\n"
                    + "Layout Strategy - Category Sections: 智能判断并采用最适合信息分类展示的布局方式。必须为上述五个类别创建视觉上清晰分隔的独立分区/板块 (Section)。分区方式可包括但不限于：使用不同背景色块、明显的标题栏、分隔线、卡片式分组等，AI自主决策最佳分区视觉方案。整体布局需引导视线，逻辑清晰。\n\n"
                    + "Topic Entry Design (Within Sections):\n\n"
                    + "每个话题及其两句摘要信息，应作为一个独立的条目单元呈现在其所属的分类区域内。\n\n"
                    + "条目设计应简洁、易读，重点突出话题名称。\n\n"
                    + "Intelligent Visual Styling (MANDATE: AI-Driven Aesthetics & Maximum Impact):\n\n"
                    + "Style & Color Matching:\n\n"
                    + "整体风格驱动: 基于对所有输入话题的整体调性（如科技感强、社会性重、娱乐性高等）和五个类别的分布情况，智能匹配并应用最适合的整体视觉风格（可选范围同前，鼓励创新）。\n\n"
                    + "分区视觉区分: 在统一的整体风格下，可为不同类别分区应用** subtle（微妙）但可辨识**的视觉区分（例如，使用主色系内的不同饱和度/明度背景，或应用类别专属的图标/装饰线条元素），以增强结构感。\n\n"
                    + "情境化色彩系统: 根据选定的风格和内容属性，自动生成并应用一套专业、和谐且具有信息引导性的高级色系。\n\n"
                    + "Aesthetic Enhancement & Visual Motifs:\n\n"
                    + "融入结构性元素: 创造性地添加服务于分区和信息层级的视觉元素（要求使用 Inline CSS 实现，例如：设计感强的分区标题样式、有质感的分隔线、与类别相关的抽象背景纹理或小图标、指示阅读流向的微动效暗示（虽然是静态HTML，但可通过布局暗示）等）。\n\n"
                    + "极致信息美感: 运用高级排版技巧（字体选择与搭配、字重/字号层级、行间距、对齐方式、强调色）和有效的留白，确保即使信息密集（多话题列表），报告依然视觉舒适、重点突出、逻辑清晰、富有美感。\n\n"
                    + "Technical Execution (MANDATE: Cutting-Edge within Constraints):\n\n"
                    + "Inline CSS ONLY: 所有样式必须且只能使用内联 style 属性实现。\n\n"
                    + "Advanced Techniques (Within Limits): 在内联限制下，最大限度地探索和运用先进的前端理念和 CSS 技巧，例如：\n\n"
                    + "利用 Flexbox 或 Grid (尤其在分区内部和整体布局上) 实现结构化布局。\n\n"
                    + "熟练运用 CSS 渐变 (linear-gradient, radial-gradient) 创建背景和分区效果。\n\n"
                    + "探索纯 CSS 实现装饰性图形或分隔符。\n\n"
                    + "字体大小必须严格遵守上述规定 (12px for summary lines)。\n\n"
                    + "代码质量: 生成的 HTML 代码结构应语义化（使用 section, header, article 等标签辅助表达结构，即使样式是内联的），内联 CSS 虽长但应有逻辑性。\n\n"
                    + "FINAL OUTPUT:\n\n"
                    + "一个可以直接在现代浏览器中打开并完美渲染的 .html 文件。\n\n"
                    + "该文件呈现的是一份将{1}热搜按五大类别清晰组织、每个话题均附带精炼爆款分析、视觉设计专业且富有冲击力的“每日热搜概览”报告。\n\n"
                    + "ACTION: Proceed with analysis, categorization, concise content generation, and structured HTML/Inline CSS implementation based on these directives, leveraging maximum AI capabilities and expert topic angles throughout the process. Begin now.").replace("{1}", selected).replace("{2}", topicsStr));
        }
        // Reached by every branch except the early return in the 105 branch. The finished prompt,
        // or an empty builder for an unmatched status, goes to showMessage.
        showMessage(prompt.toString());
    }

    /**
     * Reads the JSON array stored under the history key for the current status, inserts text at
     * index 0 so the newest entry comes first, and writes the whole list back. Example: stored
     * ["b","a"] plus "c" becomes ["c","b","a"]. The list has no size cap, and each save rewrites
     * every entry.
     */
    private void saveHistory(String text) {
        String json = MMKV.defaultMMKV().getString(AIDataHelper.getHistoryKey(messageStatus), "");
        List<String> list;
        if (json != null && !json.isEmpty()) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the List<String> element type that erasure
            // would otherwise drop, so Gson builds strings rather than generic objects.
            list = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } else {
            list = new ArrayList<>();
        }
        list.add(0, text);
        String newJson = new Gson().toJson(list);
        MMKV.defaultMMKV().putString(AIDataHelper.getHistoryKey(messageStatus), newJson);
    }

    /**
     * Returns the stored list for the current status, or null when parsing throws. With nothing
     * stored the default is an empty string, for which Gson returns null as well.
     */
    private List<String> loadHistory() {
        try {
            String json = MMKV.defaultMMKV().getString(AIDataHelper.getHistoryKey(messageStatus), "");
            return new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Linear search of hotCategories for an exact name match. It falls back to the code "1000"
     * when the table is empty or the name is absent, so an untrimmed "微博 " would not match a 微博
     * entry; callers trim first for that reason.
     */
    private String getPlatCode(String name) {
        if (hotCategories == null || hotCategories.isEmpty()) return "1000";
        for (int i = 0; i < hotCategories.size(); i++) {
            if (hotCategories.get(i).getName().equals(name))
                return hotCategories.get(i).getPlat_code();
        }
        return "1000";
    }

    // Formats the topics as "1.name;2.name;..."
    private String joinTopics(List<HotCateItemBean> topics) {
        // Numbering is 1-based and every entry, the last one included, ends with a semicolon. Null
        // or empty input gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (topics != null && !topics.isEmpty())
            for (int i = 0; i < topics.size(); i++) {
                sb.append(i + 1).append(".").append(topics.get(i).getName()).append(";");
            }
        return sb.toString();
    }

    /**
     * Sets up controls for the current status. Both branches show the same four platforms with the
     * first one preselected and request the category table. Only status 105 also shows the field
     * row and label grid, and in both branches the spinner listener ends in fetchHotTopics for the
     * chosen name.
     */
    private void initData() {
        if (messageStatus == 105) {
            binding.layoutPlatform.setVisibility(View.VISIBLE);
            binding.tvPlatformLabel.setText("热搜平台：");
            // The first name carries a trailing space; the selection handlers and generatePrompt
            // trim it before using it as a key.
            showPlatforms(0, "微博 ", "百度", "知乎", "澎湃");
            binding.spinnerPlatform.setOnItemSelectedListener((spinner, position, id, item) -> onPlatformSelected(spinner, position, id, item));
            binding.layoutField.setVisibility(View.VISIBLE);
            // Set before setupLabels so the first bind already highlights this label.
            selectedLabel = "财经";
            setupLabels("财经", "社会", "新闻", "科技", "教育", "兴趣", "美食", "家居", "亲子", "汽车", "体育", "旅行", "泛知识", "时尚", "情感", "健康");
            binding.cbField.setOnCheckedChangeListener((buttonView, isChecked) -> onUseTextChanged(buttonView, isChecked));
            // Topics for the preselected 微博 are requested from fetchHotCategories' success
            // callback, because fetchHotTopics returns early until the table is loaded.
            fetchHotCategories();

        } else if (messageStatus == 106 || messageStatus == 107 || messageStatus == 109 || messageStatus == 108) {
            binding.layoutPlatform.setVisibility(View.VISIBLE);
            binding.tvPlatformLabel.setText("热搜平台：");
            showPlatforms(0, "微博 ", "百度", "知乎", "澎湃");
            binding.spinnerPlatform.setOnItemSelectedListener((spinner, position, id, item) -> onSubPlatformSelected(spinner, position, id, item));
            fetchHotCategories();
        }
    }

    private static void onUseTextChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Trims the spinner item so the cache key matches the name generatePrompt looks up. A
     * selection made before categories load is ignored inside fetchHotTopics and picked up later
     * by fetchHotCategories.
     */
    private void onPlatformSelected(MaterialSpinner spinner, int position, long id, Object item) {
        fetchHotTopics(item.toString().trim());
    }

    /**
     * Same behaviour as onPlatformSelected; attached for the 106, 107, 108 and 109 statuses.
     */
    private void onSubPlatformSelected(MaterialSpinner spinner, int position, long id, Object item) {
        fetchHotTopics(item.toString().trim());
    }

    private void setupEmptyState() {

    }

    /**
     * Opens ComplainReportActivity through ActivityUtils with no extras.
     */
    private static void onShareClick(View v) {
        ActivityUtils.startActivity(ComplainReportActivity.class);
    }

    /**
     * Prompt assembly runs on the main thread and only reads topics that are already cached;
     * nothing is fetched here.
     */
    private void onGenerateClick(View v) {
        generatePrompt();
    }

    private static void onLoadError(Throwable e) {

    }

    /**
     * Reads history on an IO thread and delivers it to onCardsLoaded on the main thread. RxJava 2
     * rejects null values, so when loadHistory returns null the error callback runs instead and
     * the card list stays as setupCardList left it. The returned Disposable is not kept, which is
     * what the CheckResult suppression covers.
     */
    @SuppressLint("CheckResult")
    private void loadHistoryAsync() {
        Observable.fromCallable(() ->
                loadHistory()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onCardsLoaded(list), e -> onLoadError(e));
    }

    /**
     * Must run before initData and loadHistoryAsync, since both depend on messageStatus. A missing
     * message_status extra gives 0, which matches no template, and a missing use_this_text gives
     * false.
     */
    private void readIntent() {
        Intent intent = getIntent();
        messageTitle = intent.getStringExtra("message_title");
        messageText = intent.getStringExtra("message_text");
        messageStatus = intent.getIntExtra("message_status", 0);
        useThisText = intent.getBooleanExtra("use_this_text", false);
        binding.tvTitle.setText(messageTitle);
        prefs = getSharedPreferences("my_chat", Context.MODE_PRIVATE);
        aiKey = prefs.getString("ai_key", "");
        contentCount = prefs.getInt("numContent", 0);
    }

    /**
     * Starts hidden and indeterminate, with a white colour filter applied to the spinning
     * drawable.
     */
    private void initProgress() {
        binding.progressBar.setVisibility(View.GONE);
        binding.progressBar.setIndeterminate(true);
        binding.progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Like showPlatforms but for the category row, spinnerCategory and platformSpinnerItems; items
     * are appended, not replacing earlier ones.
     */
    private void showSubCategories(int defaultIndex, String... items) {
        binding.layoutCategory.setVisibility(View.VISIBLE);
        if (items != null && items.length > 0) {
            for (String item : items) {
                platformSpinnerItems.add(item);
            }
        }
        platformSpinnerAdapter = new CustomSpinnerAdapter(this, platformSpinnerItems);
        binding.spinnerCategory.setAdapter(platformSpinnerAdapter);
        binding.spinnerCategory.setSelectedIndex(defaultIndex);
    }


    /**
     * Vertical list with 10dp transparent gaps; ConvertUtils turns the dp value into pixels for
     * the screen density, for example 20px at density 2.0. The adapter wraps cardTitles directly,
     * so this must run before loadHistoryAsync delivers.
     */
    void setupCardList() {
        int p10 = ConvertUtils.dp2px(10.0f);
        binding.recyclerCards.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.transparent), p10, p10));
        binding.recyclerCards.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cardAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_card_html, cardTitles) {
            @Override
            protected void convert(BaseViewHolder holder, String titles) {
                holder.setText(R.id.itemTvTitle, titles);
            }
        };
        binding.recyclerCards.setAdapter(cardAdapter);
    }

    /**
     * The switch only toggles visibility of the group list and keeps the current selection. Groups
     * come from AIDataHelper, and each row hosts a nested horizontal list built by
     * setupWiseManList.
     */
    void setupCategoryList() {
        binding.switchWiseMan.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onSwitchOn(SwitchView v) {
                binding.recyclerWiseMan.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSwitchOff(SwitchView v) {
                binding.recyclerWiseMan.setVisibility(View.GONE);
            }
        });
        wiseManLists = AIDataHelper.getWiseManLists();
        binding.recyclerWiseMan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        categoryAdapter = new BaseQuickAdapter<WiseManListBean, BaseViewHolder>(R.layout.item_ai_wise_recycler_view_2024, wiseManLists) {
            @Override
            protected void convert(BaseViewHolder holder, WiseManListBean item) {
                holder.setText(R.id.itemTvTitle, item.type);
                RecyclerView recyclerview = holder.getView(R.id.itemRecyclerView);
                setupWiseManList(recyclerview, item);

                // The divider under a row is hidden only for the last group, found by comparing
                // the holder's layout position with the list size, so the list ends without a
                // trailing line.
                int position = holder.getLayoutPosition();
                if (position == wiseManLists.size() - 1) {
                    holder.getView(R.id.itemLine).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.itemLine).setVisibility(View.VISIBLE);
                }
            }
        };
        binding.recyclerWiseMan.setAdapter(categoryAdapter);
    }

    /**
     * Requests the platform table with the user token plus the common parameters. Its success
     * callback starts the first topic requests, because fetchHotTopics does nothing while
     * hotCategories is empty.
     */
    public void fetchHotCategories() {
        // The token goes in first and the common parameters are merged in after it.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).getHotListCategories(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<HotCateBean>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<HotCateBean>> resp) {
                        // An unsuccessful response leaves hotCategories empty, so no topics are
                        // fetched.
                        if (resp.isSuccess()) {
                            hotCategories = resp.getData();
                            // Topics are fetched only after hotCategories is set, because
                            // getPlatCode resolves plat_code from it. fetchHotTopics skips any
                            // earlier call.
                            fetchHotTopics("微博");
                            // A platform chosen while categories were loading is fetched now.
                            String selected = platforms.get(binding.spinnerPlatform.getSelectedIndex()).trim();
                            if (!"微博".equals(selected)) fetchHotTopics(selected);
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {

                    }
                });
    }

    /**
     * Returns at once when the category is already cached or the platform table has not loaded.
     * Otherwise it resolves plat_code by name and requests the list. Only a successful response is
     * cached, under the name exactly as passed, so a failed one is requested again on the next
     * selection. Example: 百度 absent from the table resolves to "1000", and its result is still
     * cached under 百度.
     */
    public void fetchHotTopics(String category) {
        if (hotTopicsByCategory.containsKey(category)) return;
        if (hotCategories == null || hotCategories.isEmpty()) return;
        String plat_code = getPlatCode(category);
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .add("plat_code", plat_code)
                .withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).getHotListInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<HotCateItemBean>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<HotCateItemBean>> resp) {
                        if (resp.isSuccess())
                            hotTopicsByCategory.put(category, resp.getData());
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.print(t);
                    }
                });
    }

    /**
     * readIntent must come first because initData and the history key read messageStatus.
     * setupCardList must precede loadHistoryAsync because onCardsLoaded notifies cardAdapter.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        readIntent();
        initProgress();
        bindClicks();
        setupCardList();
        initData();
        setupEmptyState();
        loadHistoryAsync();
    }

    /**
     * The share view is looked up with findViewById rather than through binding; the generate
     * button leads to generatePrompt.
     */
    private void bindClicks() {
        findViewById(R.id.tvShare).setOnClickListener(v -> onShareClick(v));
        binding.btnGenerate.setOnClickListener(v -> onGenerateClick(v));
    }

    /**
     * Layout resource for the base activity; getBinding below inflates the generated binding for
     * the same layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_creative_message_2024;
    }

    /**
     * Creates a new binding on each call, inflated with the activity's layout inflater and no
     * parent.
     */
    @Override
    public ActivityCreativeMessage2024Binding getBinding() {
        return ActivityCreativeMessage2024Binding.inflate(getLayoutInflater());
    }
}
