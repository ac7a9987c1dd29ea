/*
 * Lets an animator listener implement only onAnimationEnd; the cancel, start and repeat callbacks
 * are empty no-ops.
 */
package com.valrivio.picpreview.utils;

import android.animation.Animator;

public abstract class AnimatorEndListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public abstract void onAnimationEnd(Animator animation);
}
