/*
 * Builds a two-tab screen whose tab titles and second page come from a server list. onCreateView
 * inflates the layout, sizes the status bar spacer, sets up the pager and starts loadTabs, so the
 * view is returned before any tab exists. On success, loadTabs fills the parallel titles and
 * fragments arrays and then calls setupViewPager, which wraps the fragments in a
 * FragmentStatePagerAdapter and links the tab strip to the pager. These arrays are the state
 * shared between the callback and the adapter, so setupViewPager must run only after both are
 * filled.
 */
package com.app.remind.words.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.BaoBean;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.HuiYuanBaoFragment;
import com.app.remind.words.util.ScrollViewPager;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ArrayUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskFragment extends Fragment {
    private View rootView;
    private SlidingTabLayout tabLayout;
    private ScrollViewPager viewPager;
    /**
     * Parallel to fragments: index i holds the tab title for pager position i, and both stay null
     * until loadTabs succeeds.
     */
    private String[] titles;
    private Fragment[] fragments;
    /**
     * Read from the user session once, when the fragment object is constructed, not each time the
     * view is created.
     */
    private String tiCiBaoUid = UserManager.getInstance().getTiCiBaoUId();

    /**
     * Both tabs are built only when the request succeeds with a list of at least three entries. A
     * shorter list or a failure only shows a toast, and an error is only printed, so the pager is
     * left without an adapter.
     */
    private void loadTabs() {
        // The request carries only the session token merged with the shared common parameters.
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class)
                .getPreciousList(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<BaoBean>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<BaoBean>> data) {
                        if (data.isSuccess()) {
                            List<BaoBean> list = data.getData();
                            // Worked case: entries A, B, C give tabs A and C, and B is never
                            // shown; a two-entry list is non-empty yet still takes the toast
                            // branch.
                            if (EmptyUtils.isNotEmpty(list) && list.size() > 2) {
                                // The second tab is taken from the third entry of the list
                                titles = new String[2];
                                fragments = new Fragment[2];
                                titles[0] = list.get(0).getName();
                                // Only the name of the first entry is used; its page is a fixed
                                // fragment rather than one built from the entry.
                                fragments[0] = new HuiYuanBaoFragment();
                                titles[1] = list.get(2).getName();
                                fragments[1] = CommonWebFragment.newInstance(list.get(2).getUrl());
                                setupViewPager();
                            } else {
                                ToastUtils.show("data is empty");
                            }
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.print(e);
                    }
                });
    }

    private void setupViewPager() {

        final ArrayList<Fragment> fragmentList = (ArrayList<Fragment>) ArrayUtils.toList(fragments);

        Activity activity = ContextUtils.getActivity(getContext());
        // Requires the context to resolve to a FragmentActivity, or this cast throws
        // ClassCastException. The pages are managed by the activity's fragment manager, not this
        // fragment's child manager.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentActivity.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager treat every page as changed on a data set change,
                // so pages are rebuilt instead of kept.
                return PagerAdapter.POSITION_NONE;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tab strip builds its tabs from the pager's adapter and page titles, so it is linked
        // only after setAdapter.
        tabLayout.setViewPager(viewPager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_task, container, false);
        // StatusBar
        View statusBar = rootView.findViewById(R.id.statusBar);
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        // The height is set on the existing params object without calling setLayoutParams; this
        // takes effect because the view has not been laid out yet.
        lp.height = ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(rootView.getContext()));
        // Init TabLayout.
        tabLayout = rootView.findViewById(R.id.taskTabLayout);
        viewPager = rootView.findViewById(R.id.task_viewpager);
        viewPager.setScrollDisabled(true);
        // A limit of 2 covers both pages, so neither page is destroyed while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        loadTabs();

        return rootView;
    }
}
