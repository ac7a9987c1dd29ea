/*
 * Clips an image view's content to a rounded rectangle covering its full bounds, using one
 * roundRadius value (10 px by default) for every corner. onSizeChanged stores the bounds in rect.
 * onDraw rebuilds the path from rect and radii each frame, clips the canvas to it and lets the
 * image view draw inside. path and rect are protected so subclasses share them.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valrivio.library.R;

public class RoundImageView extends AppCompatImageView {
    protected Path path;
    protected RectF rect;
    private PaintFlagsDrawFilter drawFilter;
    /**
     * Holds eight entries, an x and a y radius for each of the four corners.
     */
    private float[] radii = new float[8];

    public RoundImageView(Context context) {
        this(context, null, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray tp = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        float cornerRadius = tp.getDimension(R.styleable.RoundImageView_roundRadius, 10);
        radii[0] = cornerRadius;
        radii[1] = cornerRadius;
        radii[2] = cornerRadius;
        radii[3] = cornerRadius;
        radii[4] = cornerRadius;
        radii[5] = cornerRadius;
        radii[6] = cornerRadius;
        radii[7] = cornerRadius;
        tp.recycle();
        path = new Path();
        // Adds anti-aliasing and bitmap filtering to each paint during drawing, which smooths the
        // curved clip edge.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.setDrawFilter(drawFilter);
        // The save/restore pair keeps the clip limited to this view's own image drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw reads these bounds when it builds the rounded path.
        rect = new RectF(0, 0, w, h);
    }
}
