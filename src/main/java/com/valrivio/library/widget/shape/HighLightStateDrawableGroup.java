/*
 * Holds the two drawables from the constructor and the view and color strings from bind. Each
 * setSelected call applies one drawable and one color to that view, reusing the same drawable
 * instances every time.
 */
package com.valrivio.library.widget.shape;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * Switches one TextView between two background drawables and two text colors.
 * attachTextView is another name of bind, setHighLight of setSelected.
 */
public class HighLightStateDrawableGroup {

    private GradientDrawable normalBackground;
    private GradientDrawable selectedBackground;

    private TextView targetView;

    private String normalTextColor;
    private String selectedTextColor;

    public HighLightStateDrawableGroup(GradientDrawable normalBackground, GradientDrawable selectedBackground) {
        this.normalBackground = normalBackground;
        this.selectedBackground = selectedBackground;
    }

    /**
     * Replacing the view leaves the old one in whatever state it was last given.
     */
    public void bind(TextView targetView, String normalTextColor, String selectedTextColor) {
        this.targetView = targetView;
        this.normalTextColor = normalTextColor;
        this.selectedTextColor = selectedTextColor;
    }

    public void setSelected(boolean selected) {
        // Before bind this is a no-op.
        if (targetView == null) return;
        if (selected) {
            targetView.setBackground(selectedBackground);
            // Colors are parsed on each call, so a bad color string throws
            // IllegalArgumentException here, not in bind.
            targetView.setTextColor(Color.parseColor(selectedTextColor));
        } else {
            targetView.setBackground(normalBackground);
            targetView.setTextColor(Color.parseColor(normalTextColor));
        }
    }

    public void attachTextView(TextView targetView, String normalTextColor, String selectedTextColor) {
        bind(targetView, normalTextColor, selectedTextColor);
    }

    public void setHighLight(boolean highLight) {
        setSelected(highLight);
    }
}
