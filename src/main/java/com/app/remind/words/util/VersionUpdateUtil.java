/*
 * Checks a server for a newer build of the app and, if the user agrees, downloads and installs it.
 * Construction sends a signed version query right away. The asynchronous reply is decrypted and
 * parsed, fills the download path and URL fields, and shows a confirmation dialog only when the
 * reported version is higher than the installed one. Confirming checks storage permission, opens a
 * progress dialog and starts a worker thread that streams the file to disk. The worker reports
 * back through messageHandler, which updates and closes the progress dialog and, when the file is
 * complete, passes it to the system installer.
 */
package com.app.remind.words.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.RsaEncrypt;
import com.app.remind.words.HttpLess;
import com.app.remind.words.LogHelper;
import com.app.remind.words.R;
import com.blankj.utilcode.util.EncodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdateUtil {
    /**
     * Created in checkPermissionAndDownload just before the download thread starts; messageHandler
     * updates and dismisses it, so it has to exist before any download message arrives.
     */
    ProgressDialog progressDialog;
    /**
     * Set and cached by getCurrentVersionCode; -1 until then.
     */
    long currentVersionCode = -1;
    /**
     * Parsed from the server's version string; stays -1 until a response with success true
     * arrives.
     */
    int latestVersionCode = -1;
    int pendingState = 1;
    String updateTitle;
    String updateMessage;
    private Activity activity;
    private Context context;

    /**
     * context serves the package manager, files directory, dialogs and installer intent, while act
     * is used for the permission check. The version request starts here, so creating the object is
     * enough to begin the whole update flow.
     */
    public VersionUpdateUtil(Context context, Activity act){
        this.context = context;
        this.activity = act;
        requestVersionInfo();
    }
    /**
     * Request code sent with the storage permission request, so the activity's permission result
     * can be matched to it.
     */
    public static final int REQUEST_PERMISSION_CODE = 23;

    /**
     * Both are set in the version response before the dialog is shown, then read by the download
     * thread and the completion handler; the file name contains the server version.
     */
    String downloadPath;
    String downloadUrl;
    /**
     * The no-argument Handler binds to the looper of the thread that creates this object, so
     * messages sent from the download thread are handled there and can touch the dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            // what 1 carries the total length in arg1 and the bytes read so far in arg2, 2 means
            // the file is complete, and 3 means the download failed.
            switch (msg.what){
                case 1:
                    progressDialog.setMax(msg.arg1);
                    progressDialog.setProgress(msg.arg2);
                    break;
                case 2:
                    progressDialog.dismiss();
                    // Reads downloadPath instead of a message payload, so the path has to stay the
                    // same between the download and this message.
                    installApk(new File(downloadPath));
                    break;
                case 3:
                    progressDialog.dismiss();
                    break;
                default:
            }
        }
    };

    /**
     * 开始下载
     */
    private void startDownload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // If external storage is not mounted, nothing is downloaded and no message is
                    // sent.
                    if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                        File file = new File(downloadPath);
                        // Deletes any earlier file at this path before writing starts.
                        if(file.exists()){
                            file.delete();
                        }
                        URL url = new URL(downloadUrl);
                        conn = (HttpURLConnection) url.openConnection();
                        conn.connect();
                        is = conn.getInputStream();
                        // Comes from the response header; HttpURLConnection returns -1 when the
                        // server sends no length. It is passed on as the progress dialog's
                        // maximum.
                        int max = conn.getContentLength();
                        File apkFile = new File(downloadPath);
                        fos = new FileOutputStream(apkFile);

                        int len = 0;
                        int progress = 0;
                        byte[] buf = new byte[1024];
                        // Reads in 1 KB chunks and posts a progress message after each read; for
                        // example, a 3000-byte file whose reads fill the buffer reports 1024, 2048
                        // and 3000 before the end-of-stream read. A negative read marks the end:
                        // completion is posted and both streams are closed before returning.
                        while(true){
                            len = is.read(buf);
                            progress += len;
                            Message msg = new Message();
                            msg.arg1 = max;
                            msg.arg2 = progress;
                            msg.what = 1;
                            messageHandler.sendMessage(msg);
                            if(len < 0){
                                messageHandler.sendEmptyMessage(2);
                                fos.close();
                                is.close();
                                return;
                            }
                            fos.write(buf,0,len);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    messageHandler.sendEmptyMessage(3);
                } finally {
                    if (fos != null) {
                        try { fos.close(); } catch (IOException ignored) { }
                    }
                    if (is != null) {
                        try { is.close(); } catch (IOException ignored) { }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * 向服务器请求新版本信息
     */
    private void requestVersionInfo(){
        // A TreeMap keeps the keys sorted, so the signature is computed over the parameters in a
        // fixed order. cmd is added before signing and cs after, so the signature covers cmd but
        // not itself.
        TreeMap<String,Object> params = new TreeMap<>();
        ParamsUtils.fillCommonParams(context,params);
        params.put("cmd","getAppVersion");
        params.put("cs",ParamsUtils.computeSign(params));

        // The signed parameters are appended as a query string to the update endpoint.
        String url = "http://update.example/api?c=Tcb&" + ParamsUtils.toQueryString(params);
        LogHelper.logDebug("url : " + url);
        HttpLess.get(url, new HttpLess.CallBack() {
            @Override
            public void onResponse(String response) {
                // The body is URL-decoded, then decrypted with the embedded public key, and only
                // then parsed as JSON.
                String decryptedString = RsaEncrypt.decryptByPublicKey(EncodeUtils.urlDecode(response),
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCm1YchJdHVy9iXsDfQfMEB2mdO5wuaEiqUEerHO7HbKKkvhuIfc7haQV5bKTiKZ76FnkkXJMF+onMrQrrqk4TiWlYZoilesPM88jr01Z9MmhzKV7vWboVhYcd8cw2Mua0HwAMyl9TDt5OLWmT00C4/Lu72lRL21avxRTvmDQoAqQIDAQAB");
                try {
                    JSONObject result = new JSONObject(decryptedString);
                    // Only a response with success true changes any state; otherwise, or on
                    // malformed JSON, nothing is shown. version serves both as a file-name suffix
                    // and as an integer: "42" gives a downloadPath ending in /ticibao_42 and a
                    // latestVersionCode of 42.
                    if(result.getBoolean("success")){
                        downloadPath =
                                context.getFilesDir().getPath() + "/ticibao_" + result.getString("version");
                        // Appending an empty string turns whatever value file holds into its
                        // string form.
                        downloadUrl = result.get("file") +"";
                        updateTitle = "发现新版本";
                        latestVersionCode = Integer.parseInt(result.getString("version"));
                        LogHelper.logDebug("VersionResult" + latestVersionCode);
                        showUpdateDialog(latestVersionCode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the installed version code, stores it in currentVersionCode and also returns it. API
     * 28 and later use the long version code; earlier releases only have the int versionCode
     * field.
     */
    private long getCurrentVersionCode(){
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            currentVersionCode = info.getLongVersionCode();
        }else{
            currentVersionCode = info.versionCode;
        }
        return currentVersionCode;
    }

    /**
     * Starts the system installer through a content URI from the app's FileProvider authority. The
     * read grant lets the installer open a file that lives in the app's private files directory.
     */
    private void installApk(File apk){
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri = FileProvider.getUriForFile(context,"com.app.remind.words.provider",apk);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(apkUri,"application/vnd.android.package-archive");
        context.startActivity(installIntent);
    }

    private String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};



    /**
     * Compares the given code with the installed one and shows a non-cancelable dialog only when
     * it is strictly greater: 42 against an installed 41 shows it, while 42 against 42 does
     * nothing. The update button leads to the permission check with the stored activity.
     */
    public void showUpdateDialog(int latestVersionCode){
        if(latestVersionCode > getCurrentVersionCode()){
            AlertDialog.Builder updateDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom));
            updateDialog.setTitle(updateTitle);
            updateDialog.setMessage(updateMessage);
            updateDialog.setCancelable(false);
            updateDialog.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            updateDialog.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    checkPermissionAndDownload(activity);
                }
            });
            updateDialog.show();
        }
    }

    /**
     * 检查存储卡权限
     */
    public void checkPermissionAndDownload(Activity activity){
        // Only write permission is checked. If it is missing, the permission is requested and the
        // method returns without starting the download. If it is granted, the progress dialog is
        // shown first so messageHandler has a dialog to update, and then the download thread
        // starts.
        try{
            int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if(writePermission != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(activity,storagePermissions,REQUEST_PERMISSION_CODE);
            }else{
                progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                startDownload();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
