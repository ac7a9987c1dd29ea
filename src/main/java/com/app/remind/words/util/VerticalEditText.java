/*
 * An edit text whose content is drawn turned 90 degrees clockwise. onMeasure measures the text
 * with width and height swapped and then swaps the result back, and onDraw shifts and rotates the
 * canvas so the turned text lands inside the view.
 */
package com.app.remind.words.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Text turned a quarter clockwise (read top to bottom), for the landscape prompter. */
public class VerticalEditText extends AppCompatEditText {

    public VerticalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text is measured as if its width were the view's height, and the sizes are then
        // swapped so the view reports them the other way round.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // A 90 degree turn about the origin moves the content into negative x; shifting right by
        // the view's width first brings it back inside the view.
        canvas.translate(getWidth(), 0);
        canvas.rotate(90);
        super.onDraw(canvas);
        canvas.restore();
    }
}
