/*
 * Extends PhotoView with two hooks. setImageBitmap first hands each non-null bitmap to the prepare
 * listener, then sets it. scaleOutToLocation animates the picture's shown rect from where it sits
 * now to a screen rect, rebuilding the image matrix on each frame. It reports start, progress and
 * end to the scale-trans listener before the caller's end listener runs.
 */
package com.valrivio.picpreview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.valrivio.picpreview.utils.AnimatorEndListener;
import com.valrivio.picpreview.utils.MatrixUtils;

/**
 * A PhotoView that can shrink its picture back onto the thumbnail it was opened from, and that
 * tells a listener about each picture before showing it.
 */
public class ScaleUpPhotoView extends PhotoView {
    /**
     * Length of the scale-out animation in milliseconds.
     */
    public static final long EXIT_ANIM_DURATION = 200;

    public interface OnPrepareMatrixListener {
        void onPrepareMatrix(ScaleUpPhotoView view, Bitmap bitmap);
    }

    private boolean canScaleAnim = true;
    private OnPrepareMatrixListener onPrepareMatrixListener;
    private OnScaleTransAnimListener onScaleTransAnimListener;

    public ScaleUpPhotoView(Context context) {
        super(context);
    }

    public ScaleUpPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether the picture may animate on its own; the pages of a pager leave that to the pager.
     */
    public void setCanScaleAnim(boolean canScaleAnim) {
        this.canScaleAnim = canScaleAnim;
    }

    public boolean isCanScaleAnim() {
        return canScaleAnim;
    }

    public void setOnPrepareMatrixListener(OnPrepareMatrixListener listener) {
        onPrepareMatrixListener = listener;
    }

    public void setOnScaleTransAnimListener(OnScaleTransAnimListener listener) {
        onScaleTransAnimListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (onPrepareMatrixListener != null && bm != null) {
            // The listener runs before the superclass takes the bitmap, so it acts while the
            // previous picture is still set.
            onPrepareMatrixListener.onPrepareMatrix(this, bm);
        }
        super.setImageBitmap(bm);
    }

    /**
     * Shrinks the shown picture onto location, then calls endListener. Without a picture or with
     * an empty location, endListener is called at once.
     */
    public void scaleOutToLocation(ViewLocation location, AnimatorEndListener endListener) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || location == null || location.getWidth() == 0 || location.getHeight() == 0) {
            // The end listener gets a null Animator here, so it must not depend on its argument.
            endListener.onAnimationEnd(null);
            return;
        }
        final RectF from = MatrixUtils.getImageRect(this);
        final RectF to = new RectF(location.getX(), location.getY(), location.getX() + location.getWidth(),
                location.getY() + location.getHeight());
        // The whole bitmap is the source rect, so each frame maps all of it into the current
        // target.
        final RectF source = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(EXIT_ANIM_DURATION);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            // Each edge moves linearly with f: a left edge going from 0 to 100 sits at 25 when f
            // is 0.25.
            RectF now = new RectF(from.left + (to.left - from.left) * f, from.top + (to.top - from.top) * f,
                    from.right + (to.right - from.right) * f, from.bottom + (to.bottom - from.bottom) * f);
            Matrix matrix = new Matrix();
            // CENTER keeps the bitmap's aspect ratio, so a target of another shape gets the
            // picture fitted and centred inside it rather than stretched.
            matrix.setRectToRect(source, now, Matrix.ScaleToFit.CENTER);
            setImageMatrix(matrix);
            if (onScaleTransAnimListener != null)
                onScaleTransAnimListener.onScaleOutProgress((int) Math.abs(now.top - from.top));
        });
        animator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (onScaleTransAnimListener != null)
                    onScaleTransAnimListener.onScaleOutStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onScaleTransAnimListener != null)
                    onScaleTransAnimListener.onScaleOutEnd();
                // The caller's listener runs only after the scale-trans listener's end callback.
                endListener.onAnimationEnd(animation);
            }
        });
        animator.start();
    }
}
