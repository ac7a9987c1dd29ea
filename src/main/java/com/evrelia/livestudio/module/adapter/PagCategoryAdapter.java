/*
 * Shows PAG categories as a row of labels in which the position marked selected by the base
 * adapter gets yellow text and a visible indicator, and every other row gets grey text with the
 * indicator hidden. Clicking an unselected row moves the selection there through setSelectItemPos.
 * The selected category is reported to the registered listener from the binding step, not from the
 * click.
 */
package com.evrelia.livestudio.module.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.evrelia.livestudio.bean.PagCate;
import com.tencent.pag.R;

public class PagCategoryAdapter extends BaseRecyclerAdapter<PagCate, PagCategoryAdapter.ViewHolder> {

    private OnCategorySelectListener categorySelectListener;

    public PagCategoryAdapter() {
        // Position 1, the second item, starts selected rather than position 0.
        setInitSelectItemPos(1);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final PagCate item, final int position) {
        viewHolder.tagName.setText(item.getCate_name());
        if (isItemSelected(position)) {
            // 选中
            viewHolder.tagName.setTextColor(Color.parseColor("#FADB22"));
            viewHolder.indicator.setVisibility(View.VISIBLE);
            // Because this runs during binding, the listener fires every time the selected row is
            // bound, including the first layout and any later rebind, not only after a click.
            // Listeners should therefore expect repeated calls for the same category.
            if (categorySelectListener != null) {
                categorySelectListener.onCategorySelected(item);
            }
        } else {
            viewHolder.tagName.setTextColor(Color.parseColor("#999999"));
            viewHolder.indicator.setVisibility(View.INVISIBLE);
        }

        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clicking the row that is already selected does nothing, so the current selection
                // is never set again.
                if (isItemSelected(position))
                    return;

                setSelectItemPos(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_pag_cate_select;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        TextView tagName;
        View indicator;

        public ViewHolder(View itemView) {
            super(itemView);
            tagName = (TextView) itemView.findViewById(R.id.tvTagName);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }

    public void setCategorySelectListener(OnCategorySelectListener listener) {
        this.categorySelectListener = listener;
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(PagCate item);
    }
}
