/*
 * Interpolates the x and y factors of a ScaleValue linearly and separately for scale animations.
 */
package com.valrivio.photopicker.api;

import android.animation.TypeEvaluator;

public class ScaleEvaluator implements TypeEvaluator<ScaleValue> {
    @Override
    public ScaleValue evaluate(float fraction, ScaleValue startValue, ScaleValue endValue) {
        float startx = startValue.getScaleX();
        float starty = startValue.getScaleY();
        float endx = endValue.getScaleX();
        float endy = endValue.getScaleY();
        // Example: start 1, end 2, fraction 0.25 gives 1.25.
        float curx = startx + (endx - startx) * fraction;//属性值三要素，起始值，终止值，当前值
        float cury = starty + (endy - starty) * fraction;
        ScaleValue curValue = new ScaleValue();
        curValue.setScaleX(curx);
        curValue.setScaleY(cury);
        return curValue;
    }
}
