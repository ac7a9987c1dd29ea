/*
 * Shows an image scaled to cover the whole view with its top edge kept in place, inside the
 * rounded clipping that RoundImageView draws. The scale type ends as MATRIX, so the matrix
 * computed in setFrame each time the frame is set is what positions the drawable.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class RoundCropTopImageView extends RoundImageView {
    public RoundCropTopImageView(Context context) {
        this(context, null);
    }

    public RoundCropTopImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCropTopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        // Without a drawable, the image matrix is left unchanged.
        if (drawable == null) {
            return super.setFrame(l, t, r, b);
        }

        Matrix matrix = getImageMatrix();
        float scale;
        int viewWidth = r - l;
        int viewHeight = b - t;
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // Scale so the drawable covers the view, anchored at the top:
        float scaleX = viewWidth / (float) drawableWidth;
        float scaleY = viewHeight / (float) drawableHeight;
        // The larger ratio makes the drawable cover both dimensions. For example, a 200x100 view
        // with a 100x100 drawable gives scaleX 2, scaleY 1 and scale 2. The extra 100 px of height
        // falls below the view because no vertical shift is applied.
        scale = scaleX > scaleY ? scaleX : scaleY;
        matrix.setScale(scale, scale, 0f, 0f);
        // When height decides the scale, the scaled width overflows, so the drawable is shifted
        // left by half the excess to center it horizontally.
        if (scale == scaleY) {
            float width = drawableWidth * scale;
            float translateX = -((width - viewWidth) / 2);
            matrix.postTranslate(translateX, 0);
        }
        setImageMatrix(matrix);
        return super.setFrame(l, t, r, b);
    }
}
