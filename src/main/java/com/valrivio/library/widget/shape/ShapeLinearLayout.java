package com.valrivio.library.widget.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A linear layout whose background is the shape of its shape_* attributes (fill, stroke, corner radius). */
public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }
}
