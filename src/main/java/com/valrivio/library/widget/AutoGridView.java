package com.valrivio.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A grid view that is as tall as all its rows, so that it can sit inside a scrolling parent. */
public class AutoGridView extends GridView {

    public AutoGridView(Context context) {
        this(context, null);
    }

    public AutoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
