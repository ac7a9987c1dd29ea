/*
 * Lays RadioGroup children out in rows, left to right, and starts a new row when the next child
 * would pass the available width. onMeasure measures every child and replays the row-breaking walk
 * to add up row heights and find the widest row; onLayout repeats the walk at the final width to
 * place each child. Both passes must break at the same children, or the children placed would not
 * fit the measured size.
 */
package com.app.liveavsdk.livepushscreen.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {
    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Row breaking counts the right padding into each child's width. Example: width 300,
        // padding 10 each side, three children 100 wide: the second ends at 220 and fits, the
        // third would reach 320, so it starts row two.
        final int count = getChildCount();
        int curWidth, curLeft, curTop, maxHeight;
        final int parentWidth = r - l;

        curLeft = getPaddingLeft();
        curTop = getPaddingTop();
        maxHeight = 0;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            curWidth = lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin + getPaddingRight();
            //get the max height of current line

            if (curLeft + curWidth > parentWidth) {
                curLeft = getPaddingLeft();
                curTop += maxHeight;
                maxHeight = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }


            final int childLeft = curLeft + lp.leftMargin;
            final int childTop = curTop + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());

            curLeft += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // specModeW holds the spec's size and specSizeW its mode; the height pair is the same.
        int specModeW = MeasureSpec.getSize(widthMeasureSpec);
        int specSizeW = MeasureSpec.getMode(widthMeasureSpec);

        int specModeH = MeasureSpec.getSize(heightMeasureSpec);
        int specSizeH = MeasureSpec.getMode(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //get RadioGroup width and height
        int parentWidth = 0;
        int parentHeight = 0;
        int curWidth = 0;
        int childCount = getChildCount();

        //record height and width of current line
        int lineHeight = 0;
        int lineWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            curWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

            // A wrap closes the current row: its width joins the running maximum and its height
            // the total, then this child opens the next row.
            if (lineWidth + curWidth + getPaddingLeft() + getPaddingRight() > specModeW) {
                parentWidth = Math.max(lineWidth, parentWidth);
                parentHeight += lineHeight;
                lineHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                lineWidth = curWidth;
            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                lineWidth = lineWidth + curWidth;
            }

            //set the end line width and line height
            if (i == childCount - 1) {
                parentHeight += lineHeight;
                parentWidth = Math.max(lineWidth, parentWidth);
            }

        }

        parentWidth += getPaddingLeft() + getPaddingRight();
        parentHeight += getPaddingTop() + getPaddingBottom();

        // Only an EXACTLY spec replaces the content size; under AT_MOST or UNSPECIFIED the
        // computed size is reported as is.
        parentWidth = (specSizeW == MeasureSpec.EXACTLY ? specModeW : parentWidth);
        parentHeight = (specSizeH == MeasureSpec.EXACTLY ? specModeH : parentHeight);
        setMeasuredDimension(parentWidth, parentHeight);
    }
}
