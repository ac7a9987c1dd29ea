/*
 * Draws a filled dot just after the end of the last line of text in a text view, when the dot is
 * switched on. initAttrs reads the dot size and color from XML and builds the dot paint.
 * hidePoint, showPoint and setPointColor change a 0/1 state and request a redraw. onDraw paints
 * the text first, then places the dot using the current text layout.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valrivio.library.R;

public class RedPointTextView extends AppCompatTextView {
    Paint pointPaint;
    /**
     * 0 hides the dot and 1 shows it; onDraw draws only when the value is exactly 1.
     */
    private int pointState = 0;//默认隐藏小红点
    private int pointColor = Color.RED;
    private float pointSize;

    public RedPointTextView(Context context) {
        super(context);
        initAttrs(context, null);
    }


    public RedPointTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RedPointTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Every constructor calls this after super. With attrs, the size defaults to 8 px and the
     * color to red; without attrs, pointSize keeps 0 and pointColor keeps red. The paint must
     * exist before setPointColor or onDraw use it.
     */
    public void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray tp = this.getContext().obtainStyledAttributes(attrs, R.styleable.RedPointTextView);
            pointSize = tp.getDimension(R.styleable.RedPointTextView_redPointSize, 8.f);
            pointColor = tp.getColor(R.styleable.RedPointTextView_pointColor, Color.RED);
            tp.recycle();
        }
        pointPaint = new Paint();
        pointPaint.setColor(pointColor);
        pointPaint.setAntiAlias(true);
        pointPaint.setDither(true);
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    //隐藏小红点
    public void hidePoint() {
        pointState = 0;
        invalidate();
    }

    //显示小红点
    public void showPoint() {
        pointState = 1;
        invalidate();
    }

    //设置小红点颜色
    public void setPointColor(int color) {
        pointColor = color;
        pointPaint.setColor(color);
        // Changing the color also switches the dot on.
        pointState = 1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pointState == 1) {
            String text = getText().toString();
            // The dot appears only when there is text.
            if (!text.isEmpty()) {//有文字才有红点
                float cx = 0;
                float cy = 0;
                // The dot's x is the measured width of the last line's characters, and its y is
                // that line's vertical midpoint. For example, a last line spanning top 40 to
                // bottom 80 gives cy 60. The radius is half of pointSize. With zero lines, both
                // coordinates stay 0.
                int line = getLayout().getLineCount();
                if (line > 1) {
                    int index = getLayout().getLineStart(line - 1);
                    int lastIndex = getLayout().getLineEnd(line - 1);
                    cx = getPaint().measureText(text.substring(index, lastIndex));
                    int top = getLayout().getLineTop(line - 1);
                    int bottom = getLayout().getLineBottom(line - 1);
                    cy = (top + bottom) / 2f;
                } else if (line == 1) {
                    cx = getPaint().measureText(text);
                    int top = getLayout().getLineTop(0);
                    int bottom = getLayout().getLineBottom(0);
                    cy = (top + bottom) / 2f;
                }
                canvas.drawCircle(cx, cy, pointSize / 2, pointPaint);
            }
        }
    }
}
