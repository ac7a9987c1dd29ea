/*
 * Shows one picture, whose location arrives in the "path" intent extra, under a fixed title. The
 * image is fetched asynchronously; on success the bitmap is stored and shown on the UI thread, and
 * on failure nothing happens. The stored bitmap is recycled when the activity is destroyed.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.valrivio.library.graphics.BitmapDownloader;

public class AiLiveCourseActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_ailive_course;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    /**
     * Set only inside the success callback, so it stays null if the download fails or has not
     * finished; onDestroy checks for null before recycling.
     */
    private Bitmap bitmap;

    @Override
    public void onActivityCreate(Bundle bundle) {
        tvTitle.setText("教程");
        String path = getIntent().getStringExtra("path");
        BitmapDownloader.getInstance(MainApplication.getInstance2()).download(path, new BitmapDownloader.BitmapDownLoadListener() {
            @Override
            public void onFail(Exception e, BitmapDownloader bitmapDownloader) {

            }

            @Override
            public void onSuccess(Bitmap bitmap, BitmapDownloader bitmapDownloader) {
                // Both the view update and the write to the field that onDestroy reads are done on
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AiLiveCourseActivity.this.bitmap = bitmap;
                        ivPic.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
