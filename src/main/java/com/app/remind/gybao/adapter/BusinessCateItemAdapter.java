/*
 * Shows DouYinTagInfo.Tag entries by tag name as a single-select tab strip, using the same row
 * layout as the other category adapters. Each bind colours the row yellow when its position is
 * selected and transparent otherwise. A tap on an unselected row passes the tag and position to
 * the inherited listener when one is set, then selects that row.
 */
package com.app.remind.gybao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.DouYinTagInfo;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

public class BusinessCateItemAdapter extends BaseRecyclerAdapter<DouYinTagInfo.Tag, BusinessCateItemAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(BusinessCateItemAdapter.ViewHolder holder, DouYinTagInfo.Tag item, int position) {
        holder.tvTabName.setText(item.getTag_name());
        if(isItemSelected(position)){
            holder.tvTabName.setBackgroundColor(Color.parseColor("#FFFADB22"));
        }else{
            holder.tvTabName.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.tvTabName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isItemSelected(position)) return;
                if(mItemClickListener != null){
                    // The listener runs before setSelectItemPos, so during the callback the old
                    // row is still the selected one.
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
