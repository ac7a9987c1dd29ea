/*
 * Binds LeadFlowCarPage.DataBean items for the car-task lists. The base adapter asks
 * isFirstItemType, which reads only mode, to decide which create/bind pair handles every row.
 * attachContext builds two shared status backgrounds, and onBindSecondViewHolder picks between
 * them by item status. onBindSecondViewHolder also builds a completion line styled by
 * highlightTwoParts. A tap on any row opens a detail activity with the item id as a String extra
 * "carId".
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.LeadFlowCarPage;
import com.app.remind.words.ui.activity.BaoMingLeadFlowTaskDetailActivity;
import com.app.remind.words.ui.activity.MyLeadFlowTaskDetailActivity;
import com.valrivio.library.adapter.BothItemRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

/**
 * Shows lead-flow cars as one of two row kinds for the whole list, picked by mode.
 * onBindFirstViewHolder binds BaoMingViewHolder rows created by onCreateFirstViewHolder, and
 * onBindSecondViewHolder binds PublishViewHolder rows created by onCreateSecondViewHolder.
 */
public class MyLeadFlowCarAdapter extends BothItemRecyclerAdapter<LeadFlowCarPage.DataBean> {

    /**
     * Built once in attachContext and set on every status view whose item has status 1. It stays
     * null until attachContext has run.
     */
    private GradientDrawable selectedBackground;
    /**
     * Set on the status view for any status other than 1.
     */
    private GradientDrawable unselectedBackground;


    /**
     * Sizes, in dp because of the true flag, and colours the first occurrence of part1 and of
     * part2 in allText. For example, "3人已完成任务，还剩7人" with "3" and "7" styles both digits. part2 is
     * looked for after part1 first, so "5" and "5" style both "5"s, and only when it is not found
     * there does the first occurrence anywhere get used.
     */
    public static SpannableString highlightTwoParts(String allText, int fontSizeDp,
                                                    String part1, int part1Color,
                                                    String part2, int part2Color) {
        // The result always wraps the full text. If a step below throws, it is returned with only
        // the spans set before the failure.
        SpannableString spannableString = new SpannableString(allText);

        try {
            // 创建两个颜色前景色样式
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(part1Color);
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(part2Color);

            // 获取两部分内容的开始和结束位置
            int part1Start = allText.indexOf(part1);
            // If part1 is absent, indexOf gives -1 and the setSpan calls below throw. The
            // exception is caught, so the text comes back unstyled. For "3人已完成任务，还剩7人" with part1
            // "3", start is 0 and end is 1.
            int part1End = part1Start + part1.length();

            // The search starts where part1 ends. For "5人已完成任务，还剩5人" with two "5"s, part1 takes
            // index 0 and part2 is found at index 10, not at 0 again.
            int part2Start = allText.indexOf(part2, part1End);
            if (part2Start < 0) {
                // This fallback runs only when part2 does not occur after part1. The range found
                // here may then lie inside or overlap part1's range.
                part2Start = allText.indexOf(part2);
            }
            int part2End = part2Start + part2.length();

            // 设置第一部分大小
            spannableString.setSpan(new android.text.style.AbsoluteSizeSpan(fontSizeDp, true),
                    part1Start, part1End, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // 设置第二部分大小
            spannableString.setSpan(new android.text.style.AbsoluteSizeSpan(fontSizeDp, true),
                    part2Start, part2End, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Colour spans are added over the same ranges as the size spans, so each part gets
            // both styles.
            spannableString.setSpan(colorSpan1, part1Start, part1End, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(colorSpan2, part2Start, part2End, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(spannableString, part2Start, part2End, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            // Failures are only printed. The caller still receives a SpannableString, either
            // partly styled or plain.
            e.printStackTrace();
        }

        return spannableString;
    }

    @Override
    protected void attachContext(Context context) {
        // Each drawable is a single instance shared by every status view it is set on, across all
        // rows.
        selectedBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFE7F7FE"))
                .setStroke(1, Color.parseColor("#FFBCE8FC"))
                .setCornerRadius(4.0F)
                .build();

        unselectedBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFF5F5F5"))
                .setStroke(1, Color.parseColor("#FF999999"))
                .setCornerRadius(4.0F)
                .build();


    }

    @Override
    public void onBindFirstViewHolder(RecyclerView.ViewHolder viewHolder, final LeadFlowCarPage.DataBean item, int position) {
        // This cast holds only while each onBind*ViewHolder stays paired with its
        // onCreate*ViewHolder.
        BaoMingViewHolder baoMingViewHolder = (BaoMingViewHolder) viewHolder;
        // The following views are rewritten on every bind because recycled rows keep the previous
        // item's text.
        baoMingViewHolder.tvTitle.setText(item.getCar_name());

        String dryAllMoney = "赏金：" + item.getPrice() + " 元";
        // The price's own string is passed as the text to match. For example, price 50 gives
        // "赏金：50 元" with "50" as the match, drawn at size 14 in the given colour.
        SpannableString sp = SpannableStringUtils.buildSizedColorMatch(dryAllMoney, "" + item.getPrice(), 14, Color.parseColor("#FFF4274B"));
        baoMingViewHolder.tvShangJin.setText(sp);

        // Date and status text are set only when join info exists. Otherwise these views are
        // cleared.
        if (item.getJoin_info() != null) {
            baoMingViewHolder.tvBaoMingDate.setText("报名日期：" + item.getJoin_info().getJoin_time());
            baoMingViewHolder.tvFocusStatus.setText(item.getJoin_info().getStatus_text());

        } else {
            baoMingViewHolder.tvBaoMingDate.setText("");
            baoMingViewHolder.tvFocusStatus.setText("");
        }


        // A new listener replaces the old one on each bind, so a recycled row opens the item it
        // currently shows. The item is captured as final.
        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The id is turned into a String by concatenation before being put under the
                // "carId" extra.
                startActivity(new Intent(getContext(), BaoMingLeadFlowTaskDetailActivity.class)
                        .putExtra("carId", "" + item.getId()));
            }
        });

    }

    @Override
    public void onBindSecondViewHolder(RecyclerView.ViewHolder viewHolder, final LeadFlowCarPage.DataBean item, int position) {
        PublishViewHolder publishViewHolder = (PublishViewHolder) viewHolder;
        publishViewHolder.tvTitle.setText(item.getCar_name());

        String dryAllMoney = "总赏金：" + item.getTotal_bkge() + " 元";
        // Total reward, formatted like the price line below, with the total's own string as the
        // match.
        SpannableString sp = SpannableStringUtils.buildSizedColorMatch(dryAllMoney, "" + item.getTotal_bkge(), 14, Color.parseColor("#FFF4274B"));
        publishViewHolder.tvZongShangJin.setText(sp);

        String dryMoney = "赏金：" + item.getPrice() + " 元";
        SpannableString spS = SpannableStringUtils.buildSizedColorMatch(dryMoney, "" + item.getPrice(), 14, Color.parseColor("#FFF4274B"));
        publishViewHolder.tvShangJin.setText(spS);


        publishViewHolder.tvStatus.setText(item.getStatus_text());
        // Only status 1 gets the selected background. Every other value, including 0, gets the
        // unselected one.
        if (item.getStatus() == 1) {
            publishViewHolder.tvStatus.setBackground(selectedBackground);
        } else {
            publishViewHolder.tvStatus.setBackground(unselectedBackground);
        }

        publishViewHolder.tvPulishDate.setText("开始时间：" + item.getStart_time());
        publishViewHolder.tvDeadlineDate.setText("截止日期：" + item.getEnd_time());

        publishViewHolder.taskNo.setText("任务编号：" + item.getCar_no());

        int csCount = item.getJoin_count();
        // limit arrives as a String and is parsed here, so a non-numeric limit makes this bind
        // throw NumberFormatException. Example: limit "10" and join_count 3 give 7 and the text
        // "3人已完成任务，还剩7人". A join_count above the limit gives a negative remainder such as -2.
        int sSCount = Integer.parseInt(item.getLimit()) - item.getJoin_count();
        int color1 = Color.parseColor("#FFF4274B");
        String s = csCount + "人已完成任务，还剩" + sSCount + "人";

        // sSCount is looked for after csCount, so equal or overlapping digits still highlight the
        // remaining count.
        SpannableString csSPS = highlightTwoParts(s, 12,
                "" + csCount, color1,
                "" + sSCount, color1);
        // The line is styled at 12 with the same colour for both counts.
        publishViewHolder.tvFinishStatusText.setText(csSPS);


        // Published rows open MyLeadFlowTaskDetailActivity, while signed-up rows open
        // BaoMingLeadFlowTaskDetailActivity. Both pass the same "carId" extra.
        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(getContext(), MyLeadFlowTaskDetailActivity.class)
                        .putExtra("carId", "" + item.getId()));
            }
        });

    }

    @Override
    public boolean isFirstItemType(int position) {
        // The position is ignored, so every row in the list is the same kind. Mode 0 gives true;
        // any other value gives false, which selects the second create/bind pair.
        return mode == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFirstViewHolder(ViewGroup viewGroup, int viewType) {
        //我报名的车
        return new BaoMingViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_leadflow_car_baoming, viewGroup, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateSecondViewHolder(ViewGroup viewGroup, int viewType) {
        //我发布的车
        return new PublishViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_leadflow_car_publish, viewGroup, false));
    }


    /**
     * Fields are package-private so that the generated ..._ViewBinding class in this package can
     * assign them by id.
     */
    class BaoMingViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvShangJin)
        TextView tvShangJin;
        @BindView(R.id.tvBaoMingDate)
        TextView tvBaoMingDate;
        @BindView(R.id.tvTaskNo)
        TextView tvTaskNo;
        @BindView(R.id.tvFocusStatus)
        TextView tvFocusStatus;

        public BaoMingViewHolder(View itemView) {
            super(itemView);

        }

    }

    /**
     * The eight fields must match the ids looked up by
     * MyLeadFlowCarAdapter$PublishViewHolder_ViewBinding.
     */
    class PublishViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvZongShangJin)
        TextView tvZongShangJin;
        @BindView(R.id.tvShangJin)
        TextView tvShangJin;
        @BindView(R.id.tvPulishDate)
        TextView tvPulishDate;
        @BindView(R.id.tvDeadlineDate)
        TextView tvDeadlineDate;
        @BindView(R.id.taskNo)
        TextView taskNo;
        @BindView(R.id.tvFinishStatusText)
        TextView tvFinishStatusText;

        public PublishViewHolder(View itemView) {
            super(itemView);

        }

    }


    /**
     * Defaults to 0, so rows are BaoMingViewHolder until setMode sets a non-zero value.
     */
    private int mode;

    /**
     * Nothing is refreshed here. Only later calls to isFirstItemType see the new mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
