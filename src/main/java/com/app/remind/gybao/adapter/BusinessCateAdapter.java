/*
 * Lists DouYinTagInfo.BusinessTag entries by tag name as single-choice tabs. The selected position
 * is drawn yellow and the rest transparent. Tapping a different row calls the inherited item click
 * listener, if any, with that tag and position, then selects the row; tapping the selected row
 * does nothing.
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

public class BusinessCateAdapter extends BaseRecyclerAdapter<DouYinTagInfo.BusinessTag, BusinessCateAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(BusinessCateAdapter.ViewHolder holder, DouYinTagInfo.BusinessTag item, int position) {
        holder.tvTabName.setText(item.getTag_name());
        if(isItemSelected(position)){
            holder.tvTabName.setBackgroundColor(Color.parseColor("#FFFADB22"));
        }else{
            holder.tvTabName.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.tvTabName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, so both the check and
                // the callback use the bind-time index.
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
