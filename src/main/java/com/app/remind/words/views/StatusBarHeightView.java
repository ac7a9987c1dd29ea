/*
 * Sizes a LinearLayout from the system status bar height, which is read once at construction from
 * the platform dimension resource. An XML attribute picks the mode: 0 forces the measured height
 * to exactly that value, and 1 keeps normal measuring but pushes the content down with top padding
 * of that height.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.remind.words.R;

public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight;
    // 0:高度固定为状态栏高度，1:顶部留出状态栏高度的内边距
    private int fillMode;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initStatusBarHeight(attrs);
    }

    private void initStatusBarHeight(@Nullable AttributeSet attrs) {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier gives 0 when
        // it is absent, so statusBarHeight then stays 0 and mode 0 measures the view as zero
        // pixels tall.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // Reads the first attribute of the StatusBarHeightView styleable, defaulting to 0.
            // When attrs is null, fillMode also keeps its default of 0.
            fillMode = array.getInt(0, 0);
            array.recycle();
        }

        if (fillMode == 1) {
            // Only the top padding is replaced; left, right and bottom keep whatever the layout
            // already set.
            setPadding(getPaddingLeft(), statusBarHeight,
                    getPaddingRight(), getPaddingBottom());
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fillMode == 0) {
            // Width follows the parent's spec as a plain View would, while height ignores
            // heightMeasureSpec entirely. Because super.onMeasure is not called, children are not
            // measured in this mode.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStatusBarHeight(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initStatusBarHeight(attrs);
    }

}
