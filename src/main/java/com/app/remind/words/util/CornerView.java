/*
 * A RelativeLayout that clips its own drawing and its children's drawing to a rounded-rectangle
 * path. The path shape is chosen by roundMode, and the default rounds all four corners with a 10dp
 * radius. draw() rebuilds the path lazily, only when the width, height or radius differs from the
 * values it was last built for. Every touch event is also passed to an optional listener before
 * normal dispatch.
 */
package com.app.remind.words.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.app.remind.words.ViewUtil;

public class CornerView extends RelativeLayout {
    private Path path;
    private int roundMode = 1;
    public final static int MODE_NONE = 0;
    //四角都为圆角
    public final static int MODE_ROUND_ALL = 1;
    //左边两角是圆角
    public final static int MODE_LEFT = 2;
    //上边两角是圆角
    public final static int MODE_TOP = 3;
    //右边两角是圆角
    public final static int MODE_RIGHT = 4;
    //下边两角是圆角
    public final static int MODE_ALL_CORNERS = 5;
    /**
     * Radius in pixels, used for both the x and y radius of each rounded corner.
     */
    private int cornerRadius = 0;

    /**
     * lastWidth, lastHeight and lastRadius record the size and radius the current path was built
     * for, so updatePath can skip rebuilding it.
     */
    private int lastWidth;
    private int lastHeight;
    private int lastRadius;

    private DispatchTouchEventLis touchListener;

    public CornerView(Context context) {
        super(context);
        init();
    }

    private void updatePath() {
        if (getWidth() == lastWidth && getHeight() == lastHeight && lastRadius == cornerRadius)
            return;
        lastWidth = getWidth();
        lastHeight = getHeight();
        lastRadius = cornerRadius;
        path.reset();
        switch (roundMode) {
            case MODE_NONE:
                break;
            case MODE_ROUND_ALL:
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), cornerRadius, cornerRadius, Path.Direction.CW);
                break;
            case MODE_LEFT:
                // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left. Here only the two left corners are rounded.
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius}, Path.Direction.CW);
                break;
            case MODE_TOP:
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0}, Path.Direction.CW);
                break;
            case MODE_RIGHT:
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0}, Path.Direction.CW);
                break;
            case MODE_ALL_CORNERS:
                // Despite its name, this mode rounds only the bottom-right and bottom-left
                // corners, matching the "bottom two corners" comment on the constant.
                path.addRoundRect(new RectF(0, 0, lastWidth, lastHeight), new float[]{0, 0, 0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius}, Path.Direction.CW);
                break;
            default:
                break;
        }
    }

    /**
     * Neither setter invalidates the view, so a change appears at the next redraw.
     */
    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
    }

    public void setRoundMode(int mode) {
        this.roundMode = mode;
    }

    private void init() {
        // Giving the layout a background drawable makes the framework call draw() rather than skip
        // straight to dispatchDraw, so the clip below is applied.
        setBackgroundColor(Color.parseColor("#00000000"));
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        setCornerRadius(ViewUtil.dpToPx(10.0F));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener sees each event before the children do. Its result is ignored and never
        // stops normal dispatch.
        if (touchListener != null)
            touchListener.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void draw(Canvas canvas) {
        if (roundMode == MODE_NONE) {
            super.draw(canvas);
            return;
        }
        // save and restoreToCount keep the clip from leaking into whatever the canvas draws after
        // this view.
        int save = canvas.save();
        updatePath();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setTouchEventLis(DispatchTouchEventLis lis) {
        this.touchListener = lis;
    }

    public interface DispatchTouchEventLis {
        void dispatchTouchEvent(MotionEvent ev);
    }
}
