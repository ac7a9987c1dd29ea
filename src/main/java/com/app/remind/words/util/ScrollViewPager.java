/*
 * A ViewPager whose swipe paging can be turned off at runtime. Calls to setCurrentItem and
 * scrollTo still move pages, because those overrides only delegate to ViewPager.
 */
package com.app.remind.words.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义的viewPager
 */
public class ScrollViewPager extends ViewPager {

    /**
     * Starts false, so the pager swipes normally until setScrollDisabled(true) is called.
     */
    private boolean scrollDisabled = false;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置其是否能滑动换页
     *
     * @param disabled true 不能换页， false 可以滑动换页
     */
    public void setScrollDisabled(boolean disabled) {
        this.scrollDisabled = disabled;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false when disabled lets touches pass to the child pages instead of being
        // taken as a page swipe. onTouchEvent does the same for touches that reach the pager
        // itself.
        return !scrollDisabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !scrollDisabled && super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int i, boolean smoothScroll) {
        super.setCurrentItem(i, smoothScroll);
    }

    @Override
    public void setCurrentItem(int i) {
        super.setCurrentItem(i);
    }


    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
}
