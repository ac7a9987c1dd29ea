/*
 * Lists the scripts of one day. Each row shows the title, HTML-rendered content, a total character
 * count and a cover image. Tapping either the row or its script view opens the detail screen with
 * the row's whole data item. The static loadVideoFrame draws a single video frame into an image
 * view through Glide.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotScriptDayBean;
import com.app.remind.words.ui.activity.HotScriptDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class HotScriptDayItemAdapter extends BaseRecyclerAdapter<HotScriptDayBean.Data, HotScriptDayItemAdapter.ViewHolder> {

    /**
     * This is the same frame request as the category adapter's helper. It also caches both the
     * source and the decoded result on disk (DiskCacheStrategy.ALL) and sets no separate fallback
     * drawable.
     */
    public static void loadVideoFrame(Context context, String videoPath, ImageView imageView, long frame) {
        RequestOptions requestOptions = RequestOptions.frameOf(frame);
        requestOptions
                .placeholder(R.drawable.icon_material_default)
                .error(R.drawable.icon_material_default);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // This identity transformation only adds an extra disk cache key entry. Changing the key
        // string stops earlier cached frames from matching.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(context).load(videoPath).apply(requestOptions)
                .into(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, HotScriptDayBean.Data data, int position) {
        holder.tvTitle.setText(data.getTitle());
        // Content arrives as HTML and is rendered to styled text rather than shown with its tags.
        holder.tvContent.setText(HtmlUtils.fromHtml(data.getContent()));
        // Shows, for example, "共120字" for a words_count of 120, meaning 120 characters in all.
        holder.tvDateWordLengths.setText("共" + data.getWords_count() + "字");
        //加载封面
        Glide.with(getContext()).load(data.getCover()).into(holder.ivCover);
        // One listener is set on both the whole row and the viewScript view, so either tap opens
        // the same detail screen.
        ViewUtils.setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent hotScriptDetail = new Intent(view.getContext(), HotScriptDetailActivity.class);
                // The extra key is the simple class name, "Data", and the whole item is passed
                // rather than an id.
                hotScriptDetail.putExtra(HotScriptDayBean.Data.class.getSimpleName(), data);
                startActivity(hotScriptDetail);
            }
        }, holder.itemView, holder.viewScript);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hostscript;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvTitle)
        MediumTextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivCover)
        RoundImageView ivCover;
        @BindView(R.id.ivCoverPlayButton)
        ImageView ivCoverPlayButton;
        @BindView(R.id.flVideoLayout)
        FrameLayout flVideoLayout;
        @BindView(R.id.tvDateWordLengths)
        TextView tvDateWordLengths;
        @BindView(R.id.viewScript)
        TextView viewScript;
        @BindView(R.id.item_root)
        ShapeLinearLayout itemRoot;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
