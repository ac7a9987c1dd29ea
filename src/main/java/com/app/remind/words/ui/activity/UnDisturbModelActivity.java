/*
 * Shows a switch for a do-not-disturb mode that is carried out by setting the system ringer to
 * silent, and exposes static helpers other code can call to check or change it. Changing the
 * ringer needs notification policy access. Without it the helpers open the system access screen
 * and change nothing, and the switch screen asks for access with request code 100 and turns silent
 * mode on once it comes back granted. Each successful change writes DISTURB_MODEL_KEY and
 * MANUALDISTURB_MODEL_KEY through AppSpManager as opposite values. On creation the switch is set
 * from the stored flag and then corrected from the live ringer mode.
 */
package com.app.remind.words.ui.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.widget.SwitchView;

public class UnDisturbModelActivity extends BaseActivity {

    private TextView titleView;
    private SwitchView switchView;



    @Override
    public int getLayoutId() {
        return R.layout.activity_un_disturb_model;
    }

    @Override
    public void onHeadLeftButtonClick(View v) {
        finish();
    }

    /**
     * Reports whether the app may change do-not-disturb related settings such as the silent
     * ringer; every path in this class that changes the ringer checks this first.
     */
    public static boolean isNotificationAccessGranted(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        return mNotificationManager.isNotificationPolicyAccessGranted();
    }


    /** Do-not-disturb is on while the ringer is silent (the state that setSilentMode(true) sets). */
    public static boolean isDisturbModeOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
    }

    /** Offers to turn do-not-disturb off; without tips it is turned off at once. */
    public static void showDisturbDialog(Context context, boolean showTips) {
        // With tips off, the ringer goes straight back to normal and no dialog is shown.
        if (!showTips) {
            setSilentMode(context, false);
            return;
        }
        new AlertDialog.Builder(context).setTitle("勿扰模式").setMessage("勿扰模式已开启，是否关闭？")
                .setPositiveButton("关闭", (dialog, which) -> setSilentMode(context, false))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        switchView = findViewById(R.id.switchView);

        titleView.setText("免打扰模式");
        // The stored flag sets the switch first; the next call overrides it with the real ringer
        // state unless the ringer is silent.
        switchView.setOpened(AppSpManager.getBoolean("DISTURB_MODEL_KEY", false));
        syncSwitchWithRingerMode();
        switchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift is handled, and returning false for other events and after
                // the toggle lets the SwitchView process the touch itself. Because this listener
                // runs before the view's own touch handling, isOpened still holds the old state,
                // so its negation is the state the user is asking for.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!isNotificationAccessGranted(UnDisturbModelActivity.this)) {
                        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        startActivityForResult(intent, 100);
                        // Returning true consumes the lift, so the switch gets no chance to react
                        // while access is missing; onActivityResult completes the change after
                        // access is granted.
                        return true;
                    }
                    setSilentMode(UnDisturbModelActivity.this, !switchView.isOpened());
                }
                return false;
            }
        });

        findViewById(R.id.btn_notification_settings).setOnClickListener((view)-> {openNotificationSettings(view);});

    }

    private void openNotificationSettings(View v) {
        Intent intent = new Intent();
        // From Android 8.0 the platform action and package extra are used; older releases get the
        // literal action string with package name and uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0及以上

            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; access is read again directly. Returning from the
        // settings screen with access granted turns silent mode on and opens the switch, and any
        // other outcome leaves both unchanged.
        if (requestCode == 100) {
            if (isNotificationAccessGranted(this)) {
                setSilentMode(UnDisturbModelActivity.this, true);
                switchView.setOpened(true);
            }
        }
    }



    /**
     * Callers get no signal of failure. Any exception from either path is caught and dropped, and
     * missing access makes the helpers return quietly after opening settings.
     */
    public static void setSilentMode(Context context, boolean enabled) {
        try {
            if (enabled) {
                enableSilentMode(context);
            } else {
                disableSilentMode(context);
            }
        } catch (Exception e) {

        }
    }

    private static void disableSilentMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Access is checked through the application instance rather than the passed context.
            NotificationManager mNotificationManager = (NotificationManager) MainApplication.getInstance2().getSystemService(Context.NOTIFICATION_SERVICE);
            boolean canAccess = mNotificationManager.isNotificationPolicyAccessGranted();
            if (!canAccess) {
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                context.startActivity(intent);
                return;
            }
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            audioManager.getStreamVolume(AudioManager.STREAM_RING);
            AppSpManager.putBoolean("DISTURB_MODEL_KEY", false); // 免打扰关闭
            // Setting the manual flag to true records that the mode was turned off here;
            // enableSilentMode writes the two flags the other way round.
            AppSpManager.putBoolean("MANUALDISTURB_MODEL_KEY", true);
        }
    }



    private static void enableSilentMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            NotificationManager mNotificationManager = (NotificationManager) MainApplication.getInstance2().getSystemService(Context.NOTIFICATION_SERVICE);
            boolean canAccess = mNotificationManager.isNotificationPolicyAccessGranted();

            if (!canAccess) {
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                context.startActivity(intent);
                return;
            }
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            audioManager.getStreamVolume(AudioManager.STREAM_RING);
            Logger.debug("Silent:", "RINGING 已被静音");
            AppSpManager.putBoolean("DISTURB_MODEL_KEY", true);
            AppSpManager.putBoolean("MANUALDISTURB_MODEL_KEY", false);
        }
    }

    /**
     * Returns 1 when the ringer is silent and leaves the switch and stored flag alone in that
     * case. For vibrate or normal it stores false, closes the switch and returns 0, which is also
     * the result for any other mode value.
     */
    public int syncSwitchWithRingerMode() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_SILENT:
                Logger.debug("silent");
                return 1;
            case AudioManager.RINGER_MODE_VIBRATE:
                Logger.debug("vibrate");
                AppSpManager.putBoolean("DISTURB_MODEL_KEY",false);
                switchView.setOpened(false);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                Logger.debug("normal");
                AppSpManager.putBoolean("DISTURB_MODEL_KEY", false);
                switchView.setOpened(false);
                break;
        }
        return 0;
    }

}
