/*
 * Builds one OnlineScriptFragment per label up front, passing each label's id and the shared
 * showTeamTag flag. It serves these fragments as tab pages, with each label's chat_title as the
 * tab text.
 */
package com.app.remind.words.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.remind.words.LabelRespond;
import com.app.remind.words.ui.fragment.OnlineScriptFragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<LabelRespond.LabelModel> labels = new ArrayList<>();
    private List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<LabelRespond.LabelModel> labels, boolean showTeamTag) {
        super(fm);
        // With null labels, the field keeps its empty list and fragments stays null, so getCount
        // returns 0.
        if (labels == null) return;
        this.labels = labels;
        fragments = new ArrayList<>();
        for (int i = 0; i < this.labels.size(); i++) {
            fragments.add(OnlineScriptFragment.newInstance(showTeamTag, this.labels.get(i).id));
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the label's hashCode, so cached fragments are told apart by label rather
        // than by position.
        return labels.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so all
        // pages are rebuilt.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return labels == null ? "" : labels.get(position).chat_title;
    }

}
