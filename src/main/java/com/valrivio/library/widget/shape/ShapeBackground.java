package com.valrivio.library.widget.shape;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.valrivio.library.R;

/** Sets a Shape view's background to the rounded rectangle of its shape_* attributes, when it has any. */
final class ShapeBackground {

    private ShapeBackground() {
    }

    static void apply(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        try {
            if (!a.hasValue(R.styleable.ShapeView_shape_solidColor) && !a.hasValue(R.styleable.ShapeView_shape_strokeColor)) {
                return;
            }
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(a.getColor(R.styleable.ShapeView_shape_solidColor, 0));
            drawable.setCornerRadius(a.getDimension(R.styleable.ShapeView_shape_radius, 0));
            int strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, a.getColor(R.styleable.ShapeView_shape_strokeColor, 0));
            }
            view.setBackground(drawable);
        } finally {
            a.recycle();
        }
    }
}
