/*
 * Linearly blends every property of two TranslateScaleValue snapshots, so a property animator can
 * move, scale, rotate and fade a target in one animation. Each call reads both inputs only through
 * their getters and returns a freshly built TranslateScaleValue.
 */
package com.valrivio.photopicker.api;

import android.animation.TypeEvaluator;

public class TranslateScaleEvaluator implements TypeEvaluator<TranslateScaleValue> {

    /**
     * The animator passes the current fraction. startValue and endValue must be non-null because
     * their getters are called without checks. A fraction outside 0..1, as from an overshooting
     * interpolator, extrapolates past the end values rather than being clamped.
     */
    @Override
    public TranslateScaleValue evaluate(float fraction, TranslateScaleValue startValue, TranslateScaleValue endValue) {
        // 获取初始值
        float startTranslationX = startValue.getTranslationX();
        float startTranslationY = startValue.getTranslationY();
        float startTranslationZ = startValue.getTranslationZ();
        float startScaleX = startValue.getScaleX();
        float startAlpha = startValue.getAlpha();
        float startRotationX = startValue.getRotationX();
        float startScaleY = startValue.getScaleY();
        float startRotation = startValue.getRotation();
        // 获取结束值
        float endTranslationX = endValue.getTranslationX();
        float endTranslationY = endValue.getTranslationY();
        float endTranslationZ = endValue.getTranslationZ();
        float endScaleX = endValue.getScaleX();
        float endAlpha = endValue.getAlpha();
        float endRotationX = endValue.getRotationX();
        float endScaleY = endValue.getScaleY();
        float endRotation = endValue.getRotation();
        // 根据估算比例计算中间值
        float translationX = startTranslationX + (endTranslationX - startTranslationX) * fraction;
        float translationY = startTranslationY + (endTranslationY - startTranslationY) * fraction;
        float translationZ = startTranslationZ + (endTranslationZ - startTranslationZ) * fraction;
        float scaleX = startScaleX + (endScaleX - startScaleX) * fraction;
        float alpha = startAlpha + (endAlpha - startAlpha) * fraction;
        float rotationX = startRotationX + (endRotationX - startRotationX) * fraction;
        float scaleY = startScaleY + (endScaleY - startScaleY) * fraction;
        float rotation = startRotation + (endRotation - startRotation) * fraction;
        // A new object is built on every call, so a result the caller kept from an earlier frame
        // never changes underneath it.
        TranslateScaleValue value = new TranslateScaleValue();
        value.setTranslationX(translationX);
        value.setTranslationY(translationY);
        value.setTranslationZ(translationZ);
        value.setScaleX(scaleX);
        value.setAlpha(alpha);
        value.setRotationX(rotationX);
        value.setScaleY(scaleY);
        value.setRotation(rotation);
        return value;
    }
}
