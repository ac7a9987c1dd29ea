/*
 * Shows a floating overlay for music recognition with the ACRCloud client and reacts to its
 * results. show adds the overlay through WindowManager, checks permissions and sets up the client;
 * tapping the radar view toggles between starting and cancelling recognition. onResult parses the
 * JSON reply: with a title and an artist it opens the success activity with both as extras, closes
 * the overlay and asks FloatMusicRadarControl to show its float view; otherwise it shows the
 * failure view and toggles recognition off. dismiss releases the client and removes the window,
 * while isRecording tracks the button state and isIdentifying a running recognition.
 */
package com.app.remind.words.floats.music;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.acrcloud.rec.ACRCloudClient;
import com.acrcloud.rec.ACRCloudConfig;
import com.acrcloud.rec.ACRCloudResult;
import com.acrcloud.rec.IACRCloudListener;
import com.acrcloud.rec.IACRCloudRadioMetadataListener;
import com.acrcloud.rec.utils.ACRCloudLogger;
import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.ViewUtil;
import com.app.remind.words.common.view.RippleImageView;
import com.app.remind.words.ui.activity.HomeActivity;
import com.app.remind.words.ui.activity.MusciRadarSuccessActivity;
import com.app.remind.words.util.DensityUtil;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音乐雷达悬浮框
 */
public class FloatMusciRadar implements IACRCloudListener, IACRCloudRadioMetadataListener {
    private View floatView;
    private ImageView homeIv;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private Context context;
    /**
     * Set by show once the window exists and cleared by removeFloatView.
     */
    private boolean showing;
    private RelativeLayout rootLayout;
    /**
     * Result of initWithConfig; startRecognition refuses to start while it is false, and dismiss
     * resets it.
     */
    private boolean isInitialized = false;
    /**
     * Button state flipped by toggleRecognition, kept apart from isIdentifying, which tracks the
     * client call.
     */
    private boolean isRecording;
    private RippleImageView radarView;
    /**
     * Start time that onVolumeChanged uses to log elapsed seconds.
     */
    private long recognizeStartTime = 0;
    private LinearLayout failedLayout;

    /**
     * 添加一个floatview
     */
    private void addFloatView() {
        // Inflates the overlay, binds its listeners and adds it as a window near the lower-left
        // corner.
        if (rootLayout == null) {
            //加载float_music_radar布局view
            floatView = View.inflate(context, R.layout.float_music_radar, null);
            bindViews(floatView);
            windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();
            // Android 8.0 and later need TYPE_APPLICATION_OVERLAY for app overlays; older versions
            // use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            layoutParams.format = PixelFormat.TRANSLUCENT;
            // Not focusable, so key input keeps going to the window beneath while the overlay
            // still takes touches.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            layoutParams.alpha = 0.8f;
            layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;

            windowManager.getDefaultDisplay().getWidth();
            ViewUtil.dpToPx(30);
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // With LEFT | BOTTOM gravity, x and y are offsets from the left and bottom edges: 30
            // dp in and 50 dp up.
            layoutParams.x = ViewUtil.dpToPx(30);
            layoutParams.y = DensityUtil.dpToPx(context,50);
            windowManager.addView(floatView, layoutParams);
        }
    }

    /**
     * A fresh client is built on each call from show; recognition works only if initWithConfig
     * returns true.
     */
    private void initAcrCloud() {
        acrConfig = new ACRCloudConfig();
        acrConfig.recorderConfig.source = 0;
        acrConfig.acrcloudListener = this;
        acrConfig.context = context;
        acrConfig.host = "identify-cn-north-1.acrcloud.com";
        acrConfig.accessKey = "YOUR_ACRCLOUD_ACCESS_KEY";
        acrConfig.accessSecret = "YOUR_ACRCLOUD_ACCESS_SECRET";
        acrConfig.hostAuto = "identify-cn-north-1.acrcloud.com";
        acrConfig.accessKeyAuto = "YOUR_ACRCLOUD_ACCESS_KEY";
        acrConfig.accessSecretAuto = "YOUR_ACRCLOUD_ACCESS_SECRET";
        // Volume callbacks drive onVolumeChanged while recording.
        acrConfig.recorderConfig.isVolumeCallback = true;
        acrClient = new ACRCloudClient();
        ACRCloudLogger.setLog(true);
        this.isInitialized = this.acrClient.initWithConfig(acrConfig);
    }


    private ACRCloudConfig acrConfig = null;
    private ACRCloudClient acrClient = null;


    private void bindViews(View view) {
        homeIv = (ImageView) view.findViewById(R.id.music_radar_home_iv);
        radarView = (RippleImageView) view.findViewById(R.id.music_radar_acr_riv);
        // The radar starts visible and the failure layout hidden; showFailedView swaps them.
        radarView.setVisibility(View.VISIBLE);
        failedLayout = (LinearLayout) view.findViewById(R.id.music_acr_faild_layout);
        failedLayout.setVisibility(View.GONE);
        // Closes this overlay and hands over to the float view that FloatMusicRadarControl shows.
        view.findViewById(R.id.music_radar_left_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                FloatMusicRadarControl.getInstance().showFloatView();
            }
        });
        view.findViewById(R.id.music_radar_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.music_radar_home_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HomeActivity through a PendingIntent and falls back to startActivity if it
                // was cancelled; NEW_TASK is needed because context is not an activity.
                Intent intent = new Intent();
                intent.setClass(context, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent bubbleIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                try {
                    bubbleIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                    context.startActivity(intent);
                }
                dismiss();
                FloatMusicRadarControl.getInstance().showFloatView();
                windowManager = null;

            }
        });
        radarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleRecognition();
            }
        });
        // After a failed result has toggled isRecording off, this retry hides the failure view and
        // starts recognition again.
        view.findViewById(R.id.music_radar_again_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFailedView(false);
                toggleRecognition();
            }
        });
    }

    private void dismiss() {
        // removeFloatView must run before windowManager and layoutParams are cleared, since it
        // does nothing while either is null; after that a second dismiss removes nothing.
        if (acrClient != null) {
            acrClient.release();
            isInitialized = false;
            acrClient = null;
        }
        isRecording = false;
        removeFloatView();
        layoutParams = null;
        windowManager = null;
    }


    private void toggleRecognition() {
        // The ripple, the label and the start or cancel call all follow the new value.
        isRecording = !isRecording;
        if (isRecording) {
            radarView.startRipple();
            radarView.setTextContent("正在\n识别");
            startRecognition();
        } else {
            radarView.stopRipple();
            radarView.setTextContent("开始\n识别");
            stopRecording();
        }
    }

    public void startRecognition() {
        if (!this.isInitialized) {
            ToastUtils.show("init error");
            return;
        }
        // isIdentifying blocks a second start while one is running; if the client is missing or
        // refuses to start, the flag is reset so a later tap can try again.
        if (!this.isIdentifying) {
            this.isIdentifying = true;
            if (this.acrClient == null || this.acrClient.startRecognize() == false) {
                this.isIdentifying = false;
                ToastUtils.show("init error");
            }
            recognizeStartTime = System.currentTimeMillis();
        }
    }

    public void stopRecording() {
        // Cancels only while identifying, then clears the flag in every case.
        if (this.isIdentifying) {
            if (this.acrClient != null) {
                this.acrClient.cancel();
            }
        }
        this.resetIdentifying();
    }

    private void showFailedView(boolean showFailed) {
        if (showFailed) {
            radarView.setVisibility(View.GONE);
            failedLayout.setVisibility(View.VISIBLE);
        } else {
            failedLayout.setVisibility(View.GONE);
            radarView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onVolumeChanged(double volume) {
        // Logs whole seconds since recognition started, e.g. 2500 ms gives 2.
        long time = (System.currentTimeMillis() - this.recognizeStartTime) / 1000;
        Logger.debug("time:<<<" + time);
    }

    @Override
    public void onResult(ACRCloudResult results) {

        // The flag is cleared first because this recognition has ended, so a later start is not
        // blocked.
        this.resetIdentifying();
        Logger.debug("歌曲" + results);

        String result = results.getResult();
        String tres = result;
        Map map = new HashMap();
        try {
            JSONObject j = new JSONObject(result);
            JSONObject j1 = j.getJSONObject("status");
            int j2 = j1.getInt("code");
            // Metadata is read only for status code 0; the first music entry and its first artist
            // give title and singer, and a missing key throws JSONException before either is put
            // in map.
            if (j2 == 0) {
                JSONObject metadata = j.getJSONObject("metadata");
                String musicInfo = "\n";
                if (metadata.has("music")) {
                    JSONArray musics = metadata.getJSONArray("music");
                    if (musics.length() > 0) {
                        JSONObject mu = (JSONObject) musics.get(0);
                        String title = mu.getString("title");
                        JSONArray artistt = mu.getJSONArray("artists");
                        JSONObject art = (JSONObject) artistt.get(0);
                        String artist = art.getString("name");
                        musicInfo = "\n1.  " + "Title: " + title + "    Artist: " + artist + "\n";
                        map.put("song", title);
                        map.put("singer", artist);
                    }
                }
                tres = musicInfo + "\n\n" + result;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.debug("歌曲" + tres);
        // When parsing stopped early, map lacks song or singer, and the failure view is shown.
        if (map.containsKey("song") && map.containsKey("singer")) {
            Logger.debug(map.toString());
            Intent intent = new Intent(context, MusciRadarSuccessActivity.class);
            intent.putExtra("singer", (String) map.get("singer"));
            intent.putExtra("song", (String) map.get("song"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Same PendingIntent-then-startActivity pattern as the home button; the overlay is
            // closed after the launch.
            PendingIntent bubbleIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                bubbleIntent.send();
                Logger.debug("bbbbbb");
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
                context.startActivity(intent);
                Logger.debug("aaaaa");
            }
            dismiss();
            FloatMusicRadarControl.getInstance().showFloatView();
        } else {
            ToastUtils.show("识别失败");
            showFailedView(true);
            // Failure toggles isRecording off and cancels, so the retry button starts a fresh
            // recognition.
            toggleRecognition();
        }
        recognizeStartTime = System.currentTimeMillis();
    }

    @Override
    public void onRadioMetadataResult(String result) {
        Logger.debug("歌曲" + result);
    }

    /**
     * 隐藏悬浮框
     */
    public void removeFloatView() {
        // Acts only while the window and its params exist; each removal also posts an EventBus
        // event carrying 1030.
        if (windowManager != null && layoutParams != null && floatView != null) {
            showing = false;
            EventBus.getDefault().post(new MessageEventBean(1030));
            windowManager.removeView(floatView);
        }
    }

    /**
     * 显示悬浮窗口
     */
    public void show() {
        // Uses the application context, so windows and activity launches here go through a
        // non-activity context.
        context = MainApplication.getInstance2();
        addFloatView();
        // Permissions and the client are set up only once addFloatView has a window to show;
        // initAcrCloud runs on every call that gets here.
        if (windowManager != null && layoutParams != null && floatView != null) {
            checkPermissions();
            initAcrCloud();
            showing = true;
        }
    }

    private boolean isIdentifying = false;

    public void resetIdentifying() {
        isIdentifying = false;
    }

    private final static int PERMISSION_REQUEST_CODE = 1;
    /**
     * checkPermissions walks these in order; the first missing one leads to a request for all
     * four.
     */
    private static String[] PERMISSIONS = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.RECORD_AUDIO
    };

    public void checkPermissions() {
        // Returns only when the last entry is reached with all granted; the first denied one
        // breaks out to the request below.
        for (int i = 0; i < PERMISSIONS.length; i++) {
            int permission = ContextCompat.checkSelfPermission(context,
                    PERMISSIONS[i]);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                break;
            }
            if (i == PERMISSIONS.length - 1) {
                return;
            }
        }
        // 如果没有权限,则申请权限
        // context is the application, which cannot ask; the activity on top asks instead.
        Activity activity = ActivityManager.getInstance().getTopActivity();
        // With no activity on top, no request is made; when one is, the result goes to that
        // activity, not to this class.
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS,
                    PERMISSION_REQUEST_CODE);
        }
    }

    public boolean isShowing() {
        return showing;
    }

}
