package com.valrivio.library.widget.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** A relative layout whose background is the shape of its shape_* attributes (fill, stroke, corner radius). */
public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }
}
