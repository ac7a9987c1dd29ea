/*
 * Fetches an image over HTTP and streams its bytes into a new MediaStore Images entry.
 * saveToGallery wraps the blocking download in an Observable that runs on the io scheduler and
 * delivers the Uri on the main thread. An IOException thrown by download reaches the subscriber as
 * onError.
 */
package com.xm.vbrowser.app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an image (a video's cover) and stores it in the gallery.
 */
public class ImageDownloadUtils {

    /**
     * One client serves every call, so OkHttp's connection pool and threads are shared between
     * downloads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Emits the gallery Uri of the saved image on the main thread; the download runs on io. */
    public static Observable<Uri> saveToGallery(Context context, String imageUrl) {
        // Keeping the application context means the deferred work holds no reference to the
        // caller's Activity.
        Context app = context.getApplicationContext();
        return Observable.fromCallable(() -> download(app, imageUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static Uri download(Context context, String imageUrl) throws IOException {
        Request request = new Request.Builder().url(imageUrl).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // A missing or non-image content type falls back to image/jpeg: a server answering
            // text/html still yields a .jpg entry.
            String mime = body.contentType() != null && "image".equals(body.contentType().type())
                    ? body.contentType().toString() : "image/jpeg";
            ContentValues values = new ContentValues();
            // The extension is .png or .webp when the MIME type mentions it, otherwise .jpg; the
            // millisecond time varies the name between calls.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "cover_" + System.currentTimeMillis()
                    + (mime.contains("png") ? ".png" : mime.contains("webp") ? ".webp" : ".jpg"));
            values.put(MediaStore.Images.Media.MIME_TYPE, mime);
            // RELATIVE_PATH exists only from Android 10; on older versions the MediaStore chooses
            // where the file goes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("MediaStore refused the image");
            }
            try (InputStream in = body.byteStream(); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("cannot open " + uri);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // Any failure in the copy, including a null output stream, deletes the partly
                // written entry before rethrowing, so no broken image is left in the gallery.
                resolver.delete(uri, null, null);
                throw e;
            }
            return uri;
        }
    }
}
