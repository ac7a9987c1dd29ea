/*
 * Shows one row per dated script category: the date as the title, the category title as the text,
 * a cover thumbnail, and a white background chosen by the row's place in the list. attachContext
 * builds four background drawables once, and bindDecoration picks among them on every bind, also
 * hiding the divider under the last row. Tapping a row opens the hot-script screen for that row's
 * date. loadVideoFrame is a separate static helper that draws one frame of a video into an image
 * view.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotScriptDateCategoryPage;
import com.app.remind.words.ui.activity.HotScriptActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class HotScriptCategoryAdapter extends BaseRecyclerAdapter<HotScriptDateCategoryPage.HotScriptDateCategory, HotScriptCategoryAdapter.ViewHolder> {

    /**
     * These are built in attachContext and handed to rows as needed, so one drawable instance
     * backs many rows. They are null until attachContext has run.
     */
    private GradientDrawable topBackground, middleBackground, bottomBackground, singleBackground;


    /**
     * Glide decodes the frame at the given time (frameOf takes microseconds). It shows the default
     * material icon while loading, for a null path, and on error.
     */
    public static void loadVideoFrame(Context context, String videoPath, ImageView imageView, long frame) {
        RequestOptions requestOptions = RequestOptions.frameOf(frame);
        requestOptions
                .placeholder(R.drawable.icon_material_default)
                .fallback(R.drawable.icon_material_default)
                .error(R.drawable.icon_material_default);
        // OPTION_CLOSEST asks for the frame closest to the requested time, which may lie between
        // sync frames.
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // The transformation returns the bitmap unchanged. Its only effect is to add its own entry
        // to the disk cache key.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The cache key part is the package name plus a fixed suffix, so frames loaded
                    // through this transformation are cached apart from plain loads of the same
                    // video.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(context).load(videoPath).apply(requestOptions)
                .into(imageView);
    }

    /**
     * Picks the background from the row's position and the item count. For three items, row 0 gets
     * top, row 1 gets middle and row 2 gets bottom. A lone item at position 0 gets single instead
     * of top.
     */
    private void bindDecoration(ViewHolder holder, int position) {
        if (position == 0) {
            if (getItemCount() == 1) {
                holder.itemView.setBackground(singleBackground);
            } else {
                holder.itemView.setBackground(topBackground);
            }
        } else if (position == getItemCount() - 1) {
            holder.itemView.setBackground(bottomBackground);
        } else {
            holder.itemView.setBackground(middleBackground);
        }
        // The divider shows only between rows: with more than one item it is made visible, and
        // then the last row hides it again. With three items, rows 0 and 1 show it and row 2 does
        // not; with one item it is hidden.
        if (getItemCount() > 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        // This must come after the count check above, or the last row of a multi-item list would
        // keep its divider visible.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        }
    }

    @Override
    protected void attachContext(Context context) {
        // All four drawables are solid white and differ only in which of their corner radii are
        // set to 4.
        topBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.WHITE)
                .setCornerRadii(4, 4, 0, 0)
                .build();
        middleBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.WHITE)
                .build();
        bottomBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.WHITE)
                .setCornerRadii(0, 0, 4, 4)
                .build();
        singleBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.WHITE)
                .setCornerRadii(4, 4, 4, 4)
                .build();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, HotScriptDateCategoryPage.HotScriptDateCategory data, int position) {
        // The title view shows the creation date and the content view shows the category's title.
        holder.tvTitle.setText(data.getCreate_date());
        holder.tvContent.setText(data.getTitle());
        // into() replaces any earlier Glide request on the same recycled image view, so an old
        // cover cannot land on a reused row.
        Glide.with(getContext()).load(data.getCover()).into(holder.ivThumb);
        // Decoration is recomputed on every bind because a recycled holder may move to a position
        // with a different role.
        bindDecoration(holder, position);
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent hotScriptActivity = new Intent(getContext(), HotScriptActivity.class);
                // The date goes under the key "dateStr". The listener captures this bind's item
                // and is replaced on the holder's next bind.
                hotScriptActivity.putExtra("dateStr", data.getCreate_date());
                startActivity(hotScriptActivity);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hostscriptcategory;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
