/*
 * Converts an adapter position to a child index: with first visible 10, position 12 gives child 2;
 * off-screen positions give null.
 */
package com.valrivio.photopicker.app;

import android.view.View;
import android.widget.AbsListView;

public class GridListViewUtils {
    /**
     * 获取指定位置处的子View
     */
    public static View getChildAtPosition(AbsListView view, int position) {
        return view.getChildAt(position - view.getFirstVisiblePosition());
    }
}
