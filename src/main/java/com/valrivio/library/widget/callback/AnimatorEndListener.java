/*
 * Adapts Animator.AnimatorListener so subclasses implement only onAnimationEnd; the start, cancel
 * and repeat callbacks are empty, so a cancel does no extra work here.
 */
package com.valrivio.library.widget.callback;

import android.animation.Animator;

public abstract class AnimatorEndListener implements Animator.AnimatorListener{
    @Override
    public abstract void onAnimationEnd(Animator animator);

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }


}
