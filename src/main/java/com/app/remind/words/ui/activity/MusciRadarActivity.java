/*
 * Lets the user record surrounding audio, identify the song with the ACRCloud client, and open
 * MusciRadarSuccessActivity with the title and artist. onCreate registers with EventBus, creates
 * the save directory, asks for permissions and builds the client with this activity as its
 * listener. Taps on the ripple image go to toggleRecognition, which starts or cancels a session.
 * While a session runs, the client calls onVolumeChanged to update the countdown and then
 * onResult, which parses the JSON and either opens the next screen or returns to idle.
 * isRecognizing holds the UI state and mProcessing holds the client state; onDestroy releases the
 * client.
 */
package com.app.remind.words.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.acrcloud.rec.ACRCloudClient;
import com.acrcloud.rec.ACRCloudConfig;
import com.acrcloud.rec.ACRCloudResult;
import com.acrcloud.rec.IACRCloudListener;
import com.acrcloud.rec.IACRCloudRadioMetadataListener;
import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.common.view.RippleImageView;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.floats.music.FloatMusicRadarControl;
import com.app.remind.words.util.NoMoreClickListener;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ACRCloud listener, so every recognition callback lands on the methods below and
 * updates this screen's views.
 */
public class MusciRadarActivity extends OldBaseActivity implements IACRCloudListener, IACRCloudRadioMetadataListener {

    /**
     * initRecognizer copies the host and both credentials into the primary fields and the Auto
     * fields of the config.
     */
    public static final String ACR_HOST = "identify-cn-north-1.acrcloud.com";
    public static final String ACR_ACCESS_KEY = "YOUR_ACR_ACCESS_KEY";
    public static final String ACR_ACCESS_SECRET = "YOUR_ACR_ACCESS_SECRET";

    private static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * requestRecordPermissions asks for the whole array as soon as any one entry is missing, and
     * onRequestPermissionsResult shows the settings dialog if any one is denied.
     */
    private static String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.RECORD_AUDIO,
    };
    private RippleImageView rippleImageView;
    /**
     * Tracks what the UI shows (ripple and countdown); mProcessing separately tracks whether a
     * client session is actually running.
     */
    private boolean isRecognizing;
    AlertDialog permissionDialog;
    private TextView statusTextView;

    /**
     * Flips the UI state and starts or cancels a session to match. If startRecognition leaves
     * mProcessing false, the start is rolled back at once. Example: when isInitialized is false, a
     * toast appears, mProcessing stays false, and the ripple stops with the text back at the idle
     * prompt.
     */
    private void toggleRecognition() {
        isRecognizing = !isRecognizing;
        if (isRecognizing) {
            // The countdown starts at recognizeSeconds, so the first text shows 12S until
            // onVolumeChanged replaces it.
            statusTextView.setText("正在识别音乐（" + recognizeSeconds + "S）");
            rippleImageView.startRipple();
            startRecognition();
            if (!mProcessing) {
                isRecognizing = false;
                statusTextView.setText("点击识别");
                rippleImageView.stopRipple();
            }
        } else {
            statusTextView.setText("点击识别");
            rippleImageView.stopRipple();
            // Called only after the UI flag is already false, so the view and the client go idle
            // together.
            stopRecognition();
        }
    }


    private boolean isInitialized = false;

    private long recognizeStartTime = 0;
    private long lastRecognizeTime = 0;
    /**
     * Used only for the countdown text; it is not passed into the client config.
     */
    private long recognizeSeconds = 12;

    private ACRCloudConfig acrConfig = null;
    private ACRCloudClient acrClient = null;

    /**
     * Chooses the _2 icon when the floating radar is shown or active. It runs from onResume and on
     * event code 1030, so the icon picks up state changed outside this screen.
     */
    private void updateRadarButtonBackground() {
        if (FloatMusicRadarControl.getInstance().isShown() || FloatMusicRadarControl.getInstance().isRadarActive()) {
            findViewById(R.id.musci_radar_btn).setBackground(getResources().getDrawable(R.mipmap.icon_open_music_float_2));
        } else {
            findViewById(R.id.musci_radar_btn).setBackground(getResources().getDrawable(R.mipmap.icon_open_music_float));
        }
    }

    /**
     * Both listener fields point at this activity. isInitialized takes the result of
     * initWithConfig, and startRecognition refuses to run while it is false.
     */
    private void initRecognizer() {


        acrConfig = new ACRCloudConfig();
        acrConfig.recorderConfig.source = 0;
        acrConfig.acrcloudListener = this;
        acrConfig.acrcloudRadioMetadataListener = this;

        acrConfig.host = ACR_HOST;
        acrConfig.accessKey = ACR_ACCESS_KEY;
        acrConfig.accessSecret = ACR_ACCESS_SECRET;

        acrConfig.hostAuto = ACR_HOST;
        acrConfig.accessKeyAuto = ACR_ACCESS_KEY;
        acrConfig.accessSecretAuto = ACR_ACCESS_SECRET;

        // Turns on the onVolumeChanged callbacks that drive the countdown text.
        acrConfig.recorderConfig.isVolumeCallback = true;


        acrClient = new ACRCloudClient();
        isInitialized = acrClient.initWithConfig(acrConfig);
    }


    private String saveDirPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_musci_radar);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
        // The directory sits under external storage and is created if it is absent; this class
        // only logs the path afterwards.
        saveDirPath = Environment.getExternalStorageDirectory().toString() + "/acrcloud";
        Logger.log(saveDirPath);
        File saveDir = new File(saveDirPath);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        // The permission request is asynchronous, so initRecognizer runs right after it whatever
        // the user later answers.
        requestRecordPermissions();

        initRecognizer();
        rippleImageView = findViewById(R.id.rippleImageView);
        statusTextView = findViewById(R.id.cmusic_radar_click_tv);
        // onFastClick has an empty body, so only onSafeClick toggles recognition.
        rippleImageView.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onSafeClick(View v) {
                toggleRecognition();
            }

            @Override
            protected void onFastClick() {

            }
        });
        findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the floating radar only when the float permission check passes and the radar is
        // neither shown nor active. The icon is set directly here instead of waiting for onResume.
        findViewById(R.id.musci_radar_btn).setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (FloatTool.checkAndRequestFloatPermission(v.getContext())) {
                    if (!FloatMusicRadarControl.getInstance().isShown() && !FloatMusicRadarControl.getInstance().isRadarActive()) {
                        FloatMusicRadarControl.getInstance().showFloatView();
                        findViewById(R.id.musci_radar_btn).setBackground(getResources().getDrawable(R.mipmap.icon_open_music_float_2));
                    }
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.color_101010).keyboardEnable(true).init();
    }

    /**
     * Releasing the client and nulling it makes later stopRecognition calls skip cancel, and a
     * cleared isInitialized makes startRecognition stop at its first check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (acrClient != null) {
            acrClient.release();
            isInitialized = false;
            acrClient = null;
        }
    }

    /**
     * Left empty; this screen's clicks go through the listeners set in onCreate.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Delivered on the main thread because the handler changes a view background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        if (event.getCode() == 1030) {
            updateRadarButtonBackground();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only this activity's request code is handled. An empty grantResults array, as when the
        // request is interrupted, leaves allPermissionsGranted true and shows no dialog.
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                boolean allPermissionsGranted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }

                if (allPermissionsGranted) {
                    return;
                }
                showPermissionSettingDialog();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        updateRadarButtonBackground();
    }

    /**
     * mProcessing is set before startRecognize, so a second call cannot start a parallel session.
     * If the client is null or startRecognize returns false, the flag is cleared again, which
     * toggleRecognition then sees. recognizeStartTime is stamped in either case.
     */
    public void startRecognition() {
        if (!isInitialized) {
            ToastUtils.show("init error");
            return;
        }
        if (!mProcessing) {
            mProcessing = true;

            if (acrClient == null || !acrClient.startRecognize()) {
                mProcessing = false;
                ToastUtils.show("init error");
            }
            recognizeStartTime = System.currentTimeMillis();
        }
    }

    public void resetRecognizingFlag() {
        mProcessing = false;
    }

    /**
     * cancel is sent only while a session is marked running, but the flag is cleared every time.
     */
    public void stopRecognition() {
        if (mProcessing && acrClient != null) {
            acrClient.cancel();
        }
        resetRecognizingFlag();
    }

    @Override
    public void onRadioMetadataResult(String result) {
        Logger.log("歌曲" + result);
    }

    /**
     * Clears mProcessing first because the session has ended. It then reads status.code; when that
     * is 0 and metadata.music is non-empty, it takes the first entry's title and the name of its
     * first artist. response is filled only after both reads succeed, so a JSONException partway
     * through leaves it empty.
     */
    @Override
    public void onResult(ACRCloudResult result) {
        resetRecognizingFlag();
        Logger.log("歌曲" + result);
        String rec_result = result.getResult();
        Map<String, String> response = new HashMap<>();
        // tres and the rewritten rec_result are used only for the log line below.
        String tres = "\n";
        try {
            JSONObject j = new JSONObject(rec_result);
            int status = j.getJSONObject("status").getInt("code");
            if (status == 0) {
                JSONObject metadata = j.getJSONObject("metadata");
                if (metadata.has("music")) {
                    JSONArray musics = metadata.getJSONArray("music");
                    if (musics.length() > 0) {
                        JSONObject mu = (JSONObject) musics.get(0);
                        String title = mu.getString("title");
                        JSONObject artistsone = (JSONObject) mu.getJSONArray("artists").get(0);
                        String artiststr = artistsone.getString("name");
                        tres = "\n1.  Title: " + title + "    Artist: " + artiststr + "\n";
                        response.put("song", title);
                        response.put("singer", artiststr);
                    }


                }

                rec_result = tres + "\n\n" + rec_result;

            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        Logger.log("歌曲" + rec_result);
        // The decision rests on response holding a fully parsed song, so a partial parse returns
        // the UI to idle instead of opening the next screen.
        if (response.get("song") != null) {
            Logger.log(response.toString());
            Intent intent = new Intent(this, MusciRadarSuccessActivity.class);
            intent.putExtra("singer", response.get("singer"));
            intent.putExtra("song", response.get("song"));
            startActivity(intent);
            // isRecognizing is still true here, so toggleRecognition takes its stop path.
            // stopRecognition then skips cancel because mProcessing was already cleared at the
            // top.
            toggleRecognition();
        } else {
            toggleRecognition();
        }
        // Restamped so any countdown update that arrives late measures from this point.
        recognizeStartTime = System.currentTimeMillis();
    }

    /**
     * Shows the remaining seconds from whole elapsed seconds, using integer division, and ignores
     * db. Example: 5300 ms after recognizeStartTime, time is 5 and the text shows 12 - 5 = 7S.
     */
    @Override
    public void onVolumeChanged(double db) {
        long currentTime = System.currentTimeMillis();
        long time = (currentTime - recognizeStartTime) / 1000;
        Logger.log("time:<<<" + time);
        statusTextView.setText("正在识别音乐（" + (recognizeSeconds - time) + "S）");
    }

    private boolean mProcessing = false;

    /**
     * A single missing permission triggers a request for the whole array. When all are already
     * granted, no request is made and no result callback follows.
     */
    public void requestRecordPermissions() {
        boolean shouldRequestDiskPermission = false;

        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                shouldRequestDiskPermission = true;
                break;
            }
        }

        if (shouldRequestDiskPermission) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSION_CODE);
        }
    }

    /**
     * The dialog is not cancelable. Its positive button opens this app's system details page and
     * its negative button only dismisses it. The dialog is created once, kept in permissionDialog,
     * and shown again only when it is not already visible.
     */
    private void showPermissionSettingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        builder.setMessage(getString(R.string.app_name) + getResources().
                getString(R.string.alivc_little_dialog_permission_tips2));
        builder.setPositiveButton(getResources().getString(
                R.string.alivc_little_main_dialog_setting2), new DialogInterface.
                OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // The settings page opens in its own task and is kept out of history and the
                // recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(
                R.string.alivc_little_main_dialog_not_setting), new DialogInterface.
                OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        if (permissionDialog == null) {
            permissionDialog = builder.create();
        }

        if (permissionDialog != null && !permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }
}
