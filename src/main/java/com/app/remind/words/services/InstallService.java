/*
 * Downloads an update APK on a background thread and hands it to the system installer.
 * onStartCommand stores the VersionUpdateCheck extra and calls startDownload, which streams its
 * URL into the app files directory while posting one reused UpdateState through EventBus at start,
 * per chunk, at finish and on error. At end of stream the thread sends message 2 to updateHandler,
 * which opens the installer on apkPath and stops the service.
 */
package com.app.remind.words.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.core.content.FileProvider;

import com.app.remind.words.MainApplication;
import com.app.remind.words.bean.VersionUpdateCheck;
import com.app.remind.words.oldbean.UpdateState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 安装包下载服务
 */
public class InstallService extends Service {


    private VersionUpdateCheck updateInfo;

    private String apkPath;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only when started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Called by the system when the service is first created.  Do not call this method directly.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Called by the system to notify a Service that it is no longer used and is being removed.  The
     * service should clean up any resources it holds (threads, registered
     * receivers, etc) at this point.  Upon return, there will be no more calls
     * in to this Service object and it is effectively dead.  Do not call this method directly.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The activity is launched from the application context rather than an activity, so it
        // needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri contentUri = FileProvider.getUriForFile(MainApplication.getAppContext(), "com.app.remind.words.provider", apkFile);
        // Lets the installer read the content URI produced by FileProvider, since other apps
        // cannot read the raw path in the private files directory.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        MainApplication.getAppContext().startActivity(intent);
    }

    @SuppressLint("HandlerLeak")
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    try {

                        installApk(new File(apkPath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Stops the service whether or not the install intent could be started.
                    stopSelf();
                    break;
                default:
                    break;

            }

        }
    };


    // 下载apk
    public void startDownload() {

        new Thread(new Runnable() {

            @Override
            public void run() {

                UpdateState updateState = new UpdateState();
                try {
                    updateState.setState(UpdateState.State.UPDATE_START);
                    EventBus.getDefault().post(updateState);

                    // For version "1.2" this gives <filesDir>/tcb_1.2.apk, so downloading the same
                    // version again reuses one name.
                    apkPath = getFilesDir() + "/tcb_" + updateInfo.getVersion() + ".apk";

                    // When external storage is not mounted the body is skipped, and after
                    // UPDATE_START no further state is posted.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {

                        File file = new File(apkPath);
                        // Removes a file left from an earlier download of the same version before
                        // writing a new one.
                        if (file.exists()) {
                            file.delete();
                        }
                        URL url = new URL(updateInfo.getAppUrl());
                        HttpURLConnection conn = (HttpURLConnection) url
                                .openConnection();
                        conn.connect();
                        InputStream is = conn.getInputStream();

                        // Content length is -1 when the server does not report it, and that value
                        // becomes the total.
                        int total = conn.getContentLength();

                        File apkFile = new File(apkPath);
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        int count = 0;
                        byte[] buf = new byte[1024];
                        updateState.setState(UpdateState.State.UPDATE_ING);
                        updateState.setTotalProcess(total);

                        // 发送下载进度
                        while (true) {
                            int numread = is.read(buf);
                            count += numread;
                            // Progress is posted after every read of up to 1024 bytes, before the
                            // end-of-stream check.
                            updateState.setAlreadyProcess(count);
                            EventBus.getDefault().post(updateState);


                            if (numread < 0) {
                                updateHandler.sendEmptyMessage(2);
                                //下载完之后关闭流
                                fos.close();
                                is.close();
                                updateState.setState(UpdateState.State.UPDATE_FINISH);
                                EventBus.getDefault().post(updateState);
                                break;
                            }
                            // Writes only numread bytes because a read may fill less than the
                            // whole buffer.
                            fos.write(buf, 0, numread);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in connecting, reading or writing ends the download with
                    // UPDATE_ERROR.
                    updateState.setState(UpdateState.State.UPDATE_ERROR);
                    EventBus.getDefault().post(updateState);
                }
            }
        }).start();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateInfo = (VersionUpdateCheck) intent.getSerializableExtra("updateBean");
        startDownload();
        // The system does not restart the service after its process is killed, so a lost download
        // is not resumed.
        return START_NOT_STICKY;
    }
}
