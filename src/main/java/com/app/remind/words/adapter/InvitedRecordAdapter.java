/*
 * Shows one row per invited user from an invite page, with avatar, nickname, VIP level icon,
 * referral date and binding description. The base adapter inflates list_item_invited_record for
 * each row and builds a ViewHolder whose annotated fields are filled from that layout. It then
 * calls onBindViewHolder with the item for that position.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.words.R;
import com.app.remind.words.bean.MyInvitePage;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.CircleImageView;

public class InvitedRecordAdapter extends BaseRecyclerAdapter<MyInvitePage.DataBean, InvitedRecordAdapter.ViewHolder> {
    /**
     * Its fields are filled by the matching view-binding class from the ids named in each
     * annotation.
     */
    public class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.civUserHead)
        CircleImageView civUserHead;

        @BindView(R.id.tvNickName)
        TextView tvNickName;

        @BindView(R.id.ivLevel)
        ImageView ivLevel;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvBindType)
        TextView tvBindType;

        @BindView(R.id.tvPartnerPromoCode)
        TextView tvPartnerPromoCode;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_invited_record;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MyInvitePage.DataBean item, final int position) {
        // Glide loads the avatar URL into the circular view. Loading on every bind replaces
        // whatever image a recycled row still shows.
        Glide.with(getContext()).load(item.getHeadimgurl()).into(holder.civUserHead);
        // The item's VIP grade is turned into a drawable by the shared UserManager instance, so
        // the grade-to-icon mapping lives there and not in this adapter.
        holder.ivLevel.setImageResource(UserManager.getInstance().getVipLevelIcon(item.getVip_grade()));
        // Date, nickname and description are shown exactly as the item supplies them, with no
        // formatting here.
        holder.tvDate.setText(item.getReferrer_time());
        holder.tvNickName.setText(item.getNickname());
        holder.tvBindType.setText(item.getBind_describe());
    }
}
