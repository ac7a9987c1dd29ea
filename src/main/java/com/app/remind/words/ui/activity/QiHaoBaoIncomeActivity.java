/*
 * Shows two income amounts from the launching intent above a tab strip that has one order list per
 * status. onActivityCreate builds one QiHaoBaoInComeOrderFragment for each TITLES entry and passes
 * the entry's index as the fragment's order type. It then gives the fragments and titles to a
 * pager adapter, which the SlidingTabLayout follows.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.ui.fragment.QiHaoBaoInComeOrderFragment;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebate income: last month's and the total amount from the extras "extraLastMonth" and
 * "extraTotal", over one tab of orders per status (0 with commission, 1 settled, 2 expired).
 */
public class QiHaoBaoIncomeActivity extends BaseActivity {
    /**
     * Each entry's index is the status given to its fragment, so the order of this array decides
     * which list sits under which title.
     */
    private static final String[] TITLES = {"有佣金", "已结算", "已失效"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_qihaobao_income;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvLastMonth)).setText(getIntent().getStringExtra("extraLastMonth"));
        ((TextView) findViewById(R.id.tvTotal)).setText(getIntent().getStringExtra("extraTotal"));

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are filled in the same loop, so position i of both lists belongs to
        // the same tab; a fourth entry here would add a tab with status 3.
        for (int status = 0; status < TITLES.length; status++) {
            Bundle args = new Bundle();
            args.putInt(QiHaoBaoInComeOrderFragment.EXTRA_ORDER_TYPE, status);
            QiHaoBaoInComeOrderFragment fragment = new QiHaoBaoInComeOrderFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
            titles.add(TITLES[status]);
        }
        ViewPager viewPager = findViewById(R.id.ViewPager);
        CommonFragmentPagerAdapter pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        ((SlidingTabLayout) findViewById(R.id.tabLayout)).setViewPager(viewPager);
    }
}
