/*
 * onMeasure walks the visible children once to find the rows, the widest row and the total height.
 * onLayout walks them again in the same order and places them with the same wrap test, using the
 * measured sizes that onMeasure stored. Both passes read itemSpacing and lineSpacing, whose
 * setters request a new layout.
 */
package com.app.remind.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row when the next child does not
 * fit; itemSpacing is the gap between children of a row, lineSpacing the gap between rows.
 * Gone children take no place.
 */
public class SupportFlowLayout extends ViewGroup {
    private int itemSpacing;
    private int lineSpacing;

    public SupportFlowLayout(Context context) {
        super(context);
    }

    public SupportFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        requestLayout();
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A child starts a new row only if the row already holds something, so a child wider
            // than the limit still gets a row of its own. Example: with limit 300, itemSpacing 10
            // and widths 120, 120, 80, the first two make 250, and 250 + 10 + 80 = 340 > 300, so
            // the 80 wraps.
            if (lineWidth > 0 && lineWidth + itemSpacing + childWidth > maxWidth) {
                // lineSpacing goes before every row except the first.
                height += (firstLine ? 0 : lineSpacing) + lineHeight;
                firstLine = false;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? itemSpacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the last row, which the loop never closes; with no visible children the height is
        // only the padding.
        if (lineWidth > 0) {
            height += (firstLine ? 0 : lineSpacing) + lineHeight;
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Same test as in onMeasure, because x is the left padding plus the row so far plus
            // one trailing itemSpacing. Children are top-aligned in their row, and each row is as
            // tall as its tallest child.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + itemSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
