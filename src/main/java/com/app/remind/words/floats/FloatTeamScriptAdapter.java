/*
 * Shows team scripts as a selectable list in which the chosen row is highlighted. The highlight
 * drawable is created once, when the base adapter supplies a context. On each bind the base
 * class's selection state for that position decides between the highlighted and plain look. A tap
 * first passes the item and its position to any registered item listener and then makes that
 * position the selected one.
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
import com.app.remind.words.bean.TeamScriptPage;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

public class FloatTeamScriptAdapter extends BaseRecyclerAdapter<TeamScriptPage.TeamScript, FloatTeamScriptAdapter.ViewHolder> {

    private GradientDrawable selectedBackground;

    /**
     * The builder needs a context, so the drawable is made here; all selected rows share this
     * single instance.
     */
    @Override
    protected void attachContext(Context context) {
        selectedBackground = new GradientDrawableBuilder(context)
                .setCornerRadius(14)
                .setStroke(1, Color.parseColor("#FFFADB22"))
                .build();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TeamScriptPage.TeamScript item, int position) {
        holder.tvItem.setText(HtmlUtils.fromHtml(item.getTitle()));
        // Every property is set in both branches so a recycled holder never carries over the
        // previous row's highlight, flag or text colour.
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
                // Uses the position captured at bind time, and updates the selection only after
                // the listener call has returned.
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
