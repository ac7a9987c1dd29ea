/*
 * A bottom-sliding dialog in which the user picks tags in five groups: story, clash, background
 * music, style and main features. The constructor inflates the layout, sets spacing on the five
 * flow layouts, stores each group's type number (1 to 5) as the layout's view tag, and calls
 * loadTags. loadTags ends in applyTags, which adds one chip per tag and preselects those named in
 * the lists from setSelectedTags. Groups 1 to 4 are single-choice; the main-features group allows
 * up to three chips. Each tap reports changes to the CallBack installed by showWithCallBack, while
 * deselectTag clears a chip silently.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.AfflatusTag;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.SupportFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AfflatusTagSelectDialog extends BottomSlideDialog {
    /**
     * Each of these five layouts carries its group type as its view tag (1 story, 2 clash, 3 bgm,
     * 4 style, 5 features), and the click handlers read that type back.
     */
    SupportFlowLayout storyLayout;
    SupportFlowLayout clashLayout;
    SupportFlowLayout bgmLayout;
    SupportFlowLayout styleLayout;
    SupportFlowLayout featureLayout;

    /**
     * These are the preselection lists from setSelectedTags, checked by applyTags when it builds
     * each group; a null or empty list means nothing in that group starts selected.
     */
    private List<String> storyTags;
    private List<String> clashTags;
    private List<String> bgmTags;
    private List<String> styleTags;
    private List<String> mainFeatureTags;
    /**
     * Holds the main features that are currently selected and enforces the cap of three. It is
     * seeded by setSelectedTags and kept in step by the feature click handler and deselectTag.
     */
    private List<String> selectedMainFeatures = new ArrayList<>();

    /**
     * Stays null until showWithCallBack runs; until then taps still change the chips but report
     * nothing.
     */
    private CallBack callBack;

    private AfflatusTag afflatusTag;


    public AfflatusTagSelectDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_afflatus_selecttag);

        storyLayout = findViewById(R.id.flGuShi);
        clashLayout = findViewById(R.id.flChongTu);
        bgmLayout = findViewById(R.id.flBgm);
        styleLayout = findViewById(R.id.flFengGe);
        featureLayout = findViewById(R.id.flZhuJue);

        setupFlowSpacing(storyLayout);
        setupFlowSpacing(clashLayout);
        setupFlowSpacing(bgmLayout);
        setupFlowSpacing(styleLayout);
        setupFlowSpacing(featureLayout);

        // The click handlers cast layout.getTag() to int, so every layout that receives chips
        // needs an Integer tag set here.
        storyLayout.setTag(1);
        clashLayout.setTag(2);
        bgmLayout.setTag(3);
        styleLayout.setTag(4);
        featureLayout.setTag(5);

        loadTags();

    }

    public interface CallBack {
        void onTagDeselected(String tag, int type);

        void onTagSelected(String tag, int type);
    }

    /**
     * Adds one single-choice chip to any of groups 1 to 4. In spite of its name, it is used for
     * all four of those groups, not only story.
     */
    private void addStoryTagView(SupportFlowLayout layout, String tag, boolean selected) {

        Context context = getContext();
        // View.inflate with a non-null root attaches the layout to that root and returns the root.
        // tagView is therefore the new FrameLayout wrapping the chip, and it is what gets added to
        // the group and toggled.
        final View tagView = View.inflate(context, R.layout.view_affatus_tag_select, new FrameLayout(context));

        final TextView tagName = tagView.findViewById(R.id.tvTagName);
        tagName.setText("# " + tag);
        // The raw tag text is kept as the view tag because the shown text carries a "# " prefix.
        // Deselect callbacks and deselectTag compare against this raw value.
        tagName.setTag(tag);
        final ImageView deleteIcon = tagView.findViewById(R.id.ivDelete);

        // The wrapper's selected flag is the real state. The text colour and the delete icon are
        // not derived from it, so every branch below updates all three together.
        tagView.setSelected(selected);

        if (selected) {
            tagName.setTextColor(Color.parseColor("#FFFADB22"));
            deleteIcon.setVisibility(View.VISIBLE);
        } else {
            tagName.setTextColor(Color.parseColor("#FF959595"));
            deleteIcon.setVisibility(View.GONE);
        }

        tagView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 1. 处理同一分组中的其他标签（单选）
                int childCount = layout.getChildCount();
                // The first pass turns every other chip in the group grey and reports a deselect
                // only for chips that were selected. For example, with A selected, tapping B
                // reports A deselected and then B selected.
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    if (child != tagView) {
                        TextView childTextView = child.findViewById(R.id.tvTagName);
                        childTextView.setTextColor(Color.parseColor("#FF959595"));
                        child.findViewById(R.id.ivDelete).setVisibility(View.GONE);

                        // 单选时，其他标签需要取消选中并触发回调
                        if (child.isSelected()) {
                            child.setSelected(false);
                            if (callBack != null) {
                                int type = (int) layout.getTag();
                                String childTag = (String) childTextView.getTag();
                                callBack.onTagDeselected(childTag, type);
                            }
                        }
                    }
                }
                // 2. 处理当前标签
                if (tagView.isSelected()) {
                    // 单选时，已选中的标签点击后取消选中并触发回调
                    tagView.setSelected(false);
                    tagName.setTextColor(Color.parseColor("#FF959595"));
                    deleteIcon.setVisibility(View.GONE);
                    if (callBack != null) {
                        int type = (int) layout.getTag();
                        callBack.onTagDeselected(tag, type);
                    }
                } else {
                    // 未选中，则选中
                    tagView.setSelected(true);
                    tagName.setTextColor(Color.parseColor("#FFFADB22"));
                    deleteIcon.setVisibility(View.VISIBLE);
                    if (callBack != null) {
                        int type = (int) layout.getTag();
                        callBack.onTagSelected(tag, type);
                    }
                }

            }
        });



        layout.addView(tagView);
    }


    /**
     * Adds one chip to the main-features group. Its type is always 5, and selection is multiple,
     * limited by the size of selectedMainFeatures.
     */
    private void addMainFeatureView(final String feature, boolean selected) {
        Context context = getContext();
        final View tagView = View.inflate(context, R.layout.view_affatus_tag_select, new FrameLayout(context));

        final TextView tagName = tagView.findViewById(R.id.tvTagName);
        tagName.setText("# " + feature);
        tagName.setTag(feature);

        final ImageView deleteIcon = tagView.findViewById(R.id.ivDelete);
        tagView.setSelected(selected);

        if (selected) {
            tagName.setTextColor(Color.parseColor("#FFFADB22"));
            deleteIcon.setVisibility(View.VISIBLE);
        } else {
            tagName.setTextColor(Color.parseColor("#FF959595"));
            deleteIcon.setVisibility(View.GONE);
        }

        tagView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 主角功能：多选（最多3个）
                if (tagView.isSelected()) {
                    // 点击已选中标签：取消选中并触发回调
                        deleteIcon.setVisibility(View.GONE);
                        tagName.setTextColor(Color.parseColor("#FF959595"));
                        // List.remove(Object) drops only the first matching entry, so the count
                        // falls by one.
                        selectedMainFeatures.remove(feature);
                        tagView.setSelected(false);
                        if (callBack != null) {
                            callBack.onTagDeselected(feature, 5);
                        }
                } else {
                    // 点击未选中标签：检查数量并处理
                    if (selectedMainFeatures.size() >= 3) {
                        return;
                    }
                    // 未达到上限：正常选中并触发回调
                    selectedMainFeatures.add(feature);
                    tagName.setTextColor(Color.parseColor("#FFFADB22"));
                    deleteIcon.setVisibility(View.VISIBLE);
                    tagView.setSelected(true);
                    if (callBack != null) {
                        callBack.onTagSelected(feature, 5);
                    }
                }
            }
        });

        featureLayout.addView(tagView);
    }


    /**
     * Fills the groups either from a stored AfflatusTag or from the getAfflatusTag request sent
     * with the common params. A failed response shows the server's message, a success with no data
     * shows a toast, and a thrown error goes to ThrowableUtils.
     */
    private void loadTags() {
        if (afflatusTag != null) {
            applyTags(afflatusTag);
            return;
        }
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).takeParams();


        RestApi.create(RestService2.class)
                .getAfflatusTag(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<AfflatusTag>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<AfflatusTag> resp) {
                        if (resp.isSuccess()) {
                            AfflatusTag data = resp.getData();
                            if (data == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            applyTags(data);

                        } else {
                            ToastUtils.show(resp.getMsg());
                        }

                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });

    }

    /**
     * Each group's chips are appended in the order the server lists them. All five lists from
     * AfflatusTag are looped over directly, so none of them may be null.
     */
    private void applyTags(AfflatusTag afflatusTag) {
        for (String tag : afflatusTag.getStory_tag()) {
            if (EmptyUtils.isNotEmpty(storyTags)) {
                addStoryTagView(storyLayout, tag, storyTags.contains(tag));
            } else {
                addStoryTagView(storyLayout, tag, false);
            }
        }

        for (String tag : afflatusTag.getClash_tag()) {
            if (EmptyUtils.isNotEmpty(clashTags)) {
                addStoryTagView(clashLayout, tag, clashTags.contains(tag));
            } else {
                addStoryTagView(clashLayout, tag, false);
            }
        }

        for (String tag : afflatusTag.getBackground_music()) {
            if (EmptyUtils.isNotEmpty(bgmTags)) {
                addStoryTagView(bgmLayout, tag, bgmTags.contains(tag));
            } else {
                addStoryTagView(bgmLayout, tag, false);
            }
        }

        for (String tag : afflatusTag.getStyle_tag()) {
            if (EmptyUtils.isNotEmpty(styleTags)) {
                addStoryTagView(styleLayout, tag, styleTags.contains(tag));
            } else {
                addStoryTagView(styleLayout, tag, false);
            }
        }

        for (String tag : afflatusTag.getMain_features()) {
            if (EmptyUtils.isNotEmpty(mainFeatureTags)) {
                addMainFeatureView(tag, mainFeatureTags.contains(tag));
            } else {
                addMainFeatureView(tag, false);
            }
        }

    }


    /**
     * Sets 12dp between chips and 8dp between lines, converted to pixels for the current screen
     * density.
     */
    private void setupFlowSpacing(SupportFlowLayout layout) {
        layout.setItemSpacing(DensityUtils.dp2px(layout.getContext(), 12.0F));
        layout.setLineSpacing(DensityUtils.dp2px(layout.getContext(), 8.0F));
    }


    /**
     * Types 1 to 4 pick the matching group, and any other value falls through to the main-features
     * group. Only the view and the main-feature count are changed: no callback fires, and only the
     * first matching tag is cleared.
     */
    public void deselectTag(int type, String tag) {
        ViewGroup layout;
        if (type == 1) {
            layout = storyLayout;
        } else if (type == 2) {
            layout = clashLayout;
        } else if (type == 3) {
            layout = bgmLayout;
        } else if (type == 4) {
            layout = styleLayout;
        } else {
            layout = featureLayout;
        }

        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            TextView childTextView = child.findViewById(R.id.tvTagName);
            // Chips without a tag are skipped, and the match is made on the raw tag text, not on
            // the "# " text that is shown.
            if (EmptyUtils.isNotEmpty(childTextView.getTag())) {
                if (childTextView.getTag().toString().equals(tag)) {
                    // A feature is removed from the cap list only if its chip was selected, which
                    // keeps the count equal to the number of selected feature chips.
                    if (layout == featureLayout && child.isSelected()) {
                        selectedMainFeatures.remove(tag);
                    }
                    child.setSelected(false);
                    ImageView deleteIcon = child.findViewById(R.id.ivDelete);
                    childTextView.setTextColor(Color.parseColor("#FF959595"));
                    deleteIcon.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * Stores the lists that applyTags reads, so they must be set before the tags are applied for
     * preselection to work. mainFeatureTags is also added to selectedMainFeatures; passing two
     * features, for example, leaves room for one more tap.
     */
    public void setSelectedTags(List<String> storyTags, List<String> clashTags, List<String> bgmTags, List<String> styleTags, List<String> mainFeatureTags) {
        this.storyTags = storyTags;
        this.clashTags = clashTags;
        this.bgmTags = bgmTags;
        this.styleTags = styleTags;
        this.mainFeatureTags = mainFeatureTags;

        if (EmptyUtils.isNotEmpty(mainFeatureTags)) {
            selectedMainFeatures.addAll(mainFeatureTags);
        }

    }

    /**
     * Shows the dialog and only then installs the listener, so the callback is in place before the
     * user can tap a chip.
     */
    public void showWithCallBack(CallBack callBack) {
        super.show();
        this.callBack = callBack;
    }

    public void setAfflatusTag(AfflatusTag afflatusTag) {
        this.afflatusTag = afflatusTag;
    }
}
