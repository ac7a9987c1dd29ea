/*
 * Sizes a frame layout to a 16:9 box: it measures as FrameLayout normally would, then keeps the
 * measured width and replaces the height with one derived from that width.
 */
package com.dueeeke.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MovieWrapperView extends FrameLayout {
    public MovieWrapperView(@NonNull Context context) {
        super(context);
    }

    public MovieWrapperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MovieWrapperView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        // Integer division truncates before the multiply, so a width of 1080 px gives 1080/16 =
        // 67, then 67*9 = 603 px rather than 607.5. The parent's height spec is ignored.
        int h = w / 16 * 9;
        setMeasuredDimension(w,h);
    }
}
