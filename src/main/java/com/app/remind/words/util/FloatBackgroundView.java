/*
 * Draws a LinearLayout with a fixed yellow background and clips both the background and all
 * children to a rectangle whose chosen corners are rounded. draw gets the clip path from
 * updateClipPath, which rebuilds it only when the width, height or radius differ from the cached
 * values. setRoundMode forces a rebuild by spoiling the cached width. MODE_NONE skips clipping
 * altogether.
 */
package com.app.remind.words.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.app.remind.words.ViewUtil;

public class FloatBackgroundView extends LinearLayout {

    /**
     * Reused across draws; it is reset and refilled only by updateClipPath.
     */
    private Path clipPath;
    public static final int MODE_NONE = 0;
    public static final int MODE_ALL = 1;
    public static final int MODE_LEFT = 2;
    public static final int MODE_TOP = 3;
    public static final int MODE_RIGHT = 4;
    public static final int MODE_BOTTOM = 5;

    // 0：不处理;1：四个角
    private int roundMode = MODE_ALL;
    private int cornerRadius;
    /**
     * Size and radius the current clipPath was built for. The mode is not cached, so setRoundMode
     * clears lastWidth instead.
     */
    private int lastWidth;
    private int lastHeight;
    private int lastRadius;

    public FloatBackgroundView(Context context) {
        super(context);
        initView();
    }

    /**
     * The radii arrays hold x,y pairs for top-left, top-right, bottom-right and bottom-left, so
     * MODE_LEFT rounds the two left corners and MODE_BOTTOM the two bottom ones. A mode outside
     * the cases leaves the path empty after reset.
     */
    private void updateClipPath() {
        if (getWidth() != lastWidth || getHeight() != lastHeight || lastRadius != cornerRadius) {
            lastWidth = getWidth();
            lastHeight = getHeight();
            lastRadius = cornerRadius;
            clipPath.reset();
            switch (roundMode) {
                case MODE_ALL:
                    // 左上、右上、右下、左下
                    clipPath.addRoundRect(new RectF(0f, 0f, lastWidth, lastHeight), cornerRadius, cornerRadius, Path.Direction.CW);
                    break;
                case MODE_LEFT:
                    clipPath.addRoundRect(new RectF(0f, 0f, lastWidth, lastHeight),
                            new float[]{cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius},
                            Path.Direction.CW);
                    break;
                case MODE_RIGHT:
                    clipPath.addRoundRect(new RectF(0f, 0f, lastWidth, lastHeight),
                            new float[]{0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f},
                            Path.Direction.CW);
                    break;
                case MODE_TOP:
                    clipPath.addRoundRect(new RectF(0f, 0f, lastWidth, lastHeight),
                            new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f},
                            Path.Direction.CW);
                    break;
                case MODE_BOTTOM:
                    clipPath.addRoundRect(
                            new RectF(0f, 0f, lastWidth, lastHeight),
                            new float[]{0, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius},
                            Path.Direction.CW);
                    break;
                default:
                    break;
            }
        }
    }

    public FloatBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setBackgroundColor(Color.parseColor("#FADB22"));
        clipPath = new Path();
        clipPath.setFillType(Path.FillType.EVEN_ODD);
        setCornerRadius(ViewUtil.dpToPx(10.0F));
    }

    @Override
    public void draw(Canvas canvas) {
        if (roundMode == MODE_NONE) {
            super.draw(canvas);
        } else {
            // Saving first lets restoreToCount drop the clip, so it does not carry over into
            // whatever the parent draws next.
            final int saveId = canvas.save();
            // 对于自定义ViewGroup不走onDraw，而是走dispatchDraw
            // 但是本次是修改背景，所以走draw
            updateClipPath();
            canvas.clipPath(clipPath);
            // super.draw paints the background and dispatches to the children, so both end up
            // inside the rounded clip.
            super.draw(canvas);
            canvas.restoreToCount(saveId);
        }
    }

    /**
     * Only stores the value and requests no redraw, so the new radius shows at the next draw,
     * where the changed radius triggers a rebuild.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }


    public void setRoundMode(int roundMode) {
        this.roundMode = roundMode;
        lastWidth = -1;
    }

}
