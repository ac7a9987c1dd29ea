/*
 * Shows area entries by name as a single-choice tab list. Binding paints the selected position
 * yellow and the others transparent. A click on an unselected row first notifies the inherited
 * item click listener, if one is set, with the item and position, and then makes that row the
 * selected one. The listener therefore sees the new item before the selection changes.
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

public class AddressCityAdapter extends BaseRecyclerAdapter<AreaEntity, AddressCityAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(AddressCityAdapter.ViewHolder holder, AreaEntity item, int position) {
        holder.tvTabName.setText(item.getName());
        if(isItemSelected(position)){
            holder.tvTabName.setBackgroundColor(Color.parseColor("#FFFADB22"));
        }else{
            holder.tvTabName.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.tvTabName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps on the current selection are ignored, so the listener fires only on
                // a change.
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
