/*
 * Loads a picture from a URL into one previewer page as a bitmap through Glide. The page's
 * progress spinner is turned on before the request and turned off when the bitmap arrives or the
 * load fails. The page view is also the scope passed to Glide.with.
 */
package com.valrivio.picpreview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoader {

    /**
     * Loads the picture at url into the page, with its progress shown until the picture is there
     * or has failed.
     */
    public static void loadImage(ProgressImageLayout layout, String url) {
        layout.setLoading(true);
        Glide.with(layout).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                layout.setLoading(false);
                // This goes through ScaleUpPhotoView.setImageBitmap, so its prepare listener hears
                // of the bitmap before it is shown.
                layout.getPhotoView().setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                layout.setLoading(false);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
