/*
 * Binds portrait background entries into a cell that shows either an add tile or an image. On each
 * bind the add flag picks which of the two overlapping views is visible, and the entry's type
 * picks which URL Glide loads. Taps pass the entry and its position to the item click listener
 * held by the base adapter.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.PortraitBgData;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.RoundImageView;

public class PortraitBgSelectCateItemAdapter extends com.valrivio.library.adapter.BaseRecyclerAdapter<PortraitBgData.DataBean, PortraitBgSelectCateItemAdapter.ViewHolder> {


    @Override
    public int getLayoutId() {
        return R.layout.item_portrait_bg_cate_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PortraitBgData.DataBean data, int position) {

        // Add entries hide the picture with INVISIBLE rather than GONE, so the cell keeps the
        // picture's space and both states stay the same size.
        if (data.isAdd()) {
            holder.ivPic.setVisibility(View.INVISIBLE);
            holder.rlAdd.setVisibility(View.VISIBLE);
        } else {
            holder.rlAdd.setVisibility(View.INVISIBLE);
            holder.ivPic.setVisibility(View.VISIBLE);

            // Type 2 entries show their cover image, and every other type value loads material_url
            // instead.
            if (data.getType() == 2) {
                Glide.with(getContext()).load(data.getCover()).into(holder.ivPic);
            } else {
                Glide.with(getContext()).load(data.getMaterial_url()).into(holder.ivPic);
            }
        }

        // A new listener is set on every bind, so a recycled cell always reports the entry and
        // position it now shows.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps do nothing until an item click listener has been set.
                if (mItemClickListener != null){
                    mItemClickListener.onItemClick(data, position);
                }
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.rlAdd)
        RelativeLayout rlAdd;
        @BindView(R.id.ivPic)
        RoundImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
