/*
 * Shows two fragments, AI scripts and saved material, as pages of a ViewPager linked to a sliding
 * tab bar. The fragment and title lists are filled in matching order, and the shared adapter pairs
 * them by index.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.ui.fragment.MyAiScriptCollectionFragment;
import com.app.remind.words.ui.fragment.MyAiScriptFragment;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAiScriptActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Index i in fragments belongs to index i in tabTitles, so additions must be made to both
     * lists in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Uses the ButterKnife-bound tabLayout and viewPager, so those views must be bound before this
     * method runs.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        fragments.add(new MyAiScriptFragment());
        fragments.add(new MyAiScriptCollectionFragment());
        tabTitles.add("AI剧本");
        tabTitles.add("素材收藏");

        CommonFragmentPagerAdapter pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setTitles(tabTitles);
        pagerAdapter.setFragments(fragments);
        // The adapter is attached before setViewPager so the tab layout can build its tabs from
        // the adapter's pages and titles.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myaiscript;
    }
}
