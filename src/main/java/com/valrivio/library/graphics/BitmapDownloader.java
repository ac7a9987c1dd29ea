/*
 * Fetches an image URL on a new thread, decodes it into a Bitmap and hands it to a listener. When
 * a directory is given, it also writes the image there as a PNG and asks FileUtils to scan it. A
 * single instance is shared through double-checked locking and keeps the Application from its
 * first creation for those scans. Listener methods run on the download thread, not the main
 * thread.
 */
package com.valrivio.library.graphics;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 负责下载网络Bitmap，并保存图片到本地
 */
public class BitmapDownloader {

    /**
     * Set once in the constructor; later getInstance calls with another Application keep the first
     * one.
     */
    private Application application;
    /**
     * 单例模式
     */
    public static volatile BitmapDownloader instance;

    /**
     * Told on the download thread. Implementations override onSuccess and one name of the
     * failure: onFailure, onError or onFail.
     */
    public interface BitmapDownLoadListener {
        /**
         * Does nothing by default, so a listener that cares only about failures can leave it out.
         */
        default void onSuccess(Bitmap bitmap, BitmapDownloader downloader) {
        }

        /**
         * The failure hooks chain onFailure to onError to onFail, so overriding any one of them
         * catches the failure; overriding onFailure itself means onError and onFail are not
         * called.
         */
        default void onFailure(Exception ex, BitmapDownloader downloader) {
            onError(ex, downloader);
        }

        default void onError(Exception ex, BitmapDownloader downloader) {
            onFail(ex, downloader);
        }

        /**
         * End of the chain: a listener that overrides none of the three failure methods drops the
         * error without notice.
         */
        default void onFail(Exception ex, BitmapDownloader downloader) {
        }
    }

    private BitmapDownloader(Application application) {
        this.application = application;
    }

    /**
     * The volatile field lets the unsynchronized first check see only a fully built instance, and
     * the second check inside the lock stops two threads from each creating one.
     */
    public static BitmapDownloader getInstance(Application application) {
        if (null == instance) {
            synchronized (BitmapDownloader.class) {
                if (null == instance) {
                    instance = new BitmapDownloader(application);
                }
            }
        }
        return instance;
    }

    public static BitmapDownloader with(Application application) {
        return getInstance(application);
    }

    /** Downloads the image without keeping a copy. */
    public void download(String url, BitmapDownLoadListener downloadListener) {
        // A null dir makes the worker return right after onSuccess, so nothing is saved.
        download(url, null, downloadListener);
    }

    /**
     * Creates missing parent folders and writes the PNG; the quality value 100 is ignored for the
     * lossless PNG format. The stream is closed even if writing throws, and the file is scanned
     * afterwards.
     */
    private void saveBitmapToDir(Bitmap bitmap, String filePath) throws IOException {
        File folder = new File(filePath).getParentFile();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(filePath);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } finally {
            fos.close();
        }
        FileUtils.scanFile(application, filePath);
    }


    public void download(final String url, final String dir, final BitmapDownLoadListener downloadListener) {
        // A url that EmptyUtils treats as empty starts no thread and calls no listener method.
        if (!EmptyUtils.isEmpty(url)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL urlb = new URL(url);
                        // The stream is closed in finally even when decoding throws.
                        InputStream in = urlb.openStream();
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        // decodeStream returns null for data it cannot decode; turning that into
                        // an IOException sends it to onFailure.
                        if (null == bitmap) {
                            throw new IOException("Image data could not be decoded");
                        }
                        // onSuccess runs before the save, so the listener gets the bitmap even if
                        // saving fails later; an exception thrown by onSuccess itself is caught
                        // below and reported through onFailure.
                        if (null != downloadListener) {
                            downloadListener.onSuccess(bitmap, BitmapDownloader.this);
                        }

                        if (dir == null) {
                            return;
                        }
                        // The file is named by the current time in milliseconds, so two saves into
                        // the same dir within one millisecond share a name.
                        String filePath = dir + "/" + System.currentTimeMillis() + ".png";
                        try {
                            saveBitmapToDir(bitmap, filePath);
                        } catch (IOException ex) {
                            Logger.debug(ex);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (null != downloadListener) {
                            downloadListener.onFailure(ex, BitmapDownloader.this);
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * 把 Bitmap 保存到本地文件中
     */
    public void saveBitmapToFile(Bitmap bitmap, String savePath) throws IOException {
        // Same steps as saveBitmapToDir, but it runs on the caller's thread and IO errors are
        // thrown to the caller.
        File file = new File(savePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(savePath);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } finally {
            fos.close();
        }
        // The scan uses the Application that was stored when the singleton was created.
        FileUtils.scanFile(application, savePath);
    }


}
