/*
 * Builds and updates a row of image-view dots, horizontal by default, in which one position is
 * marked as current. createIndicators stores the two drawables and the dimmed alpha, then appends
 * one child per position. setSelectedIndex later reuses those stored values to repaint every
 * child. The Builder only gathers arguments and hands them to createIndicators on a fresh view, so
 * both methods rely on the children being exactly the image views createIndicators added.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valrivio.library.utils.DensityUtils;

public class IndicatorView extends LinearLayoutCompat {

    /**
     * Kept because createIndicators needs it both to construct each dot and to convert the 6dp gap
     * to pixels.
     */
    private Context context;

    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    /**
     * Alpha for every unselected dot; the selected one always gets 1. The default of 1 means no
     * dimming until createIndicators stores a value.
     */
    private float unselectedAlpha = 1f;

    public IndicatorView(Context context) {
        super(context);
        this.context = context;
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Resets every child to the unselected drawable and alpha, then marks the child at index.
     * index must lie in 0..getChildCount()-1, because getChildAt returns null outside that range.
     * Every child must be an AppCompatImageView for the casts to succeed.
     */
    public void setSelectedIndex(int index) {
        final int indexCount = getChildCount();
        for (int i = 0; i < indexCount; i++) {
            AppCompatImageView imageView = (AppCompatImageView) getChildAt(i);
            imageView.setBackgroundDrawable(unselectedDrawable);
            imageView.setAlpha(unselectedAlpha);
        }
        AppCompatImageView imageView = (AppCompatImageView) getChildAt(index);
        imageView.setBackgroundDrawable(selectedDrawable);
        imageView.setAlpha(1f);
    }

    /**
     * Appends count dots and returns this so it can be chained after construction. Existing
     * children are not removed, so a second call adds more dots. A selectedIndex outside
     * 0..count-1 leaves every dot unselected: count 3 with selectedIndex 5 gives three dimmed
     * dots.
     */
    public IndicatorView createIndicators(int count,
                                          int selectedIndex,
                                          Drawable selectedDrawable,
                                          Drawable unselectedDrawable,
                                          float unselectedAlpha) {
        this.selectedDrawable = selectedDrawable;
        this.unselectedDrawable = unselectedDrawable;
        this.unselectedAlpha = unselectedAlpha;
        for (int i = 0; i < count; i++) {
            AppCompatImageView indicatorView = new AppCompatImageView(context);
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            // Spacing goes only between dots, so the row has no leading gap: with count 3 the left
            // margins are 0, 6dp and 6dp.
            layoutParams.leftMargin = i == 0 ? 0 : DensityUtils.dp2px(context, 6f);
            indicatorView.setLayoutParams(layoutParams);
            indicatorView.setBackgroundDrawable(i == selectedIndex ? selectedDrawable :
                    unselectedDrawable);
            indicatorView.setAlpha(i == selectedIndex ? 1 : unselectedAlpha);
            addView(indicatorView);
        }
        return this;
    }

    /**
     * Collects indicator settings. Unset fields keep Java defaults: count 0 gives an empty row,
     * selectedIndex is 0 and the drawables are null. unselectedAlpha defaults to 1.
     */
    public static class Builder {
        private Context context;
        private int selectedIndex;
        private int count;
        private Drawable selectedDrawable;
        private Drawable unselectedDrawable;
        private float unselectedAlpha = 1f;

        /**
         * A context must be set beforehand, because the new IndicatorView and each dot are created
         * from the stored context.
         */
        public IndicatorView build() {
            return new IndicatorView(context).createIndicators(
                    count,
                    selectedIndex,
                    selectedDrawable,
                    unselectedDrawable,
                    unselectedAlpha
            );
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setUnselectedAlpha(float unselectedAlpha) {
            this.unselectedAlpha = unselectedAlpha;
            return this;
        }

        public Builder setUnselectedDrawable(Drawable unselectedDrawable) {
            this.unselectedDrawable = unselectedDrawable;
            return this;
        }

        public Builder setSelectedDrawable(Drawable selectedDrawable) {
            this.selectedDrawable = selectedDrawable;
            return this;
        }

        public Builder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }
    }
}
