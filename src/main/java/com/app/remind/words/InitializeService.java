/*
 * Performs one-time app setup off the main thread. start() sends an intent carrying the init
 * action, and onCreate puts the service in the foreground on Android O and above. onHandleIntent
 * then runs on the IntentService worker thread and acts only on that action. It sets the render
 * kit's log levels and hands the kit the auth block with a callback that only logs the outcome. It
 * then clears the login and editor flags, reconciles stored values with the installed version
 * name, and registers the connectivity and headset receiver on the application object. A null
 * intent or any other action does nothing.
 */
package com.app.remind.words;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.annotation.Nullable;

import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.words.services.HeadSetReceiver;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.Logger;
import com.faceunity.authpack;
import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.core.utils.FULogger;

/**
 * Runs the application initialization work on a background thread.
 */
public class InitializeService extends IntentService {


    /**
     * start() sets this action and onHandleIntent compares against it, so the two must match for
     * any work to run.
     */
    private static final String INIT_ACTION = "initApplication";

    public InitializeService(String name) {
        super(name);
    }

    /**
     * The system builds the service through this no-argument constructor; the simple class name
     * becomes the name of the worker thread.
     */
    public InitializeService() {
        super(InitializeService.class.getSimpleName());
    }


    private void logInit() {
        Logger.debug("InitializeService init....");
    }


    /**
     * Compares the stored version name with the installed one. When they differ, it resets the
     * environment to 1 and blanks the chosen-camera list. After that it stores the current name
     * and drops the saved Wi-Fi and Bluetooth connection entries, so those two are cleared on
     * every handled init intent, not only after an update.
     */
    private void checkAppVersion() {
        String currentVerName = AppUtils.getVersionName(this.getApplicationContext());
        //检查APP版本号
        if (!AppSpManager.getString("VERSIONNAME").equals(currentVerName)) {
            // MainApplication reads this key back with a default of 1 when choosing the API
            // environment, so an update returns to that environment.
            AppSpManager.putInt("environment", 1);
            AppSpManager.putString("extraHasChoiceCameraArray1", "");
            AppSpManager.getString("extraWaitChoiceCameraArray2", "");
        }
        // This write sits outside the if, so later starts see no difference until the installed
        // version name changes again.
        AppSpManager.putString("VERSIONNAME", currentVerName);
        AppSpManager.remove("WIFI_CONNECT_BEANS");
        AppSpManager.remove("CURRENT_BLUE_MAC_CONNECT");
    }



    /**
     * Starts this service with the initialization action, as a foreground
     * service on Android O and above.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(INIT_ACTION);
        // On O and above the service has to be started with startForegroundService, which requires
        // it to call startForeground shortly afterwards; onCreate does that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }



    /**
     * 注册网络变化和耳机插拔广播监听
     */
    private void registerHeadsetReceiver() {
        try {
            HeadSetReceiver headSetReceiver = new HeadSetReceiver();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_HEADSET_PLUG);  //监听耳机插拔广播
            // The receiver is registered on the application instance rather than on this
            // short-lived service. That needs MainApplication.onCreate to have set instance2
            // already. Any failure is only printed.
            MainApplication.getInstance2().registerReceiver(headSetReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // 前台服务需要一个通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id "100" and notification id 1 are fixed. The notification sets nothing
            // beyond its channel.
            String CHANNEL_ONE_ID = "100";
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
                Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID)
                        .build();
                // Calling this in onCreate puts the service in the foreground before any intent is
                // handled, which startForegroundService requires on O and above.
                startForeground(1, notification);
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Intents are handled one at a time on the worker thread, and a null intent is skipped.
        if (intent != null) {
            String action = intent.getAction();
            if (INIT_ACTION.equals(action)) {
                logInit();

                // The log levels are set before the auth call, so they are already in effect for
                // it.
                FURenderManager.setKitDebug(FULogger.LogLevel.TRACE);
                FURenderManager.setCoreDebug(FULogger.LogLevel.INFO);
                // Nothing below depends on this callback: a failure logs the error code and
                // message, and a success logs the returned text.
                FURenderManager.e(BaseApplication.getInstance(), authpack.buildAuthBlock(), new OperateCallback() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Logger.debug("errCode:"+errCode+"   errMsg:"+errMsg);
                    }

                    @Override
                    public void onSuccess(int i, String s) {
                        Logger.debug("success:"+s);
                    }
                });

                // Each handled init intent resets both flags to false, so neither state carries
                // over from a previous start.
                AppSpManager.putBoolean("Login", false);
                AppSpManager.putBoolean("IF_EDITOR", false);

                checkAppVersion();
                registerHeadsetReceiver();
            }
        }
    }
}
