/*
 * Runs one keyword search across three result pages (personal scripts, inspiration and hot
 * scripts), shown as tabs over a ViewPager. A search can start from the search button, from the
 * keyboard's done action or from an ACTION_UPDATE_AFFLATUS event. All three go through
 * performSearch, which passes the input field's text to each fragment. The results area stays
 * invisible until the personal-script fragment reports through its callback that data has loaded.
 * EventBus registration in onActivityCreate is paired with unregistration in onDestroy.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.R;
import com.app.remind.words.ui.fragment.SearchAfflatusFragment;
import com.app.remind.words.ui.fragment.SearchHotScriptFragment;
import com.app.remind.words.ui.fragment.SearchPersonalScriptFragment;
import com.app.remind.words.views.SpecTabLayout;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchScriptAfflatusActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvResultTip)
    TextView tvResultTip;
    @BindView(R.id.tabLayout)
    SpecTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llTabViewPager)
    LinearLayout llTabViewPager;   // 查询结果显示View
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;      // 查询无结果显示View
    /**
     * Created in onActivityCreate and dismissed in onDestroy, where the null check covers a
     * destroy that comes before it was created.
     */
    private LoadingHelper loadingHelper;
    /**
     * The three fragments are built once in onActivityCreate, and the same instances fill the
     * adapter and receive every search, so pages that are off screen are searched too.
     */
    SearchPersonalScriptFragment personalFragment;
    SearchAfflatusFragment afflatusFragment;
    SearchHotScriptFragment hotFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchscriptafflatus;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        EventBusUtils.register(this);
        tvTitle.setText("搜索结果");
        SoftKeyboardUtils.showSoftInput(edtSearch);
        List<Fragment> list = new ArrayList<>();
        personalFragment = new SearchPersonalScriptFragment();    // 个人剧本
        afflatusFragment = new SearchAfflatusFragment();        // 灵感
        hotFragment = new SearchHotScriptFragment();            // 爆款剧本
        list.add(personalFragment);
        list.add(afflatusFragment);
        list.add(hotFragment);
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(list);
        String[] tabTitles = {"剧本", "灵感", "爆款"};
        adapter.setTitles(Arrays.asList(tabTitles));
        // With three pages, a limit of 2 keeps all of them attached whichever page is selected.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        llTabViewPager.setVisibility(View.INVISIBLE);   // 第一次进入将搜索结果显示View隐藏
        loadingHelper = new LoadingHelper(this);

        // 监听小键盘上的完成事件
        EditTextUtils.setOnDoneAction(edtSearch, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                performSearch();    // 执行搜索
            }
        });

        // Must run after the fragments above are created, since it calls personalFragment
        // directly.
        setFragmentCallback();
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        if (loadingHelper != null)
            loadingHelper.dismiss();
        super.onDestroy();
    }

    /**
     * 收到灵感更新事件时重新执行搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBundle eventBundle) {
        // Delivered on the main thread, so the search can touch views. Only ACTION_UPDATE_AFFLATUS
        // reruns the search with the field's current text, and other actions are ignored.
        String action = eventBundle.getAction();
        switch (action) {
            case "ACTION_UPDATE_AFFLATUS":
                performSearch();    // 执行搜索
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tvSearch)
    public void onViewClicked() {
        performSearch();    // 执行搜索
    }

    /**
     * 执行搜索操作
     */
    private void performSearch() {
        // An empty field shows a toast and returns before the keyboard is hidden or any fragment
        // is queried.
        if (EmptyUtils.isEmpty(edtSearch)) {
            ToastUtils.show("请输入搜索关键字");
            return;
        }
        // 隐藏小键盘
        SoftKeyboardUtils.hideSoftInput(edtSearch);
        String keyWord = edtSearch.getText().toString();
        // Once results are shown, each fragment's second argument is the inverse of its
        // user-visible hint, so the fragment the user is looking at gets false and the others get
        // true. For example, with the 灵感 tab selected, afflatusFragment gets false while
        // personalFragment and hotFragment get true.
        if (llTabViewPager.getVisibility() == View.VISIBLE) {
            // 当前正显示搜索的结果界面，直接更新数据源即可
            if (personalFragment != null)
                personalFragment.search(keyWord, !personalFragment.getUserVisibleHint());
            if (afflatusFragment != null)
                afflatusFragment.searchKeyword(keyWord, !afflatusFragment.getUserVisibleHint());
            if (hotFragment != null)
                hotFragment.search(keyWord, !hotFragment.getUserVisibleHint());
        } else {
            // 结果界面尚未显示时的搜索
            if (personalFragment != null)
                personalFragment.search(keyWord, false);
            // Before results are shown the arguments are fixed instead: false for personalFragment
            // and true for the other two.
            if (afflatusFragment != null)
                afflatusFragment.searchKeyword(keyWord, true);
            if (hotFragment != null)
                hotFragment.search(keyWord, true);
        }
    }


    private void setFragmentCallback() {
        // Only the personal-script fragment's load reveals the results area. The other two
        // fragments get no callback here, so their data alone never makes it visible.
        personalFragment.setCallBack(new SearchPersonalScriptFragment.FragmentCallBack() {
            @Override
            public void onDataLoaded() {
                llTabViewPager.setVisibility(View.VISIBLE);   // 显示搜索结果View
            }
        });
    }
}
