/*
 * Shows a two-tab pager for picking background music, with recommended online tracks first and
 * local files second. At creation it asks the server for material categories and uses the one
 * whose id is 2 as the online list. The pager adapter and tab titles are set only when that
 * response succeeds. A reset button posts an "actionCancelMixAudio" event on the event bus for
 * other screens to act on.
 */
package com.app.remind.distinct;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialData;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DistinctMixAudioActivity extends BaseActivity {

    // 标签
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    // ViewPager
    @BindView(com.tencent.pag.R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_distinct_mixaduio;
    }

    /**
     * Builds the common request parameters and adds the user token under the key "token" through
     * md5Hex.
     */
    private void loadMaterialMusic() {
        Map<String, String> map = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("token", UserManager.getInstance().getToken())
                .build();
        RestApi.create(RestService2.class).getMaterialCategories(map)
                .compose(RxHelper.schedulers())
                .subscribe(new RespObserver<List<MaterialData>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<MaterialData>> data) {
                        // A failed response shows the server message. A successful but empty list
                        // changes nothing, so the pager stays without an adapter and no tabs
                        // appear.
                        if (data.isSuccess()) {
                            if (EmptyUtils.isNotEmpty(data.getData())) {

                                for (MaterialData materialData : data.getData()) {
                                    // Only the category with id 2 is used, and its children become
                                    // the online list. If no entry has that id, no tabs are built.
                                    // Each further entry with id 2 would replace the adapter.
                                    if (materialData.getId() == 2) {
                                        ArrayList<Fragment> list = new ArrayList<>();
                                        DistinctMixOnLineMusicFragment fragment = new DistinctMixOnLineMusicFragment();
                                        fragment.setCategories(materialData.getChild());
                                        list.add(fragment);
                                        list.add(new DistinctMixLocalMusicFragment());
                                        CommonFragmentPagerAdapter viewPageAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
                                        viewPageAdapter.setFragments(list);
                                        viewPager.setAdapter(viewPageAdapter);

                                        // The title order must match the fragment order above:
                                        // online at index 0 and local at index 1.
                                        tabLayout.setViewPager(viewPager, new String[]{"推荐音乐", "本地音乐"});
                                    }

                                }
                            }
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }

                });

    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

        initImmersionBar();

        List<Fragment> list = new ArrayList<>();
        list.add(new DistinctMixOnLineMusicFragment());

        // Loading starts at creation, and the tabs appear only once the response has been handled.
        loadMaterialMusic();

        // The reset button only posts the event; this screen stays open and changes nothing
        // itself.
        findViewById(com.faceunity.ui.R.id.tvReset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.post(new EventBundle("actionCancelMixAudio"));
            }
        });
    }

    /**
     * Sets the status bar colour and dark icons and turns on fitsSystemWindows, so the layout
     * starts below the status bar.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式

        ImmersionBar.with(this).statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.parseColor("#FF181818"))
                .init();
    }
}
