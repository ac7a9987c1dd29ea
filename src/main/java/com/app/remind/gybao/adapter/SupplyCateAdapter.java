/*
 * Renders supply categories as a row of tabs. The tab at the position the base adapter reports as
 * selected gets the dark text colour, and the rest get grey. A tap on any other tab passes the
 * category and its position to the base adapter's item click listener, if one is set.
 */
package com.app.remind.gybao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.SupplyCate;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;

public class SupplyCateAdapter extends BaseRecyclerAdapter<SupplyCate, SupplyCateAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_supplycate;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SupplyCate cate, final int position) {
        holder.tvTabItem.setText(cate.getCate_name());
        // Both colours are set here, so recycled views lose their previous selected state.
        if(isItemSelected(position)) {
            holder.tvTabItem.setTextColor(Color.parseColor("#FF2D2D2D"));
        }else {
            holder.tvTabItem.setTextColor(Color.parseColor("#FF959595"));
        }

        holder.tvTabItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the tab that is already selected does nothing.
                if (isItemSelected(position))
                    return;
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(cate,position);
            }
        });

    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTabItem)
        TextView tvTabItem;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
