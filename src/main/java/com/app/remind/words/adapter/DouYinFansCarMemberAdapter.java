/*
 * Shows car members as avatar cells, marks the current user with a badge, and forwards taps to the
 * adapter's item click listener.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.FansCarDetail;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.CircleImageView;

public class DouYinFansCarMemberAdapter extends BaseRecyclerAdapter<FansCarDetail.FanUser, DouYinFansCarMemberAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_douyinfans_car_member;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final FansCarDetail.FanUser user, final int position) {
        // An id of 0 gets the bundled default avatar instead of a URL load. Both branches load
        // into ivAvatar, so a recycled cell never keeps an old image.
        if(user.getId()!=0){
            Glide.with(getContext()).load(user.getAvatar()).into(holder.ivAvatar);
        }else{
            Glide.with(getContext()).load(R.drawable.icon_douyin_mutualfan_avatar_default).into(holder.ivAvatar);
        }
        // The badge is hidden in the else branch so that a recycled cell that showed the current
        // user does not keep it.
        if(user.isIs_me()){
            holder.ivIsMe.setImageResource(R.drawable.icon_douyin_mutual_is_me);
            holder.ivIsMe.setVisibility(View.VISIBLE);
        }else{
            holder.ivIsMe.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps do nothing when no item click listener is set; the position passed on is
                // the one captured when the cell was bound.
                if(mItemClickListener!=null){
                    mItemClickListener.onItemClick(user,position);
                }
            }
        });
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivAvatar)
        CircleImageView ivAvatar;
        @BindView(R.id.ivIsMe)
        ImageView ivIsMe;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
