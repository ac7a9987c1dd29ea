/*
 * Hosts five tabbed pages of AiScriptTypeCollectionFragment in a ViewPager linked to a
 * SlidingTabLayout; each page gets its type through the "extraType" argument, "1" to "5". initView
 * finds both views and builds the pages at once, and lazyLoad does nothing.
 */
package com.app.remind.words.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.words.R;
import com.valrivio.library.adapter.FragmentAddDelPagerAdapter;
import com.valrivio.library.bean.BundleBuilder;
import com.valrivio.library.fragment.LazyFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class MyAiScriptCollectionFragment extends LazyFragment {
    SlidingTabLayout tabLayout;
    ViewPager viewPager;

    private void setupTabs() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        AiScriptTypeCollectionFragment articleFragment = new AiScriptTypeCollectionFragment();
        // Type strings and the titles below match by index: type 1 goes with the first title and
        // type 5 with the last.
        articleFragment.setArguments(BundleBuilder.create("extraType", "1"));
        AiScriptTypeCollectionFragment paragraphFragment = new AiScriptTypeCollectionFragment();
        paragraphFragment.setArguments(BundleBuilder.create("extraType", "2"));
        AiScriptTypeCollectionFragment knowledgeFragment = new AiScriptTypeCollectionFragment();
        knowledgeFragment.setArguments(BundleBuilder.create("extraType", "3"));
        AiScriptTypeCollectionFragment quoteFragment = new AiScriptTypeCollectionFragment();
        quoteFragment.setArguments(BundleBuilder.create("extraType", "4"));
        AiScriptTypeCollectionFragment imageFragment = new AiScriptTypeCollectionFragment();
        imageFragment.setArguments(BundleBuilder.create("extraType", "5"));
        fragments.add(articleFragment);
        fragments.add(paragraphFragment);
        fragments.add(knowledgeFragment);
        fragments.add(quoteFragment);
        fragments.add(imageFragment);
        // The child fragment manager is used because the pages live inside this fragment.
        FragmentAddDelPagerAdapter pagerAdapter = new FragmentAddDelPagerAdapter(getChildFragmentManager());
        String[] titles = {"文章", "段落", "知识", "金句", "图片"};
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set and the tab layout attached before the page list is filled, so
        // notifyDataSetChanged is called afterwards to build the tab titles.
        tabLayout.setViewPager(viewPager);
        pagerAdapter.setFragments(fragments, Arrays.asList(titles));
        tabLayout.notifyDataSetChanged();
        // A limit of 4 with five pages keeps every page alive once created, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab in step when the user swipes between pages.
                tabLayout.setCurrentTab(position);
                tabLayout.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        tabLayout = (SlidingTabLayout) findView(R.id.tabLayout);
        viewPager = (ViewPager) findView(R.id.viewPager);
        setupTabs();
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_aiscriptcollection;
    }
}
