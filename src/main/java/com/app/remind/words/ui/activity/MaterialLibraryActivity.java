/*
 * Shows the material library as tabs built from categories fetched from the server, with a search
 * entry that requires login. onActivityCreate sets up the status bar and starts the category
 * request. When the reply arrives, each category becomes one tab title and one fragment chosen by
 * category id. Both lists are then handed to the SlidingTabLayout together with the ViewPager. The
 * static isActive flag is set true on creation and false in onDestroy.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialData;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.fragment.MaterialLibraryCoverFragment;
import com.app.remind.words.ui.fragment.MaterialLibraryDocumentFragment;
import com.app.remind.words.ui.fragment.MaterialLibraryMusicFragment;
import com.app.remind.words.ui.fragment.MaterialLibraryVideoFragment;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MaterialLibraryActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Set before the request starts, so the flag is already true while categories are still
        // loading.
        MaterialLibraryActivity.isActive = true;
        ImmersionBar.with(this).statusBarDarkFont(false)
                .fitsSystemWindows(true).statusBarColorInt(Color.parseColor("#FFFC5B4F")).init();

        loadMaterialCategories();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_library;
    }


    @OnClick({R.id.llSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSearch:
                // A guest is sent to login and the search screen is not opened.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(this);
                    return;
                }
                startActivity(new Intent(MaterialLibraryActivity.this,
                        MaterialLibrarySearchActivity.class));
                break;
        }
    }

    private void loadMaterialCategories() {
        // The request carries the common parameters plus the user token. The map returned by
        // buildSigned is what is sent.
        Map<String, String> reqParam = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .put("token", UserManager.getInstance().getToken()).buildSigned();
        RestApi.create(RestService2.class).getMaterialCategories(reqParam).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<List<MaterialData>>(this) {
            @Override
            protected void onSuccess(ResponseData<List<MaterialData>> resp) {
                if (resp.isSuccess()) {
                    // When EmptyUtils.isNotEmpty rejects the list, no tabs or pages are created.
                    if (EmptyUtils.isNotEmpty(resp.getData())) {
                        ArrayList<Fragment> fragments = new ArrayList<>();
                        List<String> tabTitles = new ArrayList<>();
                        // Titles and fragments are appended in the same loop, so title i always
                        // labels fragment i.
                        for (MaterialData muiscData : resp.getData()) {
                            tabTitles.add(muiscData.getCate_name());
                            // Category id 1: video, 2 and 3: music, 4: cover, any other: document
                            if (muiscData.getId() == 1) {
                                MaterialLibraryVideoFragment fragment = new MaterialLibraryVideoFragment();
                                // Video and music fragments take the child list through
                                // setChildCategories, while cover and document fragments take it
                                // through setCategories. All of them get the category's getChild.
                                fragment.setChildCategories(muiscData.getChild());
                                fragments.add(fragment);
                            } else if (muiscData.getId() == 2 || muiscData.getId() == 3) {
                                MaterialLibraryMusicFragment fragment = new MaterialLibraryMusicFragment();
                                fragment.setChildCategories(muiscData.getChild());
                                fragments.add(fragment);
                            } else if (muiscData.getId() == 4) {
                                MaterialLibraryCoverFragment fragment = new MaterialLibraryCoverFragment();
                                fragment.setCategories(muiscData.getChild());
                                fragments.add(fragment);
                            } else {
                                MaterialLibraryDocumentFragment fragment = new MaterialLibraryDocumentFragment();
                                fragment.setCategories(muiscData.getChild());
                                fragments.add(fragment);
                            }
                        }
                        // The limit is one less than the page count. For 5 categories the limit is
                        // 4, so all other pages stay alive beside the current one.
                        viewPager.setOffscreenPageLimit(fragments.size() - 1);
                        tabLayout.setViewPager(viewPager, tabTitles.toArray(new String[0]), MaterialLibraryActivity.this, fragments);
                    }
                } else {
                    // A failed reply shows the server message and builds no tabs.
                    ToastUtils.show(resp.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable e) {
                ThrowableUtils.handle(e);
            }
        });
    }

    /**
     * Written only in this activity: set true in onActivityCreate and false in onDestroy after
     * super.onDestroy.
     */
    public static boolean isActive;

}
