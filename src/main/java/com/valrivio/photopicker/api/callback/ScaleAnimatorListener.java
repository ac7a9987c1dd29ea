/*
 * Acts as both the update listener and the lifecycle listener of one ValueAnimator. Each frame
 * caches the scale and the matrix that computeMatrix builds from it, and the end event passes the
 * last cached matrix to onScaleAnimEnd. It must therefore be added through both addUpdateListener
 * and addListener.
 */
package com.valrivio.photopicker.api.callback;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Matrix;

public abstract class ScaleAnimatorListener implements
        Animator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener {

    private float scale;
    private Matrix matrix;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator, such as one from ValueAnimator.ofFloat.
        scale = (float) animation.getAnimatedValue();
        matrix = computeMatrix(scale);
    }

    public float getScale() {
        return scale;
    }

    public abstract Matrix computeMatrix(float scale);

    public abstract void onScaleAnimEnd(Animator animation, Matrix matrix);

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This matrix is null if the animation ended before any update frame arrived.
        onScaleAnimEnd(animation, matrix);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
