/*
 * Loads a picture into an ImageView through a pool of three threads. Each loadImage call queues a
 * task that asks LunBanUtils to compress the file; the task shows the compressed result if that
 * file exists and otherwise falls back to showOriginal. Views are changed only through posts to
 * mainHandler. release shuts the pool down and clears the handler; results that reach the handler
 * check after that are dropped, and loadImage must not be called again.
 */
package com.valrivio.photopicker.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.valrivio.photopicker.api.BitmapHelper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FullScreenBitmapLoader {

    private ExecutorService executor;
    Handler mainHandler = new Handler(Looper.getMainLooper());

    public FullScreenBitmapLoader() {
        executor = Executors.newFixedThreadPool(3);
    }

    public void release() {
        executor.shutdown();
        executor = null;
        mainHandler = null;
    }

    public void loadImage(final Context context, final String path, final ImageView imageView) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                LunBanUtils.getInstance(context).compress(path, new LunBanUtils.CompressCallBack() {
                    @Override
                    public void onSuccess(File result) {
                        if (result.exists()) {
                            final Bitmap bitmap = BitmapFactory.decodeFile(result.getPath(), null);
                            // The handler is copied to a local, so release clearing the field
                            // between the null check and the post cannot cause a
                            // NullPointerException.
                            final Handler handler = mainHandler;
                            if (handler != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        imageView.setImageBitmap(bitmap);
                                    }
                                });
                            }
                        } else {
                            showOriginal(path, imageView);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showOriginal(path, imageView);
                    }
                });
            }
        });
    }

    /** Decodes the original at view size, turned by ImageLoader.fixBitmapRotation, and shows it. */
    private void showOriginal(final String path, final ImageView imageView) {
        // The target size comes from the view's fallback chain, so an unmeasured view is sized
        // from its layout params, its max size or the screen.
        int[] imgSide = FileUtil.getViewSize(imageView);
        final Bitmap bitmap = BitmapHelper.decodeSampledBitmap(path, imgSide[0], imgSide[1]);
        final Handler handler = mainHandler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    imageView.setImageBitmap(ImageLoader.fixBitmapRotation(path, bitmap));
                }
            });
        }
    }
}
