/*
 * Shows a tab strip and pager whose pages depend on login state. Logged out, there is one page;
 * logged in, there are three, and the first page is always a MyScriptFragment. setupTabs builds
 * the lists and the adapter from initViews, and onResume later adds or removes the second and
 * third pages in place when login state has changed, keeping tabTitles and fragments aligned by
 * index. Callbacks set before the pages exist are stored and applied when the team page is
 * created. Public helpers let the host switch pages or open a sub-tab of the first page, and the
 * top-bar buttons open a guide dialog or an about screen.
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
import com.app.remind.words.util.CopyButtonLibrary;
import com.valrivio.library.adapter.FragmentAddDelPagerAdapter;
import com.valrivio.library.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.evrelia.livestudio.module.activity.TakePhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.tab_home)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager_home)
    ViewPager viewPager;
    @BindView(R.id.ivPc)
    ImageView ivPc;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.contact_us)
    TextView contactUs;
    private FragmentAddDelPagerAdapter pagerAdapter;
    private List<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    MyScriptFragment myScriptFragment;

    private TextView pcUrlView;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Kept so that a callback supplied before the team page exists, or before it is recreated, is
     * applied to each new TeamScriptParentFragment.
     */
    private TeamScriptParentFragment.OnVisibleHintCallBack visibleHintCallBack;

    private TeamScriptParentFragment teamScriptFragment;

    /**
     * Forwards at once when the team page already exists; otherwise setupTabs or onResume forwards
     * it when they create the page.
     */
    public void setVisibleHintCallBack(TeamScriptParentFragment.OnVisibleHintCallBack callBack) {
        this.visibleHintCallBack = callBack;
        if (teamScriptFragment != null) {
            teamScriptFragment.setVisibleHintCallBack(callBack);
        }
    }

    /**
     * Both lists are cleared first so repeated calls do not duplicate pages. Titles and fragments
     * are appended in the same order, so index i of each describes the same page.
     */
    public void setupTabs() {
        tabTitles.clear();
        fragments.clear();
        myScriptFragment = new MyScriptFragment();
        prepareViews();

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
        // A limit of 3 covers every page of the logged-in layout, so no tab is destroyed when
        // swiping between them.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new FragmentAddDelPagerAdapter(getChildFragmentManager());
        // The adapter is attached and the tab strip is bound to the pager before setFragments
        // fills it; notifyDataSetChanged then redraws the tabs from the filled adapter.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        pagerAdapter.setFragments(fragments, tabTitles);
        tabLayout.notifyDataSetChanged();
        // Adds a listener stored earlier by setOnPageChangeListener to the pager again, since that
        // method only attaches directly when the pager is already bound.
        if (pageChangeListener != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
        }

    }

    /**
     * The three showMyScripts methods differ only in which sub-tab of the first page they select
     * after moving the pager to index 0.
     */
    public void showMyScriptsPage() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }

        if (myScriptFragment != null) {
            myScriptFragment.selectAfflatusTab();
        }
    }
    public void showMyScriptsMode() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }

        if (myScriptFragment != null) {

            myScriptFragment.selectHotSearchTab();
        }
    }
    public void showMyScriptsEdit() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }

        if (myScriptFragment != null) {

            myScriptFragment.selectPersonalScriptTab();
        }
    }

    /**
     * Hiding this fragment makes the team page reload its children; showing it does nothing here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (teamScriptFragment != null) {
                teamScriptFragment.reloadFragments();
            }

        }
    }

    /**
     * Brings the pages into line with the current login state. Example: a user logs in while this
     * screen is paused, so fragments holds one entry. On resume the team page is inserted at index
     * 1 and the store page is appended, giving both lists a size of 3.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserManager.getInstance().hasLogin()) {
            // A size of 3 means the logged-in pages already exist, so nothing changes.
            if (fragments.size() == 3) {// 登录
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
            pagerAdapter.updateFragments(fragments, tabTitles, () -> tabLayout.notifyDataSetChanged());
            viewPager.setCurrentItem(0);

        } else {// 没登录
            // A size of 1 means only the first page is present, which is already the logged-out
            // layout.
            if (fragments.size() == 1) {
                return;
            }

            // Removing index 1 twice drops the team page and then the store page that shifted into
            // its slot, leaving only the first page. Titles are removed in step so the two lists
            // stay aligned.
            fragments.remove(1);
            tabTitles.remove(1);
            fragments.remove(1);
            tabTitles.remove(1);
            pagerAdapter.updateFragments(fragments, tabTitles, () -> tabLayout.notifyDataSetChanged());
            viewPager.setCurrentItem(0);
        }
    }

    private void prepareViews() {
    }

    @OnClick({R.id.ivPc, R.id.contact_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPc:
                showPcGuideDialog();
                break;
            case R.id.contact_us: {
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
            }
            break;
        }
    }

    @Override
    public void initViews() {
        rlTopBar.setVisibility(View.VISIBLE);
        setupTabs();
        // A long press on the PC icon opens TakePhotoActivity only in debug builds. The listener
        // returns true in every build, so the long press is always consumed.
        findView(R.id.ivPc).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (BuildConfig.DEBUG) {
                    startActivity(new Intent(v.getContext(), TakePhotoActivity.class));
                }
                return true;
            }
        });
    }

    /**
     * Does for pager-driven visibility what onHiddenChanged does for hiding: when this fragment
     * becomes invisible, the team page reloads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (teamScriptFragment != null) {
                teamScriptFragment.reloadFragments();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Stored so setupTabs can attach it again after rebuilding the adapter; it is also attached
     * now if the pager is already bound.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(listener);
        }

    }

    /**
     * Requires more than one title (the logged-in layout) and a pager with child views, then
     * checks that index 1, the team page, is current.
     */
    public boolean isTeamScriptTabSelected() {
        return tabTitles != null && tabTitles.size() > 1 && viewPager != null && viewPager.getChildCount() > 0 && viewPager.getCurrentItem() == 1;
    }

    public void selectTeamScriptTab() {
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }

    public void selectLastTab() {
        if (viewPager != null) {
            viewPager.setCurrentItem(3);
        }
    }

    /**
     * The first callback creates the TextView holding the address once and reuses it for later
     * dialogs. The second copies that text, closes the dialog and opens a share chooser with the
     * same text. It does nothing while pcUrlView is still null.
     */
    private void showPcGuideDialog() {
        CustomDialog.showGuidePc(getActivity(), textView -> {
            if (pcUrlView == null) {
                pcUrlView = new TextView(getActivity());
                pcUrlView.setText("http://pc.example/");
            }
        }, v -> {
            if (pcUrlView != null) {
                ToastUtils.show("复制成功");
                new CopyButtonLibrary(getActivity(), pcUrlView).copyText();
                CustomDialog.dismissCurrent();
                sharePlainText(pcUrlView.getText().toString());
            }

        });

    }
    /**
     * Sends the text as a plain-text ACTION_SEND through a system chooser, with a fixed subject.
     */
    private void sharePlainText(String title) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,"提词宝分享");
        intent.putExtra(Intent.EXTRA_TEXT, title);
        startActivity(Intent.createChooser(intent, "分享"));
    }

}
