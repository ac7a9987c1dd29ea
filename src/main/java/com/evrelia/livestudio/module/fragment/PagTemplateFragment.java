/*
 * Hosts the template home screen: a video tab and an image tab, each backed by a child fragment in
 * a pager that cannot be swiped. initViews reuses or creates the two children, connects the pager
 * and the tab strip, then requests the home data once. A successful response is handed to both
 * children. A personal-folder button opens the user's template center after a login check.
 */
package com.evrelia.livestudio.module.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.UnScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagHomeData;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.activity.MyTemplateCenterActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PagTemplateFragment extends BaseFragment {

    SlidingTabLayout tabLayout;
    UnScrollViewPager viewPager;

    private PagVideoTemplateFragment videoFragment;
    private PagImageTemplateFragment imageFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pag_template;
    }

    @Override
    public void initViews() {
        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager = (UnScrollViewPager) rootView.findViewById(R.id.viewPager);
        // Sizes a spacer view to the status bar height so the content starts below the status bar.
        View statusBarView = findView(R.id.statusBarView);
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(getContext()));

        String[] titles = new String[]{"视频", "图片"};
        final List<Fragment> fragments = new ArrayList<>();
        // After recreation, the child fragment manager already holds the restored children.
        // Reusing them keeps videoFragment and imageFragment pointing at the instances the pager
        // shows, so data bound in loadHomeData reaches the visible fragments.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof PagVideoTemplateFragment) {
                videoFragment = (PagVideoTemplateFragment) f;
            } else if (f instanceof PagImageTemplateFragment) {
                imageFragment = (PagImageTemplateFragment) f;
            }
        }
        // Position 0 must be the video fragment and position 1 the image fragment, to match the
        // order of titles.
        fragments.add(videoFragment != null ? videoFragment : (videoFragment = new PagVideoTemplateFragment()));
        fragments.add(imageFragment != null ? imageFragment : (imageFragment = new PagImageTemplateFragment()));
        // Swiping is off, so pages change only through the tab strip.
        viewPager.setCanScroll(false);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager treat every page as changed whenever the adapter
                // is notified, so the pages are rebuilt.
                return PagerAdapter.POSITION_NONE;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        tabLayout.setViewPager(viewPager);

        // Runs after both child fields are assigned, because the response is bound directly into
        // them.
        loadHomeData();

        findView(R.id.ivPersonalDir).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opening the template center requires a logged-in user; otherwise the login flow
                // starts instead.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                startActivity(new Intent(getContext(), MyTemplateCenterActivity.class));
            }
        });
    }


    /**
     * Builds the request from the common parameter set and runs it through the shared scheduler
     * transform. A success with null data shows "data empty", a failure shows the server's
     * message, and a thrown error goes to ThrowableUtils. Only a successful response with data
     * reaches the children.
     */
    private void loadHomeData() {
        Map<String, String> paramMap = ParamMapBuilder.from(ParamsUtils.getCommonParams()).build();
        RestApi.create(RestService3.class)
                .getPagHomeInfo(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagHomeData>(null) {
                    @Override
                    protected void onSuccess(ResponseData<PagHomeData> response) {
                        if (response.isSuccess()) {
                            if (response.getData() == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            PagHomeData data = response.getData();
                            videoFragment.bindHomeData(data);
                            imageFragment.bindImageTemplates(data);
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }
}
