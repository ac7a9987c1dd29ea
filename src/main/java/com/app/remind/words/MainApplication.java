/*
 * Application subclass that sets up libraries at process start and keeps static handles that other
 * classes read: the application instance, the default SharedPreferences, the network helper, and
 * the download and web-server objects. The static initializer sets refresh-layout defaults before
 * any instance exists. onCreate stores the instance and picks the API environment. It then loads
 * preferences, registers the clipboard and lifecycle callbacks only in the main process, and calls
 * initNetwork, which connects only when an avatar URL is present. initComponents is a separate
 * public entry that starts InitializeService and the local web server. getGroupName, getHostName
 * and getDeviceName read prefs, so onCreate must have run before they are called.
 */
package com.app.remind.words;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.acrcloud.rec.utils.ACRCloudLogger;
import com.app.remind.baselibrary.ApiUrls;
import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.flavors.ReviewConfigManager;
import com.app.remind.clipboard.ClipboardManagerCompat;
import com.app.remind.common.AppReviewConfigProvider;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.dialogpop.ClipBoardLinkContentDialog;
import com.app.remind.words.floats.ClipBoardMonitorFloat;
import com.app.remind.words.grabvideo.AppConfig;
import com.app.remind.words.grabvideo.DownloadManager;
import com.app.remind.words.grabvideo.WebServerManager;
import com.app.remind.words.ui.activity.AiChangedHomeActivity;
import com.app.remind.words.util.InternetUtil;
import com.app.remind.words.views.DouYinCountDownViewController;
import com.app.remind.words.wificontrol.net.NetThreadHelper;
import com.app.remind.words.wificontrol.utils.WifiCallBackMainTool;
import com.app.remind.youtubedl.YoutubeDLHelper;
import com.valrivio.ijkplayer.IjkPlayerFactory;
import com.valrivio.ijkplayer.player.VideoViewConfig;
import com.valrivio.ijkplayer.player.VideoViewManager;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.AndKit;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ProcessUtils;
import com.valrivio.library.utils.RunTaskUtils;
import com.pixpark.gpupixel.GPUPixel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.steelkiwi.sample.config.Prefs;
import com.tortevan.youtubedl.YoutubeDLApp;
import com.tencent.mmkv.MMKV;
import com.yausername.youtubedl_android.YoutubeDL;

import java.util.List;

public class MainApplication extends BaseApplication {

    //Used for the SharePreference instance
    private static SharedPreferences prefs;
    /**
     * Each initNetwork call replaces this with a new editor.
     */
    private static SharedPreferences.Editor prefsEditor;

    /**
     * Assigned only by initNetwork, and only when the avatar URL is non-empty; it stays null
     * otherwise.
     */
    protected static NetThreadHelper netThreadHelper;

    private WifiCallBackMainTool wifiCallBackTool;

    /**
     * Set right after super.onCreate; getInstance2 and getAppContext return null before that.
     */
    private static MainApplication instance2;

    private List<PersonalScriptBean> personalScripts;

    /**
     * This field and the two below stay null until initComponents creates them.
     */
    public static WebServerManager webServerManager;
    public static DownloadManager downloadManager;
    public static AppConfig appConfig;
    public static boolean ready;
    public static boolean isPlaying;
    public static String hostName;


    static {
        //设置全局的刷新默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                // These defaults apply to every SmartRefreshLayout built later in the process,
                // because the static block runs at class load, before onCreate.
                layout.setEnableLoadMoreWhenContentNotFull(true);
                layout.setEnableHeaderTranslationContent(true);
                layout.setEnableFooterFollowWhenNoMoreData(true);
                layout.setEnableAutoLoadMore(true);
                layout.setEnableScrollContentWhenLoaded(true);
                layout.setEnableOverScrollBounce(true);
            }
        });
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Each layout gets its own new header, with a 12F title text size and the
                // last-updated time hidden.
                ClassicsHeader classicsHeader = new ClassicsHeader(context);
                classicsHeader.setTextSizeTitle(12.0F);
                classicsHeader.setEnableLastTime(false);

                return classicsHeader;
            }
        });
    }


    /**
     * Returns the stored GroupName. If none is stored, it falls back to the avatar URL with every
     * ':' turned into '+', or to "" when that URL is empty; for example, "a:b" becomes "a+b". The
     * fallback is computed on every call, even when a value is stored.
     */
    public static String getGroupName() {
        return prefs.getString("GroupName",
                EmptyUtils.isNotEmpty(UserManager.getInstance().getAvatarUrl()) ?
                        UserManager.getInstance().getAvatarUrl().replace(":", "+") : "");
    }

    /**
     * Runs only when the avatar URL is not exactly "". It stores the device model as DeviceName
     * and builds GroupName with no separators. For example, avatar "a:b", nickname "N" and uid "7"
     * give "a+bname=NtcbUid=7". It then connects the socket and announces the device online. Any
     * exception is printed and swallowed, leaving the rest of the sequence unfinished.
     */
    public static void initNetwork(boolean debug) {
        if (!"".equals(UserManager.getInstance().getAvatarUrl())){
            try {
                netThreadHelper = NetThreadHelper.getInstance();
                prefsEditor = getPrefs().edit();
                prefsEditor.putString("DeviceName", Build.MODEL);
                prefsEditor.putString("GroupName", UserManager.getInstance().getAvatarUrl().replace(":", "+")
                        + "name=" + UserManager.getInstance().getNickName()+ "tcbUid="+UserManager.getInstance().getTiCiBaoUId());
                // apply updates the in-memory values at once and writes to disk later, so
                // getGroupName already sees the new value when connectSocket runs.
                prefsEditor.apply();
                netThreadHelper.connectSocket();
                netThreadHelper.noticeOnline();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            Logger.debug("请先登录");
        }
    }

    /**
     * Each call repeats the whole initNetwork sequence, including another connectSocket.
     */
    @Override
    public void setDebugMode(boolean debug) {
        initNetwork(debug);
    }

    /**
     * Installs the global player configuration, using the ijk player factory with player logging
     * turned off.
     */
    private void initVideoPlayer() {
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(IjkPlayerFactory.create())
                .build();
        VideoViewManager.setConfig(config);

    }

    /**
     * Update callback for the YoutubeDL check; it only logs whether the update worked.
     */
    private static void logUpdateResult(boolean success) {
        if (success) {
            Logger.debug("YoutubeDL update success");
        } else {
            Logger.debug("YoutubeDL update failed");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (null != wifiCallBackTool) {
            wifiCallBackTool.unregisterBus();
        }
    }

    public void onLaunchHook() {

    }

    public void onExitHook() {

    }

    /**
     * onCreate does not call this, so it has to be invoked separately. InitializeService is
     * started before the web server. The YoutubeDL update check reports only through
     * logUpdateResult.
     */
    public void initComponents() {
        Prefs.init(this);
        GPUPixel.Init(this);
        new YoutubeDLApp().init(this);
        InitializeService.start(this);
        appConfig = new AppConfig();
        downloadManager = new DownloadManager();
        webServerManager = new WebServerManager();
        // appConfig is created a few lines above, so its port and root path are set by the time
        // the server starts.
        webServerManager.startServer(appConfig.webServerPort, appConfig.rootDataPath);
       new YoutubeDLHelper().checkUpdate(this, YoutubeDL.UpdateChannel._STABLE,
               MainApplication::logUpdateResult);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before everything else below, so code that reaches getInstance2 during startup gets
        // this object.
        instance2 = this;
        MMKV.initialize(this);
        AndKit.init(this);
        ReviewConfigManager.setProvider(new AppReviewConfigProvider());

        // When the BuildConfig flag is on, the environment is fixed at 1 and app logging is turned
        // off. Otherwise the stored environment is used (default 1, which InitializeService also
        // writes after a version change) and logging stays on.
        if (com.evrelia.livestudio.BuildConfig.IS_ENABLED) {
            ApiUrls.setEnvironment(1);
        } else {
            ApiUrls.setEnvironment(AppSpManager.getInt("environment", 1));
        }

        Logger.setEnabled(!com.evrelia.livestudio.BuildConfig.IS_ENABLED);
        ACRCloudLogger.setLog(true);

        //init SharedPreference
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        //register activity callbacks only in the main process
        String processName = ProcessUtils.getProcessName(this);
        // Only the process whose name equals the package name registers the callbacks. In any
        // other process, inBackground keeps its initial false.
        if (getPackageName().equals(processName)) {
            registerActivityCallbacks();
        } else {
            Logger.debug("other process: " + processName);
        }
        // This line and everything after it run in every process, main or not.
        wifiCallBackTool = new WifiCallBackMainTool(instance2);
        initNetwork(true);
        initVideoPlayer();
    }

    /**
     * 获取主机名
     *
     * @return return hostName
     */
    public static String getHostName() {
        // The default host name is computed on every call, even when HostName is stored, because
        // the argument is evaluated first.
        return prefs.getString("HostName", InternetUtil.getDeviceHostName(MainApplication.getInstance2()));
    }

    public static String getDeviceName() {
        // A fixed placeholder is returned until initNetwork has stored the device model.
        return prefs.getString("DeviceName", "未知设备");
    }

    public static MainApplication getInstance2() {
        return instance2;
    }

    public static Context getAppContext() {
        return instance2;
    }
    public List<PersonalScriptBean> getPersonalScripts() {
        return personalScripts;
    }

    public static SharedPreferences getPrefs() {
        return prefs;
    }
    public void setPersonalScripts(List<PersonalScriptBean> personalScripts) {
        this.personalScripts = personalScripts;
    }


    /**
     * Starts false and is changed only by the lifecycle listener in registerActivityCallbacks.
     */
    private boolean inBackground;

    public boolean isInBackground() {
        return inBackground;
    }

    /**
     * Installs two listeners for the whole process. The clipboard listener reads inBackground and
     * the top activity; the lifecycle listener keeps inBackground and ActivityManager's activity
     * stack up to date.
     */
    public void registerActivityCallbacks() {
        // The clipboard monitor: a copied link is offered to the app's tools by the link dialog over the app's
        // screen, or, while the app is in the background, by the monitor float over other apps (its tools start from
        // the app's last screen).
        ClipboardManagerCompat clipboard = ClipboardManagerCompat.create(this);
        clipboard.addListener(() -> {
            // String.valueOf turns a null clip text into "null", so extractUrl always receives a
            // string; a copy with no link returns early.
            String text = String.valueOf(clipboard.getPrimaryClipText());
            String link = AiChangedHomeActivity.extractUrl(text);
            if (link.isEmpty()) {
                return;
            }
            Activity top = ActivityManager.getInstance().getTopActivity();
            // A float that is already visible just gets the new link instead of a second float
            // being shown. When overlays are not permitted, the link is dropped.
            if (!inBackground && top != null) {
                ClipBoardLinkContentDialog dialog = new ClipBoardLinkContentDialog(top);
                dialog.parseLink(text);
                dialog.showDialog();
            } else if (ClipBoardMonitorFloat.getInstance().isVisible()) {
                ClipBoardMonitorFloat.getInstance().setLink(link);
            } else if (Settings.canDrawOverlays(this)) {
                ClipBoardMonitorFloat.getInstance().show(top != null ? top : this, link);
            }
        });
        //自定义全局Activity生命周期监听
        RunTaskUtils.register(this, new RunTaskUtils.RunningListner() {

            @Override
            public void onForeground() {//App从后台唤醒，进入前台
                // Coming back to the foreground also hides the countdown view if it is showing.
                inBackground = false;
                if (DouYinCountDownViewController.getInstance().isShowing()) {
                    DouYinCountDownViewController.getInstance().dismiss();
                }
            }

            @Override
            public void onBackground() {
                //app 从前台进入后台
                inBackground = true;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Keeps ActivityManager's stack in step with activity creation and destruction;
                // the clipboard dialog is anchored on its top entry.
                ActivityManager.getInstance().push(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.getInstance().removeActivity(activity);
            }
        });
    }

}
