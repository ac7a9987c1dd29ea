/*
 * Hosts the material library screen: a banner image, a search entry and a tabbed ViewPager whose
 * pages are built from the categories the server returns. initViews registers for events, sizes
 * the status-bar spacer, sets up the banner and requests the categories. The response decides
 * which fragment type each category gets and supplies the tab titles. The page list is kept so
 * hidden-state changes can be passed to every page, and an event switches the pager back to its
 * first page.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialData;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.MaterialLibrarySearchActivity;
import com.app.remind.words.ui.activity.MaterialLibraryVirtualVideoActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialLibraryFragment extends BaseFragment {
    @BindView(R.id.ivActGif)
    ImageView ivActGif;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Null until a successful, non-empty category response arrives; onHiddenChanged skips
     * forwarding while it is null or empty.
     */
    private ArrayList<Fragment> fragments;

    private void loadMaterialLibrary() {
        // Starts from the common parameters, then adds the token through md5Hex.
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("token", UserManager.getInstance().getToken())
                .build();
        RestService2 restService = RestApi.create(RestService2.class);
        restService.getMaterialCategories(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<List<MaterialData>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<MaterialData>> response) {
                        // A failed response only shows the server message; a successful one with
                        // null or empty data leaves the pager without an adapter.
                        if (response.isSuccess()) {
                            if (EmptyUtils.isNotEmpty(response.getData())) {
                                fragments = new ArrayList<>();
                                ArrayList<String> titles = new ArrayList<>();
                                for (MaterialData data : response.getData()) {
                                    // Titles and pages are built in the same pass, in response
                                    // order: id 1 gives a video page, 2 a music page, 4 a cover
                                    // page and any other id except 3 a document page. For ids [1,
                                    // 2, 3, 4, 5] that yields four titles and four pages: video,
                                    // music, cover, document.
                                    if (data.getId() != 3) {
                                        titles.add(data.getCate_name());
                                    }
                                    if (data.getId() == 1) {
                                        MaterialLibraryVideoFragment videoFragment = new MaterialLibraryVideoFragment();
                                        videoFragment.setChildCategories(data.getChild());
                                        fragments.add(videoFragment);
                                    } else if (data.getId() == 2 || data.getId() == 3) {
                                        // category 3 gets neither a tab nor a page
                                        if (data.getId() == 2) {
                                            MaterialLibraryMusicFragment musicFragment = new MaterialLibraryMusicFragment();
                                            musicFragment.setChildCategories(data.getChild());
                                            fragments.add(musicFragment);
                                        }
                                    } else if (data.getId() == 4) {
                                        MaterialLibraryCoverFragment coverFragment = new MaterialLibraryCoverFragment();
                                        coverFragment.setCategories(data.getChild());
                                        fragments.add(coverFragment);
                                    } else {
                                        MaterialLibraryDocumentFragment fragment = new MaterialLibraryDocumentFragment();
                                        fragment.setCategories(data.getChild());
                                        fragments.add(fragment);
                                    }
                                }

                                // One less than the page count keeps every page alive, e.g. 4
                                // pages give 3. ViewPager treats a value below 1 as 1, so a single
                                // page still works.
                                viewPager.setOffscreenPageLimit(fragments.size() - 1);
                                CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getChildFragmentManager());
                                adapter.setFragments(fragments);
                                viewPager.setAdapter(adapter);
                                // Both lists skip only id 3, so the title count matches the page
                                // count of the adapter.
                                tabLayout.setViewPager(viewPager, titles.toArray(new String[0]));
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    private void initBanner() {
        ivActGif.setVisibility(View.VISIBLE);
        // The remote green-screen image is used only when the whole globalInfo chain is non-null;
        // otherwise the bundled banner drawable is shown.
        if (MyScriptFragment.globalInfo != null && MyScriptFragment.globalInfo.getData() != null && MyScriptFragment.globalInfo.getData().getGreen_screen() != null) {
            Glide.with(getContext()).load(MyScriptFragment.globalInfo.getData().getGreen_screen().getImage_url()).into(ivActGif);
        } else {
            ivActGif.setImageResource(R.drawable.icon_virtualbg_banner);
        }
        ivActGif.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the banner opens MaterialLibraryVirtualVideoActivity.
                Intent intent = new Intent(v.getContext(), MaterialLibraryVirtualVideoActivity.class);
                MaterialLibraryFragment.this.startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle event) {
        String action = event.getAction();
        // Switching on a string throws NullPointerException if the action is null.
        switch (action) {
            case "actionSwitchTabMaterialDocument":
                // Index 0 is the page of the first category in the response.
                viewPager.setCurrentItem(0);
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        // Passing the state to each page lets the music page stop its playback when this fragment
        // is hidden.
        if (EmptyUtils.isNotEmpty(fragments)) {
            for (Fragment fragment : fragments) {
                fragment.onHiddenChanged(isHidden);
            }
        }
    }

    @Override
    public void initViews() {
        EventBusUtils.register(this);
        // Sets the spacer height to the status bar height of the hosting activity.
        findView(R.id.statusBar).getLayoutParams().height = ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(getContext()));
        // Provisional value; it is replaced once the categories have loaded.
        viewPager.setOffscreenPageLimit(3);
        initBanner();
        // The request's callback writes to viewPager and tabLayout, which are already bound when
        // initViews runs.
        loadMaterialLibrary();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material_library;
    }


    @OnClick({R.id.llSearch})
    public void onViewClicked(View v) {
        int id = v.getId();
        // Only llSearch is routed here, so any other id is ignored.
        if (id != R.id.llSearch) {
            return;
        }
        // A user who is not logged in is sent to login instead of the search screen.
        if(!UserManager.getInstance().hasLogin()){
            LoginHelper.toLogin(getContext());
            return;
        }
        startActivity(new Intent(getContext(), MaterialLibrarySearchActivity.class));
    }
}
