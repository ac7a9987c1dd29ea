package com.valrivio.library.utils;

import android.view.View;

/**
 * One click listener for several views, and whether a scrolling view is at its top or bottom.
 */
public class ViewUtils {

    public static void setOnClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public static void setOnClickListener(View.OnClickListener listener, View... views) {
        setOnClickListeners(listener, views);
    }

    public static boolean isScrolledToTop(View scrollView) {
        return !scrollView.canScrollVertically(-1);
    }

    public static boolean isScrolledToBottom(View scrollView) {
        return !scrollView.canScrollVertically(1);
    }

    public static boolean isScrollToBottom(View scrollView) {
        return isScrolledToBottom(scrollView);
    }
}
