/*
 * Gives three of the four Animator.AnimatorListener callbacks empty bodies and leaves
 * onAnimationEnd abstract, so an anonymous subclass supplies only the end handler.
 */
package com.valrivio.photopicker.api.callback;

import android.animation.Animator;

public abstract class PropertyAnimationEndCallBack implements Animator.AnimatorListener {
    @Override
    public abstract void onAnimationEnd(Animator animation);

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }
}
