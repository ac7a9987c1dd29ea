/*
 * Binds community group entries into RecyclerView rows. Each row shows a Glide-loaded logo, the
 * group name, the area and a row of tag chips built in code, and a tap opens the entry's url in
 * CommonWebActivity. BaseRecyclerAdapter passes in the item and supplies the context. getLayoutId
 * names the row layout, and the nested ViewHolder receives its views through its @BindView fields.
 */
package com.app.remind.words.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.CommunityGroupBean;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.util.DensityUtil;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

public class CommunityGroupAdapter extends BaseRecyclerAdapter<CommunityGroupBean.DataBean.Community, CommunityGroupAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, CommunityGroupBean.DataBean.Community item, int position) {
        final CommunityGroupBean.DataBean.Community data = item;
        Glide.with(getContext()).load(data.getLogo()).into(holder.ivAvatar);
        holder.tvTitle.setText(data.getGroup_name());
        holder.tvCity.setText(data.getArea());
        // Rows can be rebound to other items, so the previous item's chips are removed first;
        // otherwise tags from earlier bindings would pile up in the container.
        holder.tabSwitcher.removeAllViews();
        // When EmptyUtils reports the tag list empty, no chips are added and the container stays
        // cleared.
        if (EmptyUtils.isNotEmpty(data.getTag())) {
            for (String tag : data.getTag()) {
                int color = Color.parseColor("#5B5B5B");
                // Each tag gets a new TextView with an 8dp right margin, 6dp horizontal and 2dp
                // vertical padding, gray text and a light background with rounded corners.
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 8f);
                textView.setLayoutParams(layoutParams);
                textView.setPadding(DensityUtil.dp2px(getContext(), 6), DensityUtil.dp2px(getContext(), 2),
                        DensityUtil.dp2px(getContext(), 6), DensityUtil.dp2px(getContext(), 2));
                textView.setTextColor(color);
                textView.setBackground(new GradientDrawableBuilder(getContext()).setSolidColor(Color.parseColor("#F4F5F5")).setCornerRadius(2).build());
                textView.setText(tag);
                // The single-argument setTextSize is in sp, so chips use 10sp text.
                textView.setTextSize(10);
                holder.tabSwitcher.addView(textView);
            }
        }
        // The listener captures the final data reference, so a tap opens the url of the item bound
        // at that moment.
        holder.itemView.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(v.getContext(), CommonWebActivity.class);
                intent.putExtra("url", data.getUrl());
                CommunityGroupAdapter.this.startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_community_group;
    }

    /**
     * The binding class fills these fields from the row layout by id.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvCity)
        TextView tvCity;
        @BindView(R.id.tvJoin)
        ShapeTextView tvJoin;
        @BindView(R.id.tabSwitch)
        LinearLayout tabSwitcher;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
