/*
 * Lets a tween animation listener implement only onAnimationEnd; the start and repeat callbacks do
 * nothing.
 */
package com.valrivio.picpreview;

import android.view.animation.Animation;

public  abstract class TweenAnimationEndCallBack implements Animation.AnimationListener{
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public abstract void onAnimationEnd(Animation animation) ;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
