package com.valrivio.library.widget.photoview;

/** A rectangle (left x, top y, width, height) that a TranslateScaleEvaluator moves and resizes between. */
public class TranslateScaleValue extends ViewLocation {
}
