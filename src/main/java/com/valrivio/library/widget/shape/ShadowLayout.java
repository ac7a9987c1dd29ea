package com.valrivio.library.widget.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.valrivio.library.R;

/**
 * A frame layout with the shape of its shape_* attributes as background and, when shape_shadowColor
 * is set, a soft shadow of shape_shadowSize around its padded content area.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float radius;
    private final boolean hasShadow;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        hasShadow = a.hasValue(R.styleable.ShapeView_shape_shadowColor);
        int shadowColor = a.getColor(R.styleable.ShapeView_shape_shadowColor, 0);
        float shadowSize = a.getDimension(R.styleable.ShapeView_shape_shadowSize, 0);
        a.recycle();
        shadowPaint.setColor(shadowColor);
        if (shadowSize > 0) {
            shadowPaint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        }
        setWillNotDraw(!hasShadow);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (hasShadow) {
            content.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            canvas.drawRoundRect(content, radius, radius, shadowPaint);
        }
        super.onDraw(canvas);
    }
}
