/*
 * Computes intermediate animation frames by linearly interpolating all eight fields of two
 * TranslateScaleValue snapshots: translation, scale, left, top, width, height and rotation. A
 * fresh value object is returned on each call, so the start and end snapshots are never modified.
 * A fraction outside 0..1, as an overshooting interpolator can produce, extrapolates past the
 * endpoints by the same formula.
 */
package com.valrivio.picpreview;

import android.animation.TypeEvaluator;

public class TranslateScaleEvaluator implements TypeEvaluator<TranslateScaleValue> {

    @Override
    public TranslateScaleValue evaluate(float fraction, TranslateScaleValue startValue, TranslateScaleValue endValue) {
        float startTranslationX = startValue.getTranslateX();
        float startTranslationY = startValue.getTranslateY();
        float startScale = startValue.getScale();
        float startLeft = startValue.getLeft();
        float startHeight = startValue.getHeight();
        float startRotation = startValue.getRotation();
        float startTop = startValue.getTop();
        float startWidth = startValue.getWidth();

        float endTranslationX = endValue.getTranslateX();
        float endTranslationY = endValue.getTranslateY();
        float endScale = endValue.getScale();
        float endLeft = endValue.getLeft();
        float endHeight = endValue.getHeight();
        float endRotation = endValue.getRotation();
        float endTop = endValue.getTop();
        float endWidth = endValue.getWidth();

        // Each field follows start + (end - start) * fraction. For example, scale 1 to 3 at
        // fraction 0.25 gives 1 + 2 * 0.25 = 1.5, and translateX 0 to -400 at 0.5 gives -200.
        float fractionTranslationX = startTranslationX + (endTranslationX - startTranslationX) * fraction;
        float fractionTranslationY = startTranslationY + (endTranslationY - startTranslationY) * fraction;
        float fractionScale = startScale + (endScale - startScale) * fraction;
        float fractionLeft = startLeft + (endLeft - startLeft) * fraction;
        float fractionHeight = startHeight + (endHeight - startHeight) * fraction;
        float fractionRotation = startRotation + (endRotation - startRotation) * fraction;
        float fractionTop = startTop + (endTop - startTop) * fraction;
        float fractionWidth = startWidth + (endWidth - startWidth) * fraction;
        TranslateScaleValue translateScaleValue = new TranslateScaleValue();
        translateScaleValue.setTranslateX(fractionTranslationX);
        translateScaleValue.setTranslateY(fractionTranslationY);
        translateScaleValue.setScale(fractionScale);
        translateScaleValue.setLeft(fractionLeft);
        translateScaleValue.setHeight(fractionHeight);
        translateScaleValue.setRotation(fractionRotation);
        translateScaleValue.setTop(fractionTop);
        translateScaleValue.setWidth(fractionWidth);
        return translateScaleValue;
    }
}
