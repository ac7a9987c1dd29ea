package com.app.remind.words;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws its text a quarter turn clockwise and exchanges width and height when
 * measuring.
 */
public class RotateScrollView extends AppCompatTextView {

    private int measuredHeight;
    private int measuredWidth;

    public RotateScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = this.getText().toString();
        int count = this.getLineCount();
        int textSzie = this.getLineHeight();
        LogHelper.logDebug("line :" + count + " count :" + textSzie + " text : " + text);
        // draw the text turned by 90 degrees, shifted back into view
        canvas.rotate(90);
        // The shift equals the whole text block height. For example, 3 lines with a 40 px line
        // height move it by 120 px.
        canvas.translate(0, -textSzie * count);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        LogHelper.logDebug("width :"+measuredWidth+" getMeasureHeight :"+measuredHeight);
        // These are the measured text sizes, laid out with the specs exchanged so the text runs
        // along the view's height.
        int width = measuredWidth;
        int height = measuredHeight;
        // swap width and height for the rotated text
        setMeasuredDimension(height, width);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }
}
