/*
 * Loads the welfare card categories for the logged-in user and builds one tab and one page per
 * category. onActivityCreate sets the title and starts the request. On a successful, non-empty
 * response each category becomes a VipFreecaFragment that carries that category as its argument.
 * Its title goes into a parallel list at the same index. The pager gets all the fragments through
 * a CommonFragmentPagerAdapter, and the sliding tab bar is attached with those titles. A failed
 * response shows the server message, and errors go to ThrowableUtils.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.FreeCardCate;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.fragment.VipFreecaFragment;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.valrivio.library.bean.BundleBuilder;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 免费卡列表页
 */
public class VipFreecaActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // This uses tvTitle, so the bound fields must be set before this callback runs.
        tvTitle.setText("VIP福利卡");
        loadCategories();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vipfreeca;
    }

    private void loadCategories() {
        // The request parameters are the user's token plus the common parameters.
        final Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).putAll(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getWelfareCardInfos(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<FreeCardCate>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<FreeCardCate>> data) {
                        if (data.isSuccess()) {
                            // A successful but empty list returns here, which leaves the pager
                            // without an adapter and the tab bar empty.
                            if (EmptyUtils.isEmpty(data.getData())) {
                                return;
                            }
                            final ArrayList<Fragment> fragmentList = new ArrayList<>();
                            final ArrayList<String> titleList = new ArrayList<>();
                            for (FreeCardCate cate : data.getData()) {
                                titleList.add(cate.getTitle());
                                final VipFreecaFragment freecaFragment = new VipFreecaFragment();
                                // The argument key is the bean's simple class name, so the
                                // fragment must read it back under the same key.
                                freecaFragment.setArguments(BundleBuilder.create(FreeCardCate.class.getSimpleName(), cate));
                                fragmentList.add(freecaFragment);
                            }
                            // A limit of one less than the page count keeps every page alive off
                            // screen; for example 3 categories give a limit of 2, so all three
                            // stay loaded.
                            viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
                            final CommonFragmentPagerAdapter fragmentPagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
                            fragmentPagerAdapter.setFragments(fragmentList);
                            viewPager.setAdapter(fragmentPagerAdapter);
                            // Titles are passed in the same order as the fragments, so tab i
                            // labels page i.
                            tabLayout.setViewPager(viewPager, titleList.toArray(new String[0]));
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }


                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

}
