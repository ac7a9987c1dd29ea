/*
 * Shows each video's description as one list row and gives the title one of two text colors,
 * depending on whether the base adapter reports that position as selected. A tap on a row passes
 * the item and its position to the shared item-click listener, and getLayoutId names the row
 * layout that holds tvTitle.
 */
package com.app.remind.words.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.DouYinVideo;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;

public class DouYinWorkAdapter extends BaseRecyclerAdapter<DouYinVideo, DouYinWorkAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, DouYinVideo douYinVideo, int position) {
        // Both branches set a color because holders are recycled, and a reused holder would
        // otherwise keep the previous row's color.
        boolean itemSelected = isItemSelected(position);
        if(itemSelected){
            holder.tvTitle.setTextColor(Color.parseColor("#FF2D2D2D"));
        }else{
            holder.tvTitle.setTextColor(Color.parseColor("#FF959595"));
        }
        holder.tvTitle.setText(douYinVideo.getDesc());
        holder.itemView.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                // The listener is optional, and with none registered a tap does nothing.
                if(mItemClickListener!=null){
                    mItemClickListener.onItemClick(douYinVideo,position);
                }
            }
        });
    }



    @Override
    public int getLayoutId() {
        return R.layout.item_douyin_work;
    }



    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
