/*
 * Runs the teleprompter home screen: a sliding tab bar over a pager of script pages, plus buttons
 * to open the about screen and a PC-version guide dialog. While logged out there is one tab ("my
 * scripts"). While logged in there are three: my scripts, team scripts and script store, at
 * indices 0, 1 and 2. initViews builds the pages once through setupPages. After that, onResume
 * adds or removes the two extra tabs whenever the login state no longer matches the current list
 * size. Other code steers the screen through the public select, refresh and listener-setting
 * methods, which guard against views that are not bound yet.
 */
package com.app.remind.words.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.words.AboutUsActivity;
import com.app.remind.words.BuildConfig;
import com.app.remind.words.R;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.ui.activity.AfflatusHomeActivity;
import com.app.remind.words.util.CopyButtonLibrary;
import com.valrivio.library.adapter.FragmentAddDelPagerAdapter;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 提词宝主界面
 */
public class HWHomeFragment extends BaseFragment {
    @BindView(R.id.tab_home)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager_home)
    ViewPager viewPager;

    /**
     * fragments and tabTitles are kept parallel with either 1 or 3 entries. onResume uses the size
     * alone to decide whether the tabs already match the login state.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentAddDelPagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Holds the current team-tab instance so a callback set after the pages exist can still be
     * handed to it.
     */
    private TeamScriptParentFragment teamScriptFragment;
    private TeamScriptParentFragment.OnVisibleHintCallBack visibleHintCallBack;
    /**
     * Created lazily the first time the PC dialog reports its link view. It only holds the link
     * text used for copying and sharing, and is never added to a layout.
     */
    private TextView pcUrlView;
    HWMyScriptFragment myScriptFragment;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.contact_us)
    TextView contactUs;
    @BindView(R.id.ivPc)
    ImageView ivPc;
    @BindView(R.id.statusBar)
    View statusBar;

    /**
     * tab titles
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Opens the system chooser for a plain-text ACTION_SEND carrying the given text.
     */
    private void shareText(String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "提词宝分享");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(sendIntent, "分享"));
    }

    /**
     * The callback is stored so that team fragments created later in setupPages or onResume also
     * receive it. If one already exists, it gets the callback immediately.
     */
    public void setVisibleHintCallBack(TeamScriptParentFragment.OnVisibleHintCallBack callBack) {
        this.visibleHintCallBack = callBack;
        if (teamScriptFragment != null) {
            teamScriptFragment.setVisibleHintCallBack(visibleHintCallBack);
        }
    }

    /**
     * Rebuilds both lists from empty. A fresh myScriptFragment always goes at index 0. When logged
     * in, the team and store pages follow at indices 1 and 2.
     */
    public void setupPages() {
        tabTitles.clear();
        fragments.clear();
        myScriptFragment = new HWMyScriptFragment();
        onPrepare();
        if (UserManager.getInstance().hasLogin()) {
            tabTitles.add("我的剧本");
            tabTitles.add("团队剧本");
            tabTitles.add("剧本商店");
            fragments.add(myScriptFragment);
            teamScriptFragment = new TeamScriptParentFragment();
            if (visibleHintCallBack != null) {
                teamScriptFragment.setVisibleHintCallBack(visibleHintCallBack);
            }
            fragments.add(teamScriptFragment);
            fragments.add(new ScriptStoreFragment());
        } else {
            tabTitles.add("我的剧本");
            fragments.add(myScriptFragment);
        }

        // A limit of 3 keeps every page of the three-tab layout alive.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new FragmentAddDelPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tab layout is linked to the pager before the adapter is filled. notifyDataSetChanged
        // then redraws the tab strip from the new titles.
        tabLayout.setViewPager(viewPager);
        pagerAdapter.setFragments(fragments, tabTitles);
        tabLayout.notifyDataSetChanged();
        if (pageChangeListener != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    //跳转到我的剧本
    public void selectMyScriptTab() {
        // These methods can be called before the views are bound, so each one checks for null
        // before acting.
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
        if (myScriptFragment != null) {
            myScriptFragment.showInspirationPage();
        }
    }

    public void refreshMyScriptTab() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
        if (myScriptFragment != null) {
            myScriptFragment.showScriptPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserManager.getInstance().hasLogin()) {//登录了
            // A size of 3 means the logged-in tabs are already present. Otherwise the list grows
            // from [my] to [my, team, store], with team inserted at index 1 and the store
            // appended.
            if (fragments.size() == 3) {
                return;
            }
            tabTitles.add(1, "团队剧本");
            tabTitles.add("剧本商店");
            teamScriptFragment = new TeamScriptParentFragment();
            if (visibleHintCallBack != null) {
                teamScriptFragment.setVisibleHintCallBack(visibleHintCallBack);
            }
            fragments.add(1, teamScriptFragment);
            fragments.add(new ScriptStoreFragment());

            // The callback refreshes the tab strip before the adapter notifies the pager, so the
            // tabs and pages change together.
            pagerAdapter.updateFragments(fragments, tabTitles, new FragmentAddDelPagerAdapter.OnBeforeNotifyDataChangedListener() {
                @Override
                public void onBeforeNotifyDataChanged() {
                    tabLayout.notifyDataSetChanged();
                }
            });
            viewPager.setCurrentItem(0);
        } else {//未登录
            if (fragments.size() == 1) {
                return;
            }
            // Removing index 1 twice takes [my, team, store] to [my, store] and then to [my]. The
            // titles are trimmed in the same steps, so the two lists stay aligned.
            fragments.remove(1);
            tabTitles.remove(1);
            fragments.remove(1);
            tabTitles.remove(1);
            pagerAdapter.updateFragments(fragments, tabTitles, new FragmentAddDelPagerAdapter.OnBeforeNotifyDataChangedListener() {
                @Override
                public void onBeforeNotifyDataChanged() {
                    tabLayout.notifyDataSetChanged();
                }
            });
            // After the tabs are removed, the pager returns to the first page.
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Both the contact button and the PC icon are bound to this handler and told apart by id.
     */
    @OnClick({R.id.contact_us, R.id.ivPc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contact_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.ivPc:
                showPcGuideDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        int statusBarMillimeter= ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(getContext()));
        statusBar.getLayoutParams().height=statusBarMillimeter;
        setupPages();
        findView(R.id.ivPc).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The long press is consumed in both branches, so no ordinary click follows it.
                // When DEBUG_FLAG is set it does nothing; otherwise it opens AfflatusHomeActivity.
                if (BuildConfig.DEBUG_FLAG) {
                    return true;
                }
                startActivity(new Intent(view.getContext(),
                        AfflatusHomeActivity.class));
                return true;
            }
        });
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }


    private void onPrepare() {

    }

    //返回团队标签是否被选中
    public boolean isTeamTabShown() {
        // One title or fewer means the logged-out layout, which has no team tab.
        if (tabTitles == null || tabTitles.size() <= 1) {
            return false;
        }
        // The result is true only while page index 1, the team tab in the three-tab layout, is
        // current and the pager has child views.
        if (viewPager != null && viewPager.getChildCount() > 0 && viewPager.getCurrentItem() == 1) {
            return true;
        }
        return false;
    }
    /**
     * PC版引导弹窗
     */
    private void showPcGuideDialog() {
        // The first callback creates pcUrlView once. The click handler copies its text, shows a
        // toast, closes the dialog and then offers the same text through the share chooser.
        CustomDialog.showGuidePc(getActivity(), new CustomDialog.GuidePCListener() {
            @Override
            public void onLinkViewReady(TextView textView) {
                if (pcUrlView == null) {
                    pcUrlView = new TextView(getActivity());
                    pcUrlView.setText("http://pc.example/");
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pcUrlView != null) {
                    ToastUtils.show("复制成功");
                    CopyButtonLibrary copyButtonLibrary = new CopyButtonLibrary(getActivity(), pcUrlView);
                    copyButtonLibrary.copyText();
                    CustomDialog.dismissCurrent();
                    shareText(pcUrlView.getText().toString());
                }
            }
        });
    }


    public void selectScriptStoreTab() {
        if (viewPager != null) {
            viewPager.setCurrentItem(3);
        }
    }

    public void selectTeamTab() {
        // Index 1 is the team tab in the logged-in layout.
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }
}
