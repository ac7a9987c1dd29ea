/*
 * Shows rebate records as a sectioned list in which divider entries become plain text headers and
 * other records become data rows. For each position the base adapter asks isClassifyItem, then
 * routes to the matching classify or data create and bind methods. The viewType chosen at
 * construction switches the whole adapter between the member layout, which shows a VIP level icon,
 * and the goods layout, which hides it.
 */
package com.app.remind.words.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.words.R;
import com.app.remind.words.bean.RebateRecord;
import com.app.remind.words.bean.RebateRecordDivider;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BothItemRecyclerAdapter;
import com.valrivio.library.utils.DensityUtils;

public class RebateRecordAdapter extends BothItemRecyclerAdapter<RebateRecord> {

    /**
     * Fixed for the adapter's life: 1 selects the member layout and shows the level icon, and any
     * other value selects the goods layout.
     */
    private int viewType;

    public RebateRecordAdapter(int viewType){
        this.viewType = viewType;
    }

    @Override
    public boolean isFirstItemType(int category) {
        // The argument is used as a list index, and an entry is a header exactly when it is a
        // RebateRecordDivider.
        return this.getDataList().get(category) instanceof RebateRecordDivider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFirstViewHolder(ViewGroup parent, int viewType) {
        // The header is a bare TextView created in code, and its size and styling are applied each
        // time it is bound.
        TextView title = new TextView(parent.getContext());
        return new ClassifyHolder(title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSecondViewHolder(ViewGroup parent, int viewType) {
        // This reads the adapter-wide viewType field, not the viewType parameter, so every data
        // row in one adapter shares one layout.
        if (this.viewType == 1){
            return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rebate_record_member, parent, false));
        }else {
            return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rebate_record_good, parent, false));
        }
    }

    @Override
    public void onBindFirstViewHolder(RecyclerView.ViewHolder holder, RebateRecord data, int position) {
        // The cast holds because this method only receives entries that isClassifyItem reported as
        // dividers.
        RebateRecordDivider record = (RebateRecordDivider) data;
        ClassifyHolder classifyHolder = (ClassifyHolder) holder;
        TextView textView = (TextView) classifyHolder.rootView;
        // Height is 50dp converted to pixels, for example 150px at a density of 3, and the width
        // fills the parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 50));
        textView.setLayoutParams(layoutParams);
        textView.setText(record.getTitle());
        textView.setTextSize(16);
        textView.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
        // Only the left side is padded, by 15dp, and the gravity set below centres the title
        // vertically in the 50dp row.
        textView.setPadding(DensityUtils.dp2px(getContext(), 15), 0, 0, 0);
        textView.setTextColor(Color.parseColor("#FF2D2D2D"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void onBindSecondViewHolder(RecyclerView.ViewHolder holder, RebateRecord data, int position) {
        DataHolder dataHolder = (DataHolder) holder;
        // Glide loads the record's image into the row's picture view without blocking the bind.
        Glide.with(getContext()).load(data.getImage()).into(dataHolder.ivPic);
        dataHolder.tvTitle.setText(data.getTitle());
        dataHolder.tvDate.setText(data.getCreate_time());
        // The level icon appears only in member mode, and GONE removes its space from goods rows.
        if (this.viewType == 1){
            dataHolder.ivUserLevel.setVisibility(View.VISIBLE);
            dataHolder.ivUserLevel.setImageResource(UserManager.getInstance().getVipLevelIcon(data.getVip_grade()));
        }else {
            dataHolder.ivUserLevel.setVisibility(View.GONE);
        }
        dataHolder.ivUserLevel.setImageResource(UserManager.getInstance().getVipLevelIcon(data.getVip_grade()));
        // The amount is shown as the yuan sign followed by the fee, so a fee of 12.5 reads ¥12.5.
        dataHolder.tvAmount.setText("¥" + data.getRebate_fee());
    }

    /**
     * The header holder keeps the TextView as rootView so the bind step can cast and style it.
     */
    class ClassifyHolder extends com.valrivio.library.adapter.BaseRecyclerAdapter.ViewHolder {

        View rootView;

        public ClassifyHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }

    /**
     * ButterKnife binds these views from whichever layout onCreateDataViewHolder inflated, so both
     * rebate layouts need all five ids.
     */
    class DataHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivUserLevel)
        ImageView ivUserLevel;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvAmount)
        TextView tvAmount;

        public DataHolder(View view) {
            super(view);
        }
    }
}
