/*
 * Shows one remote picture. When the views are set up it asks the shared BitmapDownloader for an
 * image at a fixed address and, on success, hands the bitmap to the main thread to place in ivPic.
 * A failed download is ignored, so ivPic keeps whatever the layout gave it.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.valrivio.library.graphics.BitmapDownloader;
import com.valrivio.library.utils.thread.ThreadUtils;

public class PCLiveCourseFragment extends BaseFragment {
    /**
     * Assigned by PCLiveCourseFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.ivPic)
    ImageView ivPic;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pclivecourse;
    }

    @Override
    public void initViews() {
        // The downloader is obtained with the application object rather than with the fragment's
        // context.
        BitmapDownloader.getInstance(MainApplication.getInstance2())
                .download("http://static.cdn.example/material/live/pc_live_course.png",
                        new BitmapDownloader.BitmapDownLoadListener() {
                            @Override
                            public void onFail(Exception e, BitmapDownloader downloader) {

                            }

                            @Override
                            public void onSuccess(final Bitmap bitmap, BitmapDownloader downloader) {
                                // 回到主线程显示图片
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ivPic.setImageBitmap(bitmap);
                                    }
                                });
                            }
                        });
    }
}
