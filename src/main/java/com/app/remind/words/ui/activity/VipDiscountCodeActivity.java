/*
 * Shows two pages of member codes, pending and used, in a ViewPager linked to a TabLayout, and
 * styles whichever tab is selected. onCreate must set the layout, then look up the views, then
 * build the pager, because the pager setup uses the views found in initView. Both pages receive
 * the same "type" value from the launching intent. The explain text and icon show the intent's
 * "desc" text in a popup.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.baselibrary.widget.HintPopupWindow;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.ui.fragment.HaveUsedCodeFragment;
import com.app.remind.words.ui.fragment.WaitUseCodeFragment;
import com.valrivio.library.bean.BundleBuilder;
import com.google.android.material.tabs.TabLayout;

public class VipDiscountCodeActivity extends OldBaseActivity implements TabLayout.BaseOnTabSelectedListener {

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private ImageView explainIcon;

    /**
     * Page titles use the same positions as the fragments array, so tab order follows that array.
     */
    private String[] tabTitles = new String[]{"待使用会员码", "已使用会员码"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_discount_code);
        initView();
        initFragments();
    }

    private void initFragments() {
        final Fragment fragment1 = new WaitUseCodeFragment();
        final Fragment fragment2 = new HaveUsedCodeFragment();
        // A missing "type" extra reaches each fragment as 0, and both fragments get the same
        // value.
        fragment1.setArguments(BundleBuilder.create("type",getIntent().getIntExtra("type",0)));
        fragment2.setArguments(BundleBuilder.create("type",getIntent().getIntExtra("type",0)));
        final Fragment[] fragments = new Fragment[]{fragment1, fragment2};

        viewPager.setOffscreenPageLimit(0);
        // The adapter returns the two pre-built instances by position rather than creating new
        // ones in getItem.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Tabs are created here from the adapter's titles, so getTabAt(0) below finds a tab.
        tabLayout.setupWithViewPager(viewPager);
        final TabLayout.Tab tab1 = tabLayout.getTabAt(0);
        // The tab is selected by hand and onTabSelected is called directly because this activity
        // is registered as listener only on the next line; without this the first tab would keep
        // the default look.
        tab1.select();
        onTabSelected(tab1);
        tabLayout.addOnTabSelectedListener(this);
    }

    private void initView() {
        findViewById(R.id.btn_left).setOnClickListener(this);
        explainIcon = findViewById(R.id.partner_code_explain_icon);
        explainIcon.setOnClickListener(this);
        findViewById(R.id.partner_code_explain_txt).setOnClickListener(this);

        tabLayout = findViewById(R.id.discount_code_tablayout);
        viewPager = findViewById(R.id.discount_code_viewpager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The text and the icon open the same popup, and it is anchored to the icon either
            // way.
            case R.id.btn_left://返回
                finish();
                break;
            case R.id.partner_code_explain_txt:
            case R.id.partner_code_explain_icon:
                HintPopupWindow.show(getIntent().getStringExtra("desc"), explainIcon);
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        final TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(Color.parseColor("#FF2D2D2D"));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setText(tab.getText());
        tab.setCustomView(textView);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Removing the custom view returns the tab to its default look, so only the selected tab
        // shows the bold label.
        tab.setCustomView(null);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
