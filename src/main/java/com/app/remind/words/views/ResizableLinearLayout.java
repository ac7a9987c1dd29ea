package com.app.remind.words.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of the widget input dialog: a LinearLayout that takes the size its window gives it,
 * so the input row moves up with the soft keyboard.
 */
public class ResizableLinearLayout extends LinearLayout {

    public ResizableLinearLayout(Context context) {
        super(context);
    }

    public ResizableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
