package com.valrivio.library.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment pager whose pages can be replaced, added or removed: each fragment has its own item
 * id and every page is looked up again on a change, so the pager drops the pages that are gone
 * instead of showing an old fragment at a reused index.
 */
public class FragmentAddDelPagerAdapter extends FragmentPagerAdapter {

    /** Called after the pages are replaced and before the pager is told, e.g. to refresh the tabs. */
    public interface OnBeforeNotifyDataChangedListener {
        void onBeforeNotifyDataChanged();
    }

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentAddDelPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    private void replace(List<? extends Fragment> fragments, List<String> titles) {
        this.fragments.clear();
        this.titles.clear();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
        if (titles != null) {
            this.titles.addAll(titles);
        }
    }

    public void setFragments(List<? extends Fragment> fragments, List<String> titles) {
        replace(fragments, titles);
        notifyDataSetChanged();
    }

    public void setData(List<? extends Fragment> fragments, List<String> titles) {
        setFragments(fragments, titles);
    }

    public void updateFragments(List<? extends Fragment> fragments, List<String> titles, OnBeforeNotifyDataChangedListener listener) {
        replace(fragments, titles);
        if (listener != null) {
            listener.onBeforeNotifyDataChanged();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }
}
