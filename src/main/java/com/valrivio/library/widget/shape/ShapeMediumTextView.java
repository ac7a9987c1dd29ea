package com.valrivio.library.widget.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.valrivio.library.widget.MediumTextView;

/** A medium-weight text view whose background is the shape of its shape_* attributes (fill, stroke, corner radius). */
public class ShapeMediumTextView extends MediumTextView {

    public ShapeMediumTextView(Context context) {
        this(context, null);
    }

    public ShapeMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }
}
