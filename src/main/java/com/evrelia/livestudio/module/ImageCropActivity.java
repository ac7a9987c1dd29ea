/*
 * Lets the user crop the image at the "inPath" extra, writes the result to the "outPath" extra,
 * and reports RESULT_OK or RESULT_CANCELED. Glide loads the bitmap asynchronously into the
 * CropImageView, whose fixed aspect ratio starts from the "reqW"/"reqH" extras. A two-tab strip
 * swaps a ratio panel and a shape panel into one container. Confirming crops on the UI thread,
 * then masks and saves on a pool thread and finishes from the UI thread. Apart from outPath, the
 * cropOval flag set by the shape panel is the only field the save step reads.
 */
package com.evrelia.livestudio.module;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.adapter.LayoutInflaterAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.widget.FlowLayout;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.module.part.PagCropRatioSelectPart;
import com.evrelia.livestudio.module.part.PagCropShapePart;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.jaltalix.bitmaphelper.BitmapHelperFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageCropActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pagpicture_crop;
    }

    FrameLayout partContainer;
    FlowLayout tagLayout;
    CropImageView cropImageView;
    /**
     * Destination for the saved crop. The result Intent carries no data, so the caller reads the
     * image from the path it passed in.
     */
    private String outPath;
    private PagCropRatioSelectPart ratioSelectPart;
    private PagCropShapePart shapePart;

    /**
     * The requested output size is used only as a ratio. It is 0 when the extra is absent, which
     * leaves the cropper's ratio as it is.
     */
    private int requestWidth;
    private int requestHeight;
    /**
     * Written by the shape panel on the UI thread and read by the save worker to decide whether to
     * mask the crop into an oval.
     */
    private boolean cropOval;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        cropImageView = findViewById(R.id.cropImageView);
        tagLayout = findViewById(R.id.flowTagLayout);
        partContainer = findViewById(R.id.flPartContainer);
        findViewById(R.id.ivCancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.ivConfrim).setOnClickListener(this::onConfirmClicked);
        String path = getIntent().getStringExtra("inPath");
        outPath = getIntent().getStringExtra("outPath");
        requestWidth = getIntent().getIntExtra("reqW", 0);
        requestHeight = getIntent().getIntExtra("reqH", 0);
        // Loading is asynchronous, so the cropper settings below take effect before the bitmap
        // arrives. with(this) ties the request to this activity's lifecycle.
        Glide.with(this)
                .asBitmap()
                .load(path)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Giving the bitmap the screen's density keeps it from being rescaled when
                        // it is drawn.
                        resource.setDensity(getResources().getDisplayMetrics().densityDpi);
                        cropImageView.setImageBitmap(resource);
                    }
                });
        cropImageView.setGuidelines(CropImageView.Guidelines.ON);
        // With a fixed ratio, the crop window can only be resized in proportion; the ratio panel
        // changes which proportion applies.
        cropImageView.setFixedAspectRatio(true);
        applyCropSize();
        initTagLayout();
    }

    /**
     * Locks the window to the requested proportion; for example, reqW 750 and reqH 1000 give 3:4.
     * If either side is 0, nothing changes. Also reused when the ratio panel reports -1.
     */
    private void applyCropSize() {
        if (requestWidth != 0 && requestHeight != 0) {
            cropImageView.setAspectRatio(requestWidth, requestHeight);
        }
    }

    /**
     * Both buttons go through onViewClicked, which tells them apart by view id.
     */
    private void onCancelClicked(View view){
        onViewClicked(view);
    }

    private void onConfirmClicked(View view){
        onViewClicked(view);
    }

    /**
     * Tab order matters: position 0 must stay the ratio panel and position 1 the shape panel, to
     * match the switch in the click handler.
     */
    private void initTagLayout() {
        List<String> tabList = new ArrayList<>();
        tabList.add("裁剪");
        tabList.add("形状");

        tagLayout.setItemSpacing(DensityUtils.dp2px(this, 52));
        tagLayout.setAdapter(new LayoutInflaterAdapter(tabList) {
            @Override
            public int getLayoutId() {
                return com.tencent.pag.R.layout.tag_modify_pag;
            }

            @Override
            public void bindViewHolder(ViewHolder holder, Object data, int position) {
                TextView tvTagName = (TextView) holder.findView(com.tencent.pag.R.id.tvTagName);
                View indicator = holder.findView(com.tencent.pag.R.id.indicator);
                tvTagName.setText(String.valueOf(data));
                // Both states use the same text colour; only the indicator marks the selected tab.
                if (isSelected(position)){
                    tvTagName.setTextColor(Color.parseColor("#2D2D2D"));
                    indicator.setVisibility(View.VISIBLE);
                }else {
                    tvTagName.setTextColor(Color.parseColor("#2D2D2D"));
                    indicator.setVisibility(View.INVISIBLE);
                }

                holder.itemView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Tapping the tab that is already selected returns early, so its panel is
                        // not removed and added again.
                        if (isSelected(position)){
                            return;
                        }
                        selectPosition(position);
                        switch (position){
                            case 0:
                                showRatioPart();
                                break;
                            case 1:
                                showShapePart();
                                break;
                        }
                    }
                });
            }
        });
        // Opens with the ratio panel in the container.
        showRatioPart();
    }

    /**
     * Each panel is built once and cached, so its listener and choices survive tab switches.
     * Clearing the container first keeps only one panel showing, and it is required because adding
     * a view that still has a parent throws.
     */
    private void showRatioPart(){
        partContainer.removeAllViews();
        if (ratioSelectPart == null){
            ratioSelectPart = new PagCropRatioSelectPart(this);
            ratioSelectPart.setRatioListener(new PagCropRatioSelectPart.OnSelectRatioListener() {
                @Override
                public void onRatioSelected(int ratioW, int ratioH) {
                    // -1 means no fixed ratio chosen: fall back to the requested size
                    if (ratioW == -1 || ratioH == -1){
                        applyCropSize();
                        return;
                    }
                    // For example, choosing 16:9 locks the crop window to that proportion until
                    // another ratio is picked.
                    cropImageView.setAspectRatio(ratioW, ratioH);
                }
            });
        }
        partContainer.addView(ratioSelectPart.getView());
    }

    private void showShapePart(){
        partContainer.removeAllViews();
        if (shapePart == null){
            shapePart = new PagCropShapePart(this);
            shapePart.setShapeListener(new PagCropShapePart.OnSelectShapeListener() {
                @Override
                public void onCircleSelected() {
                    // Besides changing the frame shape, this flag makes the save step mask the
                    // cropped bitmap into an oval.
                    cropOval = true;
                    cropImageView.setCropShape(CropImageView.CropShape.OVAL);
                }

                @Override
                public void onRectangleSelected() {
                    cropOval = false;
                    cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                }
            });
        }
        partContainer.addView(shapePart.getView());
    }

    /**
     * Cancel finishes with RESULT_CANCELED and an empty Intent. Confirm takes the crop, then hands
     * masking and saving to a pool thread.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else if (id == R.id.ivConfrim) {
            LoadingHelper loadingHelper = new LoadingHelper(this);
            loadingHelper.setCancelable(false);
            // This Handler belongs to the UI thread that runs the click. Delaying the dialog by
            // 500 ms means a save that finishes sooner never shows it. Each exit path below
            // removes the pending show, so it cannot appear afterwards.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingHelper.show("裁剪中...");
                }
            }, 500);
            // The crop is taken on the UI thread from the view's current window. A null result
            // drops the pending dialog and leaves the activity open.
            Bitmap resultBitmap = cropImageView.getCroppedImage();
            if (resultBitmap == null) {
                handler.removeCallbacksAndMessages(null);
                return;
            }
            ThreadPools.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap target = resultBitmap;
                    if (cropOval){
                        Rect rect = new Rect(0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
                        target = BitmapHelperFactory.createShapeHelper().createOvalShapeHelper().createOvalBitmap(resultBitmap, rect, null);
                    }
                    try {
                        // An IOException from preparing or writing the file lands in the catch
                        // below, which keeps the activity open.
                        FileUtils.prepareFile(outPath);
                        BitmapHelper.saveBitmap(target, outPath);
                        // Dropping the pending dialog before posting the finish keeps it from
                        // appearing as the activity closes.
                        handler.removeCallbacksAndMessages(null);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingHelper.dismiss();
                                Intent intent = new Intent();
                                // Success means outPath now holds the cropped image; no extras are
                                // returned.
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure the user sees a toast and can confirm again, because
                                // the activity stays open.
                                ToastUtils.show("保存失败");
                                loadingHelper.dismiss();
                                handler.removeCallbacksAndMessages(null);
                            }
                        });
                    }
                }
            });
        }
    }
}
