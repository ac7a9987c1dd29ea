/*
 * Lets web pages call into the app: each @JavascriptInterface method takes a string from the page,
 * usually JSON, and opens a screen, saves images, shows a share popup or download dialog, launches
 * a WeChat mini program or starts a WeChat payment. The Activity is read from ActivityManager's
 * top activity when the controller is constructed, so later calls act on whichever activity was on
 * top at that moment. addTeam, navigation and both user-info methods call checkLogin first and
 * stop when the user is not signed in. The static wxPaying flag marks a started payment and is
 * exposed through static accessors, and shareCallback lets the host react when getUserInfos
 * receives a share request.
 */
package com.app.remind.words.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.app.remind.baselibrary.bluetooth.BlueToothCourseActivity;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.wxapi.WeiXinPayFactory;
import com.app.remind.words.R;
import com.app.remind.words.dialogpop.DocumentVideoDownLoadDialog;
import com.app.remind.words.dialogpop.PopwindowCommunityShare;
import com.app.remind.words.dialogpop.PopwindowCommunitySharePoster;
import com.app.remind.words.dialogpop.WebVideoDownLoadDialog;
import com.app.remind.words.floats.myFloat.AfflatusFloat;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.ui.activity.ImagePreviewActivity;
import com.app.remind.words.ui.activity.TeamMemberVipActivity;
import com.app.remind.words.ui.activity.VideoActivity;
import com.app.remind.words.BuildConfig;
import com.app.remind.words.util.ImageUtil;
import com.app.remind.words.wxapi.WeiXinPayResponse;
import com.blankj.utilcode.util.GsonUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSNativeController {
    /**
     * onCopy drops a copy only when it repeats the previously accepted text within this window.
     */
    private static final long COPY_INTERVAL_MILLIS = 500; // 500毫秒内相同内容不重复复制
    /**
     * Static, so it is shared by every instance; it is set true by each payment request that gets
     * past the null check and cleared only through setWxPaying.
     */
    private static boolean wxPaying = false;
    /**
     * Fixed in the constructor; most methods start activities and post UI work on this instance.
     */
    Activity activity;
    private long lastCopyTime = 0;
    private String lastCopiedText = "";
    private CallBack shareCallback;

    public JSNativeController() {
        activity = ActivityManager.getInstance().getTopActivity();
    }

    /**
     * Copies each field of the server's pay data into a WeChat PayReq and sends it through the API
     * supplied by WeiXinPayFactory. A null payData returns before the flag is set, so no payment
     * is marked as started.
     */
    public static void payWithWeiXin(Context context, WeiXinPayResponse.PayData payData) {
        if (payData == null) return;
        wxPaying = true;
        PayReq req = new PayReq();
        req.appId = payData.appid;
        req.partnerId = payData.partnerid;
        req.prepayId = payData.prepayid;
        req.packageValue = payData.packageValue;
        req.nonceStr = payData.noncestr;
        req.timeStamp = payData.timestamp;
        req.sign = payData.sign;
        WeiXinPayFactory.getApi(context).sendReq(req);
    }

    /**
     * When not signed in it opens the login flow on the top activity and returns false so the
     * caller aborts; it does not wait for login to finish, so the page must call again afterwards.
     */
    public boolean checkLogin() {
        if (!UserManager.getInstance().hasLogin()) {
            LoginHelper.startLogin(ActivityManager.getInstance().getTopActivity());
            return false;
        } else {
            return true;
        }
    }

    /**
     * content is ignored; the only precondition is a signed-in user.
     */
    @JavascriptInterface
    public void addTeam(String content) {
        if (!checkLogin()) {
            return;
        }
        Intent intent = new Intent(activity, TeamMemberVipActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 打开蓝牙教程页面
     */
    @JavascriptInterface
    public void bluetoothCourse(String content) {
        Intent intent = new Intent(activity, BlueToothCourseActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 下载图片
     */
    @JavascriptInterface
    public void downloadImage(String arg) {
        // Expects {"imgUrlArr": [...]}; each URL is saved in order, and after each save call
        // returns, a view with id llLoadingLayout, if present, is hidden. JavaScript interface
        // calls run off the main thread, so that view change is posted with runOnUiThread. A
        // missing array leaves jsonArr null; the resulting exception is caught and only printed.
        try {
            JSONObject jsonObj = new JSONObject(arg);
            JSONArray jsonArr = jsonObj.optJSONArray("imgUrlArr");
            int length = jsonArr.length();
            for (int i = 0; i < length; i++) {
                String url = jsonArr.optString(i);
                ImageUtil.saveImageFromUrl(activity, url);
                // 如果页面有loading层则关闭
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.findViewById(R.id.llLoadingLayout) != null) {
                            activity.findViewById(R.id.llLoadingLayout).setVisibility(View.GONE);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取登录信息（token）
     */
    @JavascriptInterface
    public String getUserInfo() {
        // Returns a JSON string with token, invite_code, vc, cl and pn, which the page receives
        // directly as the call's result; when not signed in it returns an empty string and login
        // is started instead.
        if (checkLogin()) {
            JsonObject jsonObj = new JsonObject();
            jsonObj.addProperty("token", UserManager.getInstance().getToken());
            jsonObj.addProperty("invite_code", UserManager.getInstance().getUserInfo().getInvite_code()); // invite_code
            jsonObj.addProperty("vc", String.valueOf(BuildConfig.VERSION_CODE)); // versionCode
            jsonObj.addProperty("cl", TextUtils.isEmpty("") ? "official" : ""); // channel
            jsonObj.addProperty("pn", "com.app.remind.words"); // packageName
            return jsonObj.toString();
        }
        return "";
    }

    /**
     * 获取登录信息（token）
     */
    @JavascriptInterface
    public String getUserInfos(String jsonStr) {
        // Builds the same payload as getUserInfo and returns it in every signed-in case;
        // additionally, when jsonStr parses and carries "is_share": true, the raw jsonStr is
        // handed to shareCallback before returning. A parse error or an unset callback only skips
        // that share step.
        if (checkLogin()) {
            JsonObject jsonObj = new JsonObject();
            jsonObj.addProperty("token", UserManager.getInstance().getToken());
            jsonObj.addProperty("invite_code", UserManager.getInstance().getUserInfo().getInvite_code()); // invite_code
            jsonObj.addProperty("vc", String.valueOf(BuildConfig.VERSION_CODE)); // versionCode
            jsonObj.addProperty("cl", TextUtils.isEmpty("") ? "official" : ""); // channel
            jsonObj.addProperty("pn", "com.app.remind.words"); // packageName
            String jsonString = jsonObj.toString();

            if (EmptyUtils.isNotEmpty(jsonStr)) {
                Logger.debug("jsonStr=" + jsonStr);
                // 尝试解析 是否含 "is_share":true
                try {
                    JSONObject j = new JSONObject(jsonStr);
                    // An absent key yields false, so a request without is_share never reaches the
                    // callback.
                    boolean isShare = j.optBoolean("is_share");
                    if (isShare) {
                        if (shareCallback != null) {
                            shareCallback.onShareRequested(jsonStr); // 调用接口
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonString;
        }
        return "";
    }

    /**
     * 跳转小程序
     *
     * @param arg {"gh_appid": "", "skip_url": ""}
     */
    @JavascriptInterface
    public void gotoMiniApp(String arg) {
        // Expects {"gh_appid": ..., "skip_url": ...}; optString turns a missing key into an empty
        // string. WeChat's launcher activity is started first, then a launch request for the
        // release version of the mini program with that original id and path is sent.
        try {
            JSONObject jsonObj = new JSONObject(arg);
            String skip_url = jsonObj.optString("skip_url");//小程序路径，可带参
            String gh_appid = jsonObj.optString("gh_appid");  // gh_appid

            // 打开微信
            if (!AppUtils.isWeChatInstalled(activity)) {
                ToastUtils.show("未检测到微信应用");
                return;
            }
            // getLaunchIntentForPackage only supplies WeChat's launcher component; a fresh
            // MAIN/LAUNCHER intent with FLAG_ACTIVITY_NEW_TASK is built around it so WeChat opens
            // in its own task.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            Intent launchIntent = new Intent(Intent.ACTION_MAIN);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setComponent(intent.getComponent());
            activity.startActivity(launchIntent);

            //拉起小程序
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(ActivityManager.getInstance().getTopActivity(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = gh_appid; // 填小程序原始id
            req.path = skip_url; //拉起小程序页面的可带参路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
            iwxapi.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show("json parse error");
        }
    }

    /**
     * 站内跳转
     */
    @JavascriptInterface
    public void navigation(String content) {
        // After the login check, opens the page's url inside CommonWebActivity; a missing url key
        // passes an empty string as the extra.
        if (!checkLogin()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            String url = jsonObject.optString("url");
            activity.startActivity(new Intent(activity, CommonWebActivity.class).putExtra("url", url));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听H5页面上的文本复制事件
     */
    @JavascriptInterface
    public void onCopy(String text) {
        // Example with the 500 ms window: copying "abc" at 1000 ms and again at 1300 ms drops the
        // second (300 < 500), but a third at 1600 ms is appended because the gap is measured from
        // 1000 (600 ms). Different text is appended regardless of timing.
        long currentTime = System.currentTimeMillis();
        boolean sameContent = text.equals(lastCopiedText);
        boolean tooSoon = (currentTime - lastCopyTime) < COPY_INTERVAL_MILLIS;
        if (sameContent && tooSoon) {
            return; // 忽略短时间内相同内容的复制操作
        }
        // Updated only for accepted copies, so ignored repeats never extend the window.
        lastCopyTime = currentTime;
        lastCopiedText = text;

        AfflatusFloat.getInstance().appendText(text);
    }

    /**
     * 图片预览功能
     */
    @JavascriptInterface
    public void previewImage(String arg) {
        // Expects {"current": n, "imgUrlArr": [...]}; current defaults to 0 and the URLs are
        // copied in order into the list given to ImagePreviewActivity. Any exception, including a
        // missing array, is printed and no preview opens.
        try {
            JSONObject jsonObj = new JSONObject(arg);
            int currentPosition = jsonObj.optInt("current", 0);
            JSONArray jsonArr = jsonObj.optJSONArray("imgUrlArr");
            int length = jsonArr.length();
            ArrayList<String> imageList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                String url = jsonArr.optString(i);
                imageList.add(url);
            }
            ImagePreviewActivity.start(activity, currentPosition, imageList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出底部分享框，参数中可能会携带 H5 端的自定义分享内容
     */
    @JavascriptInterface
    public void share(String arg) {
        // Missing text fields become empty strings. A non-empty poster array selects the poster
        // share popup with that list; otherwise the plain share popup is shown. Both are created
        // on the UI thread and anchored to the bottom of the screen.
        try {
            JSONObject jsonObj = new JSONObject(arg);
            Logger.debug("json " + arg);
            String shareTitle = jsonObj.optString("shareTitle");
            String shareDescContent = jsonObj.optString("shareDescContent");
            String shareImgUrl = jsonObj.optString("shareImgUrl");
            String shareLink = jsonObj.optString("shareLink");
            JSONArray posterArr = jsonObj.optJSONArray("poster");
            ArrayList<String> posterList = new ArrayList<>();
            if (posterArr != null && posterArr.length() != 0) {
                for (int i = 0; i < posterArr.length(); i++) {
                    // Each element is cast to String; a non-string element throws, and the catch
                    // below then skips showing any popup.
                    Object obj = posterArr.get(i);
                    posterList.add((String) obj);
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new PopwindowCommunitySharePoster(activity,
                                shareImgUrl,
                                shareLink,
                                shareTitle,
                                shareDescContent,
                                posterList)
                                .setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                    }
                });
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new PopwindowCommunityShare(activity,shareImgUrl, shareLink, shareTitle, shareDescContent)
                                .setPopupGravity(Gravity.BOTTOM)
                                .showPopupWindow();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频播放
     */
    @JavascriptInterface
    public void videoPlay(String arg) {
        // Starts VideoActivity with the page's url as the "url" extra; malformed JSON is printed
        // and nothing opens.
        Log.d("videoPlay", "json --> " + arg);
        String videoPath;
        try {
            JSONObject jsonObject = new JSONObject(arg);
            videoPath = jsonObject.optString("url");
            Intent intent = new Intent(activity, VideoActivity.class);
            intent.putExtra("url", videoPath);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信支付
     */
    @JavascriptInterface
    public void wxpay(String payParam) {
        try {
            // GsonUtils maps the page's JSON onto PayData, so its keys have to match that class's
            // field mapping; any parsing exception is caught and no payment request is sent.
            WeiXinPayResponse.PayData payData = GsonUtils.fromJson(payParam, WeiXinPayResponse.PayData.class);
            payWithWeiXin(activity, payData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isWxPaying() {
        return wxPaying;
    }

    public static void setWxPaying(boolean wxPaying) {
        JSNativeController.wxPaying = wxPaying;
    }

    /**
     * Read each time getUserInfos sees a share request, so it has to be set before the page makes
     * that call.
     */
    public void setShareCallback(CallBack shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * 下载视频
     */
    @JavascriptInterface
    public void downloadVideo(String json) {
        // Work is moved to the main thread because a dialog is created; the JSON's text value
        // becomes the download name and url the source.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(json);
                    String url = obj.optString("url");
                    String name = obj.optString("text");
                    DocumentVideoDownLoadDialog dialog = new DocumentVideoDownLoadDialog(activity);
                    dialog.startDownload(name, url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 下载视频
     */
    @JavascriptInterface
    public void downloadVideos(String json) {
        // Same flow as downloadVideo, but only url is read and WebVideoDownLoadDialog performs the
        // download.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(json);
                    String url = obj.optString("url");
                    WebVideoDownLoadDialog dialog = new WebVideoDownLoadDialog(activity);
                    dialog.startDownload(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Implemented by the host to receive the page's raw JSON whenever getUserInfos sees
     * "is_share": true.
     */
    public interface CallBack {
        void onShareRequested(String json);
    }

}
