/*
 * Shows background categories by name, drawing the selected one in yellow with its indicator
 * visible and the rest in grey with the indicator hidden. Selection lives in the base adapter,
 * read through isItemSelected and changed through setSelectItemPos; a tap on an unselected row
 * selects it first and then notifies the item listener.
 */
package com.app.remind.words.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.PortraitBgData;
import com.valrivio.library.callback.SingleClickListener;

public class PortraitBgSelectCateAdapter
        extends com.valrivio.library.adapter.BaseRecyclerAdapter<PortraitBgData, PortraitBgSelectCateAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, final PortraitBgData data, final int position) {
        holder.tvCategoryName.setText(data.getCate_name());
        if (isItemSelected(position)) {
            holder.tvCategoryName.setTextColor(Color.parseColor("#FADB22"));
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.tvCategoryName.setTextColor(Color.parseColor("#999999"));
            // INVISIBLE rather than GONE keeps the indicator's space, so rows keep their size as
            // the selection moves.
            holder.indicator.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the category that is already selected does nothing and does not notify
                // the listener.
                if (isItemSelected(position)) {
                    return;
                }
                setSelectItemPos(position);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(data, position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_portrait_bg_cate;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;
        @BindView(R.id.indicator)
        View indicator;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
