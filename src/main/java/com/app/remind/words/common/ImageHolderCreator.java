/*
 * Makes each page of a banner as an image view that loads its item through Glide, scaled to fill
 * the view and drawn with rounded corners.
 */
package com.app.remind.words.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.remind.words.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.to.aboomy.banner.HolderCreator;

public class ImageHolderCreator implements HolderCreator {

    @Override
    public View createView(Context context, int i, Object o) {
        // The position is not used; the item object is given to Glide as its load source.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The corner radius is the dp_10 dimension converted to pixels and cut to an int.
        Glide.with(imageView)
                .load(o)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) context.getResources().getDimension(R.dimen.dp_10))))
                .into(imageView);
        return imageView;
    }
}
