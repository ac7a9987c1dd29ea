/*
 * Shows a strip of video frame bitmaps, each sized to the width passed to bindFrames.
 */
package com.evrelia.livestudio.module.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.evrelia.livestudio.R;

import java.util.List;

public class VideoClipFrameAdapter extends BaseRecyclerAdapter<Bitmap, VideoClipFrameAdapter.ViewHolder> {

    private int frameWidth;

    /**
     * Takes the bitmaps and one width shared by all frames, rather than a width per frame.
     */
    public void bindFrames(List<Bitmap> bitmapList,int frameWidth){
        super.bind(bitmapList);
        this.frameWidth = frameWidth;
    }



    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Bitmap bitmap, int position) {
        //设置宽度
        ViewGroup.LayoutParams layoutParams = viewHolder.frameView.getLayoutParams();
        // The layout params object is changed in place before the bitmap is set, so the new width
        // applies the next time the view is laid out.
        layoutParams.width = frameWidth;
        viewHolder.frameView.setImageBitmap(bitmap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_videoclipframe;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        ImageView frameView;

        public ViewHolder(View inflate) {
            super(inflate);
            frameView = (ImageView) inflate.findViewById(R.id.ivFrame);
        }
    }
}
