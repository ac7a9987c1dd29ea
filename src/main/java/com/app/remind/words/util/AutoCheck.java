/*
 * Runs the checks before recognition on a new thread each time checkParams is called, collecting
 * one line of text per problem found. The text is stored in checkMessage under this object's lock,
 * and then message 100 is sent to the handler. The caller should read the result through one of
 * the getters once that message arrives. The three getters all return the same text.
 */
package com.app.remind.words.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.Map;

/**
 * Checks what speech recognition needs before "asr.start": the permissions, the network, a
 * product id (pid) and a writable "outfile" folder. The report goes to the handler as message 100
 * whose obj is this AutoCheck; recognition starts whatever it says.
 */
public class AutoCheck {
    private final Context context;
    private final Handler handler;
    private final boolean enableOffline;
    /**
     * Written by the worker thread and read through synchronized getCheckMessage, so the two
     * threads share it under one lock.
     */
    private String checkMessage = "";

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
        this.enableOffline = enableOffline;
    }

    public void check(Map<String, Object> params) {
        checkParams(params);
    }

    public void checkParams(Map<String, Object> params) {
        // Returns at once; the report arrives later through the handler, not as a return value.
        new Thread(() -> {
            StringBuilder report = new StringBuilder();
            for (String permission : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET}) {
                if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    report.append("缺少权限：").append(permission).append('\n');
                }
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            // The network is required only for online recognition, so with enableOffline set, a
            // missing connection is not reported.
            if (!enableOffline && (network == null || !network.isConnected())) {
                report.append("网络未连接，在线识别不可用\n");
            }
            if (!params.containsKey("pid")) {
                report.append("未设置识别模型 pid，使用默认模型\n");
            }
            Object outfile = params.get("outfile");
            if (outfile != null) {
                // Checks the folder that holds the output file and creates it if it is missing;
                // for "/sdcard/a/out.pcm" that is "/sdcard/a".
                File dir = new File(outfile.toString()).getParentFile();
                if (dir == null || !(dir.isDirectory() || dir.mkdirs()) || !dir.canWrite()) {
                    report.append("录音文件目录不可写：").append(dir).append('\n');
                }
            }
            synchronized (this) {
                // An empty report gives the pass text; otherwise the trailing newline of the last
                // line is trimmed.
                checkMessage = report.length() == 0 ? "识别参数检查通过" : report.toString().trim();
            }
            handler.sendMessage(Message.obtain(handler, 100, this));
        }).start();
    }

    public synchronized String getCheckMessage() {
        return checkMessage;
    }

    public String getCheckResult() {
        return getCheckMessage();
    }

    public String getMessage() {
        return getCheckMessage();
    }
}
