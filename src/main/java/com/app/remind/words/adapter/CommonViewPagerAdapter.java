/*
 * Shows a fixed list of prebuilt views as ViewPager pages, one page per list entry, and uses each
 * view itself as the page key.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 通用ViewPager
 */
public class CommonViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    public CommonViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With getCount equal to the list size, the modulo leaves positions unchanged; it only
        // maps a position back into the list.
        position = position % views.size();
        View view = views.get(position);
        // destroyItem leaves pages attached, so a view may still sit in a container from an
        // earlier instantiation. It is detached first because addView on a view that already has a
        // parent throws IllegalStateException.
        ViewParent vp = view.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
