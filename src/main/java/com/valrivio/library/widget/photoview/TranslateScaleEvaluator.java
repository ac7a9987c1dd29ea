/*
 * Interpolates between two TranslateScaleValue snapshots for an animator. Each call builds a new
 * value and only reads the start and end values.
 */
package com.valrivio.library.widget.photoview;

import android.animation.TypeEvaluator;

/** Moves and resizes a rectangle linearly: each of x, y, width, height, scale and translation goes from start to end with the fraction. */
public class TranslateScaleEvaluator implements TypeEvaluator<TranslateScaleValue> {

    @Override
    public TranslateScaleValue evaluate(float fraction, TranslateScaleValue startValue, TranslateScaleValue endValue) {
        TranslateScaleValue value = new TranslateScaleValue();
        // Each field is start + (end - start) × fraction, so x going from 100 to 300 is 150 at
        // fraction 0.25. A fraction past 1 from an overshooting interpolator carries values beyond
        // the end.
        value.setX(startValue.getX() + (endValue.getX() - startValue.getX()) * fraction);
        value.setY(startValue.getY() + (endValue.getY() - startValue.getY()) * fraction);
        value.setWidth(startValue.getWidth() + (endValue.getWidth() - startValue.getWidth()) * fraction);
        value.setHeight(startValue.getHeight() + (endValue.getHeight() - startValue.getHeight()) * fraction);
        value.setScaleX(startValue.getScaleX() + (endValue.getScaleX() - startValue.getScaleX()) * fraction);
        value.setScaleY(startValue.getScaleY() + (endValue.getScaleY() - startValue.getScaleY()) * fraction);
        value.setTranslateX(startValue.getTranslateX() + (endValue.getTranslateX() - startValue.getTranslateX()) * fraction);
        value.setTranslateY(startValue.getTranslateY() + (endValue.getTranslateY() - startValue.getTranslateY()) * fraction);
        return value;
    }
}
