/*
 * Shows category names as tabs, highlights the selected one with a coloured name and a visible
 * indicator, and tells an optional listener which category is selected.
 */
package com.app.remind.words.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;

public class WidgetCategoryAdapter extends BaseRecyclerAdapter<String, WidgetCategoryAdapter.ViewHolder> {

    private OnCategorySelectListener categorySelectListener;

    public WidgetCategoryAdapter() {
        // The second item, at position 1, starts as selected.
        setInitSelectItemPos(1);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final String category, final int position) {
        holder.tvTagName.setText(category);
        if (isItemSelected(position)) {
            holder.tvTagName.setTextColor(Color.parseColor("#FADB22"));
            holder.indicator.setVisibility(View.VISIBLE);
            // The listener fires while the selected row is being bound, not in the click handler.
            // It runs each time that row is bound, including the first bind of the initial
            // selection.
            if (categorySelectListener != null) {
                categorySelectListener.onCategorySelected(category);
            }
        } else {
            holder.tvTagName.setTextColor(Color.parseColor("#999999"));
            // INVISIBLE rather than GONE keeps the indicator's space, so a tab keeps the same
            // layout whether selected or not.
            holder.indicator.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap on the selected tab is ignored. Otherwise only the selection position
                // changes here, and the listener is reached when that row is bound again.
                if (isItemSelected(position)) {
                    return;
                }
                setSelectItemPos(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_widget_cate_select;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTagName)
        TextView tvTagName;
        @BindView(R.id.indicator)
        View indicator;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setCategorySelectListener(OnCategorySelectListener categorySelectListener) {
        this.categorySelectListener = categorySelectListener;
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(String category);
    }
}
