/*
 * Draws a row of page indicators, one image view per page. initIndicators appends indicatorNum
 * children to any existing ones. The child at selectedIndex gets selectedDrawable at full opacity,
 * and every other child gets normalDrawable at normalAlpha. select(position) later restyles all
 * children against the stored drawables and alpha. Builder gathers the same values and hands them
 * to initIndicators on a new view built from its context.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.remind.words.util.DensityUtil;

public class IndicatorView extends LinearLayoutCompat {

    private Context context;

    private Drawable selectedDrawable;
    private Drawable normalDrawable;
    private float normalAlpha = 1f;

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
     * Every child is reset to the normal style before the chosen one is restyled, so at most one
     * child looks selected. position must lie between 0 and getChildCount() - 1, because
     * getChildAt returns null outside that range. Each child must be an AppCompatImageView, or the
     * cast fails.
     */
    public void select(int position) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            ((AppCompatImageView) getChildAt(i)).setBackgroundDrawable(normalDrawable);
            ((AppCompatImageView) getChildAt(i)).setAlpha(normalAlpha);
        }
        ((AppCompatImageView) getChildAt(position)).setBackgroundDrawable(selectedDrawable);
        ((AppCompatImageView) getChildAt(position)).setAlpha(1f);
    }

    public IndicatorView initIndicators(int indicatorNum, int selectedIndex, Drawable selectedDrawable, Drawable normalDrawable, float normalAlpha) {
        this.selectedDrawable = selectedDrawable;
        this.normalDrawable = normalDrawable;
        this.normalAlpha = normalAlpha;
        for (int i = 0; i < indicatorNum; i++) {
            AppCompatImageView indicator = new AppCompatImageView(context);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only indicators after the first get a gap. Example: 3 indicators get left margins of
            // 0, 6dp and 6dp.
            layoutParams.leftMargin = i==0?0: DensityUtil.dp2px(context, 6);
            indicator.setLayoutParams(layoutParams);
            indicator.setBackgroundDrawable(i == selectedIndex ? selectedDrawable : normalDrawable);
            // The selected indicator is always fully opaque; normalAlpha applies only to the
            // others.
            indicator.setAlpha(i == selectedIndex?1f:normalAlpha);
            addView(indicator);
        }
        return this;
    }

    /**
     * Defaults are index 0, count 0 and normalAlpha 1. A count of 0 builds an empty view. The
     * context must be set before build() because it goes to the constructor and to every child.
     */
    public static class Builder {

        private int index;
        private Context context;

        private Drawable selectedDrawable;
        private Drawable normalDrawable;
        private float normalAlpha = 1f;
        private int count;

        public IndicatorView build() {
            return new IndicatorView(context).initIndicators(count, index, selectedDrawable, normalDrawable, normalAlpha);
        }

        public IndicatorView.Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public IndicatorView.Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public IndicatorView.Builder setNormalAlpha(float normalAlpha) {
            this.normalAlpha = normalAlpha;
            return this;
        }

        public IndicatorView.Builder setNormalDrawable(Drawable normalDrawable) {
            this.normalDrawable = normalDrawable;
            return this;
        }

        public IndicatorView.Builder setSelectedDrawable(Drawable selectedDrawable) {
            this.selectedDrawable = selectedDrawable;
            return this;
        }

        public IndicatorView.Builder setIndex(int index) {
            this.index = index;
            return this;
        }
    }
}
