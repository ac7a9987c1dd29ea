/*
 * Shows a list of bitmap frames, each in an image view whose width is forced to the single value
 * passed in with the frames.
 */
package com.app.remind.distinct.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

import java.util.List;

public class VideoClipFrameAdapter extends BaseRecyclerAdapter<Bitmap, VideoClipFrameAdapter.ViewHolder> {
    private int itemWidth;

    public void bindFrames(List<Bitmap> frames, int itemWidth) {
        super.bind(frames);
        // The width is stored after super.bind, and each later onBindViewHolder reads it.
        this.itemWidth = itemWidth;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Bitmap item, int position) {
        // Setting the width on every bind keeps a recycled holder at the current width.
        holder.ivFrame.getLayoutParams().width = itemWidth;
        holder.ivFrame.setImageBitmap(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_videoclipframe;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivFrame)
        ImageView ivFrame;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
