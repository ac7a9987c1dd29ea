package com.valrivio.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A list view that is as tall as all its rows, so that it can sit inside a scrolling parent. */
public class AutoListView extends ListView {

    public AutoListView(Context context) {
        this(context, null);
    }

    public AutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
