/*
 * Shows shop-window categories as a row of tabs where one item is selected, starting with the
 * first. The base adapter tracks the selected position. Binding that position highlights its tab
 * and passes its category to the registered OnCategorySelectListener, while a tap on another tab
 * only hands its position to setSelectItemPos. The listener is therefore reached from binding, so
 * it can fire again whenever the selected tab is rebound.
 */
package com.app.remind.words.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.ShopWindowCate;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.thread.ThreadUtils;

public class LiveShopWindowCateAdapter
        extends com.valrivio.library.adapter.BaseRecyclerAdapter<ShopWindowCate, LiveShopWindowCateAdapter.ViewHolder> {

    public LiveShopWindowCateAdapter() {
        // Position 0 is selected before any data arrives, so the first category starts
        // highlighted.
        this.setInitSelectItemPos(0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final ShopWindowCate item, final int position) {
        holder.tvTagName.setText(item.getName());
        if (isItemSelected(position)) {
            holder.tvTagName.setTextColor(Color.parseColor("#333333"));
            holder.indicator.setVisibility(View.VISIBLE);
            // The listener is reached through ThreadUtils.runOnUiThread and is checked for null
            // only when the runnable runs.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (categorySelectListener != null) {
                        categorySelectListener.onCategorySelected(item);
                    }
                }
            });

        } else {
            holder.tvTagName.setTextColor(Color.parseColor("#A3A3A3"));
            // INVISIBLE rather than GONE keeps the indicator's space, so a tab's layout does not
            // shift between states.
            holder.indicator.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Returning early keeps a repeat tap on the selected tab from passing its position
                // to setSelectItemPos again.
                if (isItemSelected(position)) {
                    return;
                }
                setSelectItemPos(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_shop_window_cate_select;
    }

    /**
     * Optional; while it is null, selections are still shown but nobody is told.
     */
    private OnCategorySelectListener categorySelectListener;

    public void setCategorySelectListener(OnCategorySelectListener listener) {
        this.categorySelectListener = listener;
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(ShopWindowCate cate);
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTagName)
        TextView tvTagName;
        @BindView(R.id.indicator)
        View indicator;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
