/*
 * Tracks which page a ViewPager treats as primary and reports when that page moves. The first
 * setPrimaryItem call only records the page. A later call with a new position passes the old
 * values to onItemChanged and then overwrites them.
 */
package com.valrivio.library.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valrivio.library.proguard.NotProguard;

/**
 * 获取viewPager当前选中的item
 */
public abstract class PrimaryPagerAdapter extends PagerAdapter {
    @NotProguard
    protected PrimaryItem primaryItem;

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

        if (primaryItem == null) {
            primaryItem = new PrimaryItem();
            primaryItem.position = position;
            primaryItem.object = object;
        } else {
            if (primaryItem.position != position) {
                //发生了变化
                onItemChanged(primaryItem);
                //重置数据
                primaryItem.position = position;
                primaryItem.object = object;
            }
        }
    }

    /**
     * Receives the single shared PrimaryItem, so its fields describe the previous page only until
     * this call returns.
     */
    abstract public void onItemChanged(PrimaryItem primaryItem);

    public PrimaryItem getPrimaryItem() {
        return primaryItem;
    }

    public Object getPrimaryObject() {
        return primaryItem != null ? primaryItem.object : null;
    }

    /**
     * Reports no pages and matches no views unless a subclass overrides these methods.
     */
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return false;
    }

    public class PrimaryItem {
        public int position;
        public Object object;
    }
}
