/*
 * Lists the users who took a lead-flow task, showing each one's avatar, nickname, status text and
 * join time. The base adapter inflates item_leadflow_taskreceiver and builds a ViewHolder filled
 * by its binding class. It then passes each item and its position to onBindViewHolder.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.LeadFlowJoinCarUserPage;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

/**
 * 获取任务的人
 */

public class LeadFlowTaskReceiverAdapter extends BaseRecyclerAdapter<LeadFlowJoinCarUserPage.DataBean, LeadFlowTaskReceiverAdapter.ViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_leadflow_taskreceiver;
    }

    /**
     * Package-private holder whose fields are filled by the binding class from the ids in the
     * annotations.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;

        @BindView(R.id.tvNickName)
        MediumTextView tvNickName;

        @BindView(R.id.tvFocusStatus)
        ShapeMediumTextView tvFocusStatus;

        @BindView(R.id.tvFinishDate)
        TextView tvFinishDate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, LeadFlowJoinCarUserPage.DataBean item, final int position) {
        // Loading on every bind replaces the avatar left on a recycled row.
        Glide.with(getContext()).load(item.getAvatar()).into(holder.cvAvatar);
        holder.tvNickName.setText(item.getNickname());
        // The fixed Chinese prefix reads as "completion time", but the value after it is the
        // item's join_time field.
        holder.tvFinishDate.setText("完成时间：" + item.getJoin_time());
        // The status text is taken from the item as is. This adapter does not change the shape
        // view's styling.
        holder.tvFocusStatus.setText(item.getStatus_text());
    }
}
