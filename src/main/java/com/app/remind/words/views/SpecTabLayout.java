/*
 * A TabLayout that, from either constructor, uses reflection to write the size of R.dimen.dp_47
 * into TabLayout's private field scrollableTabMinWidth. If the field is missing or cannot be
 * written, the stack trace is printed and TabLayout keeps its own value.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.util.AttributeSet;

import com.app.remind.words.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

/**
 * 自定义可滚动TabLayout的最小宽度
 */

public class SpecTabLayout extends TabLayout {

    private static final String SCROLLABLE_TAB_MIN_WIDTH_KEY = "scrollableTabMinWidth";

    public SpecTabLayout(Context context) {
        super(context);
        setTabMinWidth();
    }

    public SpecTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMinWidth();
    }

    private void setTabMinWidth() {
        // getDimension returns pixels as a float, and the int cast drops any fraction.
        int scrollableTabMinWidth = (int) getResources().getDimension(R.dimen.dp_47);
        try {
            Field tabMinWidth = TabLayout.class.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH_KEY);
            tabMinWidth.setAccessible(true);
            tabMinWidth.set(this, scrollableTabMinWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
