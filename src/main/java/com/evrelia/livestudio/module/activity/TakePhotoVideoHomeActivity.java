/*
 * Shows an image loaded from the "inPath" extra, lists server items for that path in a horizontal
 * strip, and can export the image to the gallery. onActivityCreate starts the Glide image load and
 * the item request together. Export uses the bitmap that Glide delivers, so it only works after
 * that load has finished. Going back deletes the file at inPath.
 */
package com.evrelia.livestudio.module.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.manager.ExternalStorageDir;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.valrivio.library.widget.photoview.PhotoView;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.adapter.WordCloudPagAdapter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class TakePhotoVideoHomeActivity extends BaseActivity implements View.OnClickListener {

    PhotoView photoView;

    RecyclerView recyclerView;

    TextView emptyView;

    private String inPath;
    /**
     * Null until Glide delivers the image. Export checks it before saving.
     */
    private Bitmap bitmap;

    private WordCloudPagAdapter adapter;

    private void loadPagItems() {
        ParamMapBuilder.Builder builder = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams());

        // The request sends the local file path string from the intent, not the image data.
        builder.put("image_path", inPath);

        Map<String, String> map = builder.buildSigned();

        RestApi.create(RestService3.class).photoToVideo(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<List<PagItem>>(this, true) {
            @Override
            protected void onSuccess(ResponseData<List<PagItem>> data) {
                // On success with items, the empty view hides and the adapter gets the list. An
                // empty list shows the empty view. If the server reports failure, its message is
                // shown and the empty view is left unchanged.
                if (data.isSuccess()) {
                    if (EmptyUtils.isNotEmpty(data.getData())) {
                        emptyView.setVisibility(View.GONE);
                        adapter.bind(data.getData());
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable e) {
                ThrowableUtils.handle(e);
            }
        });
    }

    @Override
    public void onActivityCreate(Bundle saveInstanceState) {
        photoView = findViewById(R.id.photoView);
        emptyView = findViewById(R.id.tvEmpty);
        recyclerView = findViewById(R.id.recyclerView);
        // A missing extra leaves inPath null, and that null then reaches the Glide load, the
        // request parameter and the delete on back.
        inPath = getIntent().getStringExtra("inPath");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalLeftMarginDecoration(this, 15));
        adapter = new WordCloudPagAdapter();
        recyclerView.setAdapter(adapter);

        loadImage();
        loadPagItems();

        // Both buttons go through onClick to onViewClicked, which tells them apart by view id.
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.tvExport).setOnClickListener(this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();

        } else if (id == R.id.tvExport) {
            // This branch is taken while Glide has not yet delivered the image, or never does.
            if (bitmap == null) {
                ToastUtils.show("找不到图片");
                return;
            }

            // The export is saved in the app's image directory under a time-based name. It is
            // written from the in-memory bitmap, so deleting inPath later does not touch it.
            String savePath = ExternalStorageDir.IMAGE_DIR + "/" + System.currentTimeMillis() + ".png";
            try {
                BitmapHelper.saveToGallery(this, bitmap, savePath);
                ToastUtils.show("已保存至相册");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
            }
        }
    }

    private void loadImage() {
        // The target is not tied to a view. The result is kept in the bitmap field and then shown
        // in photoView.
        Glide.with(this).asBitmap().load(inPath).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmap = resource;
                photoView.setImageBitmap(resource);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_takephoto_video_home;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The input file is deleted only on back navigation, after super has handled the back
        // press.
        FileUtils.deleteFile(inPath);
    }

    @Override
    public void onClick(View v) {
        // Forwards every registered click to onViewClicked.
        onViewClicked(v);
    }
}
