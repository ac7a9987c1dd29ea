/*
 * Hosts the script home screen: a banner header with permission-gated tools sits above a tabbed
 * ViewPager whose pages depend on login state. initViews creates the presenter and wires the views
 * in setupViews. It then builds either a single logged-out page or three logged-in pages, and asks
 * the presenter for global info. The presenter answers through showGlobalInfo, which may schedule
 * a promotional popup. onResume re-checks login after a 500 ms delay and rebuilds the pages if the
 * state changed, using the tab layout's selected flag to record which page set is shown. All
 * delayed work runs on one main-thread handler that onDestroyView clears.
 */
package com.app.remind.words.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.recorder.ScriptListListener;
import com.app.remind.utils.VipUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.ViewPagerAdapter;
import com.app.remind.words.bean.ActPopupRecord;
import com.app.remind.words.bean.GlobalInfoBean;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.dialogpop.ActivityAdvertiseDialog;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.ui.activity.SearchScriptAfflatusActivity;
import com.app.remind.words.ui.activity.ai_assistant.CreativeMessageActivity2024;
import com.app.remind.words.ui.header.ScriptTopBannerHeader2024;
import com.app.remind.words.ui.presenter.MyScriptPresenter;
import com.app.remind.words.ui.view.IMyScriptView;
import com.app.remind.words.views.SpecTabLayout;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.evrelia.livestudio.module.dialog.GoOpenPermissionDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IMyScriptView so MyScriptPresenter can hand its results back through showGlobalInfo.
 */
public class MyScriptFragment extends BaseFragment<MyScriptPresenter> implements IMyScriptView {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.layoutViewPager)
    RelativeLayout layoutViewPager;
    @BindView(R.id.llTopicData)
    LinearLayout llTopicData;
    @BindView(R.id.view_pager_script)
    public ViewPager viewPager;
    @BindView(R.id.tab_main)
    SpecTabLayout tabLayout;
    /**
     * Backing lists for pagerAdapter; initViews and onResume clear and refill them, each time
     * followed by notifyDataSetChanged, and their add order fixes the tab indices 0, 1 and 2 used
     * by the select methods.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    private List<String> pageTitles = new ArrayList<>();
    private AppBarLayout cachedAppBarLayout;
    private boolean needExpand;
    private int selectedTab = -1;
    @BindView(R.id.tvHotName)
    TextView tvHotName;
    private HotSearchFragment hotSearchFragment;
    private HotScriptFragment hotScriptFragment;
    private PersonalScriptFragment personalScriptFragment;
    private AfflatusFragment afflatusFragment;
    /**
     * Set when a popup was due but the user was not logged in; onResume then reloads global info
     * so the popup can show once the user has logged in.
     */
    private boolean popupPending = false;
    /**
     * Static, so the last response with code 200 is kept at class level and can be read without a
     * fragment instance.
     */
    public static GlobalInfoBean globalInfo;
    /**
     * The four dialogs are created once in setupViews and handed to the banner header; onPause
     * dismisses each of them.
     */
    private GoOpenPermissionDialog cameraPermissionDialog;
    private GoOpenPermissionDialog storagePermissionDialog;
    private GoOpenPermissionDialog videoStoragePermissionDialog;
    private GoOpenPermissionDialog mediaPermissionDialog;

    private SharedPreferences prefs;

    // 存储权限提示内容，便于重用
    private String cameraPermissionTip = "尊敬的提词宝用户，只有开启相机(我们需要访问您的设备相机，以便您能够进行直播和与其他用户进行视频互动)和麦克风权限(需要访问您的设备麦克风，以便您能够进行直播和与其他用户进行语音互动)才能使用此功能！";
    private String storagePermissionTip = "尊敬的提词宝用户，只有开启存储权限，获取下载路径才能使用视频号下载这一功能！";
    private String videoStoragePermissionTip = "尊敬的提词宝用户，只有开启相机(我们需要访问您的设备相机，以便进行视频拍摄)和存储权限(以便能够访问本地视频进行剧本提取)才能使用此功能！";
    private String mediaPermissionTip = "尊敬的提词宝用户，只有开启媒体(我们需要访问您的媒体文件，以便进行视频存储)和存储权限(以便能够访问本地媒体进行视频提取)才能使用此功能！";

    /**
     * One main-thread handler carries both the 500 ms page rebuild and the 3 s popup delay, so
     * onDestroyView can cancel both with a single call.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Must run before the page lists are filled: it creates the pagerAdapter that the later
     * notifyDataSetChanged calls use, and the permission dialogs that the banner needs.
     */
    private void setupViews() {


        findView(R.id.tvHotMore).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Only broadcasts the event; any tab switch is left to whatever subscribes to it
                // on the default EventBus.
                EventBus.getDefault().post(new EventBundle(
                        "actionSwitchTabTask"
                ));
            }
        });
        // Keeps one page on each side of the current one, so while the middle of the three pages
        // is shown, all three stay created.
        viewPager.setOffscreenPageLimit(1);
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, pageTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Each dialog gets its own tip text and the runtime permissions it asks for; the storage,
        // video and media dialogs request the same two storage permissions in different orders.
        cameraPermissionDialog = new GoOpenPermissionDialog(getContext(), cameraPermissionTip, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
        storagePermissionDialog = new GoOpenPermissionDialog(getContext(), storagePermissionTip, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        videoStoragePermissionDialog = new GoOpenPermissionDialog(getContext(), videoStoragePermissionTip, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        mediaPermissionDialog = new GoOpenPermissionDialog(getContext(), mediaPermissionTip, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});

        // A stray tap beside one of these dialogs leaves it open.
        cameraPermissionDialog.setCanceledOnTouchOutside(false);
        storagePermissionDialog.setCanceledOnTouchOutside(false);
        videoStoragePermissionDialog.setCanceledOnTouchOutside(false);
        mediaPermissionDialog.setCanceledOnTouchOutside(false);

        findView(R.id.llSearchScriptAfflatus).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Logged-out users are sent to login instead of the search screen, and the tap is
                // not replayed afterwards.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                Intent intent = new Intent(view.getContext(), SearchScriptAfflatusActivity.class);
                startActivity(intent);
            }
        });
        // Gives the banner a live view of the personal script page's list, returning an empty list
        // instead of null when that page has not been created (logged out) or returns null.
        ScriptListListener scriptListListener = new ScriptListListener() {
            @Override
            public List<PersonalScriptBean> getScriptList() {
                // 首先检查personalScriptFragment是否为null
                if (personalScriptFragment == null) {
                    return new ArrayList<>();
                }
                // 获取剧本列表并处理null值
                List<PersonalScriptBean> scripts = personalScriptFragment.getPersonalScripts();
                return scripts != null ? scripts : new ArrayList<>();
            }
        };
        // The banner is built in code and inserted into layoutViewPager rather than declared in
        // the layout.
        ButterKnifeHeaderHolder banner = new ScriptTopBannerHeader2024(getContext(), cameraPermissionDialog, storagePermissionDialog, videoStoragePermissionDialog, mediaPermissionDialog, R.layout.topbanner_myscript_page_2024, scriptListListener);
        layoutViewPager.addView(banner.getView());

        findView(R.id.layout_hot_view).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The title and status 105 travel as extras; VipUtils.startIntentIfVip decides
                // whether the screen actually opens.
                Intent intent = new Intent(getContext(), CreativeMessageActivity2024.class);
                intent.putExtra("message_title", "选题助手");
                intent.putExtra("message_status", 105);
                VipUtils.startIntentIfVip(getContext(), intent, VipUtils.isVipFeatureEnabled());
            }
        });

        findView(R.id.ivZhubo).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same login guard as the search entry: logged-out users go to login first.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                CommonWebActivity.startWithUrl(getContext(), "https://mall.example/hardwareProduct?type=app");
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清理所有Handler的回调，防止内存泄漏
        if (mainHandler != null) {
            // Passing null removes every pending runnable, including the 500 ms page rebuild and
            // any popup still waiting out its 3 s delay, so neither touches views after they are
            // gone.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps a permission dialog from staying up after this fragment leaves the
        // foreground.
        if (cameraPermissionDialog != null) {
            cameraPermissionDialog.dismiss();
        }
        if (storagePermissionDialog != null && storagePermissionDialog != null) {
            storagePermissionDialog.dismiss();
        }
        if (videoStoragePermissionDialog != null && videoStoragePermissionDialog != null) {
            videoStoragePermissionDialog.dismiss();
        }
        if (mediaPermissionDialog != null && mediaPermissionDialog != null) {
            mediaPermissionDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read once now; the delayed check below uses this value, so a login change during the 500
        // ms wait is only picked up on the next resume.
        final String wxUid = UserManager.getInstance().getWxUid();
        
        // The null checks inside guard against the bound views having been cleared during the 500
        // ms wait.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 确保所需的UI组件都存在
                if (tabLayout == null || appBarLayout == null) {
                    return;
                }
                
                // tabLayout.isSelected() records which page set is shown: false means the single
                // logged-out page, true means the three logged-in pages. For example, after the
                // user logs out and returns, wxUid is empty and the flag is true, so the pages
                // collapse to one; a later resume while still logged out sees false and does
                // nothing.
                if (EmptyUtils.isEmpty(wxUid))//如果没有登录
                {
                    if (tabLayout.isSelected()) {
                        pageTitles.clear();
                        fragments.clear();
                        pageTitles.add("剧本");
                        fragments.add(new NoLoginFragment());
                        tabLayout.setSelected(false);
                        pagerAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The reverse transition: the user is logged in now but the logged-out page is
                    // showing, so fresh page fragments are created and the three scrollable pages
                    // all receive the same appBarLayout.
                    if (!tabLayout.isSelected()) {//如果是未登录进入，登录之后进入
                        tabLayout.setSelected(true);
                        pageTitles.clear();
                        fragments.clear();
                        pageTitles.add("剧本");
                        pageTitles.add("灵感");
                        pageTitles.add("爆款");
                        afflatusFragment = new AfflatusFragment();
                        personalScriptFragment = new PersonalScriptFragment();
                        hotScriptFragment = new HotScriptFragment();
                        hotSearchFragment = new HotSearchFragment();
                        afflatusFragment.setAppBarLayout(appBarLayout);
                        personalScriptFragment.setAppBarLayout(appBarLayout);
                        hotScriptFragment.setAppBarLayout(appBarLayout);
                        // Add order, not creation order, sets the tab positions, matching the
                        // three titles above: personal scripts at 0, afflatus at 1, hot scripts at
                        // 2.
                        fragments.add(personalScriptFragment);
                        fragments.add(afflatusFragment);
                        fragments.add(hotScriptFragment);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, 500);

        // 如果弹窗正在等待显示，尝试再次显示
        if (popupPending) {
            // Retries a popup that was skipped while logged out by reloading global info;
            // showGlobalInfo clears the flag once it schedules the popup.
            presenter.loadGlobalInfo();  // 重新加载数据
        }
        refreshContent();
    }

    public void refreshContent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newmyscript;
    }

    @Override
    public void initViews() {
        // Created first because loadGlobalInfo at the end of this method needs it.
        presenter = new MyScriptPresenter(this);


        setupViews();

        // Checks hasLogin here, while onResume checks wxUid; either way, this sets the selected
        // flag that onResume later compares against.
        if (!UserManager.getInstance().hasLogin()) {
            pageTitles.clear();
            fragments.clear();
            pageTitles.add("剧本");
            fragments.add(new NoLoginFragment());
            tabLayout.setSelected(false);
            pagerAdapter.notifyDataSetChanged();
        } else {
            tabLayout.setSelected(true);
            pageTitles.clear();
            fragments.clear();
            pageTitles.add("剧本");
            pageTitles.add("灵感");
            pageTitles.add("爆款");
            personalScriptFragment = new PersonalScriptFragment();
            afflatusFragment = new AfflatusFragment();
            hotScriptFragment = new HotScriptFragment();
            hotSearchFragment = new HotSearchFragment();
            afflatusFragment.setAppBarLayout(appBarLayout);
            personalScriptFragment.setAppBarLayout(appBarLayout);
            hotScriptFragment.setAppBarLayout(appBarLayout);
            fragments.add(personalScriptFragment);
            fragments.add(afflatusFragment);
            fragments.add(hotScriptFragment);
            pagerAdapter.notifyDataSetChanged();

        }
        // The result arrives later, through showGlobalInfo.
        presenter.loadGlobalInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Expands the cached app bar without animation when the fragment becomes visible while
        // needExpand is set, then clears the flag so this happens once.
        if (isVisibleToUser && needExpand) {
            if (cachedAppBarLayout != null) {
                cachedAppBarLayout.setExpanded(true, false);
            }
            needExpand = false;
        }
    }

    /**
     * 处理全局信息
     */
    @Override
    public void showGlobalInfo(Throwable t, GlobalInfoBean responseData) {
        // 视图存活性检查
        if (!isAlive()) return;
        // A null response is dropped silently, while a response with a code other than 200 shows
        // its message as a toast.
        if (responseData == null) {
            return;
        }
        if (responseData.getCode() == 200) {
            GlobalInfoBean.DataBean info = responseData.getData();
            // Stored before the data null check, so globalInfo is updated even when the payload
            // carries no data.
            this.globalInfo = responseData;
            if (info == null) {
                return;
            }

            // The withdraw limits are saved to preferences first; the popup is considered only
            // after that.
            AppSpManager.put("maxWithDraw", info.getWithdraw_max_money());
            AppSpManager.put("minWithDraw", info.getWithdraw_min_money());

            if (EmptyUtils.isNotEmpty(info.getPopup())) {
                // Only the first popup in the list is considered; its record lives under the key
                // popup_id_ followed by its id.
                GlobalInfoBean.ActAdvertise actPopup = info.getPopup().get(0);
                String json = AppSpManager.getString("popup_id_" + actPopup.getPopup_id());
                //已经存在，直接判断是否今日弹窗
                if (EmptyUtils.isNotEmpty(json)) {
                    //判断是否是今日弹出
                    if (actPopup.getType() == 2) {
                        // Type 2 shows at most once per day: the date in the stored record is
                        // compared with now. For example, a record written yesterday evening makes
                        // isSameDay false, so the popup shows again; a record written earlier
                        // today means nothing happens and popupPending keeps its value.
                        ActPopupRecord record = new Gson().fromJson(json, ActPopupRecord.class);
                        if (!DateUtils.isSameDay(new Date(), new Date(record.getDate()))) {
                            if (UserManager.getInstance().hasLogin()) {
                                // 延迟显示对话框，确保页面加载完成
                                showActivityAdvertise(actPopup, "popup_id_" + actPopup.getPopup_id());
                                this.popupPending = false;
                            } else {
                                this.popupPending = true;  // 未登录时设置待显示标志
                            }
                        }
                    } else if (actPopup.getType() == 3) {//每次进入都弹出
                        // Type 3 shows on every load when a record exists; any other type that
                        // already has a record is not shown.
                        if (UserManager.getInstance().hasLogin()) {
                            showActivityAdvertise(actPopup, "popup_id_" + actPopup.getPopup_id());
                            this.popupPending = false;
                        } else {
                            this.popupPending = true;  // 未登录时设置待显示标志
                        }
                    }

                } else {
                    // No record means this popup has never been shown, so it is shown now whatever
                    // its type, provided the user is logged in.
                    if (UserManager.getInstance().hasLogin()) {
                        // 延迟显示对话框，确保页面加载完成
                        showActivityAdvertise(actPopup, "popup_id_" + actPopup.getPopup_id());
                        this.popupPending = false;
                    } else {
                        this.popupPending = true;  // 未登录时设置待显示标志
                    }
                }
            }
        } else {
            if (responseData != null) {
                ToastUtils.show(responseData.getMsg());
            }
        }
    }


    /**
     * Waits 3 s on mainHandler, shows the dialog over a half-dimmed background, then stores a
     * record with the popup id and the current time under spTag; the type 2 daily check reads that
     * record on later loads.
     */
    private void showActivityAdvertise(GlobalInfoBean.ActAdvertise actAdvertiseBean, String spTag) {
        //延迟3s
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityAdvertiseDialog activityAdvertiseDialog = new ActivityAdvertiseDialog(getContext());
                if (activityAdvertiseDialog.getWindow() != null) {
                    activityAdvertiseDialog.getWindow().setDimAmount(0.5f);
                }
                activityAdvertiseDialog.showAdvertise(actAdvertiseBean);
                //写入
                ActPopupRecord record = new ActPopupRecord();
                record.setId(actAdvertiseBean.getPopup_id());
                record.setDate(System.currentTimeMillis());
                // The record is written when the dialog is shown, not when it is closed.
                AppSpManager.put(spTag, new Gson().toJson(record));
            }
        }, 3000);
    }


    public void selectAfflatusTab() {
        // getChildCount counts the page views currently attached to the ViewPager, not the
        // adapter's pages, so with the single logged-out page the switch is skipped.
        if (viewPager != null && viewPager.getChildCount() > 1) {
            viewPager.setCurrentItem(1);
        }
    }

    public void selectHotSearchTab() {
        // Uses the same child-count guard as selectAfflatusTab.
        if (viewPager != null && viewPager.getChildCount() > 1) {
            viewPager.setCurrentItem(3);
        }
    }

    public void selectPersonalScriptTab() {
        // Index 0 exists in both page sets, so only a null check is needed.
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }
}
