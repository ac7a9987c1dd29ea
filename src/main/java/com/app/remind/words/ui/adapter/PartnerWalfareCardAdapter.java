/*
 * Lists partner invitations in the item_partner_walfarecard layout. Each bind loads the avatar
 * with Glide, sets the creation date and nickname, and picks a grade icon. The icon comes from
 * UserManager's singleton, which turns the integer grade into a drawable resource.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.PartnerInvitation;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.CircleImageView;

public class PartnerWalfareCardAdapter extends BaseRecyclerAdapter<PartnerInvitation, PartnerWalfareCardAdapter.ViewHolder> {


    @Override
    public void onBindViewHolder(ViewHolder holder, PartnerInvitation bean, int position) {
        Glide.with(getContext()).load(bean.getWx_iconurl()).into(holder.ivAvatar);
        holder.tvDate.setText(bean.getCreate_time());
        holder.tvNickName.setText(bean.getWx_name());
        // The grade is an int here, and the value returned by getVipLevelIcon is used directly as
        // an image resource id, so it must name a drawable.
        int level = bean.getGrade();
        holder.ivGrade.setImageResource(UserManager.getInstance().getVipLevelIcon(level));
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_partner_walfarecard;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivAvatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        /**
         * llNick is bound but onBindViewHolder does not change it; it stays as the layout defines
         * it.
         */
        @BindView(R.id.llNick)
        LinearLayout llNick;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.ivGrade)
        ImageView ivGrade;

        /**
         * Rows are created from the inflated item layout, and their fields are package-visible so
         * the generated binding class can assign them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
