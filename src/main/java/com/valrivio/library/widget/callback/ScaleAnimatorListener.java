/*
 * Follows a ValueAnimator whose animated values are floats. Each update stores the value and asks
 * the subclass for a Matrix through computeMatrix, and when the animation ends the last computed
 * matrix is handed to applyMatrix.
 */
package com.valrivio.library.widget.callback;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Matrix;

public abstract class ScaleAnimatorListener implements Animator.AnimatorListener,ValueAnimator.AnimatorUpdateListener {
    private float scale;
    private Matrix matrix;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast fails if the animator produces values that are not Float.
        scale=(float)valueAnimator.getAnimatedValue();
        matrix=computeMatrix(scale);
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Uses the matrix from the latest update; if no update ran, it is null.
        applyMatrix(animator,matrix);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    public float getScale() {
        return scale;
    }

    public abstract void applyMatrix(Animator animator, Matrix matrix);
    public abstract Matrix computeMatrix(float scale);
}
