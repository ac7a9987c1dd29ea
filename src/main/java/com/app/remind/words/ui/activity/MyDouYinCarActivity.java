/*
 * Builds three fragments and their titles in matching order, hands both lists to one pager adapter
 * and links the tab strip to the pager. Only after the tabs exist is the "tabIndex" extra checked
 * and applied.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.ui.fragment.MyLeadFlowCarFragment;
import com.app.remind.words.ui.fragment.MyMutualFanCarFragment;
import com.app.remind.words.ui.fragment.MyZhangFenCarFragment;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * "My cars": the user's mutual-fans, fan-growth and lead-flow cars in three tabs. The "tabIndex"
 * extra (0, 1, 2 in that order) picks the tab shown first.
 */
public class MyDouYinCarActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mydouyin_car;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyMutualFanCarFragment());
        fragments.add(new MyZhangFenCarFragment());
        fragments.add(new MyLeadFlowCarFragment());
        // The titles match the fragments list by index, so a new tab needs an entry in both lists
        // at the same position.
        List<String> titles = new ArrayList<>();
        titles.add("互粉车");
        titles.add("涨粉车");
        titles.add("引流车");

        ViewPager viewPager = findViewById(R.id.viewPager);
        SlidingTabLayout tabLayout = findViewById(R.id.tabLayout);
        CommonFragmentPagerAdapter pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so all three fragments stay alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager);
        int tabIndex = getIntent().getIntExtra("tabIndex", 0);
        // An index outside 0 to 2, for example 5 or -1, is ignored and the first tab stays
        // selected.
        if (tabIndex >= 0 && tabIndex < fragments.size()) {
            tabLayout.setCurrentTab(tabIndex);
        }
    }
}
