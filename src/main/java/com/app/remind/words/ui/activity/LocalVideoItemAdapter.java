/*
 * Lists local videos as rows with a thumbnail and a duration, and sets each row's height from the
 * video's orientation. VideoInfo holds the data for one video, and onBindViewHolder passes row
 * taps to the inherited item click listener.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.DensityUtils;

public class LocalVideoItemAdapter  extends BaseRecyclerAdapter<LocalVideoItemAdapter.VideoInfo, LocalVideoItemAdapter.ViewHolder> {


    /**
     * Plain holder for one video; duration is kept as text and shown unchanged in the row.
     */
    public static class VideoInfo {
        private Bitmap thumbnail;
        private String duration;
        private String path;
        private int width;
        private int height;

        public Bitmap getThumbnail() {
            return thumbnail;
        }

        public String getDuration() {
            return duration;
        }

        public String getPath() {
            return path;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setThumbnail(Bitmap thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_localvideo;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, VideoInfo item, int position) {
        //视频横向还是竖向展示适配
        if (item.width > item.height) {
            holder.rootView.getLayoutParams().height = DensityUtils.dp2px(getContext(), 93);
        } else {
            holder.rootView.getLayoutParams().height = DensityUtils.dp2px(getContext(), 297);
        }
        holder.ivCover.setImageBitmap(item.getThumbnail());

        // The listener is set again on every bind and captures this item and position; the null
        // check lets rows bind when no click listener was registered.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });
        holder.tvDuration.setText(item.getDuration());
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.tvDuration)
        TextView tvDuration;
        @BindView(R.id.rootView)
        View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
