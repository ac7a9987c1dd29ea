/*
 * Shows video sync tasks as rows with cover, title and a status icon with label. Each bind resets
 * the icon animation and the label colour. It then picks the icon and the text from the task's
 * local status.
 */
package com.app.remind.words.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.VideoTaskBean;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.widget.RoundCropTopImageView;

public class VideoBatchAdapter extends BaseRecyclerAdapter<VideoTaskBean, VideoBatchAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, VideoTaskBean item, int position) {
        Glide.with(getContext()).load(item.getVideo_cover()).into(holder.ivThumb);
        holder.tvTitle.setText(item.getTitle());

        // A recycled row may still spin from an earlier bind, so the animation and the dark label
        // colour are reset before the status is applied.
        holder.ivStatus.clearAnimation();
        holder.tvStatusText.setTextColor(Color.parseColor("#FF2D2D2D"));
        // Status 1 is waiting, 2 and 3 both show syncing with a spinning icon, 4 is success, and 5
        // is failure with a red label. Any other value keeps the icon and text last set on this
        // row.
        if (1 == item.getLocalStatus()) {
            holder.ivStatus.setImageResource(R.drawable.icon_sync_wait);
            holder.tvStatusText.setText("等待中");
        } else if (2 == item.getLocalStatus() || 3 == item.getLocalStatus()) {
            holder.ivStatus.setImageResource(R.drawable.icon_sync_doing);
            holder.tvStatusText.setText("正在同步中");
            // Rotates a full turn about the icon's centre every 1.5 seconds, repeating until it is
            // cleared at the next bind of this row.
            Animation anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(1500);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setFillAfter(true);
            holder.ivStatus.setAnimation(anim);
            anim.start();
        } else if (5 == item.getLocalStatus()) {
            holder.ivStatus.setImageResource(R.drawable.icon_sync_failure);
            holder.tvStatusText.setText("同步失败");
            holder.tvStatusText.setTextColor(Color.parseColor("#FFFF0037"));
        } else if (4 == item.getLocalStatus()) {
            holder.ivStatus.setImageResource(R.drawable.icon_sync_success);
            holder.tvStatusText.setText("同步成功");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_videobatch;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivThumb)
        RoundCropTopImageView ivThumb;
        @BindView(R.id.tvStatusText)
        TextView tvStatusText;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
