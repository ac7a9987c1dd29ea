/*
 * Presents area entries as a one-selection tab list that shares the item_business_cate_item
 * layout. The row at the selected position gets a yellow background and the rest are transparent.
 * Tapping an unselected row reports the item and position to the inherited click listener when one
 * is set, then moves the selection to that row.
 */
package com.app.remind.gybao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.common.bean.AreaEntity;
import com.app.remind.gybao.R;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

public class AddressProvinceAdapter extends BaseRecyclerAdapter<AreaEntity, AddressProvinceAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(AddressProvinceAdapter.ViewHolder holder, AreaEntity item, int position) {
        holder.tvTabName.setText(item.getName());
        if(isItemSelected(position)){
            holder.tvTabName.setBackgroundColor(Color.parseColor("#FFFADB22"));
        }else{
            // Without this reset, a recycled holder that once showed the selected row would stay
            // yellow.
            holder.tvTabName.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.tvTabName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isItemSelected(position)) return;
                if(mItemClickListener != null){
                    mItemClickListener.onItemClick(item,position);
                }
                setSelectItemPos(position);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_business_cate_item;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvTabName)
        TextView tvTabName;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
