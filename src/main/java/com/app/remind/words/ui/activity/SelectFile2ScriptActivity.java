/*
 * Shows a file picker split into two tabs, Word documents and txt documents. Each tab has its own
 * SelectFile2ScriptFragment, and the two differ only in an "extraType" argument. The pager adapter
 * is attached and bound to the tab strip first, then filled with the pages and titles. A
 * page-change listener keeps the tab strip matched to swipes.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.ui.fragment.SelectFile2ScriptFragment;
import com.valrivio.library.adapter.FragmentAddDelPagerAdapter;
import com.valrivio.library.bean.BundleBuilder;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectFile2ScriptActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selectfile2script;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("选择文件");
        List<Fragment> list = new ArrayList<>();
        SelectFile2ScriptFragment wordFragment = new SelectFile2ScriptFragment();   // Word的Fragment
        // Arguments are set before the fragment reaches the adapter, with 0 for the Word page here
        // and 1 for the txt page below.
        Bundle wordBundle = new BundleBuilder.Builder().putInt("extraType", 0).build();
        wordFragment.setArguments(wordBundle);

        SelectFile2ScriptFragment txtFragment = new SelectFile2ScriptFragment();    // txt
        Bundle txtBundle = new BundleBuilder.Builder().putInt("extraType", 1).build();
        txtFragment.setArguments(txtBundle);
        // List order sets page order and must match tabTitles, so page 0 is labelled word文档 and
        // page 1 txt文档.
        list.add(wordFragment);
        list.add(txtFragment);
        FragmentAddDelPagerAdapter pagerAdapter = new FragmentAddDelPagerAdapter(getSupportFragmentManager());
        String[] tabTitles = {"word文档", "txt文档"};
        // The adapter is attached before setViewPager. The fragments and titles come afterwards
        // through setData, and notifyDataSetChanged follows setData.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        pagerAdapter.setData(list, Arrays.asList(tabTitles));
        // Rebuilding the tab strip here lets it show the titles that setData supplied after
        // setViewPager had already run.
        tabLayout.notifyDataSetChanged();

        // 监听页面滑动的回调
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab in step with swipes. notifyDataSetChanged() runs again
                // after the tab changes.
                tabLayout.setCurrentTab(position);
                tabLayout.notifyDataSetChanged();
            }
        });
    }
}
