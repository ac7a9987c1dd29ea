/*
 * Drives a grid of function entries on a header: it controls when two of them are visible and
 * turns taps into launches of the matching screens. The constructor receives four permission
 * dialogs from the owner. It sets the two entries' visibility from FeatureManager and, if a
 * baseline time still lies ahead, schedules them to appear at that time. Taps go through
 * onViewClicked, which for some entries checks runtime permissions first and shows the matching
 * dialog when any is missing. Otherwise it calls startFunctionActivity, which gates on login and
 * optionally VIP and forwards an optional STATUS extra.
 */
package com.app.remind.words.ui.header;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.valrivio.library.utils.PermissionUtils;
import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.baselibrary.widget.VipDialog;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.gybao.chat.CreativeCenterActivity;
import com.app.remind.utils.DateUtil;
import com.app.remind.utils.FeatureManager;
import com.app.remind.utils.VipUtils;
import com.app.remind.words.R;
import com.app.remind.words.ai.FaceBeautyBgProActivity2;
import com.app.remind.words.ai.FacePortraitBgSecActivity;
import com.app.remind.words.ui.activity.AiChangedHomeActivity;
import com.app.remind.words.ui.activity.GrabVideoNumberActivity;
import com.app.remind.words.ui.activity.LinkTurnWxVideoNoActivity;
import com.app.remind.words.ui.activity.LipSyncListActivity;
import com.app.remind.words.ui.activity.MoreFunctionActivity;
import com.app.remind.words.ui.activity.UnDisturbModelActivity;
import com.app.remind.words.ui.activity.VideoToScriptActivity;
import com.app.remind.words.ui.activity.ai_assistant.CreativeMessageActivity2024;
import com.evrelia.livestudio.module.dialog.GoOpenPermissionDialog;
import com.xm.vbrowser.app.activity.WebVideoDownLoadHomeActivity;

public class ScriptTopBannerHeader1 extends ButterKnifeHeaderHolder {
    /**
     * new Handler() with no argument binds to the looper of the thread that constructs it, so the
     * header must be built on a looper thread such as the main thread for the delayed reveal to
     * run there.
     */
    private Handler handler =new Handler();
    /**
     * The constructor posts this task at most once; it runs showHiddenFunctions when the baseline
     * time arrives.
     */
    private Runnable refreshRunnable = () -> showHiddenFunctions();
    private SharedPreferences preferences;//首次权限判断

    /**
     * The owner supplies the four dialogs, and this class only shows them; each belongs to one
     * entry's permission check.
     */
    private GoOpenPermissionDialog cameraPermissionDialog;
    private GoOpenPermissionDialog storagePermissionDialog;
    private GoOpenPermissionDialog scriptPermissionDialog;
    private GoOpenPermissionDialog downloadPermissionDialog;
    public ScriptTopBannerHeader1(Context context, GoOpenPermissionDialog cameraPermissionDialog,GoOpenPermissionDialog storagePermissionDialog,GoOpenPermissionDialog scriptPermissionDialog,GoOpenPermissionDialog downloadPermissionDialog,int viewId) {
        super(context, viewId);
        preferences = getContext().getSharedPreferences("PERMISSION_IS_FIRST", Activity.MODE_PRIVATE);
        this.cameraPermissionDialog = cameraPermissionDialog;
        this.storagePermissionDialog = storagePermissionDialog;
        this.scriptPermissionDialog = scriptPermissionDialog;
        this.downloadPermissionDialog = downloadPermissionDialog;
        // 获取基准时间的时间戳
        long baseTimestamp = DateUtil.getBaselineMillis();
        // 获取当前时间戳
        long currentTimestamp = System.currentTimeMillis();
        // 计算时间差
        long timeDifference = baseTimestamp - currentTimestamp;
        // 尚未到达基准时间时，到时再显示隐藏的功能
        if (timeDifference > 0) {
            // timeDifference is positive only while the baseline lies in the future. For example,
            // a baseline 90000 ms ahead posts the reveal 90 seconds later, while a past or equal
            // baseline posts nothing.
            handler.postDelayed(refreshRunnable, timeDifference);
        }

        // This runs right away, after the delayed post is queued. If FeatureManager disallows the
        // feature, the two entries start hidden, but a pending reveal still makes them visible
        // later without checking FeatureManager again.
        if (FeatureManager.isFeatureAllowed()){
            getView().findViewById(R.id.tvIndexFunctionDuiKouXing).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.tvIndexFunctionMaterial).setVisibility(View.VISIBLE);
        }else {
            getView().findViewById(R.id.tvIndexFunctionDuiKouXing).setVisibility(View.GONE);
            getView().findViewById(R.id.tvIndexFunctionMaterial).setVisibility(View.GONE);
        }

    }


    /**
     * Only visibility is set here; this is the runnable's target and it does not consult
     * FeatureManager.
     */
    private void showHiddenFunctions() {
        getView().findViewById(R.id.tvIndexFunctionDuiKouXing).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.tvIndexFunctionMaterial).setVisibility(View.VISIBLE);
    }

    /**
     * Starts targetActivity after the login gate and, when isVip is true, after the VIP dialog
     * flow. extras is a varargs list, and only its first value is sent, under the key STATUS.
     * Further values are ignored, and an empty list means no STATUS extra. For example, passing
     * 101 for AiChangedHomeActivity sends STATUS 101.
     */
    private void startFunctionActivity(Class<?> targetActivity,boolean isVip, int... extras) {
        if (!UserManager.getInstance().hasLogin()) {
            // 用户未登录，引导登录
            LoginHelper.startLogin(getContext());
        } else {
            if (isVip) {
                // The launch is placed inside onConfirm, so it happens only when
                // showVipDialogIfNeeded invokes that callback; payState is not read, and onCancel
                // leaves the user on this screen.
                Utils.showVipDialogIfNeeded(getContext(),new VipDialog.CallBack(){
                    @Override
                    public void onConfirm(boolean payState) {
                        Intent intent = new Intent(getContext(), targetActivity);
                        // 只传递第一个额外的int值
                        if (extras.length > 0){
                            intent.putExtra("STATUS", extras[0]);
                        }
                        // 启动目标Activity
                        getContext().startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }else{
                // The non-VIP branch builds the same intent at once, without any dialog.
                Intent intent = new Intent(getContext(), targetActivity);
                // 只传递第一个额外的int值
                if (extras.length > 0){
                    intent.putExtra("STATUS", extras[0]);
                }
                // 启动目标Activity
                getContext().startActivity(intent);
            }
        }
    }

    @OnClick({R.id.tvFunctionWebVideoDownLoad, R.id.tvIndexFunctionDistinct,
            R.id.tvIndexFunctionVideo2script, R.id.tvIndexFunctionLink2Script, R.id.tvIndexFunctionTurnLink,
            R.id.tvIndexFunctionAiTitle, R.id.tvIndexFunctionAiTopic, R.id.tvFunctionShiPinHaoDownLoad,
            R.id.tvIndexFunctionAiLive, R.id.tvIndexFunctionAiGreen, R.id.tvIndexFunctionAiGaiXie,R.id.tvIndexFunctionDuiKouXing,
            R.id.tvIndexFunctionMaterial, R.id.tvIndexFunctionMore})
    public void onViewClicked(View view) {
        // Each case picks a target, whether VIP is needed and an optional STATUS value. Entries
        // that need permissions check them before startFunctionActivity, so a user lacking
        // permission sees the dialog even when logged out.
        switch (view.getId()) {
            case R.id.tvIndexFunctionDistinct:
                startFunctionActivity(DistinctActivity.class, true);
                break;
            case R.id.tvIndexFunctionRemoveWater:
                startFunctionActivity(UnDisturbModelActivity.class, true);
                break;
            case R.id.tvIndexFunctionVideo2script:
                // Both storage permissions are checked as one group; if either is missing,
                // scriptPermissionDialog is shown and nothing is launched.
                if (!PermissionUtils.checkPermissionsGroup(view.getContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    // 用户不给予权限显示
                    scriptPermissionDialog.show();

                } else {
                    startFunctionActivity(VideoToScriptActivity.class, true);
                }

                break;
            case R.id.tvIndexFunctionLink2Script:
                // This opens the same activity as the web download entry, but with STATUS 1
                // instead of 0. Its VIP gate follows VipUtils.isVipFeatureEnabled() rather than
                // being fixed to true.
                startFunctionActivity(WebVideoDownLoadHomeActivity.class, VipUtils.isVipFeatureEnabled(), 1);
                break;
            case R.id.tvIndexFunctionTurnLink:
                startFunctionActivity(LinkTurnWxVideoNoActivity.class, true);
                break;
            case R.id.tvFunctionShiPinHaoDownLoad:
                // This line only logs the camera and audio check; the decision below is made on
                // the storage permissions.
                Log.e("checkPermissionsGroup", "onViewClicked: checkPermissionsGroup" + !PermissionUtils.checkPermissionsGroup(view.getContext(),
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                        }));
                if (!PermissionUtils.checkPermissionsGroup(view.getContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    // 用户不给予权限显示
                    storagePermissionDialog.show();

                } else {
                    startFunctionActivity(GrabVideoNumberActivity.class, true);
                }
                break;
            case R.id.tvFunctionWebVideoDownLoad:

                if (!PermissionUtils.checkPermissionsGroup(view.getContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    // A missing storage permission shows downloadPermissionDialog; once it is
                    // granted, the launch passes STATUS 0.
                    downloadPermissionDialog.show();

                }else {
                    startFunctionActivity(WebVideoDownLoadHomeActivity.class,true,0);
                }

                break;
            case R.id.tvIndexFunctionAiGaiXie:
                // VIP is needed only when VipUtils.isVipFeatureEnabled() returns true. With no
                // extra, no STATUS is sent, unlike the title entry, which reaches the same
                // activity with 101.
                startFunctionActivity(AiChangedHomeActivity.class,VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvIndexFunctionAiGreen:
                startFunctionActivity(FaceBeautyBgProActivity2.class,true);
                break;
            case R.id.tvIndexFunctionAiLive:

                Log.e("checkPermissionsGroup", "onViewClicked: checkPermissionsGroup" + !PermissionUtils.checkPermissionsGroup(view.getContext(),
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                        }));
                // Camera and audio must both be granted before FacePortraitBgSecActivity opens;
                // otherwise cameraPermissionDialog is shown.
                if (!PermissionUtils.checkPermissionsGroup(view.getContext(),
                                new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO,
                                })) {
                    // 用户不给予权限显示
                    cameraPermissionDialog.show();

                } else {
                    startFunctionActivity(FacePortraitBgSecActivity.class,true);
                }

                break;
            case R.id.tvIndexFunctionAiTitle:

                startFunctionActivity(AiChangedHomeActivity.class,VipUtils.isVipFeatureEnabled(), 101);
                break;
            case R.id.tvIndexFunctionAiTopic:
                // This entry bypasses startFunctionActivity. The intent carries message_title and
                // message_status 105, and VipUtils.startIntentIfVip decides whether to start it,
                // with no login check made here.
                Intent intent = new Intent(getContext(), CreativeMessageActivity2024.class);
                intent.putExtra("message_title", "选题助手");
                intent.putExtra("message_status", 105);
                VipUtils.startIntentIfVip(getContext(), intent, VipUtils.isVipFeatureEnabled());
                break;

            case R.id.tvIndexFunctionDuiKouXing:
                startFunctionActivity(LipSyncListActivity.class,true);
                break;
            case R.id.tvIndexFunctionMaterial:
                startFunctionActivity(CreativeCenterActivity.class,true);
                break;
            case R.id.tvIndexFunctionMore:
                // This opens directly with no login or VIP gate and, unlike the
                // HWScriptTopBannerHeader entry, without the isHuaWei extra.
                Intent intent2 = new Intent(getContext(), MoreFunctionActivity.class);
                getContext().startActivity(intent2);
                break;
        }
    }
}
