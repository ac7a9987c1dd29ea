/*
 * Lists local videos as a thumbnail with duration text, sizes each row by the video's orientation,
 * and passes a row tap to the item click listener. VideoInfo is a plain holder that the caller
 * fills with thumbnail, path, duration and dimensions before binding. path is not read here; it
 * only travels with the item handed to the listener.
 */
package com.evrelia.livestudio.module.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.DensityUtils;
import com.evrelia.livestudio.R;

public class LocalVideoItemAdapter extends BaseRecyclerAdapter<LocalVideoItemAdapter.VideoInfo, LocalVideoItemAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, VideoInfo item, int position) {
        // Landscape videos (width greater than height) get 93dp rows, and portrait and square ones
        // get 297dp. For example, 1920x1080 gives 93dp, while 1080x1920 and 720x720 give 297dp. A
        // VideoInfo whose sizes were never set has 0x0 and also gets 297dp.
        if (item.width > item.height) {
            // The height is set on every bind, which overwrites whatever height a recycled row had
            // before.
            holder.rootView.getLayoutParams().height = DensityUtils.dp2px(getContext(), 93.0F);
        } else {
            holder.rootView.getLayoutParams().height = DensityUtils.dp2px(getContext(), 297.0F);
        }

        // The thumbnail is shown as given; a null thumbnail leaves the image view without a
        // picture.
        holder.ivCover.setImageBitmap(item.getThumbnail());

        // The listener is replaced on every bind so it reports this row's item and position.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(item, position);
                }
            }
        });

        // The duration string is shown exactly as the caller formatted it.
        holder.tvDuration.setText(item.getDuration());
    }

    /**
     * Mutable holder for one video. width and height stay 0 until their setters are called.
     */
    public static class VideoInfo {
        private Bitmap thumbnail;
        private String path;
        private String duration;

        public Bitmap getThumbnail() {
            return thumbnail;
        }

        public String getDuration() {
            return duration;
        }

        public String getPath() {
            return path;
        }

        private int height;
        private int width;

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

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        View rootView;
        ImageView ivCover;
        TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvDuration = itemView.findViewById(R.id.tvDuration);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_localvideo;
    }
}
