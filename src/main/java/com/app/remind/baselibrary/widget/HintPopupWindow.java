/*
 * Builds the bubble's TextView in code and wraps it in a focusable PopupWindow sized to its
 * content. The window is shown just below the anchor and returned, so a caller can dismiss it
 * early.
 */
package com.app.remind.baselibrary.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A hint bubble under a view (the "?" or rule icon beside a title): the text on a dark rounded
 * background, closed by a tap anywhere.
 */
public class HintPopupWindow {

    public static PopupWindow show(String hint, View anchor) {
        float density = anchor.getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);
        TextView textView = new TextView(anchor.getContext());
        textView.setText(hint);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setPadding(padding, padding, padding, padding);
        // Long hints wrap at 80% of the screen width: on a 1080 px wide screen the bubble is at
        // most 864 px wide.
        textView.setMaxWidth((int) (anchor.getResources().getDisplayMetrics().widthPixels * 0.8f));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(6 * density);
        textView.setBackground(background);

        PopupWindow popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With outside touches allowed, a tap off the bubble closes it; the click listener closes
        // it on a tap on the bubble itself.
        popupWindow.setOutsideTouchable(true);
        textView.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
