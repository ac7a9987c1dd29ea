/*
 * Wraps an Activity's current content view in a vertical LinearLayout, with a header layout
 * inflated from layoutResID placed above it.
 */
package com.valrivio.library.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class CustomTitleUtil {

    /**
     * 给Window加装饰头部
     */
    public static void addCustomTitle(Activity activity, int layoutResID) {
        // Must run after setContentView; if the content frame has no child, userView is null and
        // the later addView throws.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        View customView = View.inflate(activity.getApplicationContext(), layoutResID, null);
        View userView = content.getChildAt(0);
        LinearLayout linearLayout = new LinearLayout(activity.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The user view has to be detached from its parent before it joins the new layout, or
        // addView throws IllegalStateException.
        content.removeView(userView);
        linearLayout.addView(customView);
        linearLayout.addView(userView);
        content.addView(linearLayout);
    }
}
