/*
 * Shows a WebView with rounded corners by clipping its canvas to a rounded rectangle before the
 * page is painted. The constructor fills the corner radii, onMeasure records the measured size,
 * and onDraw offsets the clip rectangle by the current scroll position so the rounded outline
 * follows the visible area instead of the top of the content. The background is made transparent
 * so the clipped-off corners show whatever lies behind the view.
 */
package com.app.remind.words.ui.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.valrivio.library.utils.DensityUtils;

public class CornersWebView extends WebView {
    // 各角是否需要圆角
    private boolean topLeftRounded = false;
    private boolean topRightRounded = false;
    private boolean bottomRightRounded = true;
    private boolean bottomLeftRounded = true;
    // 滚动时的Y
    private int scrollY = 0;
    // 指定四个圆角来设置圆角半径
    private float[] cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    private int viewWidth;
    private int viewHeight;
    private int scrollX;

    public CornersWebView(Context context) {
        this(context, null);
    }

    public CornersWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornersWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Radii are stored as x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, as Path.addRoundRect reads them; only the bottom two pairs get 12dp here,
        // so the top edge stays square.
        super(context, attrs, defStyleAttr);
        // 默认下方两个角是圆角
        cornerRadii[4] = DensityUtils.dp2px(context, 12); // 右下 X
        cornerRadii[5] = DensityUtils.dp2px(context, 12); // 右下 Y
        if (bottomLeftRounded) {
            cornerRadii[6] = DensityUtils.dp2px(context, 12); // 左下 X
            cornerRadii[7] = DensityUtils.dp2px(context, 12); // 左下 Y
        }
        setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * Canvas coordinates are in content space, so the clip starts at the scroll offset: scrolled
     * 300px down in a 1080x600 view, the clip is (0,300) to (1080,900), exactly the window the
     * user sees.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 获取滚动时的X，Y
        scrollX = getScrollX();
        scrollY = getScrollY();
        // 1、先切割canvas画布
        Path path = new Path();
        // 通过滚动后的X，Y，加上webview的宽高，来获得实际显示区域的矩形
        path.addRoundRect(new RectF(
                        scrollX, // 左
                        scrollY, // 上
                        scrollX + viewWidth, // 右
                        scrollY + viewHeight // 下
                ),
                cornerRadii,
                Path.Direction.CW);
        // The clip must be set before super.onDraw, otherwise the page would already be painted
        // into the corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    /**
     * 测量回调, 记录webview的宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first, since the measured size is only updated by it; onDraw
        // uses these two values for the clip rectangle and they stay 0 until the first measure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取webview的宽高
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
}
