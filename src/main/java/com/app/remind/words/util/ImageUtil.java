/*
 * Saves images into the shared MediaStore image collection as JPEG, either from a URL that Glide
 * first loads as a Bitmap or from a Bitmap directly. Every public method leads to
 * saveBitmapWithMessage, which shows a toast with the result.
 */
package com.app.remind.words.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.utils.ToastUtils;
import com.evrelia.livestudio.module.dialog.GoOpenPermissionDialog;

import java.io.OutputStream;

public class ImageUtil {
    private GoOpenPermissionDialog permissionDialog;
    private static final int REQUEST_CODE = 1;

    public static void saveImageFromUrlWithMessage(Context context, String url, String message) {
        // Only the storage state is checked here; no permission is requested.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.show("未授权应用读写权限，保存失败");
            return;
        }
        // Only onResourceReady below saves, so a failed load shows no toast at all.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveBitmapWithMessage(context, resource, message);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    public static void saveBitmapWithMessage(Context context, Bitmap bmp, String message) {
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds, so two saves in the same
        // millisecond get the same name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null insert result ends the method without any toast.
        if (uri != null) {
            try {
                try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                }
                // Reached only after the stream is flushed and closed. A null or empty message
                // falls back to the default text, so saveImageFromUrl's empty string and
                // saveBitmap's null both show it.
                ToastUtils.show((message == null || message.isEmpty()) ? "保存成功" : message);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
            }
        }
    }


    public static void saveImageFromUrl(Context context, String url) {
        saveImageFromUrlWithMessage(context, url, "");
    }


    public static void saveBitmap(Context context, Bitmap bmp) {
        saveBitmapWithMessage(context, bmp, null);
    }
}
