/*
 * Static helpers for a RecyclerView. The isAt methods report whether the list can scroll no
 * further in one direction. scrollToPositionWithOffset2 brings an item into view and, under a
 * LinearLayoutManager, places it at a pixel offset.
 */
package com.valrivio.library.utils;

import android.graphics.Rect;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

/**
 * RecyclerView公共方法的扩展类
 */
public class RecyclerViewHelper {
    /**
     * Return the top decoration inset stored in the given item LayoutParams.
     *
     * @param layoutParams LayoutParams of the item
     * @return The top decoration inset, or 0 if it cannot be read
     */
    private static int getDecorationTop(final RecyclerView.LayoutParams layoutParams) {
        // Reads, by reflection, the Rect held in the LayoutParams field named b and returns its
        // top. Any failure, such as the field not existing, is printed and yields 0.
        try {
            final Field field = RecyclerView.LayoutParams.class.getDeclaredField("b");
            field.setAccessible(true);
            final Rect r = (Rect) field.get(layoutParams);
            return r.top;
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /***
     * 获取recyclerview是否在最底部
     **/
    public static boolean isAtBottom(RecyclerView recyclerView) {
        // A positive direction means down or right and a negative one means up or left. A list too
        // short to scroll reports true from all four checks.
        return !recyclerView.canScrollVertically(1);
    }

    /***
     * 获取recyclerview是否在最左边
     **/
    public static boolean isAtStart(RecyclerView recyclerView) {
        return !recyclerView.canScrollHorizontally(-1);
    }
    /***
     * 获取recyclerview是否在最右边
     **/
    public static boolean isAtEnd(RecyclerView recyclerView) {
        return !recyclerView.canScrollHorizontally(1);
    }
    /***
     * 获取recyclerview是否在最顶部
     **/
    public static boolean isAtTop(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(-1);
    }

    /**
     * RecyclerView没有scrollToPosition(int position,int offset)方法
     */
    public static void scrollToPositionWithOffset2(RecyclerView mRecyclerView, int position, int offset) {
        if(mRecyclerView == null){
            return;
        }

        mRecyclerView.scrollToPosition(position);//这句代码只能将指定的item 滚动到可视范围;下面的代码可以使底部的item滚动到可视范围的最顶部

        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, apply the
        // offset; any other layout manager gets only the plain scrollToPosition above.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

}
