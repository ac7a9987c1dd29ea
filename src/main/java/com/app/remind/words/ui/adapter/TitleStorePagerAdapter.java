/*
 * Pages through fragments, taking each page's fragment from fragments and its tab title from
 * categories at the same index. The two lists must stay aligned. categories needs at least as many
 * entries as fragments, since a title is looked up for every counted page.
 */
package com.app.remind.words.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.remind.words.bean.TitleShopCate;

import java.util.List;

public class TitleStorePagerAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> fragments;
    private List<TitleShopCate> categories;

    public TitleStorePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<TitleShopCate> categories) {
        super(fm);
        this.fragments = fragments;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages instead of failing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }
}
