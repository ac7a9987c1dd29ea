/*
 * Shows FreeCa records as rows with an avatar loaded through Glide, a creation time, a nickname
 * and an icon for the record's VIP grade. Each bind only writes values into the holder's views and
 * sets no click handling.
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
import com.app.remind.words.bean.FreeCa;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.CircleImageView;

public class FreeCaAdapter extends BaseRecyclerAdapter<FreeCa, FreeCaAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, FreeCa item, int position) {
        // Glide loads the avatar asynchronously and sets it on the view when it is ready.
        Glide.with(getContext()).load(item.getHeadimgurl()).into(holder.ivAvatar);
        holder.tvDate.setText(item.getCreate_time());
        holder.tvNickName.setText(item.getNickname());
        int vipGrade = item.getVip_grade();
        // UserManager maps the numeric grade to a drawable resource id, so the icon follows the
        // mapping it keeps rather than a table in this adapter.
        holder.ivGrade.setImageResource(UserManager.getInstance().getVipLevelIcon(vipGrade));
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
        @BindView(R.id.llNick)
        LinearLayout llNick;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.ivGrade)
        ImageView ivGrade;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
