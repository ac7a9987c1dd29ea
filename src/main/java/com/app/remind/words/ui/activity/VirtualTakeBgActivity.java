/*
 * Shows a tabbed pager of virtual-shoot background categories fetched from the server.
 * onActivityCreate sets the title, reads the select flag from the intent and starts the category
 * request. When the request succeeds, the callback builds one VirtualTakeBgFragment per category
 * and attaches the pager to the sliding tabs. The select flag is handed to every fragment.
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
import com.app.remind.words.bean.VirtualTakeCategory;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.fragment.VirtualTakeBgFragment;
import com.valrivio.library.adapter.CommonFragmentPagerAdapter;
import com.valrivio.library.bean.BundleBuilder;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VirtualTakeBgActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Read from the "isSelect" intent extra, defaulting to false. The response callback reads it
     * when it creates each fragment, so it must be assigned before loadCategories runs.
     */
    boolean selectMode;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("虚拟拍摄");
        selectMode = getIntent().getBooleanExtra("isSelect", false);
        loadCategories();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtualtakebg;
    }

    private void loadCategories() {
        // The request parameters are the user token merged with the shared common parameters.
        Map<String, String> paramsMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).withMap(ParamsUtils.buildCommonParams()).takeParams();
        // applySchedulers is composed before subscribe so the result reaches onSuccess or
        // onThrowable through RespObserver, which receives this activity.
        RestApi.create(RestService2.class).getGreenScreenCategories(paramsMap).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<VirtualTakeCategory>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<VirtualTakeCategory>> responseData) {
                        if (responseData.isSuccess()) {
                            // A successful but empty category list returns here without a message,
                            // and the pager is left with no adapter.
                            if (EmptyUtils.isEmpty(responseData.getData())) {
                                return;
                            }
                            List<Fragment> fragments = new ArrayList<>();
                            List<String> tabTitle = new ArrayList<>();

                            for (VirtualTakeCategory categoryBean : responseData.getData()) {
                                tabTitle.add(categoryBean.getCate_name());
                                VirtualTakeBgFragment virtualTakeBgFragment = new VirtualTakeBgFragment();
                                // Each fragment gets its category id under the "cateId" argument
                                // key.
                                virtualTakeBgFragment.setArguments(BundleBuilder.create("cateId", categoryBean.getGs_cate_id()));
                                virtualTakeBgFragment.setVipMode(selectMode);
                                fragments.add(virtualTakeBgFragment);
                            }
                            // The limit keeps every page alive. For example, 4 categories give a
                            // limit of 3. With a single category the value is 0, which ViewPager
                            // raises to its minimum of 1.
                            viewPager.setOffscreenPageLimit(fragments.size() - 1);
                            CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
                            adapter.setFragments(fragments);
                            viewPager.setAdapter(adapter);
                            // Titles are added in the same loop as the fragments, so tab i always
                            // labels page i.
                            tabLayout.setViewPager(viewPager, tabTitle.toArray(new String[tabTitle.size()]));
                        } else {
                            // A response that is not successful shows its message as a toast.
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // Network or parsing failures go to the shared throwable handler instead
                        // of the toast above.
                        ThrowableUtils.handle(t);
                    }
                });
    }

}
