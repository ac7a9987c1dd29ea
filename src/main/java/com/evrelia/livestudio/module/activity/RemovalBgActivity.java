/*
 * Removes the background from a picture and saves the result as a PNG. onActivityCreate passes the
 * "path" extra to loadOriginal, which decodes the image with Glide and replaces removalBean with a
 * fresh state: the path, the original bitmap, and showOrigin set to true. Every click goes through
 * onViewClicked. The removal button either calls removeBackground or switches back to the
 * original, depending on showOrigin. Export saves only while the removed version is shown.
 * Choosing another photo through PhotoPickerActivity returns under request code 100 and reloads
 * through loadOriginal, which resets the state.
 */
package com.evrelia.livestudio.module.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.photoview.ScaleUpPhotoView;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.RemovalBgBean;
import com.evrelia.livestudio.utils.BaiduImageBgRemoval;

import java.io.File;
import java.io.IOException;

public class RemovalBgActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout contentLayout;
    ImageView slideToggleView;
    ShapeTextView changePictureView;
    ScaleUpPhotoView photoView;
    ImageView removalView;
    RecyclerView recyclerView;

    /**
     * Uses a black status bar with dark font that fits system windows. Keyboard handling is turned
     * on only when dark is true.
     */
    @Override
    protected void initCommonImmersionBar(boolean dark) {
        ImmersionBar bar = ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColorInt(Color.BLACK);
        if (dark)
            bar.keyboardEnable(true);
        bar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_removalbg;
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        contentLayout = findViewById(R.id.llContent);
        slideToggleView = findViewById(R.id.ivSlideToggle);
        changePictureView = findViewById(R.id.tvChangePicture);
        photoView = findViewById(R.id.photoView);
        removalView = findViewById(R.id.ivRemoval);
        recyclerView = findViewById(R.id.recyclerView);
        String path = getIntent().getStringExtra("path");
        loadOriginal(path);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs the toggle once at start, so the panel opens if the layout leaves contentLayout
        // unselected, and closes otherwise.
        onViewClicked(slideToggleView);

        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivSlideToggle).setOnClickListener(this);
        findViewById(R.id.tvChangePicture).setOnClickListener(this);
        findViewById(R.id.ivRemoval).setOnClickListener(this);
        findViewById(R.id.tvExport).setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 100 is the code used when starting the picker. A missing intent or an empty path
            // array keeps the current image. Only the first path is used, since the picker is
            // limited to one selection.
            case 100:
                if (data == null) {
                    return;
                }
                String[] strings = data.getStringArrayExtra("imgpaths");
                if (EmptyUtils.isEmpty(strings)) {
                    return;
                }
                String path = new File(strings[0]).getAbsolutePath();
                loadOriginal(path);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    /**
     * contentLayout's selected flag records whether the panel is open, and the arrow rotation of
     * 180 or 0 degrees follows it.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivSlideToggle) {
            if (!contentLayout.isSelected()) {
                contentLayout.setSelected(true);
                contentLayout.setVisibility(View.VISIBLE);
                slideToggleView.setRotation(180f);
            } else {
                contentLayout.setSelected(false);
                contentLayout.setVisibility(View.GONE);
                slideToggleView.setRotation(0f);

            }
        } else if (id == R.id.tvChangePicture) {
            Intent intent = new Intent(view.getContext(), PhotoPickerActivity.class);
            intent.putExtra("extraAllowSwitchDir", true);
            intent.putExtra("extraMaxSelectCount", 1);
            intent.putExtra("extraSingleChoicePreview", false);
            intent.putExtra("extraIncludeVideo", false);
            startActivityForResult(intent, 100);
        } else if (id == R.id.ivRemoval) {
            // removalBean is null until Glide delivers the first bitmap, so taps before that do
            // nothing.
            if (removalBean == null) {
                return;
            }
            // While the original is shown, a new removal request is sent for the stored file path.
            // Otherwise the original bitmap is restored without any request, and the removed
            // bitmap stays in removalBean.
            if (removalBean.showOrigin) {
                removeBackground(removalBean.filePath);
            } else {
                photoView.setImageBitmap(removalBean.originBitmap);
                removalBean.showOrigin = true;
                removalView.setImageResource(R.drawable.icon_bg_remove);
            }
        } else if (id == R.id.tvExport) {
            if (removalBean == null) {
                return;
            }
            // Export requires the removed version to be on screen.
            if (removalBean.showOrigin) {
                ToastUtils.show("图片未去背景");
                return;
            }
            FileUtils.mkdirs(FileUtils.getSaveDirPath());
            // The millisecond timestamp gives each export its own file name in the save directory.
            String file = FileUtils.getSaveDirPath() + "/" + System.currentTimeMillis() + ".png";
            try {
                BitmapHelper.saveBitmap(removalBean.removalBitmap, file);
                // Asks the system to scan the new file so it appears in media listings, then
                // leaves the screen.
                FileUtils.notifyScanFile(this, file);
                ToastUtils.show("保存成功");
                onBackPressed();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog while the segmentation request runs. The callback
     * supplies either a cached file path, which Glide decodes, or a ready bitmap. Both paths store
     * removalBitmap, set showOrigin to false and switch the button icon. A failure only dismisses
     * the dialog and leaves the state unchanged.
     */
    private void removeBackground(String path) {
        ProgressDialog dialog = ProgressDialog.show(this, "", "去背景...", true);
        dialog.setCancelable(false);
        dialog.show();
        BaiduImageBgRemoval removal = new BaiduImageBgRemoval();
        removal.requestBodySegmentation(this, new File(path), new BaiduImageBgRemoval.OnCallBack() {
            @Override
            public void onCachedPath(final String cachePath) {
                dialog.dismiss();
                Glide.with(RemovalBgActivity.this)
                        .asBitmap()
                        .load(cachePath)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Sets the bitmap's density to the screen's dpi, as loadOriginal
                                // does for the original.
                                resource.setDensity(getResources().getDisplayMetrics().densityDpi);
                                photoView.setImageBitmap(resource);
                                removalBean.removalBitmap = resource;
                                removalBean.showOrigin = false;
                                photoView.setImageBitmap(resource);
                                removalView.setImageResource(R.drawable.icon_bg_remove_cancel);
                            }
                        });


            }

            @Override
            public void onResult(Bitmap bitmap) {
                dialog.dismiss();
                photoView.setImageBitmap(bitmap);
                removalBean.removalBitmap = bitmap;
                removalBean.showOrigin = false;
                removalView.setImageResource(R.drawable.icon_bg_remove_cancel);
            }

            @Override
            public void onFailure() {
                dialog.dismiss();
            }
        });

    }

    /**
     * Holds the state for the current picture, and each loadOriginal call replaces it.
     */
    private RemovalBgBean removalBean;

    /**
     * Glide decodes the file off the UI thread and calls onResourceReady on it. The state is built
     * there, so removalBean stays null until that happens.
     */
    private void loadOriginal(final String path) {
        Glide.with(this)
                .asBitmap()
                .load(path)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        resource.setDensity(getResources().getDisplayMetrics().densityDpi);
                        photoView.setImageBitmap(resource);
                        RemovalBgBean removalBgBean = new RemovalBgBean();
                        removalBgBean.filePath = path;
                        removalBgBean.originBitmap = resource;
                        // A new bean starts with no removed bitmap and showOrigin true, so a
                        // freshly picked photo must be processed again before export.
                        removalBean = new RemovalBgBean();
                        removalBean.filePath = path;
                        removalBean.originBitmap = resource;
                        removalBean.showOrigin = true;
                        removalView.setImageResource(R.drawable.icon_bg_remove);
                    }
                });
    }
}
