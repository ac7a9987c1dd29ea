/*
 * Builds the script page: a tab pager, a top banner header and a popup advert that is driven by
 * global config from the presenter. When logged out the pager holds one NoLoginFragment tab; when
 * logged in it holds personal, inspiration and hot tabs, in that order. initViews must run first,
 * because setupViews creates pagerAdapter and the tab lists feed it. tabLayout's selected flag
 * records which tab set is showing, so onResume rebuilds the tabs only when the login state has
 * changed. showGlobalInfo decides whether to show the advert, and defers it through popupPending
 * while the user is logged out.
 */
package com.app.remind.words.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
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
import com.app.remind.words.oldbean.TopicListBean;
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

public class HWMyScriptFragment extends BaseFragment<MyScriptPresenter> implements IMyScriptView {
  /**
   * Static, so the last successful global config is visible without a fragment instance;
   * showGlobalInfo also writes it into MyScriptFragment.globalInfo.
   */
  public static GlobalInfoBean globalInfo;

  /**
   * Runs the delayed tab swap and the delayed popup on the main thread; onDestroyView clears it so
   * neither runs after the view is gone.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  private List<TopicListBean.DataBean> topicList = new ArrayList<>();

  private HotScriptFragment hotScriptFragment;
  private PersonalScriptFragment personalScriptFragment;
  private AfflatusFragment afflatusFragment;
  /**
   * The same list objects are handed to the adapter in setupViews; tab changes clear and refill
   * them in place and then call notifyDataSetChanged, and they are never reassigned.
   */
  private List<Fragment> fragments = new ArrayList<>();
  private List<String> tabTitles = new ArrayList<>();
  private ViewPagerAdapter pagerAdapter;

  private int selectedIndex = -1;
  /**
   * Set when an advert should show but no user is logged in; onResume then reloads global info so
   * the check runs again.
   */
  private boolean popupPending = false;
  @BindView(R.id.appBarLayout)
  AppBarLayout appBarLayout;
  @BindView(R.id.tvHotName)
  TextView tvHotName;
  @BindView(R.id.llTopicData)
  LinearLayout llTopicData;
  @BindView(R.id.layoutViewPager)
  RelativeLayout layoutViewPager;
  @BindView(R.id.view_pager_script)
  public ViewPager viewPager;
  @BindView(R.id.tab_main)
  SpecTabLayout tabLayout;
  @BindView(R.id.ivHotScriptFlag)
  ImageView ivHotScriptFlag;

  private String cameraMicTip = "尊敬的提词宝用户，只有开启相机(我们需要访问您的设备相机，以便您能够进行直播和与其他用户进行视频互动)和麦克风权限(需要访问您的设备麦克风，以便您能够进行直播和与其他用户进行语音互动)才能使用此功能！";
  private String downloadStorageTip = "尊敬的提词宝用户，只有开启存储权限，获取下载路径才能使用视频号下载这一功能！";
  private String cameraStorageTip = "尊敬的提词宝用户，只有开启相机(我们需要访问您的设备相机，以便进行视频拍摄)和存储权限(以便能够访问本地视频进行剧本提取)才能使用此功能！";
  private String mediaStorageTip = "尊敬的提词宝用户，只有开启媒体(我们需要访问您的媒体文件，以便进行视频存储)和存储权限(以便能够访问本地媒体进行视频提取)才能使用此功能！";
  private AppBarLayout scrollAppBar;
  private boolean pendingExpand;


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (mainHandler != null) {
      // Passing null removes every pending runnable, both the 500 ms tab swap and the 3 s advert.
      mainHandler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_newmyscript;
  }

  private GoOpenPermissionDialog cameraMicDialog;
  private GoOpenPermissionDialog downloadStorageDialog;
  private GoOpenPermissionDialog cameraStorageDialog;
  private GoOpenPermissionDialog mediaStorageDialog;

  /**
   * Wires the click handlers, creates pagerAdapter and the permission dialogs, and adds the banner
   * header; initViews calls it before filling the tab lists.
   */
  private void setupViews() {
    //热点更多
    findView(R.id.tvHotMore).setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // Only posts an EventBus event; whatever subscribes to this action name does the tab
        // switch.
        EventBundle bundle = new EventBundle("actionSwitchTabTask");
        EventBus.getDefault().post(bundle);
      }
    });
    viewPager.setOffscreenPageLimit(1);
    pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
    viewPager.setAdapter(pagerAdapter);
    //让 Tab 和 ViewPage 联动
    tabLayout.setupWithViewPager(viewPager);
    // The four dialogs are built once and handed to the banner header, which decides when to show
    // them; turning off touch-outside cancel means the user must pick an action.
    cameraMicDialog = new GoOpenPermissionDialog(getContext(), cameraMicTip, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
    downloadStorageDialog = new GoOpenPermissionDialog(getContext(), downloadStorageTip, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    cameraStorageDialog = new GoOpenPermissionDialog(getContext(), cameraStorageTip, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    mediaStorageDialog = new GoOpenPermissionDialog(getContext(), mediaStorageTip, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    cameraMicDialog.setCanceledOnTouchOutside(false);
    downloadStorageDialog.setCanceledOnTouchOutside(false);
    cameraStorageDialog.setCanceledOnTouchOutside(false);
    mediaStorageDialog.setCanceledOnTouchOutside(false);
    findView(R.id.llSearchScriptAfflatus).setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // Logged-out users go to login instead of search, and the click ends there.
        if (!UserManager.getInstance().hasLogin()) {
          LoginHelper.startLogin(getContext());
          return;
        }
        Intent intent = new Intent(v.getContext(), SearchScriptAfflatusActivity.class);
        startActivity(intent);
      }
    });
    // Reads personalScriptFragment at call time, so it returns the scripts of whichever instance
    // the last logged-in tab setup created.
    ScriptListListener scriptListListener = new ScriptListListener() {
      @Override
      public List<PersonalScriptBean> getScriptList() {
        return personalScriptFragment.getPersonalScripts();
      }
    };
    ButterKnifeHeaderHolder holder = new ScriptTopBannerHeader2024(getContext(), cameraMicDialog, downloadStorageDialog, cameraStorageDialog, mediaStorageDialog, R.layout.topbanner_myscript_page_2024, scriptListListener);
    layoutViewPager.addView(holder.getView());
    findView(R.id.layout_hot_view).setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        Intent intent = new Intent(getContext(), CreativeMessageActivity2024.class);
        intent.putExtra("message_title", "选题助手");
        // Opens the assistant screen titled 选题助手 with status 105; VipUtils decides whether it
        // actually starts.
        intent.putExtra("message_status", 105);
        VipUtils.startIntentIfVip(getContext(), intent, VipUtils.isVipFeatureEnabled());
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // The login state is read now, at resume time, but acted on 500 ms later.
    final String wxUid = UserManager.getInstance().getWxUid();
    mainHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Views may have been unbound by the time the delayed runnable runs.
        if (tabLayout == null || appBarLayout == null) return;
        if (EmptyUtils.isEmpty(wxUid)) {
          // Logged out while the three tabs were showing: shrink to the single NoLoginFragment tab
          // and clear the flag. If the flag is already clear, nothing changes.
          if (tabLayout.isSelected()) {
            tabTitles.clear();
            fragments.clear();
            tabTitles.add("剧本");
            fragments.add(new NoLoginFragment());
            tabLayout.setSelected(false);
            pagerAdapter.notifyDataSetChanged();
            ivHotScriptFlag.setVisibility(View.INVISIBLE);
          }
        } else {
          // Logged in and the three tabs already show: leave them as they are. For example, after
          // logging in on another screen the flag is false, so the tabs are rebuilt here.
          if (tabLayout.isSelected()) return;
          tabLayout.setSelected(true);
          tabTitles.clear();
          fragments.clear();
          tabTitles.add("剧本");
          tabTitles.add("灵感");
          tabTitles.add("爆款");
          // New fragment instances are made on every rebuild. Their list order must match the
          // titles, because showScriptPage uses index 0 and showInspirationPage uses index 1.
          afflatusFragment = new AfflatusFragment();
          personalScriptFragment = new PersonalScriptFragment();
          hotScriptFragment = new HotScriptFragment();
          afflatusFragment.setAppBarLayout(appBarLayout);
          personalScriptFragment.setAppBarLayout(appBarLayout);
          hotScriptFragment.setAppBarLayout(appBarLayout);
          fragments.add(personalScriptFragment);
          fragments.add(afflatusFragment);
          fragments.add(hotScriptFragment);
          pagerAdapter.notifyDataSetChanged();
          ivHotScriptFlag.setVisibility(View.VISIBLE);
        }
      }
    }, 500);
    // Retries an advert that was deferred while logged out.
    if (popupPending) {
      presenter.loadGlobalInfo();
    }
    onRefreshData();
  }

  @Override
  public void initViews() {
    // The presenter must exist before loadGlobalInfo; setupViews must come before the tab setup
    // because it creates pagerAdapter.
    presenter = new MyScriptPresenter(this);
    setupViews();
    // Same two layouts as in onResume, but keyed on hasLogin instead of the wx uid. The selected
    // flag is set here so that onResume's check matches the state already shown.
    if (!UserManager.getInstance().hasLogin()) {
      tabTitles.clear();
      fragments.clear();
      tabTitles.add("剧本");
      fragments.add(new NoLoginFragment());
      tabLayout.setSelected(false);
      pagerAdapter.notifyDataSetChanged();
      ivHotScriptFlag.setVisibility(View.INVISIBLE);
    } else {
      tabLayout.setSelected(true);
      tabTitles.clear();
      fragments.clear();
      tabTitles.add("剧本");
      tabTitles.add("灵感");
      tabTitles.add("爆款");
      personalScriptFragment = new PersonalScriptFragment();
      afflatusFragment = new AfflatusFragment();
      hotScriptFragment = new HotScriptFragment();
      afflatusFragment.setAppBarLayout(appBarLayout);
      personalScriptFragment.setAppBarLayout(appBarLayout);
      hotScriptFragment.setAppBarLayout(appBarLayout);
      fragments.add(personalScriptFragment);
      fragments.add(afflatusFragment);
      fragments.add(hotScriptFragment);
      pagerAdapter.notifyDataSetChanged();
      ivHotScriptFlag.setVisibility(View.VISIBLE);
    }
    // The result arrives in showGlobalInfo.
    presenter.loadGlobalInfo();
  }


  public void onRefreshData() {
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The app bar is expanded without animation only on the first visible callback after
    // pendingExpand is set, and then the flag is cleared.
    if (isVisibleToUser && pendingExpand) {
      if (scrollAppBar != null) scrollAppBar.setExpanded(true, false);
      pendingExpand = false;
    }
  }

  @Override
  public void showGlobalInfo(Throwable error, GlobalInfoBean response) {
    // The callback can arrive after the fragment is gone.
    if (!isAlive()) return;
    if (response != null && response.getCode() == 200) {
      GlobalInfoBean.DataBean data = response.getData();
      globalInfo = MyScriptFragment.globalInfo = response;
      if (data != null) {
        // Withdrawal limits are cached for other screens to read.
        AppSpManager.put("maxWithDraw", data.getWithdraw_max_money());
        AppSpManager.put("minWithDraw", data.getWithdraw_min_money());
        if (EmptyUtils.isNotEmpty(data.getPopup())) {
          GlobalInfoBean.ActAdvertise advertise = data.getPopup().get(0);
          String actPopupKey = "popup_id_" + advertise.getPopup_id();
          String actPopupRecord = AppSpManager.getString(actPopupKey);
          if (EmptyUtils.isNotEmpty(actPopupRecord)) {
            if (advertise.getType() == 2) {
              ActPopupRecord record = new Gson().fromJson(actPopupRecord, ActPopupRecord.class);
              if (!DateUtils.isSameDay(new Date(), new Date(record.getDate()))) {
                if (UserManager.getInstance().hasLogin()) {
                  showActivityAdvertise(advertise, actPopupKey);
                  popupPending = false;
                } else {
                  popupPending = true;
                }
              }
            } else if (advertise.getType() == 3) {
              if (UserManager.getInstance().hasLogin()) {
                showActivityAdvertise(advertise, actPopupKey);
                popupPending = false;
              } else {
                popupPending = true;
              }
            }
          } else {
            if (UserManager.getInstance().hasLogin()) {
              showActivityAdvertise(advertise, actPopupKey);
              popupPending = false;
            } else {
              popupPending = true;
            }
          }
        }
      }
    } else if (response != null) {
      // A non-200 reply shows the server message; a null response ends without feedback.
      ToastUtils.show(response.getMsg());
    }
  }

  private void showActivityAdvertise(GlobalInfoBean.ActAdvertise advertise, String actPopupKey) {
    // The 3 s delay runs on mainHandler, so onDestroyView cancels it. The record is written only
    // when the dialog is actually shown, so a cancelled popup is offered again next time.
    mainHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        ActivityAdvertiseDialog dialog = new ActivityAdvertiseDialog(getContext());
        if (dialog.getWindow() != null) {
          // Dims what lies behind the dialog to half opacity.
          dialog.getWindow().setDimAmount(0.5f);
        }
        dialog.showAdvertise(advertise);
        ActPopupRecord record = new ActPopupRecord();
        record.setId(advertise.getPopup_id());
        record.setDate(System.currentTimeMillis());
        AppSpManager.put(actPopupKey, new Gson().toJson(record));
      }
    }, 3000);
  }


  public void showInspirationPage() {
    // getChildCount counts page views attached to the pager, not adapter pages. With the single
    // logged-out tab it stays below 2, so the call does nothing.
    if (viewPager != null && viewPager.getChildCount() > 1) {
      viewPager.setCurrentItem(1);
    }
  }

  public void showScriptPage() {
    if (viewPager != null) {
      // Index 0 is the 剧本 tab in both layouts.
      viewPager.setCurrentItem(0);
    }
  }
}
