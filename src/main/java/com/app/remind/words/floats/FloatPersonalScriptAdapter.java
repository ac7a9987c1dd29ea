/*
 * Shows personal scripts as a selectable list in which the chosen row is highlighted. The shared
 * highlight drawable is built once, when the base adapter hands over a context. Each bind asks the
 * base class whether its position is selected to choose between the highlighted and plain look.
 * Tapping a row reports the item and position to any registered item listener, then marks that
 * position as selected.
 */
package com.app.remind.words.floats;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.PersonalScriptBean;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

public class FloatPersonalScriptAdapter extends BaseRecyclerAdapter<PersonalScriptBean, FloatPersonalScriptAdapter.ViewHolder> {

    private GradientDrawable selectedBackground;

    /**
     * Built here rather than in the constructor because the builder needs a context; every
     * selected row reuses this one drawable instance.
     */
    @Override
    protected void attachContext(Context context) {
        selectedBackground = new GradientDrawableBuilder(context)
                .setCornerRadius(14)
                .setStroke(1, Color.parseColor("#FFFADB22"))
                .build();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PersonalScriptBean item, int position) {
        holder.tvItem.setText(HtmlUtils.fromHtml(item.getTitle()));
        // Both branches set background, flag visibility and text colour, so a recycled holder
        // never keeps the look of the row it showed before.
        if (isItemSelected(position)) {
            holder.itemView.setBackground(selectedBackground);
            holder.ivSelectFlag.setVisibility(View.VISIBLE);
            holder.tvItem.setTextColor(Color.WHITE);
        } else {
            holder.itemView.setBackground(null);
            holder.ivSelectFlag.setVisibility(View.GONE);
            holder.tvItem.setTextColor(Color.parseColor("#FF9B9B9B"));
        }

        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
                // The position is the one captured when this row was bound, and selection changes
                // only after the listener has been notified.
                setSelectItemPos(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_float_script;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvItem)
        TextView tvItem;
        @BindView(R.id.ivSelectFlag)
        ImageView ivSelectFlag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
