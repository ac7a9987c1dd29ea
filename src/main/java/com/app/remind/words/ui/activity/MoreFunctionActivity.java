/*
 * Hosts the "more functions" menu screen, where each entry in a clickable list of features is
 * routed to its own screen. Every click goes through onViewClicked, which either opens a screen
 * directly, first checks a runtime permission group, or asks PermissionHelper to request
 * permissions and continue in a granted callback. Most launches pass through openActivity or
 * openActivityWithStatus, which require a logged-in user and, for paid features, a VIP dialog
 * confirmation. Two permission dialogs are built in onActivityCreate, shown from click handling
 * and dismissed in onPause, so they must exist before either of those runs.
 */
package com.app.remind.words.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrivio.library.utils.PermissionUtils;
import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.baselibrary.widget.VipDialog;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.utils.FeatureManager;
import com.app.remind.utils.PermissionHelper;
import com.app.remind.utils.VipUtils;
import com.app.remind.words.R;
import com.app.remind.words.ai.FaceBeautyBgProActivity2;
import com.app.remind.words.ai.FacePortraitBgSecActivity;
import com.app.remind.youtubedl.YoutubeDLDownloadActivity;
import com.valrivio.library.widget.DrawableTextView;
import com.evrelia.livestudio.module.activity.RemovalBgSelectImageActivity;
import com.evrelia.livestudio.module.activity.ToTakeActivity;
import com.evrelia.livestudio.module.dialog.GoOpenPermissionDialog;
import com.xm.vbrowser.app.activity.WebVideoDownLoadHomeActivity;

import kotlin.Unit;

/**
 * The views bound below are the feature entries whose visibility depends on FeatureManager; every
 * other entry is reached only by its id in the click annotation.
 */
public class MoreFunctionActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvFunctionRemoveWater)
    DrawableTextView tvFunctionRemoveWater;

    @BindView(R.id.tvIndexFunctionAiGreen)
    DrawableTextView tvIndexFunctionAiGreen;

    @BindView(R.id.tvFunctiontTakePhoto)
    DrawableTextView tvFunctiontTakePhoto;
    /**
     * Both preference fields open the same "PERMISSION_IS_FIRST" file, so a read through either
     * sees the same values.
     */
    private SharedPreferences firstPermissionPrefs;
    private SharedPreferences permissionPrefs;
    /**
     * Tip text shown by cameraPermissionDialog, asking the user to enable camera and microphone
     * access.
     */
    private String cameraMicTip = "尊敬的提词宝用户，只有开启相机(我们需要访问您的设备相机，以便您能够进行直播和与其他用户进行视频互动)和麦克风权限(需要访问您的设备麦克风，以便您能够进行直播和与其他用户进行语音互动)才能使用此功能！";
    /**
     * Tip text shown by storagePermissionDialog, asking the user to enable storage access.
     */
    private String storageTip = "尊敬的提词宝用户，只有开启存储权限，获取下载路径才能使用视频号下载这一功能！";
    private GoOpenPermissionDialog cameraPermissionDialog;
    private GoOpenPermissionDialog storagePermissionDialog;

    /**
     * Login comes first: a logged-out user is sent to login and the target is not opened, even
     * after logging in. For VIP features the launch happens only in the dialog's onConfirm, so
     * cancelling opens nothing; non-VIP targets start at once.
     */
    private void openActivity(Class targetActivity, boolean isVipFeature) {
        if (!UserManager.getInstance().hasLogin()) {
            LoginHelper.startLogin(this);
            return;
        }
        if (isVipFeature) {
            Utils.showVipDialogIfNeeded(this, new VipDialog.CallBack() {
                @Override
                public void onConfirm(boolean isAnnualAvailable) {
                    Intent intent = new Intent(MoreFunctionActivity.this, targetActivity);
                    MoreFunctionActivity.this.startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            Intent intent = new Intent(this, targetActivity);
            startActivity(intent);
        }
    }

    /**
     * Same login and VIP flow as openActivity, but the intent carries an int "STATUS" extra. For
     * example, the remove-watermark entry passes 2 and the web download entry passes 0, both to
     * WebVideoDownLoadHomeActivity.
     */
    private void openActivityWithStatus(Class targetActivity, boolean isVipFeature, int status) {
        if (!UserManager.getInstance().hasLogin()) {
            LoginHelper.startLogin(this);
            return;
        }
        if (isVipFeature) {
            Utils.showVipDialogIfNeeded(this, new VipDialog.CallBack() {
                @Override
                public void onConfirm(boolean isAnnualAvailable) {
                    Intent intent = new Intent(MoreFunctionActivity.this, targetActivity);
                    intent.putExtra("STATUS", status);
                    MoreFunctionActivity.this.startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            Intent intent = new Intent(this, targetActivity);
            intent.putExtra("STATUS", status);
            startActivity(intent);
        }
    }

    /**
     * Each request method hands PermissionHelper a display name, a permission array and two
     * callbacks, and the granted callback opens that feature's screen. The Bluetooth-labelled
     * entry actually requests the location permission set.
     */
    private void requestBluetoothPermission() {
        new PermissionHelper(this).requestNamedPermission(this, "位置权限（蓝牙）", PermissionHelper.locationPermissions, this::onBluetoothGranted, MoreFunctionActivity::onBluetoothDenied);
    }

    private void requestCameraPermission() {
        new PermissionHelper(this).requestNamedPermission(this, "相机权限", PermissionHelper.cameraPermissions, this::onCameraGranted, MoreFunctionActivity::onCameraDenied);
    }

    private void requestStoragePermission() {
        new PermissionHelper(this).requestNamedPermission(this, "存储权限", PermissionHelper.storagePermissions, this::onStorageGranted, MoreFunctionActivity::onStorageDenied);
    }

    /**
     * Uses the same storage permission array as requestStoragePermission, but a different label
     * and grant callback, so the two features stay separate.
     */
    private void requestVideoToScriptPermission() {
        new PermissionHelper(this).requestNamedPermission(this, "存储权限（视频转剧本）", PermissionHelper.storagePermissions, this::onVideoToScriptGranted, MoreFunctionActivity::onVideoToScriptDenied);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Runs once the layout from getLayoutId has been inflated and bound, so the view fields
        // are usable here.
        tvTitle.setText("更多功能");

        Intent intent = getIntent();
        // Hides the mutual-fan entry when the launcher sets "isHuaWei" to true; the entry stays
        // visible when the extra is absent.
        if (intent.getBooleanExtra("isHuaWei", false)) {
            findViewById(R.id.tvFunctionMutualFan).setVisibility(View.GONE);
        }

        firstPermissionPrefs = getSharedPreferences("PERMISSION_IS_FIRST", Context.MODE_PRIVATE);
        permissionPrefs = getSharedPreferences("PERMISSION_IS_FIRST", Context.MODE_PRIVATE);

        // The dialog holds the same permission array that the live-studio click checks, so the
        // prompt matches what was tested.
        cameraPermissionDialog = new GoOpenPermissionDialog(this, cameraMicTip, new String[]
                {
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                });

        storagePermissionDialog = new GoOpenPermissionDialog(this, storageTip, new String[]
                {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                });

        // With setCanceledOnTouchOutside(false), a tap outside the dialog does not close it.
        cameraPermissionDialog.setCanceledOnTouchOutside(false);
        storagePermissionDialog.setCanceledOnTouchOutside(false);
        // When the feature is allowed, only remove-watermark and take-photo are set visible, and
        // the AI green entry keeps its layout visibility. When it is not allowed, all three are
        // hidden.
        if (FeatureManager.isFeatureAllowed()) {
            tvFunctionRemoveWater.setVisibility(View.VISIBLE);
            tvFunctiontTakePhoto.setVisibility(View.VISIBLE);
        } else {
            tvFunctionRemoveWater.setVisibility(View.GONE);
            tvIndexFunctionAiGreen.setVisibility(View.GONE);
            tvFunctiontTakePhoto.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both dialogs are created in onActivityCreate. Dismissing them here keeps a prompt from
        // staying up when the user leaves, for example to open system settings.
        cameraPermissionDialog.dismiss();
        storagePermissionDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_morefunction;
    }

    /**
     * Every id listed here must also have a case below, or its click falls through to default and
     * does nothing.
     */
    @OnClick({R.id.tvFunctionAudio2Script, R.id.tvFunctionRemoveBg, R.id.tvFunctionSyntheticAudio, R.id.tvFunctionZhiBoStudio,
            R.id.tvFunctionVideo2Script, R.id.tvFunctionSensitive, R.id.tvFunctionZhuBo, R.id.tvFunctionMaterial,
            R.id.tvFunctionPPTTiCi, R.id.tvFunctionVirtualBg, R.id.tvFunctionLink2Script, R.id.tvFunctionMutualFan,
            R.id.tvFunctionZhiBoZhuanLu, R.id.tvFunctionDistinct, R.id.tvFunctionWebVideoDownLoad, R.id.tvFunctionNsx,
            R.id.tvFunctionYaoKongMoshi, R.id.tvFunctionMianDaRao, R.id.tvFunctionWebVideoDownLoadNew, R.id.tvFunctionShiPinHaoZhuanLian,
            R.id.tvFunctionMusicRadar, R.id.tvFunctionDuiKouXing, R.id.tvFunctionShiPinHaoDownLoad, R.id.tvFunctionWebVideoDownLoadNew2, R.id.tvIndexFunctionAiGreen, R.id.tvFunctiontTakePhoto,
            R.id.tvFunctionRemoveWater})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFunctionAudio2Script:
                openActivity(AudioToScriptActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionPPTTiCi:
                openActivity(LipSyncPPTListActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionRemoveBg:
                openActivity(RemovalBgSelectImageActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionRemoveWater:
                // Remove-watermark is always treated as a VIP feature, unlike entries gated by
                // VipUtils, and opens the download home with STATUS 2.
                openActivityWithStatus(WebVideoDownLoadHomeActivity.class, true, 2);
                break;
            case R.id.tvFunctionSyntheticAudio:
                openActivity(WordsToAudioActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionSensitive:
                openActivity(NewCheckSensitiveWordsActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionZhiBoStudio:
                // Only when both camera and record-audio are granted does the studio open;
                // otherwise the dialog is shown and nothing launches.
                if (!PermissionUtils.checkPermissionsGroup(view.getContext(), new String[]
                        {
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                        })) {
                    cameraPermissionDialog.show();
                } else {
                    openActivity(FacePortraitBgSecActivity.class, VipUtils.isVipFeatureEnabled());
                }
                break;
            case R.id.tvFunctionVideo2Script:
                requestVideoToScriptPermission();
                break;
            case R.id.tvFunctionZhuBo:
                // Opens a web page directly, with no login or VIP check.
                CommonWebActivity.startWithUrl(this, "https://mp.vendor.example/hardwareProduct?type=app");
                break;
            case R.id.tvFunctionMaterial:
                openActivity(MaterialLibraryActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionMutualFan:
                // finish() runs right after openActivity returns. It closes this screen even when
                // the user was sent to login or is still looking at the VIP dialog.
                openActivity(DouYinMutualFansHallActivity.class, false);
                finish();
                break;
            case R.id.tvFunctionVirtualBg:
                openActivity(VirtualTakeBgActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionLink2Script:
                openActivity(LinkToScriptActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionZhiBoZhuanLu:
                openActivity(LiveRecordInActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionDistinct:
                // The distinct feature is never VIP-gated but still requires login.
                openActivity(DistinctActivity.class, false);
                break;
            case R.id.tvFunctionWebVideoDownLoad:
                openActivityWithStatus(WebVideoDownLoadHomeActivity.class, VipUtils.isVipFeatureEnabled(), 0);
                break;
            case R.id.tvFunctionNsx:
                requestStoragePermission();
                break;
            case R.id.tvFunctionYaoKongMoshi:
                requestBluetoothPermission();
                break;
            case R.id.tvFunctionMianDaRao:
                // Starts directly, with no login, VIP or permission check.
                Intent intent = new Intent(this, UnDisturbModelActivity.class);
                startActivity(intent);
                break;
            case R.id.tvFunctionWebVideoDownLoadNew:
            // Both download entries open the same screen with STATUS 0.
            case R.id.tvFunctionWebVideoDownLoadNew2:
                openActivityWithStatus(YoutubeDLDownloadActivity.class, VipUtils.isVipFeatureEnabled(), 0);
                break;
            case R.id.tvFunctionShiPinHaoZhuanLian:
                openActivity(LinkTurnWxVideoNoActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionMusicRadar:
                openActivity(MusciRadarActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionDuiKouXing:
                openActivity(LipSyncListActivity.class, VipUtils.isVipFeatureEnabled());
                break;
            case R.id.tvFunctionShiPinHaoDownLoad:
                // The camera and audio result is only written to the log. Only the storage result
                // in hasPermissionGroup2 decides between the dialog and the launch.
                boolean hasPermissionGroup1 = PermissionUtils.checkPermissionsGroup(view.getContext(), new String[]
                        {
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                        });
                Log.e("checkPermissionsGroup", "onViewClicked: checkPermissionsGroup" + !hasPermissionGroup1);
                boolean hasPermissionGroup2 = PermissionUtils.checkPermissionsGroup(view.getContext(), new String[]
                        {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        });
                if (!hasPermissionGroup2) {
                    // 未授予存储权限时提示去开启
                    storagePermissionDialog.show();
                } else {
                    // Starts GrabVideoNumberActivity directly, skipping the login and VIP checks
                    // that openActivity applies.
                    Intent intent1 = new Intent(view.getContext(), GrabVideoNumberActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.tvIndexFunctionAiGreen:
                // The AI green entry is always VIP-gated, regardless of VipUtils.
                openActivity(FaceBeautyBgProActivity2.class, true);
                break;
            case R.id.tvFunctiontTakePhoto:

                // The camera state and the stored "camera_status" (0 when unset) are only logged.
                // requestCameraPermission runs whatever their values are.
                boolean isCameraPermission = com.valrivio.library.utils.PermissionUtils.isCameraGranted(this);
                Log.e("checkPermissionsGroup", "onViewClicked: 拍照成片 权限：  " + !isCameraPermission);
                int camera_status = permissionPrefs.getInt("camera_status", 0);
                Log.e("checkPermissionsGroup", "onViewClicked: camera_status 权限：  " + camera_status);

                requestCameraPermission();
                break;
            default:
                break;
        }
    }

    /**
     * The callbacks return kotlin.Unit so they fit the Kotlin function types PermissionHelper
     * expects; returning null is accepted from Java. Each granted callback starts the screen for
     * its feature.
     */
    private Unit onBluetoothGranted() {
        startActivity(new Intent(this, ConnectMobileActivity.class));
        return null;
    }
    
    /**
     * The denied callbacks are static and do nothing, so a refusal simply leaves the user on this
     * screen.
     */
    private static Unit onBluetoothDenied() {
        return null;
    }
    
    /**
     * Opens the take-photo screen through openActivity, so login and VIP checks still apply after
     * the camera permission is granted.
     */
    private Unit onCameraGranted() {
        openActivity(ToTakeActivity.class, VipUtils.isVipFeatureEnabled());
        return null;
    }
    
    private static Unit onCameraDenied() {
        return null;
    }
    
    /**
     * Reached from the Nsx entry once storage permission is granted, and opens VideoNsxActivity.
     */
    private Unit onStorageGranted() {
        openActivity(VideoNsxActivity.class, VipUtils.isVipFeatureEnabled());
        return null;
    }
    
    private static Unit onStorageDenied() {
        return null;
    }
    
    /**
     * Reached from the video-to-script entry, and opens VideoToScriptActivity under the usual
     * login and VIP rules.
     */
    private Unit onVideoToScriptGranted() {
        openActivity(VideoToScriptActivity.class, VipUtils.isVipFeatureEnabled());
        return null;
    }
    
    private static Unit onVideoToScriptDenied() {
        return null;
    }
}
