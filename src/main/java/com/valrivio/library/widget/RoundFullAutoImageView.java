/*
 * Shows an image at the full width the parent offers, with a height taken from the drawable's
 * aspect ratio, clipped to a rounded rectangle. The constructor applies one corner radius to all
 * four corners. onSizeChanged records the view bounds. onDraw builds a rounded path from those
 * bounds and clips to it before the image draws.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valrivio.library.R;

public class RoundFullAutoImageView extends AppCompatImageView {
    private Path path;
    private PaintFlagsDrawFilter drawFilter;
    private RectF rect;
    /**
     * Holds eight values, an x and a y radius for each corner, in the layout Path.addRoundRect
     * expects.
     */
    private float[] radii = new float[8];

    public RoundFullAutoImageView(Context context) {
        this(context, null, 0);
    }

    public RoundFullAutoImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFullAutoImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray tp = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // The radius defaults to 10 px when roundRadius is not set.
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
        // Turns on anti-aliasing and bitmap filtering for every paint used in drawing, which
        // smooths the clipped edge and the scaled image.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // rect comes from onSizeChanged. The path is rebuilt each frame, so it follows any size
        // change.
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.setDrawFilter(drawFilter);
        // Saving before the clip and restoring afterward keeps the clip limited to the image drawn
        // by super.onDraw.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        // Restore state to clear clipping
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //全屏展示
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height follows the drawable's ratio, rounded up. For example, width 1080 with a
            // 400x300 drawable gives ceil(810.0) = 810. The mode of each measure spec is ignored.
            int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            // Without a drawable, the normal ImageView measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF(0, 0, w, h);
    }
}
