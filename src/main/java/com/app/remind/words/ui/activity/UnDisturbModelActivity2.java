/*
 * Provides the same switch-driven silent mode as a screen using the activity_personalized layout,
 * without the dialog helpers or notification settings button. The switch reflects
 * DISTURB_MODEL_KEY at start and is then forced off if the ringer is in vibrate or normal mode.
 * Each touch lift toggles the ringer between silent and normal, provided notification policy
 * access is granted. Without access the screen requests it under code 100 and turns silent on when
 * it comes back granted. The static setSilentMode path writes the two AppSpManager flags as
 * opposites after every successful change.
 */
package com.app.remind.words.ui.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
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

public class UnDisturbModelActivity2 extends BaseActivity {

    private TextView titleView;
    private SwitchView switchView;



    @Override
    public int getLayoutId() {
        return R.layout.activity_personalized;
    }

    @Override
    public void onHeadLeftButtonClick(View v) {
        finish();
    }

    /**
     * Acts as the gate for every ringer change in this class, both from the touch listener and
     * from onActivityResult.
     */
    public static boolean isNotificationAccessGranted(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return mNotificationManager.isNotificationPolicyAccessGranted();
    }


    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        switchView = findViewById(R.id.switchView);

        titleView.setText("免打扰模式");
        switchView.setOpened(AppSpManager.getBoolean("DISTURB_MODEL_KEY", false));
        // Runs after the stored flag is applied, so a vibrate or normal ringer overrides a stale
        // true flag.
        syncSwitchWithRingerMode();
        switchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener sees the lift before the SwitchView does, so !isOpened() is the
                // state being asked for; returning false afterwards lets the view toggle itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!isNotificationAccessGranted(UnDisturbModelActivity2.this)) {
                        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        startActivityForResult(intent, 100);
                        // Consuming the event keeps the switch unchanged until access comes back
                        // through onActivityResult.
                        return true;
                    }
                    setSilentMode(UnDisturbModelActivity2.this, !switchView.isOpened());
                }
                return false;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Access is re-read instead of relying on resultCode; only a granted state turns silent on
        // and opens the switch.
        if (requestCode == 100) {
            if (isNotificationAccessGranted(this)) {
                setSilentMode(UnDisturbModelActivity2.this, true);
                switchView.setOpened(true);
            }
        }
    }



    /**
     * Routes to the enable or disable helper; exceptions are caught and ignored, so nothing
     * reports failure to the caller.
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
                NotificationManager mNotificationManager = (NotificationManager) MainApplication.getInstance2().getSystemService(Context.NOTIFICATION_SERVICE);
                boolean canAccess = mNotificationManager.isNotificationPolicyAccessGranted();
                // Missing access opens the system access screen from the given context and leaves
                // the ringer and flags unchanged.
                if (!canAccess) {
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    context.startActivity(intent);
                    return;
                }
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            audioManager.getStreamVolume(AudioManager.STREAM_RING);
            AppSpManager.putBoolean("DISTURB_MODEL_KEY", false); // 免打扰关闭
            // Marks the mode as switched off by hand; enableSilentMode clears this flag when it
            // turns silent on.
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
     * Silent returns 1 with no side effects. Vibrate and normal store false, close the switch and
     * fall through to return 0, which is also the result for any unlisted mode.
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
