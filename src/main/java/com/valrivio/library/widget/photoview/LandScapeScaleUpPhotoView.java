/*
 * An image view that animates a bitmap between a small source rectangle and a centred fit inside
 * the view. When setBitmap is given a valid ViewLocation, it runs the enter animation once: the
 * bitmap grows from that rectangle into the rectangle MatrixUtils.getCenterFitRect computes.
 * startExitAnim reads where the bitmap currently sits under mMatrix and shrinks it back into a
 * given rectangle. Both animations drive the inherited mMatrix, mSavedMatrix and scaling flag, and
 * report progress as a percentage through OnScaleTransAnimListener.
 */
package com.valrivio.library.widget.photoview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

import com.valrivio.library.utils.MatrixUtils;
import com.valrivio.library.widget.callback.AnimatorEndListener;
import com.valrivio.library.widget.photoview.callback.OnScaleTransAnimListener;

/**
 * 带有缩放过程动画的photoView.进入时,图片从原始widget的位置放大到容器中;退出时,图片缩放回原始widget的位置.
 * ps:要想有动画,需要通过{@link #setLocationInfo(ViewLocation)}设置原始widget的位置,才会有放大或缩小的动画.
 */
public class LandScapeScaleUpPhotoView extends LandScapePhotoView {

    /**
     * 退出缩放动画时长
     */
    public static final long EXIT_ANIM_DURATION = 200;

    /**
     * Duration in milliseconds of the enter animation, half the exit duration.
     */
    public static final long ENTER_ANIM_DURATION = 100;

    /**
     * 是否已经开始了入场动画,只进行一次入场动画.
     */
    private boolean mScaleAnimStarted;
    private String mTag = LandScapeScaleUpPhotoView.class.getSimpleName();
    /**
     * 是否开启缩放动画
     */
    private boolean mCanScaleAnim = true;

    /**
     * 前一个view的位置，既可以是缩略图的view的位置，也可以是上一个activity的view的位置
     */
    private ViewLocation mLocationInfo;

    /**
     * Optional receiver of start, per-frame zoom percentage and end events for both the enter and
     * exit animations.
     */
    private OnScaleTransAnimListener mScaleTransAnimListener;

    /**
     * Optional hook that setBitmap calls with every non-null bitmap, before the parent class
     * receives it.
     */
    private OnPrepareMatrixListener mOnPrepareMatrixListener;

    public LandScapeScaleUpPhotoView(Context context) {
        this(context, null);
    }

    public LandScapeScaleUpPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * A location is usable only when it is non-null and both sides are non-zero. The enter and
     * exit animations divide by its width and height, so zero would yield infinite scales.
     * Negative sizes are not rejected here.
     */
    public static boolean isLocationValid(ViewLocation location) {
        if (location == null) {
            return false;
        }
        if (location.getWidth() == 0 || location.getHeight() == 0) {
            Log.e(LandScapeScaleUpPhotoView.class.getSimpleName(), "Location.getWidth()==0||Location.getHeight()==0 ");
            return false;
        }
        return true;
    }


    @Override
    public void setBitmap(Bitmap bm) {
        // The prepare hook runs whether or not an animation follows.
        if (mOnPrepareMatrixListener != null && bm != null) {
            mOnPrepareMatrixListener.onPrepareMatrix(this, bm);
        }
        if (isLocationValid(mLocationInfo) && bm != null) {
            // mScaleAnimStarted is never reset in this class, so each view plays the enter
            // animation at most once; later bitmaps are simply shown.
            if (!mCanScaleAnim || mScaleAnimStarted) {
                super.setBitmap(bm);
                return;
            }
            mScaleAnimStarted = true;
            // The bitmap goes to the parent before startEnterAnim, so the animation's reset of
            // mMatrix is the last write to it before frames begin.
            super.setBitmap(bm);
            startEnterAnim(bm, mLocationInfo);

            return;
        }
        super.setBitmap(bm);

    }

    /**
     * 从无到有,开始一个动画. 图片最终过渡到处于容器中间,居中放大或缩小到完全适应容器的显示.
     */
    protected void startEnterAnim(Bitmap bitmap, final ViewLocation location) {
        int bmW = bitmap.getWidth();
        int bmH = bitmap.getHeight();
        // The starting matrix stretches the bitmap to exactly cover the source rectangle, scaling
        // each axis on its own. For example, a 1000x500 bitmap in a 200x100 location gets 0.2 on
        // both axes.
        float scaleX = (location.getWidth() / (float) bmW);
        float scaleY = (location.getHeight() / (float) bmH);
        mMatrix.reset();
        mMatrix.postScale(scaleX, scaleY);
        mMatrix.postTranslate(location.getX(), location.getY());

        Rect targetRect = MatrixUtils.getCenterFitRect(bitmap, getMeasuredWidth(),
                getMeasuredHeight());
        float targetX = targetRect.left;
        float targetY = targetRect.top;
        float targetWidth = targetRect.width();
        float targetHeight = targetRect.height();

        // The translation is the distance from the source rectangle's centre to the target
        // rectangle's centre.
        float startCenterX = location.getX() + location.getWidth() / 2f;
        float startCenterY = location.getY() + location.getHeight() / 2f;
        float translateX = targetX + targetWidth / 2f - startCenterX;
        float translateY = targetY + targetHeight / 2f - startCenterY;
        // The end scales are relative to the source size, because each frame applies them on top
        // of a matrix that already maps the bitmap onto the source rectangle. A 1080-wide target
        // over a 200-wide source gives 5.4.
        scaleX = targetWidth / location.getWidth();
        scaleY = targetHeight / location.getHeight();
        final TranslateScaleValue startValue = new TranslateScaleValue();
        startValue.setX(location.getX());
        startValue.setY(location.getY());
        startValue.setWidth(location.getWidth());
        startValue.setHeight(location.getHeight());
        startValue.setScaleX(1f);
        startValue.setScaleY(1f);
        startValue.setTranslateX(0f);
        startValue.setTranslateY(0f);
        final TranslateScaleValue endValue = new TranslateScaleValue();
        endValue.setX(targetX);
        endValue.setY(targetY);
        endValue.setWidth(targetWidth);
        endValue.setHeight(targetHeight);
        endValue.setScaleX(scaleX);
        endValue.setScaleY(scaleY);
        endValue.setTranslateX(translateX);
        endValue.setTranslateY(translateY);
        ValueAnimator mExitAnimator = ValueAnimator.ofObject(new TranslateScaleEvaluator(), startValue, endValue);
        mExitAnimator.setDuration(ENTER_ANIM_DURATION);
        mExitAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Marks a scaling state for the parent on every frame; the end listener clears it.
                setScaling(true);
                TranslateScaleValue animatedValue = (TranslateScaleValue) animation.getAnimatedValue();
                float translateX = animatedValue.getTranslateX();
                float translateY = animatedValue.getTranslateY();
                float scaleX = animatedValue.getScaleX();
                float scaleY = animatedValue.getScaleY();
                // Each frame copies mMatrix, which still holds the starting pose, so the frame's
                // translate and scale replace the last frame's instead of compounding.
                Matrix matrix = new Matrix(mMatrix);
                float x = animatedValue.getX();
                float y = animatedValue.getY();
                float width = animatedValue.getWidth();
                float height = animatedValue.getHeight();
                matrix.postTranslate(translateX, translateY);
                // Scaling is centred on the animated rectangle's centre, after the translation.
                matrix.postScale(scaleX, scaleY, x + width / 2, y + height / 2);
                setImageMatrix(matrix);
                // Progress is the current scale over the final scale. With a final scale of 5.4,
                // the first frame reports (int)(1/5.4*100) = 18 and the last reports 100.
                float zoom = scaleX / endValue.getScaleX();
                if (mScaleTransAnimListener != null) {
                    mScaleTransAnimListener.onEnterAnimUpdate((int) (zoom * 100));
                }
            }
        });
        mExitAnimator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setScaling(false);
                // The finished pose becomes the new base matrix, and mSavedMatrix is synced to it,
                // so later matrix work starts from the centred fit.
                mMatrix = new Matrix(getImageMatrix());
                mSavedMatrix.set(mMatrix);
                if (mScaleTransAnimListener != null) {
                    mScaleTransAnimListener.onEnterAnimEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (mScaleTransAnimListener != null) {
                    mScaleTransAnimListener.onEnterAnimStart();
                }
            }
        });
        mExitAnimator.setInterpolator(new DecelerateInterpolator());
        mExitAnimator.start();
    }

    /**
     * 开始退出的动效时是否成功
     */
    public boolean startExitAnim(ViewLocation location, final AnimatorEndListener l) {
        // Each failed precondition still calls the end listener, with a null animator, so a caller
        // waiting on it can go on; the method then returns false.
        if (!isLocationValid(location)) {
            if (l != null) {
                l.onAnimationEnd(null);
            }
            return false;
        }
        if (mMatrix == null) {
            Log.e(mTag, "startExitAnim:  mMatrix is null");
            if (l != null) {
                l.onAnimationEnd(null);
            }
            return false;
        }
        // The corner points give the bitmap's current on-screen box. The width is corner 1's x
        // minus corner 0's x, and the height is corner 2's y minus corner 0's y.
        PointF[] bitmapPoints = MatrixUtils.getBitmapCornerPoints(mMatrix, getBitmap());
        if (bitmapPoints == null) {
            if (l != null) {
                l.onAnimationEnd(null);
            }
            return false;
        }
        PointF start = bitmapPoints[0];
        float startX = start.x;
        float startY = start.y;
        float startWidth = bitmapPoints[1].x - startX;
        float startHeight = bitmapPoints[2].y - startY;
        final TranslateScaleValue startValue = new TranslateScaleValue();
        startValue.setX(startX);
        startValue.setY(startY);
        startValue.setWidth(startWidth);
        startValue.setHeight(startHeight);

        final TranslateScaleValue endValue = new TranslateScaleValue();
        endValue.setX(location.getX());
        endValue.setY(location.getY());
        endValue.setWidth(location.getWidth());
        endValue.setHeight(location.getHeight());
        // The ratio of the current on-screen width to the target width, kept fixed for the zoom
        // figure.
        float endScaleX = startWidth / location.getWidth();
        //第一次缩放比例
        final float firstScale = endScaleX;

        ValueAnimator mExitAnimator = ValueAnimator.ofObject(new TranslateScaleEvaluator(), startValue, endValue);
        mExitAnimator.setDuration(EXIT_ANIM_DURATION);
        mExitAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // If the matrix or bitmap vanishes mid-animation, the animator is cancelled.
                // ValueAnimator then still fires onAnimationEnd, so the caller's listener runs.
                if (mMatrix == null || getBitmap() == null) {
                    animation.cancel();
                    return;
                }
                setScaling(true);
                TranslateScaleValue animatedValue = (TranslateScaleValue) animation
                        .getAnimatedValue();
                //左边框的位置
                float x = animatedValue.getX();
                float y = animatedValue.getY();
                float width = animatedValue.getWidth();
                float height = animatedValue.getHeight();
                // Unlike the enter animation, mMatrix is changed in place. Each frame therefore
                // re-measures the bitmap's box and sets it absolutely to the animated box, so
                // rounding does not drift.
                PointF[] currentPoint = MatrixUtils.getBitmapCornerPoints(mMatrix, getBitmap());
                PointF currentStart = currentPoint[0];
                float currentStartX = currentStart.x;
                float currentStartY = currentStart.y;
                float currentWidth = currentPoint[1].x - currentStartX;
                float currentHeight = currentPoint[2].y - currentStartY;

                // Scaling about the current top-left corner keeps that corner fixed, so the
                // translation after it moves the corner exactly to the animated (x, y). Reversing
                // the two steps would misplace the box.
                mMatrix.postScale(width / currentWidth, height / currentHeight, currentStartX, currentStartY);
                mMatrix.postTranslate(x - currentStartX, y - currentStartY);

                // mSavedMatrix is kept equal to mMatrix on every frame.
                mSavedMatrix.set(mMatrix);
                setImageMatrix(mMatrix);
                // This reduces to the target width over the current width. For a 1080-wide start
                // and a 270-wide target, firstScale is 4, so the first frame reports 25 and the
                // last reports 100.
                float zoom = startWidth / width / firstScale;
                if (mScaleTransAnimListener != null) {
                    mScaleTransAnimListener.onExitAnimUpdate((int) (zoom * 100));
                }
            }

        });
        mExitAnimator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setScaling(false);
                mMatrix = new Matrix(getImageMatrix());
                mSavedMatrix.set(mMatrix);
                if (mScaleTransAnimListener != null) {
                    mScaleTransAnimListener.onExitAnimEnd();
                }
                if (l != null) {
                    l.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (mScaleTransAnimListener != null) {
                    mScaleTransAnimListener.onExitAnimStart();
                }
            }

        });
        mExitAnimator.start();
        return true;
    }


    /**
     * 开始进行退出该ImageView的动画
     */
    public boolean startExitAnimWithoutListener(ViewLocation bitmapLocation) {
        // With no listener, only mScaleTransAnimListener, if set, learns when the exit ends.
        return startExitAnim(bitmapLocation, null);
    }


    /**
     * 设置是否开启缩放动画.
     */
    public void setCanScaleAnim(boolean canScaleAnim) {
        // Read only by later setBitmap calls; it does not stop an animation already running.
        mCanScaleAnim = canScaleAnim;
    }

    /**
     * 设置位置信息.
     */
    public void setLocationInfo(ViewLocation viewLocation) {
        // Used by setBitmap for the enter animation; the exit animation takes its target location
        // as an argument instead.
        mLocationInfo = viewLocation;
    }


    public void setOnPrepareMatrixListener(OnPrepareMatrixListener l) {
        this.mOnPrepareMatrixListener = l;
    }

    public void setOnScaleTransAnimListener(OnScaleTransAnimListener l) {
        mScaleTransAnimListener = l;
    }


    /**
     * Called from setBitmap with each non-null bitmap, before the parent class gets it and before
     * any enter animation starts.
     */
    public interface OnPrepareMatrixListener {
        void onPrepareMatrix(LandScapeScaleUpPhotoView view, Bitmap bitmap);
    }

}
