/*
 * Asks the server for version info as soon as an instance is constructed. On a successful response
 * with data, it shows a centered PopwindowVersionUpdate over the given activity. With autoCheck
 * set, the popup is skipped when the last recorded showing was within 24 hours, and each showing
 * stores the current time in AppSpManager under lastUpdateTime. showPopup forwards to the popup's
 * requestPermissionAndUpdate and does nothing until a response has created the popup.
 */
package com.app.remind.words.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.Gravity;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.bean.VersionUpdateCheck;
import com.app.remind.words.dialogpop.PopwindowVersionUpdate;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.manager.AppSpManager;

import java.util.Map;

/**
 *  升级检测工具类
 *    检查APP是否有新版本并弹窗提示
 */
public class UpdateUtil {

    private Activity activity;
    private PopwindowVersionUpdate updatePopup;
    private static long CHECK_INTERVAL_MILLIS = 24 * 60 * 60 * 1000;
    private boolean autoCheck;// 是否是每天第一次打开App时自检
    String lastUpdateTimeKey = "lastUpdateTime";

    public UpdateUtil(Activity activity,boolean autoCheck) {
        this.activity = activity;
        this.autoCheck = autoCheck;
        // The request starts inside the constructor, so creating an instance is enough to run the
        // check; updatePopup exists only after the response arrives.
        checkUpdate();
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {

        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class).checkVersionUpdate(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<VersionUpdateCheck>(activity) {

                    @Override
                    protected void onSuccess(ResponseData<VersionUpdateCheck> responseData) {

                        if (responseData.isSuccess()) {
                            //自检时每天最多提示一次
                            VersionUpdateCheck versionBean = responseData.getData();
                            if (versionBean == null) return;
                            if(autoCheck) {
                                long lastUpdateTime = AppSpManager.getLong(lastUpdateTimeKey, 0);
                                long timeInterval = System.currentTimeMillis() - lastUpdateTime;
                                // A stored 0 means there was no earlier showing, so the popup is
                                // not suppressed. Example: a showing 10 hours ago gives a
                                // timeInterval of 36,000,000 ms, below 86,400,000, so the method
                                // returns without a popup.
                                boolean isReuse = lastUpdateTime == 0 ? false : timeInterval <= CHECK_INTERVAL_MILLIS;
                                if (isReuse) return;
                            }
                            updatePopup = new PopwindowVersionUpdate(activity, responseData.getData());
                            updatePopup.setGravity(Gravity.CENTER)
                                    .setOutsideTouchable(false)
                                    .setFocusable(false)
                                    .show();
                            //记录检查时间
                            if(autoCheck)AppSpManager.putLong(lastUpdateTimeKey, System.currentTimeMillis());
                        }

                    }

                    // Network errors are ignored here, with no toast and no popup.
                    @Override
                    protected void onThrowable(Throwable exception) {
                    }
                });
    }

    /**
     * 获取VersionCode
     */
    private int getVersionCode(Context context) {
        // Returns 0 if the package lookup throws.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public void showPopup() {
        if(updatePopup != null)  updatePopup.requestPermissionAndUpdate(activity);
    }
}
