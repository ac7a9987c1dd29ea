package com.valrivio.library.widget.photoview;

import android.animation.TypeEvaluator;

/** Moves and resizes a rectangle linearly: each of x, y, width and height goes from start to end with the fraction. */
public class TranslateScaleEvaluator implements TypeEvaluator<TranslateScaleValue> {

    @Override
    public TranslateScaleValue evaluate(float fraction, TranslateScaleValue startValue, TranslateScaleValue endValue) {
        TranslateScaleValue value = new TranslateScaleValue();
        value.setX(startValue.getX() + (endValue.getX() - startValue.getX()) * fraction);
        value.setY(startValue.getY() + (endValue.getY() - startValue.getY()) * fraction);
        value.setWidth(startValue.getWidth() + (endValue.getWidth() - startValue.getWidth()) * fraction);
        value.setHeight(startValue.getHeight() + (endValue.getHeight() - startValue.getHeight()) * fraction);
        return value;
    }
}
