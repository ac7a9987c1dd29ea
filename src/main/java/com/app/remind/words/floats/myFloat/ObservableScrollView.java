/*
 * Extends ScrollView to pass every scroll change to up to two listeners and, when asked, to
 * measure with a capped width. CoreTeleprompterTool relies on the ScrollViewListener to learn the
 * real scroll position.
 */
package com.app.remind.words.floats.myFloat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener = null;
    private ScrollListener scrollListener;
    //是否限制测量长度
    private boolean measureLimited = false;
    //if measureLimited is set ,will limit the measure lenghth
    private int measureLimit = 0;
    private int lastWidth = 0;
    private int lastHeight = 0;

    /**
     * The cap, in pixels, is read on the next onMeasure.
     */
    public void setMeasureLimit(boolean limited, int width) {
        this.measureLimited = limited;
        this.measureLimit = width;
    }

    /**
     * When limited, a first pass uses measureLimit; later a narrower offered width is used as is,
     * while a wider or equal one falls back to measureLimit. If the offered height equals the last
     * one, the previous width is reused instead. With a limit of 600, a 1080 by 1920 pass gives
     * 600, then 500 by 1920 still gives 600, but 500 by 1000 gives 500; the original spec modes
     * are kept.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measureLimited) {
            int width;
            if (lastWidth != 0 && MeasureSpec.getSize(widthMeasureSpec) > lastWidth) {
                width = measureLimit;
            } else if (lastWidth != 0 && MeasureSpec.getSize(widthMeasureSpec) < lastWidth) {
                width = MeasureSpec.getSize(widthMeasureSpec);
            } else {
                width = measureLimit;
            }
            if (lastHeight == 0 || lastHeight != MeasureSpec.getSize(heightMeasureSpec)) {
                lastWidth = width;
                lastHeight = MeasureSpec.getSize(heightMeasureSpec);
            } else {
                width = lastWidth;
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(width,
                    MeasureSpec.getMode(widthMeasureSpec)),
                    MeasureSpec.makeMeasureSpec(
                            MeasureSpec.getSize(heightMeasureSpec),
                            MeasureSpec.getMode(heightMeasureSpec)));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The ScrollListener hears each change before the ScrollViewListener; both fire for touch
     * scrolls and for scrollTo or smoothScrollTo.
     */
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (this.scrollListener != null) {
            this.scrollListener.onScrollChanged(x, y, oldx, oldy);
        }
        if (this.scrollViewListener != null) {
            this.scrollViewListener.onScrolled(this, x, y, oldx, oldy);
        }
    }

    public ObservableScrollView(Context context) {
        this(context, null);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Each setter keeps one listener and replaces any earlier one.
     */
    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public interface ScrollListener {

        void onScrollChanged(int x, int y, int oldX, int oldY);

    }
}
