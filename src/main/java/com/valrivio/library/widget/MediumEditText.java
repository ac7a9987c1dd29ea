/*
 * Draws edit-text content at a weight between regular and bold by stroking each glyph outline on
 * top of its fill. The stroke width comes from the textBold attribute or from setBold.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.valrivio.library.R;

public class MediumEditText extends AppCompatEditText {

    /**
     * Stroke width in pixels; the 0.5 default gives a slight thickening.
     */
    private float boldWidth = 0.5f;

    public MediumEditText(Context context){
        this(context,null);
    }

    public MediumEditText(Context context, AttributeSet attrs){
        // Passes the AppCompat edit-text style as the default style attribute, so an inflated view
        // keeps the normal edit-text look.
        this(context,attrs,androidx.appcompat.R.attr.editTextStyle);
    }

    public MediumEditText(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);

        // Reads the same textBold attribute that MediumTextView uses, falling back to 0.5 when it
        // is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.MediumTextView,defStyleAttr,0);
        boldWidth = typedArray.getFloat(R.styleable.MediumTextView_textBold,boldWidth);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shared text paint is set on every draw, before the superclass renders the text, so
        // the stroke applies even if the paint was changed in between.
        TextPaint textPaint = getPaint();
        textPaint.setStrokeWidth(boldWidth);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    /**
     * invalidate triggers the redraw that applies the new width.
     */
    public void setBold(float boldWidth){
        this.boldWidth = boldWidth;
        invalidate();
    }

}
