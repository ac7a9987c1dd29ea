/*
 * Fetches the hot-list categories once, turns each category that is kept into a TopicRankFragment
 * page with a matching tab title, and only then builds the pager and the tab layout. initViews
 * starts the request, and setupViewPager runs from the success callback, so the tabs do not exist
 * until the response arrives. Titles and fragments are appended together and read by the same
 * index in the adapter. A failed request leaves the pager empty; an unsuccessful response shows
 * its message instead.
 */
package com.app.remind.words.ui.fragment;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotCateBean;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.util.ScrollViewPager;
import com.valrivio.library.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HotSearchFragment extends BaseFragment {
    @BindView(R.id.find_tablayout)
    TabLayout find_tablayout;
    @BindView(R.id.find_viewpager)
    ScrollViewPager find_viewpager;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MyScriptFragment myScriptFragment = new MyScriptFragment();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotsearch;
    }

    @Override
    public void initViews() {

        loadHotCategories();

    }

    private void setupViewPager() {
        // The off-screen limit equals the page count, so every category page is kept alive once it
        // is created.
        find_viewpager.setOffscreenPageLimit(fragments.size());
        // The adapter reads the two shared lists on each call rather than holding its own copies.
        find_viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle. The first tab is then selected
        // only when it exists, so an empty category list leaves no tab selected.
        find_tablayout.setupWithViewPager(find_viewpager);
        TabLayout.Tab firstTab = find_tablayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
        // Keeps the pager in step with a tapped tab; reselecting or unselecting a tab needs no
        // action.
        find_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                find_viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Each call appends to titles and fragments without clearing them first.
     */
    public void loadHotCategories() {
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .withMap((ParamsUtils.buildCommonParams()))
                .takeParams();
        RestApi.create(RestService2.class)
                .getHotListCategories(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<HotCateBean>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<HotCateBean>> responseData) {
                        if (responseData.isSuccess()) {
                            for (int i = 0; i < responseData.getData().size(); i++) {
                                Log.e("TAG", "onSuccess: ====" + responseData.getData().get(i).getName());
                                // Two category names are skipped. Every other category becomes a
                                // page built from its plat code and its name.
                                if (!responseData.getData().get(i).getName().equals("B站") && !responseData.getData().get(i).getName().equals("头条")) {
                                    titles.add(responseData.getData().get(i).getName());
                                    fragments.add(TopicRankFragment.newInstance(responseData.getData().get(i).getPlat_code(), responseData.getData().get(i).getName()));
                                }
                            }
                            setupViewPager();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    // Failures are ignored here, so no tabs appear.
                    @Override
                    protected void onThrowable(Throwable error1) {
                    }
                });
    }
}
