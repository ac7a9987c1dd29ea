/*
 * Loads the top-level script-store categories, requested with pid "0", and builds one tab per
 * category. Each tab is a ScriptStoreCateFragment carrying its category in its arguments, shown in
 * a ViewPager linked to a SlidingTabLayout. The pager adapter and the category and search click
 * handlers are set up only after a successful, non-empty response. A failed code shows the server
 * message as a toast, an empty list shows a fixed toast, and thrown errors go to ThrowableUtils.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.ScriptStoreCate;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.ScriptStoreCateActivity;
import com.app.remind.words.ui.activity.ScriptStoreSearchActivity;
import com.valrivio.library.adapter.FragmentAddDelPagerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ScriptStoreFragment extends LazyFragment {

    TextView searchText;

    SlidingTabLayout tabLayout;
    ViewPager viewPager;

    /**
     * tabFragments and tabTitles are parallel arrays: index i in each belongs to the category at
     * index i in cates.
     */
    private Fragment[] tabFragments;
    private String[] tabTitles;

    /**
     * This is kept after loading so the category button can pass the full list to
     * ScriptStoreCateActivity.
     */
    private List<ScriptStoreCate> cates;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scriptstore;
    }

    @Override
    public void initView() {
        searchText = (TextView) findViewById(R.id.tvSearch);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The pager keeps up to two pages on each side of the current one alive, so nearby
        // category fragments survive swipes without reloading.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onLazyLoad() {
        loadCates();
    }

    private void loadCates() {
        Map<String, String> params = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                .put("pid", "0")
                .putAll(ParamsUtils.getBaseParams())
                .build();
        RestApi.create(RestService2.class)
                .getScriptShopCateInfo(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<List<ScriptStoreCate>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<ScriptStoreCate>> pageResponseData) {
                        // There are three outcomes: a success with categories builds the tabs, a
                        // success with an empty or null list shows a toast, and a failed code
                        // shows the server message.
                        if (pageResponseData.isSuccess()) {
                            cates = pageResponseData.getData();
                            if (EmptyUtils.isNotEmpty(cates)) {
                                // Both arrays are sized to the category count. For example, 5
                                // categories give 5 titles and 5 fragments.
                                tabTitles = new String[cates.size()];
                                tabFragments = new Fragment[cates.size()];
                                for (int i = 0; i < tabTitles.length; i++) {
                                    ScriptStoreCate cate = cates.get(i);
                                    tabTitles[i] = cate.getCate_name();
                                    tabFragments[i] = new ScriptStoreCateFragment();

                                    Bundle bundle = new Bundle();
                                    // This key is the one ScriptStoreCateFragment.initView reads
                                    // back with getSerializable.
                                    bundle.putSerializable(ScriptStoreCate.class.getSimpleName(), cate);
                                    tabFragments[i].setArguments(bundle);
                                }
                                setupPager();
                            } else {
                                ToastUtils.show("data is empty");
                            }
                        } else {
                            ToastUtils.show(pageResponseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * The adapter is attached to the pager before tabLayout.setViewPager links the two. Then the
     * fragments and titles are supplied, and notifyDataSetChanged rebuilds the tabs from those
     * titles. The child fragment manager is used because the tab fragments live inside this
     * fragment.
     */
    private void setupPager() {
        FragmentAddDelPagerAdapter adapter = new FragmentAddDelPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        adapter.setFragments(Arrays.asList(tabFragments), Arrays.asList(tabTitles));
        tabLayout.notifyDataSetChanged();
        // This code registers the category and search click handlers only here, so they exist only
        // after categories have loaded.
        findViewById(R.id.slCateButton).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The cast requires the List returned in the response to implement Serializable,
                // because it is put into the Intent as a Serializable extra.
                startActivity(new Intent(v.getContext(), ScriptStoreCateActivity.class)
                        .putExtra("cateList", (Serializable) cates));
            }
        });

        findViewById(R.id.llSearch).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(v.getContext(), ScriptStoreSearchActivity.class));
            }
        });
    }
}
