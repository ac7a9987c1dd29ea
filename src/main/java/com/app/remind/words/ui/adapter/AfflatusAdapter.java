/*
 * Shows AfflatusPage.DataBean entries as white cards whose corners and dividers depend on each
 * row's place in the list. attachContext builds four drawables once. onBindViewHolder fills the
 * texts, wires two click targets and then calls updateItemBackground to pick a drawable and
 * divider state for the row. A row click opens AfflatusHomeActivity with the whole bean, while a
 * click on the source text opens CommonWebActivity with the bean's url.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.AfflatusPage;
import com.app.remind.words.ui.activity.AfflatusHomeActivity;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

public class AfflatusAdapter extends BaseRecyclerAdapter<AfflatusPage.DataBean, AfflatusAdapter.ViewHolder> {
    /**
     * These four drawables stay null until attachContext runs and are then shared by every row.
     * They differ only in which of the four corner arguments are 4 rather than 0.
     */
    private GradientDrawable topBackground;
    private GradientDrawable middleBackground;
    private GradientDrawable bottomBackground;
    private GradientDrawable singleBackground;

    @Override
    protected void attachContext(Context context) {
        topBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.WHITE)
                .setCornerRadii(4.0F, 4.0F, 0.0F, 0.0F)
                .build();
        middleBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.WHITE)
                .build();
        bottomBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.WHITE)
                .setCornerRadii(0.0F, 0.0F, 4.0F, 4.0F)
                .build();
        singleBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.WHITE)
                .setCornerRadii(4.0F, 4.0F, 4.0F, 4.0F)
                .build();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final AfflatusPage.DataBean bean, int position) {
        // Prefers the title and falls back to the content when isNotEmpty reports the title empty.
        holder.tvContent.setText(EmptyUtils.isNotEmpty(bean.getTitle()) ? bean.getTitle() : bean.getContent());
        holder.tvDate.setText(bean.getCreate_time());
        if (EmptyUtils.isNotEmpty(bean.getSource())) {
            holder.tvSource.setVisibility(View.VISIBLE);
            holder.tvSource.setText(bean.getSource());
            // The listener is set only when a source exists. The other branch hides the view, so a
            // listener left over from a recycled row cannot be tapped.
            holder.tvSource.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Intent intent = new Intent(v.getContext(), CommonWebActivity.class);
                    intent.putExtra("url",bean.getUrl());
                    v.getContext().startActivity(intent);

                }
            });
        } else {
            holder.tvSource.setVisibility(View.GONE);

        }
        updateItemBackground(holder, position);
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getContext(), AfflatusHomeActivity.class);
                // The bean travels under the key "DataBean", the simple class name, so the
                // receiving screen must read that same key.
                intent.putExtra(AfflatusPage.DataBean.class.getSimpleName(),bean);
                startActivity(intent);
            }
        });
    }
    /**
     * 更新item的背景drawable
     */
    private void updateItemBackground(ViewHolder holder, int position) {
        // With three rows, position 0 gets the top drawable, 1 the middle one and 2 the bottom
        // one. With a single row, position 0 is also the last position, so the count check here
        // must come before the last-position branch to give it the single drawable.
        if (position == 0) {
            if (getItemCount() == 1) {
                holder.itemView.setBackground(singleBackground);
            } else {
                holder.itemView.setBackground(topBackground);
            }
        } else if (position == getItemCount() - 1) {
            holder.itemView.setBackground(bottomBackground);
        } else {
            holder.itemView.setBackground(middleBackground);
        }
        // Dividers show only when there are two or more rows, and the check below then hides the
        // last row's divider. With three rows, positions 0 and 1 show one and position 2 does not.
        if (getItemCount()>1){
            holder.divider.setVisibility(View.VISIBLE);
        }else {
            holder.divider.setVisibility(View.GONE);
        }
        if (position==getItemCount()-1){
            holder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_inspiration;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvSource)
        TextView tvSource;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
