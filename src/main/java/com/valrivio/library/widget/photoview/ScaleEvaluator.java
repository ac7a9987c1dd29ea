/*
 * Interpolates both scale axes linearly for zoom animations, returning a new ScaleValue each
 * frame: from 1 to 3 at fraction 0.5 gives 2.
 */
package com.valrivio.library.widget.photoview;

import android.animation.TypeEvaluator;

import com.valrivio.photopicker.api.ScaleValue;

public class ScaleEvaluator implements TypeEvaluator<ScaleValue> {
    @Override
    public ScaleValue evaluate(float fraction, ScaleValue startValue, ScaleValue endValue) {
        float startValueScaleX = startValue.getScaleX();
        float startValueScaleY = startValue.getScaleY();
        float scaleX = startValueScaleX + (endValue.getScaleX() - startValueScaleX) * fraction;
        float scaleY = startValueScaleY + (endValue.getScaleY() - startValueScaleY) * fraction;
        ScaleValue scaleValue = new ScaleValue();
        scaleValue.setScaleX(scaleX);
        scaleValue.setScaleY(scaleY);
        return scaleValue;
    }
}
