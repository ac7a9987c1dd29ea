package com.valrivio.library.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.thread.ThreadPools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bitmaps of views, video frames and files, and saving them. Frames (toBitmap,
 * createFromBytes) are RGBA bytes, 4 per pixel, row by row. Files are PNG unless their name ends
 * in .jpg/.jpeg. Saving with an {@link OutPutListenener} runs on a background thread and tells the
 * listener there; the gallery is told about files saved with saveToGallery/saveToAlbum/
 * saveBitmapToAlbum/saveBitmapToFile.
 */
public class BitmapHelper {

    /** Told on the saving thread; override onSuccess and one of onFailure/onFail. */
    public interface OutPutListenener {
        default void onSuccess() {
        }

        default void onFailure() {
            onFail();
        }

        default void onFail() {
        }
    }

    /** Saves the bitmap to the file; an IOException when it cannot be written. */
    public static boolean saveBitmap(Bitmap bitmap, String path) throws IOException {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        String lower = path.toLowerCase();
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        }
    }

    /** Saves the bitmap to the file; false when it cannot be written. */
    private static boolean trySaveBitmap(Bitmap bitmap, String path) {
        try {
            return saveBitmap(bitmap, path);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, File file) {
        return trySaveBitmap(bitmap, file.getPath());
    }

    /** Saves the bitmap on a background thread and tells the listener; with no bitmap, nothing is saved or told. */
    public static void saveBitmap(final Bitmap bitmap, final String path, final OutPutListenener listener) {
        if (bitmap == null) {
            return;
        }
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean saved = trySaveBitmap(bitmap, path);
                if (listener == null) {
                    return;
                }
                if (saved) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        });
    }

    /** Saves the bitmap and lets the gallery find it. */
    public static boolean saveToGallery(Context context, Bitmap bitmap, String path) throws IOException {
        boolean saved = saveBitmap(bitmap, path);
        if (saved) {
            FileUtils.notifyScanFile(context, path);
        }
        return saved;
    }

    public static boolean saveToAlbum(Context context, Bitmap bitmap, String path) throws IOException {
        return saveToGallery(context, bitmap, path);
    }

    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap, String path) throws IOException {
        return saveToGallery(context, bitmap, path);
    }

    public static boolean saveBitmapToFile(Context context, Bitmap bitmap, String path) throws IOException {
        return saveToGallery(context, bitmap, path);
    }

    /** The bitmap an ImageView shows, or null when it shows none. */
    public static Bitmap getBitmap(ImageView imageView) {
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** The view drawn into a new bitmap of its size; null before it is laid out. */
    public static Bitmap getBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getViewBitmap(View view) {
        return getBitmapFromView(view);
    }

    /** An RGBA frame as a bitmap. */
    public static Bitmap toBitmap(byte[] rgba, int width, int height) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = i * 4;
            pixels[i] = Color.argb(rgba[p + 3] & 0xff, rgba[p] & 0xff, rgba[p + 1] & 0xff, rgba[p + 2] & 0xff);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap createFromBytes(byte[] rgba, int width, int height) {
        return toBitmap(rgba, width, height);
    }

    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes the image file at the largest power-of-two reduction that is still at least
     * reqWidth x reqHeight.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        int sample = 1;
        while (reqWidth > 0 && reqHeight > 0
                && options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap decodeBitmap(String path, int reqWidth, int reqHeight) {
        return decodeSampledBitmap(path, reqWidth, reqHeight);
    }

    /** The bitmap as base64 PNG text, without line breaks. */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
