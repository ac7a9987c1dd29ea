/*
 * Serves ViewPager pages from a list of fragments that setFragments replaces, with tab titles kept
 * in a separate list set by setTitles. Each setter copies the elements of the given list into its
 * own list and refreshes the pager, and a null list empties it.
 */
package com.valrivio.library.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a ViewPager from a list of fragments, with optional tab titles by index.
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public CommonFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments.clear();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position comes from the pager and is below getCount, which is the size of the
        // fragment list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list may be shorter than the fragment list, and a page past its end gets a
        // null title; for example, with 3 fragments and 2 titles, page 2 has none.
        return position < titles.size() ? titles.get(position) : null;
    }
}
