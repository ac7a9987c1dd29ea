package com.valrivio.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose line spacing is the same on every Android version: the extra spacing that
 * older versions also add under the last line is taken off its height.
 */
public class CompatLineTextView extends AppCompatTextView {

    public CompatLineTextView(Context context) {
        this(context, null);
    }

    public CompatLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getLayout() == null || getLineCount() == 0 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int last = getLineCount() - 1;
        int extra = getLayout().getLineBottom(last) - getLayout().getLineBaseline(last) - getPaint().getFontMetricsInt().descent;
        if (extra > 0) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() - extra);
        }
    }
}
