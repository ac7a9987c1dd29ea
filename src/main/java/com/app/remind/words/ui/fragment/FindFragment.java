/*
 * Builds the discover screen. It sizes a status-bar spacer, wires a row of tool buttons to open
 * activities, and fills a tab pager with one ranking page per hot category fetched from the
 * server. onCreateView inflates the layout, runs initViews, then starts the category request. The
 * request callback depends on the tab layout and pager that initViews looked up. The titles and
 * fragments lists are shared between the request callback and the pager adapter, index for index.
 * Almost every tool button first requires a logged-in user, and three also require a VIP check to
 * pass.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotCateBean;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.LipSyncListActivity;
import com.app.remind.words.ui.activity.LipSyncPPTListActivity;
import com.app.remind.words.ui.activity.LiveToolActivity;
import com.app.remind.words.ui.activity.MaterialLibraryActivity;
import com.app.remind.words.ui.activity.OverseasHotActivity;
import com.app.remind.words.ui.activity.ToScriptActivity;
import com.app.remind.words.ui.activity.UnDisturbModelActivity;
import com.app.remind.words.ui.activity.VideoToolActivity;
import com.app.remind.words.util.ScrollViewPager;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One onClick handles every tool button that initViews registers with this fragment.
 */
public class FindFragment extends Fragment implements View.OnClickListener {
    private TabLayout tabLayout;
    private ScrollViewPager viewPager;
    /**
     * titles and fragments are parallel lists. The adapter reads both by position, so entry i of
     * titles labels entry i of fragments, and the two must always be the same size.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private View rootView;
    /**
     * This must run after rootView is inflated, because every lookup goes through it.
     */
    private void initViews(){
        View statusBar=rootView.findViewById(R.id.statusBar);
        // The spacer's height is set to the status-bar height before the view is attached, so the
        // first layout pass already uses it and the tabs start below the status bar.
        int statusBarMillimeter= ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(rootView.getContext()));
        statusBar.getLayoutParams().height=statusBarMillimeter;
        tabLayout = (TabLayout) rootView.findViewById(R.id.find_tablayout);
        viewPager = (ScrollViewPager) rootView.findViewById(R.id.find_viewpager);
        rootView.findViewById(R.id.jump_to_script).setOnClickListener(this);
        rootView.findViewById(R.id.jump_to_same_video_style).setOnClickListener(this);
        rootView.findViewById(R.id.ppt_remind_words).setOnClickListener(this);
        rootView.findViewById(R.id.check_videoDistinct).setOnClickListener(this);
        rootView.findViewById(R.id.live_tool).setOnClickListener(this);
        rootView.findViewById(R.id.tvMianDaRao).setOnClickListener(this);
        rootView.findViewById(R.id.grab_helper).setOnClickListener(this);
        rootView.findViewById(R.id.jump_tp_video_tool).setOnClickListener(this);
        rootView.findViewById(R.id.find_overseas_hot_iv).setOnClickListener(this);
    }

    /**
     * Selects the first tab only when at least one category exists, because getTabAt(0) returns
     * null when the pager is empty.
     */
    private void setupViewPager() {
        // The limit equals the category count, so every ranking page stays alive once built; with
        // 4 categories the limit is 4. ViewPager raises any value below 1 to 1, which covers an
        // empty list.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The child fragment manager is used so the ranking pages belong to this fragment rather
        // than to the activity.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        if (tabLayout.getTabCount() > 0) {
            tabLayout.getTabAt(0).select();
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to the same index.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every case except the overseas-hot button first checks the stored TiCiBao uid. An empty
        // uid opens login and returns, so nothing else runs.
        switch (v.getId()) {
            case R.id.jump_to_same_video_style:
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(getActivity());
                    return;
                }
                // The lip-sync, PPT and script buttons also need checkVipOrShowDialog to return
                // true. When it returns false, no activity is started.
                if (Utils.checkVipOrShowDialog(getActivity())) {
                    LipSyncListActivity.start(getActivity());
                }
                break;
            case R.id.ppt_remind_words:
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(getActivity());
                    return;
                }
                if (Utils.checkVipOrShowDialog(getActivity())) {
                    LipSyncPPTListActivity.start(getActivity());
                }
                break;
            case R.id.jump_to_script:
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(getActivity());
                    return;
                }
                if (Utils.checkVipOrShowDialog(getActivity()))  {
                    // The script screen is opened with the int extra "mode" set to 0.
                    startActivity(new Intent(getActivity(), ToScriptActivity.class).putExtra("mode", 0));
                }
                break;
            case R.id.check_videoDistinct:
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), DistinctActivity.class));
                break;
            case R.id.live_tool:
                //直播工具
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), LiveToolActivity.class));
                break;
            case R.id.tvMianDaRao:
                //免打扰模式
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getContext(), UnDisturbModelActivity.class));
                break;
            case R.id.grab_helper:
                //素材库
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), MaterialLibraryActivity.class));
                break;
            case R.id.jump_tp_video_tool:
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), VideoToolActivity.class));
                break;
            // This is the only button that opens its screen without a login check.
            case R.id.find_overseas_hot_iv:
                startActivity(new Intent(getActivity(), OverseasHotActivity.class));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragmen_find, container, false);
        // initViews has to come before loadHotCategories, because the success callback calls
        // setupViewPager, which uses tabLayout and viewPager.
        initViews();
        loadHotCategories();
        return rootView;
    }

    /**
     * Sends the token plus the common params. On success it replaces the lists with one title and
     * one TopicRankFragment per category, in server order, and only then builds the pager.
     */
    public void loadHotCategories() {
        Map<String, String> mParamsMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.getCommonParams())
                .build();
        RestApi.create(RestService2.class).getHotListCategories(mParamsMap).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<List<HotCateBean>>(getContext()) {
            @Override
            protected void onSuccess(ResponseData<List<HotCateBean>> data) {
                // When the server reports failure, its message is shown as a toast and both lists
                // and the pager are left as they were.
                if (data.isSuccess()) {
                    titles.clear();
                    fragments.clear();
                    // Each category adds its name to titles and a ranking page built from its
                    // plat_code and name to fragments. For example, categories [A, B] give titles
                    // [A, B] and fragments [page A, page B].
                    for (int i=0;i<data.getData().size();i++) {
                        titles.add(data.getData().get(i).getName());
                        fragments.add(TopicRankFragment.newInstance(data.getData().get(i).getPlat_code(), data.getData().get(i).getName()));
                    }
                    // The pager is built only after both lists are complete, so the adapter never
                    // sees them at different sizes.
                    setupViewPager();
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }
            // On a network error the callback does nothing. On first load the pager stays without
            // pages and no message is shown.
            @Override
            protected void onThrowable(Throwable e) {
            }
        });
    }
}
