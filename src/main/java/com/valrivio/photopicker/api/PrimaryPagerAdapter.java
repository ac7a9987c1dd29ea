/*
 * Tracks the page ViewPager reports as primary and, when that position changes, calls
 * onPrimaryItemChanged with the previous page. The default count is zero and the view match always
 * fails, so subclasses must override both.
 */
package com.valrivio.photopicker.api;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class PrimaryPagerAdapter extends PagerAdapter {

    protected PrimaryItem primaryItem;

    public class PrimaryItem {
        public Object object;
        public int position;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The first report only records the item, with no callback.
        if (primaryItem == null) {
            primaryItem = new PrimaryItem();
            primaryItem.position = position;
            primaryItem.object = object;
        } else {
            if (primaryItem.position == position) return;
            // The same PrimaryItem instance is passed, then overwritten, so its fields change
            // right after the call.
            onPrimaryItemChanged(primaryItem);
            primaryItem.position = position;
            primaryItem.object = object;
        }
    }

    public abstract void onPrimaryItemChanged(PrimaryItem be);

    public PrimaryItem getPrimaryItem() {
        return primaryItem;
    }

    public Object getPrimaryObject() {
        return primaryItem != null ? primaryItem.object : null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return false;
    }
}
