/*
 * Fills a RecyclerView list that mixes two kinds of rows: hot-script entries, which are
 * HotScriptDayBean.Data items, and the user's own scripts. isFirstItemType chooses the kind from
 * each item's runtime class, and the matching onCreate and onBind pair inflates and fills that
 * row. Hot rows set their label, badge and click target from a type code. Personal rows show tags,
 * content, date and word count, and they open the editor, the remind dialog or a word-cloud
 * request. Each personal bind also copies the adapter's list reference into a public static field.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotScriptDayBean;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.ScriptTagData;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.ui.activity.CreateScriptActivity;
import com.app.remind.words.ui.activity.HotScriptDetailActivity;
import com.app.remind.words.ui.activity.MaterialLibraryActivity;
import com.app.remind.words.ui.activity.SVipActivity;
import com.app.remind.words.util.ScriptUtils;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BothItemRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

import java.util.List;

public class PersonalScriptAdapter extends BothItemRecyclerAdapter<PersonalScriptBean> {
    /**
     * Holds the adapter's current list, set again on each personal-row bind; it stays null until
     * the first such bind.
     */
    public static List<PersonalScriptBean> cachedDataList = null;

    /**
     * 绑定热门剧本
     */
    @Override
    public void onBindFirstViewHolder(RecyclerView.ViewHolder holder, PersonalScriptBean data, int position) {
        // This cast holds because isFirstItemType routes only HotScriptDayBean.Data items to this
        // method.
        final HotScriptDayBean.Data bean = (HotScriptDayBean.Data) data;
        HotScriptViewHolder hotScriptViewHolder = (HotScriptViewHolder) holder;
        Glide.with(getContext()).load(bean.getCover()).into(hotScriptViewHolder.ivCover);
        hotScriptViewHolder.tvTitle.setText(bean.getTitle());
        hotScriptViewHolder.tvContent.setText(HtmlUtils.fromHtml(bean.getContent()));
        // A count of 120 shows "共120字"; a count of 0 shows an empty string.
        hotScriptViewHolder.tvDateWordLengths.setText(bean.getWords_count() != 0 ? "共" + bean.getWords_count() + "字" : "");

        // Type codes 1 to 4 each set the play button, the label text, the badge and one click
        // action shared by the whole row and the label; any other code changes none of these.
        if (bean.getType() == 1) {
            hotScriptViewHolder.ivCoverPlayButton.setVisibility(View.VISIBLE);
            hotScriptViewHolder.viewScript.setText("查看剧本");
            hotScriptViewHolder.ivHotScriptFlag.setImageResource(R.drawable.icon_hotscript_flag);
            ViewUtils.setOnClickListeners(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), HotScriptDetailActivity.class);
                    // The extra key is the class's simple name, so HotScriptDetailActivity must
                    // read the bean under that same key.
                    intent.putExtra(HotScriptDayBean.Data.class.getSimpleName(), bean);
                    startActivity(intent);
                }
            }, hotScriptViewHolder.itemView, hotScriptViewHolder.viewScript);
        } else if (bean.getType() == 2) {
            hotScriptViewHolder.ivCoverPlayButton.setVisibility(View.GONE);
            hotScriptViewHolder.viewScript.setText("立刻下载");
            hotScriptViewHolder.ivHotScriptFlag.setImageResource(R.drawable.icon_document_flag);
            ViewUtils.setOnClickListeners(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击跳转文档
                    Intent intent = new Intent(getContext(), MaterialLibraryActivity.class);
                    startActivity(intent);
                }
            }, hotScriptViewHolder.itemView, hotScriptViewHolder.viewScript);
        } else if (bean.getType() == 3) {
            hotScriptViewHolder.ivCoverPlayButton.setVisibility(View.GONE);
            hotScriptViewHolder.viewScript.setText("了解详情");
            hotScriptViewHolder.ivHotScriptFlag.setImageResource(R.drawable.icon_hot_flag);
            ViewUtils.setOnClickListeners(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(view.getContext(), SVipActivity.class));
                }
            }, hotScriptViewHolder.itemView, hotScriptViewHolder.viewScript);
        } else if (bean.getType() == 4) {
            hotScriptViewHolder.ivCoverPlayButton.setVisibility(View.GONE);
            hotScriptViewHolder.viewScript.setText("了解详情");
            hotScriptViewHolder.ivHotScriptFlag.setImageResource(R.drawable.icon_hot_flag);
            ViewUtils.setOnClickListeners(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the bean's skip URL in the in-app web activity.
                    CommonWebActivity.startWithUrl(getContext(), bean.getSkip_url());
                }
            }, hotScriptViewHolder.itemView, hotScriptViewHolder.viewScript);
        }
    }

    /**
     * 绑定个人剧本
     */
    @Override
    public void onBindSecondViewHolder(RecyclerView.ViewHolder holder, final PersonalScriptBean data, final int position) {
        // Reassigned on every bind, so the static reference follows whatever list the adapter
        // currently holds.
        cachedDataList = getDataList();

        PersonalScriptBean bean = data;
        PersonalScriptViewHolder personalScriptViewHolder = (PersonalScriptViewHolder) holder;
        personalScriptViewHolder.tvTitle.setText(bean.getTitle());
        //设置标签
        personalScriptViewHolder.flowTagLayout.removeAllViews();
        // Tags left from the item this holder showed before are removed just above, because
        // holders are reused; a null or empty tag list then hides the layout.
        if (EmptyUtils.isEmpty(bean.getTag())) {
            personalScriptViewHolder.flowTagLayout.setVisibility(View.GONE);
        } else {
            personalScriptViewHolder.flowTagLayout.setVisibility(View.VISIBLE);
            for (ScriptTagData.Tag tag : bean.getTag()) {
                TextView tv = new TextView(getContext());
                // Each tag becomes a blue "#name" label with 10dp of right padding, which spaces
                // the tags apart.
                tv.setText("#" + tag.getTag_name());
                tv.setTextColor(Color.parseColor("#FF005DFF"));
                tv.setPadding(0, 0, DensityUtils.dp2px(getContext(), 10), 0);//右边距
                personalScriptViewHolder.flowTagLayout.addView(tv);
            }
        }

        //设置文本内容
        final String bindContent = bean.getBindContent();
        personalScriptViewHolder.tvContent.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(bindContent)));
        String dateText = DateUtils.formatDate(bean.getCreate_time(), "MM-dd HH:mm");
        // The word count is the content length with newlines removed, so "ab\ncd" gives "共4字",
        // shown after the create time in MM-dd HH:mm form; getBindContent must not return null
        // here.
        personalScriptViewHolder.tvDateWordLengths.setText(dateText + "  共" + bindContent.replace("\n", "").length() + "字");

        personalScriptViewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Taps do nothing while no user is logged in.
                if (!UserManager.getInstance().hasLogin()) {
                    return;
                }
                //跳转个人文案编辑
                Intent intent = new Intent(getContext(), CreateScriptActivity.class);
                // The editor receives three extras: the personal-script flag set to true, the bean
                // under its class's simple name, and home_status set to false.
                intent.putExtra("extraIsPersonalScript", true);
                intent.putExtra(PersonalScriptBean.class.getSimpleName(), data);
                intent.putExtra("home_status", false);
                startActivity(intent);
            }
        });
        personalScriptViewHolder.startRemind.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // position is the value captured from this bind call.
                remindScript(bindContent, position);
            }
        });
        // viewRemindClick opens the same dialog as startRemind, but through a plain listener
        // rather than SingleClickListener.
        personalScriptViewHolder.viewRemindClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remindScript(bindContent, position);
            }
        });
        personalScriptViewHolder.ivMakeCover.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The id is converted to a string by concatenation, and no callback is passed.
                ScriptUtils.requestWordCloud(getContext(), "" + bean.getId(), null);
            }
        });
    }


    private void remindScript(String bindContent, int position) {
        // The dialog receives the whole list and the tapped index, not only this item.
        FloatTool.showPersonalScriptDialog(getContext(), getDataList(), position, false, true);
    }

    @Override
    public boolean isFirstItemType(int position) {
        // Calls get(position), so position must lie within the list; an item of any other class
        // becomes a personal row.
        return getDataList().get(position) instanceof HotScriptDayBean.Data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFirstViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false, so RecyclerView attaches it itself.
        return new HotScriptViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hostscript, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateSecondViewHolder(ViewGroup parent, int viewType) {
        return new PersonalScriptViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personalscript, parent, false));
    }

    /**
     * Holder for hot-script rows; its fields are filled by id through
     * PersonalScriptAdapter$HotScriptViewHolder_ViewBinding.
     */
    class HotScriptViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivHotScriptFlag)
        ImageView ivHotScriptFlag;
        @BindView(R.id.tvTitle)
        MediumTextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivCover)
        RoundImageView ivCover;
        @BindView(R.id.ivCoverPlayButton)
        ImageView ivCoverPlayButton;
        @BindView(R.id.flVideoLayout)
        FrameLayout flVideoLayout;
        @BindView(R.id.tvDateWordLengths)
        TextView tvDateWordLengths;
        @BindView(R.id.viewScript)
        TextView viewScript;
        @BindView(R.id.item_root)
        ShapeLinearLayout itemRoot;

        public HotScriptViewHolder(View itemView) {
            super(itemView);
            // The fields are read right after super(itemView), so binding must finish inside that
            // call or this line would fail on a null field.
            ivHotScriptFlag.setVisibility(View.VISIBLE);
            View view = (LinearLayout) itemView.findViewById(R.id.item_root);
            // The item_root parent must be a LinearLayout or this cast fails; its horizontal
            // margins are zeroed in place before the row is first laid out.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            // Replaces the layout's background with a two-color gradient at angle 270 and rounded
            // corners.
            view.setBackground(new GradientDrawableBuilder(itemView.getContext()).setGradientColors(new int[]{
                    Color.parseColor("#FFFFFDF0"),
                    Color.parseColor("#FFFFFFFF")
            }, 270).setCornerRadius(4F).build());
        }
    }

    /**
     * Holder for personal-script rows; it adds nothing beyond its bound fields, and all setup
     * happens in onBindSecondViewHolder.
     */
    class PersonalScriptViewHolder extends ButterKnifeRecyclerViewHolder {


        @BindView(R.id.tvTitle)
        MediumTextView tvTitle;
        @BindView(R.id.flowTagLayout)
        FlowLayout flowTagLayout;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvDateWordLengths)
        TextView tvDateWordLengths;
        @BindView(R.id.start_remind)
        TextView startRemind;
        @BindView(R.id.ivMakeCover)
        ImageView ivMakeCover;
        @BindView(R.id.viewRemindClick)
        View viewRemindClick;
        @BindView(R.id.item_root)
        ShapeLinearLayout itemRoot;

        public PersonalScriptViewHolder(View itemView) {
            super(itemView);
        }
    }
}
