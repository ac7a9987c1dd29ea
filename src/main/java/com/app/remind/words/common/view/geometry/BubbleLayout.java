/*
 * Lays out its first child centered on an anchor point in this layout's coordinates, set through
 * setAnchor. Measuring is inherited from FrameLayout; onLayout places no other child.
 */
package com.app.remind.words.common.view.geometry;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    Context context;
    private int centerX;
    private int centerY;

    public BubbleLayout(Context context) {
        super(context);
        this.context = context;
    }

    public void setAnchor(int i, int i2) {
        this.centerX = i;
        this.centerY = i2;
        // Requesting layout makes onLayout re-center the child on the new anchor.
        requestLayout();
    }

    // Centers the first child on the anchor point
    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            // With a 100x40 child and anchor (200,300), bounds are left 150, top 280, right 250,
            // bottom 320.
            childAt.layout((int) (((float) this.centerX) - (((float) childAt.getMeasuredWidth()) / 2.0f)), (int) (((float) this.centerY) - (((float) childAt.getMeasuredHeight()) / 2.0f)), (int) (((float) this.centerX) + (((float) childAt.getMeasuredWidth()) / 2.0f)), (int) (((float) this.centerY) + (((float) childAt.getMeasuredHeight()) / 2.0f)));
        }
    }
}
