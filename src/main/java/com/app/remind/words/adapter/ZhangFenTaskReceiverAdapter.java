/*
 * Lists users from a ZhangFenJoinCarUserPage, each with an avatar, nickname, create time and
 * follow status. The follower time appears only for users marked as followers.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.ZhangFenJoinCarUserPage;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public class ZhangFenTaskReceiverAdapter extends BaseRecyclerAdapter<ZhangFenJoinCarUserPage.DataBean, ZhangFenTaskReceiverAdapter.ViewHolder> {


    @Override
    public void onBindViewHolder(ViewHolder holder, ZhangFenJoinCarUserPage.DataBean bean, int position) {
        // Glide loads the avatar asynchronously into the circular image view.
        Glide.with(getContext()).load(bean.getAvatar()).into(holder.cvAvatar);
        holder.tvNickName.setText(bean.getNickname());
        // The label is joined to the raw create time as the bean holds it; no date formatting
        // happens here.
        holder.tvBaoMingDate.setText("报名时间："+bean.getCreate_time());
        // The focus row is hidden first and shown again only in the follower branch, so a recycled
        // view never keeps another user's follow time visible. INVISIBLE keeps its space in the
        // layout.
        holder.llFocus.setVisibility(View.INVISIBLE);
        // Only 0 counts as not followed. Any other value shows the followed text together with the
        // follower time.
        if (bean.getIs_follower()==0) {//未关注
            holder.tvFocusStatus.setText("未关注");
        }else {
            holder.tvFocusStatus.setText("已关注");
            holder.llFocus.setVisibility(View.VISIBLE);
            holder.tvFocusDate.setText("关注时间："+bean.getFollower_time());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_zhangfen_taskreceiver;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;
        @BindView(R.id.tvNickName)
        MediumTextView tvNickName;
        @BindView(R.id.tvFocusStatus)
        ShapeMediumTextView tvFocusStatus;
        @BindView(R.id.tvBaoMingDate)
        TextView tvBaoMingDate;
        @BindView(R.id.tvFocusDate)
        TextView tvFocusDate;
        @BindView(R.id.llFocus)
        LinearLayout llFocus;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
