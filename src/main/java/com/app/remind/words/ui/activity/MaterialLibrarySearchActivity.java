/*
 * Shows a search screen for the material library with one tab per material category, where every
 * tab is a fragment that takes a keyword. onActivityCreate styles the status bar, wires the search
 * button and the keyboard "done" action to search, and then starts loadCategories. The server's
 * category list then builds the fragments and the tab titles, in matching order. search writes the
 * keyword into each fragment's arguments and also posts it as an "actionSearchMaterial" event. The
 * static MaterialLibraryActivity.isActive flag is read in several places to choose the layout, the
 * status bar colours and the "isRedMode" argument that every fragment receives.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialData;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.fragment.MaterialLibraryCoverSearchFragment;
import com.app.remind.words.ui.fragment.MaterialLibraryDocumentSearchFragment;
import com.app.remind.words.ui.fragment.MaterialLibraryMusicSearchFragment;
import com.app.remind.words.ui.fragment.MaterialLibraryVideoSearchFragment;
import com.valrivio.library.adapter.FragmentAddDelPagerAdapter;
import com.valrivio.library.bean.BundleBuilder;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MaterialLibrarySearchActivity extends BaseActivity{

    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Last text taken from edtSearch when a search was triggered; it is written just before each
     * call to search.
     */
    private String keyword;
    /**
     * Tab fragments in the same order as the category titles; this stays null until a non-empty
     * category list arrives, and search skips it until then.
     */
    private ArrayList<Fragment> fragments ;

    @Override
    public int getLayoutId() {
        // The layout is chosen once, by the same static flag that later sets the status bar and
        // each fragment's "isRedMode" argument.
        return MaterialLibraryActivity.isActive?R.layout.activity_materiallibrarysearch:R.layout.activity_materiallibrarysearch_white_dark;
    }

    /**
     * Fetches the categories with signed common parameters plus the user token, and builds the
     * pager only when the call succeeds and returns a non-empty list.
     */
    private void loadCategories() {
        Map<String, String> map = ParamMapBuilder.withAll(ParamsUtils.buildCommonParams()).put("token", UserManager.getInstance().getToken()).buildSigned();
        RestApi.create(RestService2.class)
                .getMaterialCategories(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<MaterialData>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<MaterialData>> data) {
                        if (data.isSuccess()) {
                            if(EmptyUtils.isNotEmpty(data.getData())) {
                                // A new list replaces any earlier one, so search only ever updates
                                // the fragments that are currently in the pager.
                                fragments = new ArrayList<>();
                                ArrayList<String> tabTextArray = new ArrayList<>();
                                // Index i of fragments and index i of tabTextArray describe the
                                // same category, so each tab title lines up with its page.
                                for (MaterialData materialData : data.getData()) {
                                    tabTextArray.add(materialData.getCate_name());
                                    // Category id picks the fragment type: 1 gives video, 2 or 3
                                    // give music, 4 gives cover, and any other id falls through to
                                    // document. For example, ids [1, 3, 7] give video, music and
                                    // document tabs.
                                    if (materialData.getId() == 1) {
                                        Fragment fragment = new MaterialLibraryVideoSearchFragment();
                                        Bundle bundle = new BundleBuilder.Builder().putInt("cateId",materialData.getId())
                                                .putBoolean("isRedMode",MaterialLibraryActivity.isActive)
                                                .build();
                                        fragment.setArguments(bundle);
                                        fragments.add(fragment);
                                    } else if (materialData.getId() == 2||materialData.getId() == 3) {
                                        Fragment fragment = new MaterialLibraryMusicSearchFragment();
                                        Bundle bundle = new BundleBuilder.Builder().putInt("cateId",materialData.getId())
                                                .putBoolean("isRedMode",MaterialLibraryActivity.isActive)
                                                .build();
                                        fragment.setArguments(bundle);
                                        fragments.add(fragment);
                                    } else if (materialData.getId() == 4) {
                                        Fragment fragment = new MaterialLibraryCoverSearchFragment();
                                        Bundle bundle = new BundleBuilder.Builder().putInt("cateId",materialData.getId())
                                                .putBoolean("isRedMode",MaterialLibraryActivity.isActive)
                                                .build();
                                        fragment.setArguments(bundle);
                                        fragments.add(fragment);
                                    } else {
                                        Fragment fragment = new MaterialLibraryDocumentSearchFragment();
                                        Bundle bundle = new BundleBuilder.Builder().putInt("cateId",materialData.getId())
                                                .putBoolean("isRedMode",MaterialLibraryActivity.isActive)
                                                .build();
                                        fragment.setArguments(bundle);
                                        fragments.add(fragment);
                                    }


                                }

                                // The adapter is attached to the pager before the pager is handed
                                // to the tab layout, because the tab layout reads its pages from
                                // the pager's adapter.
                                FragmentAddDelPagerAdapter adapter = new FragmentAddDelPagerAdapter(getSupportFragmentManager());
                                viewPager.setAdapter(adapter);
                                tabLayout.setViewPager(viewPager);
                                adapter.setFragments(fragments, tabTextArray);
                                // Rebuilds the tab strip after setFragments, so the tabs show the
                                // titles that were just supplied.
                                tabLayout.notifyDataSetChanged();
                                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                    @Override
                                    public void onPageSelected(int position) {
                                        // Keeps the highlighted tab in step when the user swipes
                                        // between pages.
                                        tabLayout.setCurrentTab(position);
                                        tabLayout.notifyDataSetChanged();
                                    }
                                });
                            }

                        } else {
                            // A failed response shows the server message, and the pager is left
                            // unset.
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Stores the keyword in each fragment's existing arguments, then posts it on the event bus and
     * hides the keyboard. If the categories have not loaded yet, only the event is posted. An
     * empty keyword is passed on unchanged.
     */
    private void search(String keyword) {
        if(EmptyUtils.isNotEmpty(fragments)){
            for(Fragment fragment:fragments){
                // These arguments were created in loadCategories, so the bundle already holds
                // "cateId" and "isRedMode" and the keyword is added next to them.
                Bundle arguments = fragment.getArguments();
                arguments.putString("extraMaterialKeyWord",keyword);
                fragment.setArguments(arguments);
            }

        }

        EventBundle bundle = new EventBundle("actionSearchMaterial");
        bundle.putString("extraMaterialKeyWord",keyword);
        EventBusUtils.post(bundle);
        SoftKeyboardUtils.hideSoftKeyboard(edtSearch);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Keeping three pages on each side alive means that, with four categories or fewer, every
        // tab fragment stays created while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        // Light status bar text on a fixed colour for one mode, and dark text on white for the
        // other, both chosen by the same flag as the layout.
        if(MaterialLibraryActivity.isActive) {
            ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(true).statusBarColorInt(Color.parseColor("#FFFC5B4F")).init();
        }else {
            ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColorInt(Color.WHITE).init();
        }
        EditTextUtils.initEditText(edtSearch);

        // The search button and the keyboard "done" action follow the same path: read the field,
        // store it in keyword, then search.
        findViewById(R.id.tvSearch).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                keyword = edtSearch.getText().toString();
                search(keyword);
            }
        });
        EditTextUtils.setOnDoneActionListener(edtSearch, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                keyword = edtSearch.getText().toString();
                search(keyword);
            }
        });
        // Categories are requested last, after the listeners are set, so a search made before the
        // response arrives only posts the event.
        loadCategories();
    }
}
