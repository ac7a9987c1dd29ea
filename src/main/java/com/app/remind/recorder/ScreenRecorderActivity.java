/*
 * Lets the user configure screen recording and a floating camera overlay, and hands the actual
 * capture to a bound FloatingControlService. On creation it wires each menu row to a bottom
 * dialog, loads saved choices from MMKV, and registers for EventBus events and a capture-request
 * broadcast. It then requests the overlay, audio, camera and storage permissions and starts the
 * control service. Each setter saves its value to MMKV and, when the service is bound, pushes it
 * live. Tapping the record row runs a permission chain that depends on the API level, then either
 * re-sends the stored projection consent or asks the system again. A granted consent is followed
 * by a 3-second countdown, a hand-off to the service and a jump to the home screen, while EventBus
 * events drive the timer label and can close the screen.
 */
package com.app.remind.recorder;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.remind.common.BaseBindingActivity;
import com.app.remind.common.BottomListDialog;
import com.app.remind.common.BottomSeekbarDialog;
import com.app.remind.map_nav.MapNavigationActivity;
import com.app.remind.recorder.accessibility.AccessibilityGuideOverlay;
import com.app.remind.recorder.accessibility.ClickMonitorService;
import com.app.remind.recorder.camera.CameraRecordCloseEvent;
import com.app.remind.recorder.camera.FloatingCamera2TextureService;
import com.app.remind.recorder.camera.FloatingControlService;
import com.app.remind.recorder.camera.FrameSelectorDialogFragment;
import com.app.remind.recorder.camera.FullScreenCameraActivity;
import com.app.remind.recorder.camera.LandscapeCameraVideoActivity;
import com.app.remind.recorder.camera.RecordingStateEvent;
import com.app.remind.utils.FilePickerUtil;
import com.app.remind.utils.PermissionHelper;
import com.app.remind.web.X5WebViewActivity;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.databinding.ActivityScreenRecorder2024Binding;
import com.app.remind.words.databinding.IncludeHeaderElement3Binding;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.ToastUtils;
import com.hbisoft.hbrecorder.HBRecorderListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScreenRecorderActivity extends BaseBindingActivity<ActivityScreenRecorder2024Binding>
        implements HBRecorderListener {

    /**
     * Set to true when the permission chain finds everything already granted, or by the result
     * handlers. Only a denied result clears it, so a true value from an earlier pass stays in
     * place while a new request is still pending.
     */
    private boolean permissionsGranted = false;

    boolean floatingWindowEnabled = true, screenOverlayEnabled = true;
    /**
     * Display labels for each setting. They double as the defaults when loadSettings finds no
     * saved value, and they must match the item strings in the dialogs so that setSelectedItem can
     * highlight the current row.
     */
    private String resolution = "默认", frameRate = "默认", codeBitrate = "默认", audioSource = "麦克风", outputFormat = "默认", cameraMode = "前置",
            cameraSize = "中";
    private boolean cameraOpen = true;
    /**
     * Percent values shown with a "%" suffix. The seekbar dialogs open at these values, and the
     * service receives them unchanged.
     */
    private int floatingAlpha = 50, cameraAlpha = 100, cameraBlur = 10;
    /**
     * cameraPosition is shown as "是"/"否". accessibilityOpen decides whether
     * checkAndRequestPermissions goes through the usage-access and accessibility checks before
     * recording.
     */
    private boolean cameraPosition = true, accessibilityOpen = false;
    /**
     * Request code for the system screen-capture consent activity. onActivityResult matches it to
     * start the countdown.
     */
    public static final int SCREEN_CAPTURE_REQUEST_CODE = 777;
    /**
     * Each request code below asks for exactly one permission, so onRequestPermissionsResult can
     * read grantResults[0] as that permission's answer.
     */
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 23;
    private static final int AUDIO_PERMISSION_REQUEST_CODE = 22;
    private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 33;
    private static String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    // 存储媒体投影获取的结果
    Intent projectionData = null;
    /**
     * Written with projectionData in onProjectionResult. resumeProjection later sends the same
     * pair again, so a running service can restart capture without a second consent prompt.
     */
    int projectionResultCode = 0;

    /**
     * Non-null only between onServiceConnected and an unbind or disconnect. Every call on it is
     * guarded by serviceBound plus a null check, because binding completes asynchronously.
     */
    private FloatingControlService floatingService;
    private boolean serviceBound = false;

    /**
     * 服务绑定回调
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only because the service's onBind returns its LocalBinder, which
            // means it runs in this process.
            FloatingControlService.LocalBinder binder = (FloatingControlService.LocalBinder) service;
            floatingService = binder.getService();
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process dies unexpectedly. Clearing both fields makes
            // every guarded setter skip its live push until the service is bound again.
            floatingService = null;
            serviceBound = false;
        }
    };

    /**
     * 绑定服务
     */
    private void bindControlService() {
        Intent intent = new Intent(this, FloatingControlService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. floatingService stays null
        // until onServiceConnected fires, some time after this returns.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 解绑服务
     */
    private void unbindControlService() {
        // The guard avoids unbindService throwing for a connection that is not bound. Resetting
        // the flag lets the close event and onDestroy both call this without unbinding twice.
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    private void applyResolution(String selected) {

        // The label string itself, such as "720P", is what gets stored. Nothing here parses it
        // into pixels.
        setResolution(selected);
    }

    private void showResolutionDialog(View v) {
        new BottomListDialog(this).setTitle("分辨率").setSelectedItem(resolution).setItems(new String[]{"默认", "480P", "720P", "1080P", "2K"})
                .setOnItemClickListener(this::applyResolution).show();
    }

    private void applyFrameRate(String selected) {
        // Stores the label as chosen, for example "30FPS". "默认" means no explicit rate was picked.
        setFrameRate(selected);
    }

    private void showFrameRateDialog(View v) {
        new BottomListDialog(this).setTitle("帧率").setSelectedItem(frameRate).setItems(new String[]{"默认", "10FPS", "20FPS", "25FPS", "30FPS", "60FPS"})
                .setOnItemClickListener(this::applyFrameRate).show();
    }

    private void applyBitrate(String selected) {
        // Stores the label as chosen, for example "4Mbps". The numeric value stays embedded in the
        // string.
        setCodeBitrate(selected);
    }

    /**
     * 根据服务的录制状态设置主界面的UI状态
     *
     * @param isRecording 是否正在录制
     */
    private void setRecordingState(boolean isRecording) {
        // Starts or stops the elapsed-time label and flips the record button's text. It is driven
        // only by RecordingStateEvent from onRecordingStateEvent.
        if (isRecording) {
            startTimer();
            binding.tvStart.setText("停止录制");
        } else {
            stopTimer();
            binding.tvStart.setText("开始录制");
        }
    }

    private void showBitrateDialog(View v) {
        new BottomListDialog(this).setTitle("码率").setSelectedItem(codeBitrate)
                .setItems(new String[]{"默认", "1Mbps", "2Mbps", "3Mbps", "4Mbps", "5Mbps", "6Mbps", "8Mbps", "12Mbps"}) // 单位 Mb/s
                .setOnItemClickListener(this::applyBitrate).show();
    }

    private void applyAudioSource(String selected) {
        // Stores one of the three labels offered by showAudioSourceDialog.
        setAudioSource(selected);
    }

    private void showAudioSourceDialog(View v) {
        new BottomListDialog(this).setTitle("录制声音").setSelectedItem(audioSource).setItems(new String[]{"系统声", "麦克风", "无"})
                .setOnItemClickListener(this::applyAudioSource).show();
    }

    private void applyCameraMode(String selected) {
        // Camera mode is saved but not pushed to the service, which is why the toast says it
        // applies the next time the camera is opened.
        setCameraMode(selected);
        ToastUtils.show("设置成功，重新打开摄像头后生效");
    }

    private void showCameraModeDialog(View v) {
        new BottomListDialog(this).setTitle("前后摄像头").setSelectedItem(cameraMode).setItems(new String[]{"前置", "后置"})
                .setOnItemClickListener(this::applyCameraMode).show();
    }

    private void applyCameraSize(String selected) {
        // As with camera mode, size is only saved, so it takes effect after the camera is
        // reopened.
        setCameraSize(selected);
        ToastUtils.show("设置成功，重新打开摄像头后生效");
    }

    private void showCameraSizeDialog(View v) {
        new BottomListDialog(this).setTitle("摄像头尺寸").setSelectedItem(cameraSize).setItems(new String[]{"小", "中", "大"})
                .setOnItemClickListener(this::applyCameraSize).show();
    }

    private void applyCameraPosition(String selected) {
        // Only the exact label "是" maps to true. Any other string maps to false.
        setCameraPosition(selected.equals("是"));
    }

    private void showCameraPositionDialog(View v) {
        new BottomListDialog(this).setTitle("摄像头初始位置").setSelectedItem(cameraPosition ? "是" : "否").setItems(new String[]{"是", "否"})
                .setOnItemClickListener(this::applyCameraPosition).show();
    }

    private void applyCameraOpen(String selected) {
        // setCameraOpen converts the label to a boolean and only saves it. The service is not
        // told.
        setCameraOpen(selected);
    }

    private void showCameraOpenDialog(View v) {
        new BottomListDialog(this).setTitle("打开摄像头").setSelectedItem(cameraOpen ? "开启" : "关闭").setItems(new String[]{"开启", "关闭"})
                .setOnItemClickListener(this::applyCameraOpen).show();
    }

    private void applyFloatingAlpha(int alpha) {
        // Each value reported by the seekbar dialog is saved and, when the service is bound,
        // applied to its main button immediately.
        setFloatingAlpha(alpha);
    }

    private void showFloatingAlphaDialog(View v) {
        new BottomSeekbarDialog(this).setDialogTitle("悬浮窗透明度").setAlphaValue(floatingAlpha).setOnAlphaChangeListener(this::applyFloatingAlpha).show();
    }

    private void applyCameraAlpha(int alpha) {
        // Applied live through setCameraAlpha when the service is bound.
        setCameraAlpha(alpha);
    }

    private void showCameraAlphaDialog(View v) {
        new BottomSeekbarDialog(this).setDialogTitle("摄像头透明度").setAlphaValue(cameraAlpha).setOnAlphaChangeListener(this::applyCameraAlpha).show();
    }

    private void applyCameraBlur(int alpha) {
        // The value is a blur amount even though the dialog API calls it alpha. It is applied live
        // through setCameraBlur.
        setCameraBlur(alpha);
    }

    private void showBlurDialog(View v) {
        new BottomSeekbarDialog(this).setDialogTitle("边缘模糊度").setAlphaValue(cameraBlur).setOnAlphaChangeListener(this::applyCameraBlur).show();
    }


    private void applyAccessibility(String selected) {
        // Only saved. The next tap on the record row reads it in checkAndRequestPermissions.
        setAccessibilityOpen(selected);
    }

    private void showAccessibilityToggleDialog(View v) {
        new BottomListDialog(this).setTitle("辅助开关").setSelectedItem(accessibilityOpen ? "开启" : "关闭").setItems(new String[]{"开启", "关闭"})
                .setOnItemClickListener(this::applyAccessibility).show();
    }

    private void applyOutputFormat(String selected) {
        // Stores "默认", "MPEG_4" or "THREE_GPP" as the label string.
        setOutputFormat(selected);
    }

    private void showOutputFormatDialog(View v) {
        new BottomListDialog(this).setTitle("视频格式").setSelectedItem(outputFormat).setItems(new String[]{"默认", "MPEG_4", "THREE_GPP"})
                .setOnItemClickListener(this::applyOutputFormat).show();
    }


    private int getSavedFrame() {
        // Returns a drawable resource id, falling back to ic_camera_frame_15. Resource ids can
        // change between builds, so a stored id is only meaningful to the build that saved it.
        return MMKV.defaultMMKV().getInt("key_video_frame", R.mipmap.ic_camera_frame_15);
    }

    private void onFrameSelected(int resId) {
        // 保存选择的边框
        MMKV.defaultMMKV().putInt("key_video_frame", resId);
        // 发送广播更新摄像头悬浮窗上的边框
        sendBroadcast(new Intent("com.app.remind.ACTION_CAMERA_FRAME"));
    }

    private void showFrameSelectorDialog() {
        FrameSelectorDialogFragment fragment = new FrameSelectorDialogFragment();
        fragment.setOnFrameSelectedListener(this::onFrameSelected);
        // Pre-selects the stored frame so the dialog opens on the user's current choice.
        fragment.setSelectedFrame(getSavedFrame());
        fragment.show(getSupportFragmentManager(), "FrameSelectorDialog");
    }

    private void onPickVideoClick(View view) {
        pickVideo();
    }

    protected void pickVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        // Request code 176 is matched in onActivityResult, which resolves the picked video to a
        // file and opens it in the web view activity.
        startActivityForResult(intent, 176);
    }

    private void openHelpPage(View view) {
        X5WebViewActivity.startWithUrl(this, "");
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void requestScreenCapture() {
        // The consent result comes back through onActivityResult under
        // SCREEN_CAPTURE_REQUEST_CODE. This method is reached from the permission chain, the
        // permission results and the capture-request broadcast.
        MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent intent = null;
        if (null != projectionManager) {
            intent = projectionManager.createScreenCaptureIntent();
        }
        startActivityForResult(intent, SCREEN_CAPTURE_REQUEST_CODE);
    }

    /**
     * Walks a chain of runtime permissions that depends on the API level. Each step continues only
     * if the permission is already held; otherwise it launches a prompt and stops, and
     * onRequestPermissionsResult picks up from there. For example, on API 33 with notifications
     * granted but audio not, only the audio prompt appears. On grant, onAudioPermissionGranted
     * then goes straight to requestScreenCapture rather than back through the checks below.
     */
    private void checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (requestPermissionIfNeeded(Manifest.permission.POST_NOTIFICATIONS, NOTIFICATION_PERMISSION_REQUEST_CODE)) {
                if (requestPermissionIfNeeded(Manifest.permission.RECORD_AUDIO, AUDIO_PERMISSION_REQUEST_CODE)) {
                    permissionsGranted = true;
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 up, storage is not part of this chain. Only audio is checked.
            if (requestPermissionIfNeeded(Manifest.permission.RECORD_AUDIO, AUDIO_PERMISSION_REQUEST_CODE)) {
                permissionsGranted = true;
            }
        } else {
            // Below API 29, storage write access is requested after audio, so the chain is two
            // steps long.
            if (requestPermissionIfNeeded(Manifest.permission.RECORD_AUDIO, AUDIO_PERMISSION_REQUEST_CODE)) {
                if (requestPermissionIfNeeded(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_REQUEST_CODE)) {
                    permissionsGranted = true;
                }
            }
        }

        // With accessibility enabled, capture is gated first on usage access and then on the
        // accessibility service being on. Each dialog ends the flow, so the user has to tap the
        // record row again afterwards.
        if (permissionsGranted) {
            // Proceed with recording or capture request
            if (accessibilityOpen) {
                if (!hasUsageStatsPermission()) {
                    showUsageAccessDialog();
                } else {
                    checkAccessibilityThenRequest();
                }
            } else {
                // Type 2 makes the XXPermissions request end in startRecordingOrCapture.
                requestPermissions(2);
            }
        }
    }


    private void checkAccessibilityThenRequest() {
        // When the click-monitor service is not enabled, only the guide dialog is shown, and
        // capture does not start on this pass.
        if (!isAccessibilityServiceEnabled()) {
            showAccessibilityDialog();
        } else {
            requestPermissions(2);
        }
    }

    private void startRecordingOrCapture() {
        // Stored consent is reused only when the service is bound and reports itself running, and
        // a previous consent Intent exists. Every other case goes back to the system consent
        // dialog.
        if (canStartRecordingDirectly() && projectionData != null) {
            resumeProjection();
        } else {
            requestScreenCapture();
        }
    }

    /**
     * 服务已绑定且处于运行状态时可直接启动录制
     */
    private boolean canStartRecordingDirectly() {
        // All three conditions are needed: the binding flag, a live reference and the service's
        // own running state.
        return serviceBound && floatingService != null && floatingService.isRunning();
    }


    /**
     * Returns true only when the permission is already granted. After launching a prompt it
     * returns false, and the answer arrives later in onRequestPermissionsResult under requestCode.
     */
    private boolean requestPermissionIfNeeded(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    private BroadcastReceiver captureRequestReceiver;

    private void registerCaptureRequestReceiver() {
        // Lets other components ask this activity to show the consent dialog. Only an activity can
        // launch it with startActivityForResult and receive its result.
        captureRequestReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("ACTION_REQUEST_SCREEN_CAPTURE".equals(intent.getAction())) {
                    requestScreenCapture();
                }
            }
        };
        // The action checked inside onReceive matches this filter. The receiver is unregistered in
        // onDestroy.
        registerReceiver(captureRequestReceiver, new IntentFilter("ACTION_REQUEST_SCREEN_CAPTURE"));
    }


    /**
     * Stores the consent first, so that resumeProjection can replay it later. If the service is
     * bound it receives the consent directly; otherwise the service is started with the consent in
     * its extras and bound.
     */
    private void onProjectionResult(int resultCode, Intent data) {
        projectionResultCode = resultCode;
        this.projectionData = data;
        // 将录屏授权结果交给悬浮控制服务
        if (serviceBound && floatingService != null) {
            floatingService.onMediaResult(projectionData, projectionResultCode);
        } else {
            startFloatingService(projectionData, projectionResultCode);
        }

        // 回到桌面
        Intent mIntent = new Intent(Intent.ACTION_MAIN);
        // Sending the user to the home screen moves this activity out of view, so the capture
        // shows whatever the user opens next.
        mIntent.addCategory(Intent.CATEGORY_HOME);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
    }

    private void startCountdownThenRecord(int resultCode, Intent data) {
        // Three seconds with one tick per second. Integer division truncates, so a tick at 2998 ms
        // shows "2", and any value under 1000 ms hides the label instead of showing "0".
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                int time = (int) (l / 1000);
                if (time == 0) {
                    binding.tvTimeCount.setVisibility(View.GONE);
                } else {
                    binding.tvTimeCount.setText(String.valueOf(time));
                    binding.tvTimeCount.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                binding.tvTimeCount.setVisibility(View.GONE);
                // Consent reaches the service only after the countdown. Nothing cancels this
                // timer, so it fires even if the activity is closed in the meantime.
                onProjectionResult(resultCode, data);
            }
        }.start();
    }

    private CountDownTimer recordingTimer;

    /**
     * 显示录制时长，最长一小时
     */
    private void startTimer() {
        // Counts down one hour with one tick per second and converts the remaining time to elapsed
        // time. For example, l = 3,474,800 gives 3474 s remaining and 126 s elapsed, which
        // displays as "00:02:06".
        recordingTimer = new CountDownTimer(3600000, 1000) {
            @Override
            public void onTick(long l) {
                // The minutes field is total minutes, not minutes modulo 60. Within one hour this
                // reaches 60 only at exactly 3600 s.
                int seconds = 3600 - (int) (l / 1000);
                String time = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60, seconds % 60);
                binding.tvRecordTime.setText(time);
            }

            @Override
            public void onFinish() {
                // After the full hour the label resets and the reference is dropped. The service's
                // recording itself is not stopped here.
                binding.tvRecordTime.setText("00:00:00");
                recordingTimer.cancel();
                recordingTimer = null;
            }
        }.start();
    }

    private void stopTimer() {
        // The label is reset even when no timer exists, so calling this from onDestroy is
        // harmless.
        binding.tvRecordTime.setText("00:00:00");
        if (recordingTimer != null) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
    }

    @Override
    public ActivityScreenRecorder2024Binding getBinding() {
        // Inflates a new binding object each time it is called.
        return ActivityScreenRecorder2024Binding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_recorder_2024;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // The header is an included layout, so its views are reached by binding that layout's root
        // separately.
        IncludeHeaderElement3Binding headerBinding = IncludeHeaderElement3Binding.bind(binding.includeHeader.getRoot());
        headerBinding.tvTitle.setText("录屏助手");
        headerBinding.btnLeft.setOnClickListener(this::onBackClick);

        binding.ivOpenCamera.setOnClickListener(this::onCameraClick);
        // This row starts the record flow through checkAndRequestPermissions, not through the
        // type-2 request directly.
        binding.layoutRecorderScreen.setOnClickListener(this::onAccessibilityClick);

        // 悬浮球设置
        binding.menuCamera.setOnClickListener(this::showCameraModeDialog);
        binding.menuCameraSize.setOnClickListener(this::showCameraSizeDialog);
        binding.menuCameraPosition.setOnClickListener(this::showCameraPositionDialog);
        binding.menuCameraOpen.setOnClickListener(this::showCameraOpenDialog);
        binding.menuFloatingAlpha.setOnClickListener(this::showFloatingAlphaDialog);
        binding.menuCameraAlpha.setOnClickListener(this::showCameraAlphaDialog);
        binding.menuCameraBlur.setOnClickListener(this::showBlurDialog);
        binding.menuAccessibility.setOnClickListener(this::showAccessibilityToggleDialog);

        // 录制视频设置
        binding.menuEncoder.setOnClickListener(this::showOutputFormatDialog);
        binding.menuResolution.setOnClickListener(this::showResolutionDialog);
        binding.menuFrame.setOnClickListener(this::showFrameRateDialog);
        binding.menuCode.setOnClickListener(this::showBitrateDialog);
        binding.menuSound.setOnClickListener(this::showAudioSourceDialog);


        binding.menuFullWeb.setOnClickListener(this::openHelpPage);
        binding.menuFullWord.setOnClickListener(this::pickFile);
        binding.menuFullVideo.setOnClickListener(this::onPickVideoClick);
        binding.menuFullCamera.setOnClickListener(this::openFullScreenCamera);
        binding.menuLandscapeCamera.setOnClickListener(this::openLandscapeCamera);
        binding.menuMapNav.setOnClickListener(this::openMapNavigation);
        binding.menuCameraBg.setOnClickListener(this::onFrameSelectorClick);

        // Must run before any settings dialog opens, because the dialogs pre-select rows from
        // these fields.
        loadSettings();


        // Needed before the two @Subscribe methods can receive events. It is balanced by
        // unregister in onDestroy.
        EventBus.getDefault().register(this);


        // The receiver is registered before the type-3 permission request below, which starts the
        // control service without consent, so a capture request from the service can already be
        // received.
        registerCaptureRequestReceiver();
        // 请求权限并启动悬浮控制服务
        requestPermissions(3);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onAccessibilityClick(View view) {
        checkAndRequestPermissions();
    }

    private void onFrameSelectorClick(View view) {
        showFrameSelectorDialog();
    }

    private void openMapNavigation(View view) {
        startActivity(new Intent(this, MapNavigationActivity.class));
    }

    private void openLandscapeCamera(View view) {
        startActivity(new Intent(this, LandscapeCameraVideoActivity.class));
    }

    private void openFullScreenCamera(View view) {
        startActivity(new Intent(this, FullScreenCameraActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled consent dialog does nothing, and the user has to start the flow again.
        if (requestCode == SCREEN_CAPTURE_REQUEST_CODE && resultCode == RESULT_OK) {
            startCountdownThenRecord(resultCode, data);
        } else if (requestCode == 176 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // If FileUtils cannot map the content Uri to an existing file, the user gets a
                // toast and nothing opens.
                File videoFile = FileUtils.getFileFromUri(this, uri);
                if (videoFile == null || !videoFile.exists()) {
                    ToastUtils.show("找不到视频文件");
                    return;
                }
                X5WebViewActivity.startWithFile(this, videoFile.getAbsolutePath());
            }
        } else if (requestCode == REQ_CODE_PICK_FILE && resultCode == RESULT_OK) {
            // The picker is opened by FilePickerUtil. Its result is converted back to a path, and
            // an empty path is reported instead of being opened.
            if (data == null) return;

            Uri uri = data.getData();
            if (uri == null) return;

            String path = FilePickerUtil.getPath(ScreenRecorderActivity.this, uri);
            if (TextUtils.isEmpty(path)) {
                ToastUtils.show("文件为空");
                return;
            }
            X5WebViewActivity.startWithFile(ScreenRecorderActivity.this, path);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases everything this screen registered or bound. The control service was started,
        // not only bound, so unbinding here does not stop it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopTimer();
        unbindControlService();
        if (captureRequestReceiver != null) {
            unregisterReceiver(captureRequestReceiver);
        }

    }

    /**
     * Request code matched in onActivityResult for results from the file picker.
     */
    private static final int REQ_CODE_PICK_FILE = 1001;

    private void pickFile(View view) {
        FilePickerUtil.openFilePicker(ScreenRecorderActivity.this);
    }

    private void onCameraClick(View view) {
        // Type 1 ends in startCameraService once every requested permission is granted.
        requestPermissions(1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues the chain started by checkAndRequestPermissions, one permission per request
        // code. Unknown codes fall through with no effect.
        switch (requestCode) {
            case AUDIO_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    onAudioPermissionGranted();
                else {
                    permissionsGranted = false;
                    ToastUtils.show("No permission for " + Manifest.permission.RECORD_AUDIO);
                }
                break;
            case STORAGE_PERMISSION_REQUEST_CODE:
                // From API 29 up, the storage answer is ignored and capture is requested anyway.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permissionsGranted = true;
                    requestScreenCapture();
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = true;
                    requestScreenCapture();
                } else {
                    permissionsGranted = false;
                    ToastUtils.show("No permission for " + Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case NOTIFICATION_PERMISSION_REQUEST_CODE:
                // After notifications are granted, audio is checked next. If audio is already
                // held, the chain moves straight on to storage.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After notification permission is granted, proceed to audio permission
                    if (requestPermissionIfNeeded(Manifest.permission.RECORD_AUDIO, AUDIO_PERMISSION_REQUEST_CODE)) {
                        onAudioPermissionGranted();
                    }
                } else {
                    permissionsGranted = false;
                    ToastUtils.show("No permission for " + Manifest.permission.POST_NOTIFICATIONS);
                }
                break;
        }
    }


    private void onAudioPermissionGranted() {
        // The final step of the chain. The capture prompt follows only if storage is already held;
        // otherwise the storage result handler calls requestScreenCapture.
        if (requestPermissionIfNeeded(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_REQUEST_CODE)) {
            permissionsGranted = true;
            requestScreenCapture();
        }
    }

    /**
     * The HBRecorderListener callbacks have empty bodies. This screen gets its recording state
     * from RecordingStateEvent instead.
     */
    @Override
    public void HBRecorderOnResume() {

    }

    @Override
    public void HBRecorderOnStart() {

    }


    private void showAccessibilityDialog() {
        // The buttons get null listeners here and are rewired on show, because
        // AlertDialog.getButton returns null until the dialog is shown.
        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom))
                .setTitle("需要辅助功能权限")
                .setMessage("为了监控按钮点击，我们需要您启用辅助功能服务。是否现在去设置？")
                .setPositiveButton("去设置", null)
                .setNegativeButton("取消", null)
                .create();

        // The listener receives the dialog itself so the custom click handlers can dismiss it.
        dialog.setOnShowListener(dialogInterface -> setupAccessibilityDialogButtons(dialog, dialogInterface));

        dialog.show();
    }

    private void setupAccessibilityDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        positiveButton.setTextColor(Color.BLACK);
        negativeButton.setTextColor(Color.BLACK);

        // Override default behavior to avoid auto-dismiss
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the guide overlay instead of opening the settings screen directly, then
                // closes the dialog.
                AccessibilityGuideOverlay guide = new AccessibilityGuideOverlay(ScreenRecorderActivity.this);
                guide.showOverlay();
                dialog.dismiss();
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void showUsageAccessDialog() {
        // Checked again here even though the only caller has already checked, so the dialog is
        // never shown once usage access is granted.
        if (!hasUsageStatsPermission()) {
            AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom))
                    .setTitle("需要使用情况访问权限")
                    .setMessage("为了监控前台应用，我们需要您授予使用情况访问权限。是否现在去设置？")
                    .setPositiveButton("去设置", null)
                    .setNegativeButton("取消", null)
                    .create();

            dialog.setOnShowListener(dialogInterface -> setupUsageAccessDialogButtons(dialog, dialogInterface));

            dialog.show();
        }
    }

    private void setupUsageAccessDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        positiveButton.setTextColor(Color.BLACK);
        negativeButton.setTextColor(Color.BLACK);

        // Override default behavior to avoid auto-dismiss
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system list of apps with usage access. Returning from it does not
                // resume the record flow.
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private boolean hasUsageStatsPermission() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow reports the mode instead of throwing. MODE_DEFAULT and MODE_IGNORED both
        // count as not granted here.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 请求权限，全部授予后：1 启动摄像头服务，2 开始录屏，3 启动悬浮控制服务
     */
    private void requestPermissions(int requestType) {
        // Used only to report a partial grant and must list the same permissions as the request
        // below. The request type chooses the action: 1 camera service, 2 capture, 3 control
        // service.
        String[] allPermissions = new String[]{"android.permission.SYSTEM_ALERT_WINDOW", Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        XXPermissions.with(this).permission("android.permission.SYSTEM_ALERT_WINDOW").permission(Manifest.permission.RECORD_AUDIO).permission(Manifest.permission.CAMERA).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // The action runs only when all permissions are granted. A request type other than
                // 1, 2 or 3 does nothing.
                if (all) {
                    if (requestType == 1) {
                        startCameraService();
                    } else if (requestType == 2) {
                        startRecordingOrCapture();
                    } else if (requestType == 3) {
                        startFloatingService(null, 0);
                    }
                } else {
                    PermissionHelper.showPartiallyGranted(Arrays.asList(allPermissions), permissions);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                PermissionHelper.showDenied(ScreenRecorderActivity.this, permissions, never, null, null);
            }
        });
    }

    private void loadSettings() {
        // Each key is read with the field's current value as its default, and the matching label
        // is refreshed. The keys must match those in the setters, or saved choices are lost on
        // reload.
        cameraPosition = MMKV.defaultMMKV().getBoolean("key_camera_position", cameraPosition);
        binding.tvCameraPosition.setText(cameraPosition ? "是" : "否");

        accessibilityOpen = MMKV.defaultMMKV().getBoolean("key_accessibility_open", accessibilityOpen);
        binding.tvAccessibility.setText(accessibilityOpen ? "开启" : "关闭");

        cameraBlur = MMKV.defaultMMKV().getInt("key_camera_blur", cameraBlur);
        binding.tvCameraBlur.setText(cameraBlur + "%");

        cameraAlpha = MMKV.defaultMMKV().getInt("key_camera_alpha", cameraAlpha);
        binding.tvCameraAlpha.setText(cameraAlpha + "%");

        floatingAlpha = MMKV.defaultMMKV().getInt("key_floating_alpha", floatingAlpha);
        binding.tvFloatingAlpha.setText(floatingAlpha + "%");

        cameraOpen = MMKV.defaultMMKV().getBoolean("key_camera_open", cameraOpen);
        binding.tvCameraOpen.setText(cameraOpen ? "开启" : "关闭");

        cameraSize = MMKV.defaultMMKV().getString("key_camera_size", cameraSize);
        binding.tvCameraSize.setText(cameraSize);

        cameraMode = MMKV.defaultMMKV().getString("key_camera_mode", cameraMode);
        binding.tvCamera.setText(cameraMode);

        outputFormat = MMKV.defaultMMKV().getString("key_video_output_format", outputFormat);
        binding.tvOutputFormat.setText(outputFormat);

        resolution = MMKV.defaultMMKV().getString("key_video_resolution", resolution);
        binding.tvResolution.setText(resolution);

        frameRate = MMKV.defaultMMKV().getString("key_video_frame_rate", frameRate);
        binding.tvFrame.setText(frameRate);

        codeBitrate = MMKV.defaultMMKV().getString("key_video_code_bitrate", codeBitrate);
        binding.tvCode.setText(codeBitrate);

        audioSource = MMKV.defaultMMKV().getString("key_video_audio_source", audioSource);
        binding.tvSound.setText(audioSource);
    }

    // region setters
    private void setFloatingAlpha(int alpha) {
        // Saves the value, updates the label and, only while bound, applies it to the service. The
        // order is the same in the other live setters below.
        floatingAlpha = alpha;
        MMKV.defaultMMKV().putInt("key_floating_alpha", floatingAlpha);
        binding.tvFloatingAlpha.setText(floatingAlpha + "%");
        if (serviceBound && floatingService != null) {
            floatingService.applyMainButtonAlpha(floatingAlpha);
        }
    }

    private void setCameraPosition(boolean show) {
        cameraPosition = show;
        MMKV.defaultMMKV().putBoolean("key_camera_position", cameraPosition);
        binding.tvCameraPosition.setText(cameraPosition ? "是" : "否");
        if (serviceBound && floatingService != null) {
            floatingService.setCameraInitialPosition(cameraPosition);
        }
    }

    private void setCameraAlpha(int alpha) {
        cameraAlpha = alpha;
        MMKV.defaultMMKV().putInt("key_camera_alpha", cameraAlpha);
        binding.tvCameraAlpha.setText(cameraAlpha + "%");
        if (serviceBound && floatingService != null) {
            floatingService.setCameraAlpha(cameraAlpha);
        }
    }

    private void setCameraBlur(int blur) {
        cameraBlur = blur;
        MMKV.defaultMMKV().putInt("key_camera_blur", cameraBlur);
        binding.tvCameraBlur.setText(cameraBlur + "%");
        if (serviceBound && floatingService != null) {
            floatingService.setCameraBlur(cameraBlur);
        }
    }

    private void setCameraOpen(String open) {
        // Only the exact label "开启" turns this on. The value is saved but not sent to the service.
        cameraOpen = open.equals("开启");
        MMKV.defaultMMKV().putBoolean("key_camera_open", cameraOpen);
        binding.tvCameraOpen.setText(cameraOpen ? "开启" : "关闭");
    }

    private void setCameraSize(String size) {
        cameraSize = size;
        MMKV.defaultMMKV().putString("key_camera_size", cameraSize);
        binding.tvCameraSize.setText(cameraSize);
    }


    private void setCameraMode(String mode) {
        cameraMode = mode;
        MMKV.defaultMMKV().putString("key_camera_mode", cameraMode);
        binding.tvCamera.setText(cameraMode);
    }


    private void setAccessibilityOpen(String open) {
        accessibilityOpen = open.equals("开启");
        MMKV.defaultMMKV().putBoolean("key_accessibility_open", accessibilityOpen);
        binding.tvAccessibility.setText(accessibilityOpen ? "开启" : "关闭");
    }

    private boolean isAccessibilityServiceEnabled() {
        // Builds "package/fully.qualified.ClassName" and searches the colon-separated
        // ENABLED_ACCESSIBILITY_SERVICES setting for it, ignoring case. For example,
        // "a:pkg/x.ClickMonitorService" is split into "a" and "pkg/x.ClickMonitorService".
        final String service = getPackageName() + "/" + ClickMonitorService.class.getName();
        try {
            // Reads the setting through the application context's ContentResolver.
            Context context = MainApplication.getInstance();
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                String settingValue = android.provider.Settings.Secure.getString(
                        contentResolver, android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
                if (settingValue != null) {
                    TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                    splitter.setString(settingValue);
                    while (splitter.hasNext()) {
                        if (splitter.next().equalsIgnoreCase(service)) {
                            return true;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any failure while reading the setting is logged and ends in false, which means the
            // accessibility dialog is shown.
            e.printStackTrace();
        }

        return false;
    }

    private void setOutputFormat(String format) {
        // Like the other string setters, only saves and relabels. The value is not pushed to the
        // service.
        outputFormat = format;
        MMKV.defaultMMKV().putString("key_video_output_format", outputFormat);
        binding.tvOutputFormat.setText(outputFormat);
    }

    private void setResolution(String res) {
        resolution = res;
        MMKV.defaultMMKV().putString("key_video_resolution", resolution);
        binding.tvResolution.setText(resolution);
    }

    private void setFrameRate(String fps) {
        frameRate = fps;
        MMKV.defaultMMKV().putString("key_video_frame_rate", frameRate);
        binding.tvFrame.setText(frameRate);
    }

    private void setCodeBitrate(String br) {
        codeBitrate = br;
        MMKV.defaultMMKV().putString("key_video_code_bitrate", codeBitrate);
        binding.tvCode.setText(codeBitrate);
    }

    /**
     * 设置音频输入源
     *
     * @param source "系统声", "麦克风", 或 "无"
     */
    private void setAudioSource(String source) {
        // The label string is stored as-is, for example "麦克风".
        audioSource = source;
        MMKV.defaultMMKV().putString("key_video_audio_source", audioSource);
        binding.tvSound.setText(audioSource);
    }
    // endregion

    private void ensureRecordingFolder() {
        // Creates a "TCBRecorder" folder under the public Movies directory. mkdirs also creates
        // missing parents, and a failure is silent apart from the missing log line.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "TCBRecorder");
        if (!folder.exists()) {
            boolean success = folder.mkdirs();
            if (success) {
                Log.i("Folder ", "created");
            }
        }
    }

    /**
     * 此activity创建后会请求权限、启动服务，因此需要在用户关闭监听服务时一并退出此activity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CameraRecordCloseEvent ev) {
        // Unbinding before finish releases this connection; onDestroy then finds nothing left to
        // unbind.
        unbindControlService();
        // Cleared explicitly so isCameraActive and the other guarded calls treat the service as
        // gone while finish completes.
        floatingService = null;
        finish();
    }

    /**
     * 录制状态变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordingStateEvent(RecordingStateEvent event) {
        // The service reports start and stop, and this flips the timer and the button text to
        // match.
        setRecordingState(event.getRecording());
    }

    @Override
    public void HBRecorderOnPause() {

    }

    @Override
    public void HBRecorderOnComplete() {

    }

    @Override
    public void HBRecorderOnError(int errorCode, String reason) {
    }

    /**
     * 悬浮控制服务是否正在录制
     */
    public boolean isCameraActive() {
        // Returns false whenever the service is not bound, even if it is still recording.
        return serviceBound && floatingService != null && floatingService.isRecording();
    }

    /**
     * 停止摄像头录制
     */
    public void stopCameraRecording() {
        if (serviceBound && floatingService != null) {
            // Does nothing when the service is not bound.
            floatingService.stopRecording(true, true, false);
        }
    }

    /**
     * 恢复投影录制
     */
    public void resumeProjection() {
        // Replays the consent stored by onProjectionResult. startRecordingOrCapture calls this
        // only after checking that projectionData is not null.
        if (serviceBound && floatingService != null) {
            floatingService.onMediaResult(projectionData, projectionResultCode);
        }
    }

    private void startFloatingService(Intent mediaData, int mediaResult) {
        Intent svc = new Intent(this, FloatingControlService.class);
        // The control service reads the consent from these extras. The type-3 startup passes null
        // and 0, so the service starts without any consent.
        svc.putExtra("resultCode", mediaResult);
        svc.putExtra("data", mediaData);
        // On API 26 and above the service has to call startForeground shortly after starting, or
        // the system stops it. Binding follows so the live setters can reach the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(svc);
        else startService(svc);
        bindControlService();
    }

    private void startCameraService() {
        // Started only, never bound, so none of the live setters reach this service.
        Intent svc = new Intent(this, FloatingCamera2TextureService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(svc);
        else startService(svc);
    }
}
