/*
 * Pager adapter that reports no pages: getCount returns 0 and getItem returns null. Its empty
 * destroyItem replaces the base class's removal of page fragments.
 */
package com.app.remind.words.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TaskViewPagerAdapter extends FragmentStatePagerAdapter {

    public TaskViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
