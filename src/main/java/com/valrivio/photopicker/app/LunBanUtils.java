package com.valrivio.photopicker.app;

import android.content.Context;
import android.graphics.Bitmap;

import com.valrivio.photopicker.api.BitmapHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses pictures before they are shown or uploaded: a picture over 100 KB is decoded to at most
 * 1280 pixels on its longer side, turned upright and written as a JPEG into the app's cache. The
 * callback runs on the calling thread.
 */
public class LunBanUtils {
    private static final long IGNORE_BYTES = 100 * 1024;
    private static final int MAX_SIDE = 1280;
    private static LunBanUtils instance;
    private final File cacheDir;

    public interface CompressCallBack {
        void onSuccess(File result);

        void onFailure(Throwable e);
    }

    private LunBanUtils(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "lunban");
    }

    public static synchronized LunBanUtils getInstance(Context context) {
        if (instance == null)
            instance = new LunBanUtils(context);
        return instance;
    }

    public void compress(String path, CompressCallBack callBack) {
        File source = new File(path);
        if (source.length() <= IGNORE_BYTES) {
            callBack.onSuccess(source);
            return;
        }
        Bitmap bitmap = BitmapHelper.decodeSampledBitmap(path, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            callBack.onFailure(new IOException("not a picture: " + path));
            return;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * MAX_SIDE / longer),
                    Math.max(1, bitmap.getHeight() * MAX_SIDE / longer), true);
        }
        bitmap = ImageLoader.fixBitmapRotation(path, bitmap);
        cacheDir.mkdirs();
        File result = new File(cacheDir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream out = new FileOutputStream(result)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            callBack.onFailure(e);
            return;
        }
        callBack.onSuccess(result);
    }
}
