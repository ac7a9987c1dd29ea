/*
 * Backs a settings screen. onCreate inflates the layout, shows the app name and version, and sends
 * clicks from the listed rows to the single onClick switch. Each branch of that switch either
 * opens another activity, shows a confirmation dialog or starts a network call. The two network
 * calls, the version check and the cancelling of automatic charging, build the common parameter
 * map, run through the schedulers from RxHelper, and report failures through ThrowableUtils or a
 * toast of the server message. Logging out and restoring the initial state act only after the user
 * confirms in an AlertDialog themed with AlertDialogCustom.
 */
package com.app.remind.words;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.bean.VersionUpdateCheck;
import com.app.remind.words.cache.CopyFileUtils;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.dialogpop.PopwindowVersionUpdate;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.BigImageActivity;
import com.app.remind.words.ui.activity.CancellationAccountActivity;
import com.app.remind.words.ui.activity.CheckBlueDeviceInfoActivity;
import com.app.remind.words.ui.activity.PersonalizedActivity;
import com.app.remind.words.ui.activity.UnDisturbModelActivity;
import com.app.remind.words.ui.activity.WebViewActivity;
import com.app.remind.words.util.UpdateUtil;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.SwitchView;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;

import java.io.File;
import java.util.Map;

/**
 * Registers itself as the click listener of every clickable row, so a new row needs both a
 * setOnClickListener call in onCreate and a case in onClick.
 */
public class QuestionActivity extends OldBaseActivity {
    private TextView titleTv;

    private TextView aboutVersionTv;
    private TextView updateTv;
    /**
     * Assigned after each successful version check, so the popup built from the latest response
     * stays referenced while it is shown; every check replaces it with a new instance.
     */
    private PopwindowVersionUpdate versionUpdatePopup;
    /**
     * Only read in onRequestPermissionsResult, where a null value makes a granted permission do
     * nothing.
     */
    private UpdateUtil updateUtil;

    /**
     * Set to the closed label once the server confirms the cancel request in disableAutoCharge.
     */
    private TextView autoChargeSwitchTv;
    private LinearLayout autoChargeLayout;
    private SwitchView individuationSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or each lookup returns null.
        setContentView(R.layout.activity_question);
        findViewById(R.id.mine_out_tv).setOnClickListener(this);
        titleTv = findViewById(R.id.tv_title);
        titleTv.setText("设置");

        aboutVersionTv = findViewById(R.id.about_version_tv);
        updateTv = findViewById(R.id.about_update_tv);
        updateTv.setOnClickListener(this);

        autoChargeSwitchTv = findViewById(R.id.tvAutoChargeSwitch);
        autoChargeLayout = findViewById(R.id.llAutoCharge);
        autoChargeLayout.setOnClickListener(this);

        // getVersionName yields an empty string when the package lookup fails, and may yield null
        // when the package declares no version name, so both cases leave the label blank.
        // Otherwise the label reads the app name, three spaces, V and the version, for example
        // name V2.1.0 for version 2.1.0.
        String versionName = getVersionName(getApplicationContext());
        if (versionName == null || versionName.equals("")) {
            aboutVersionTv.setText("");
        } else {
            aboutVersionTv.setText(CompatUtils.getString4(R.string.app_name) + "   V" + versionName);
        }

        findViewById(R.id.mine_user_protocol_tv).setOnClickListener(this);
        findViewById(R.id.mine_user_private_tv).setOnClickListener(this);
        findViewById(R.id.save_sdcard_tv).setOnClickListener(this);
        findViewById(R.id.reduction_status).setOnClickListener(this);

        findViewById(R.id.check_blue_tooth).setOnClickListener(this);
        findViewById(R.id.contact_customer_service).setOnClickListener(this);
        findViewById(R.id.no_disturbing_mode).setOnClickListener(this);
        findViewById(R.id.personalized).setOnClickListener(this);

        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.account_logoff).setOnClickListener(this);
        findViewById(R.id.account_secure).setOnClickListener(this);


        individuationSwitch = findViewById(R.id.svIndividuation);
        // The switch starts opened on every creation; its listener only shows a toast for each
        // change, and this class never reads the state.
        individuationSwitch.setOpened(true);
        individuationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onSwitchOn(SwitchView view) {
                ToastUtils.show("已打开个性化推荐");
            }

            @Override
            public void onSwitchOff(SwitchView view) {
                ToastUtils.show("已关闭个性化推荐");
            }
        });
    }

    /**
     * Asks the server to cancel the user's automatic charging agreement, sending just the common
     * parameters. The label changes only when the response reports success; an unsuccessful
     * response toasts its message instead.
     */
    private void disableAutoCharge() {
        Map<String, String> map = ParamMapBuilder
                .withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class)
                .unsignAlipayUserAgreement(map)
                .compose(RxHelper.<ResponseData<Object>>applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> data) {
                        if (data.isSuccess()) {
                            autoChargeSwitchTv.setText("关闭");
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Creates the sync manager with the application instance first, then removes session cookies
     * and all cookies, flushes the cookie store and deletes all web storage data. It needs no
     * activity, so it can be called without an instance; logout calls it after UserManager has
     * logged out.
     */
    public static void clearWebCookies() {
        CookieSyncManager.createInstance(MainApplication.getInstance());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Fetches update info with the common parameters. On a successful response it shows a centred
     * popup built from the returned data that neither an outside touch nor the back key can
     * dismiss, so the user must act through the popup itself; otherwise the server message is
     * toasted.
     */
    private void checkVersionUpdate() {
        Map<String, String> map = ParamMapBuilder
                .withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class)
                .checkVersionUpdate(map)
                .compose(RxHelper.<ResponseData<VersionUpdateCheck>>applySchedulers())
                .subscribe(new RespObserver<VersionUpdateCheck>(this) {
                    @Override
                    protected void onSuccess(ResponseData<VersionUpdateCheck> data) {
                        if (data.isSuccess()) {
                            versionUpdatePopup = new PopwindowVersionUpdate(QuestionActivity.this, data.getData());
                            versionUpdatePopup.setPopupGravity(Gravity.CENTER)
                                    .setOutSideDismiss(false)
                                    .setBackPressEnable(false)
                                    .showPopupWindow();
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * 获取当前版本名称
     */
    private String getVersionName(Context context) {
        // Starts empty so that a failed lookup returns an empty string rather than null; the
        // assignment inside the return statement does not change what is returned.
        String versionName = "";
        try {
            PackageInfo i = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return versionName = i.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Copies the app's private preferences file remind_words_config.xml to abcd.xml in a
     * RemindWord folder on external storage, then toasts whether CopyFileUtils reported success.
     * When the source file does not exist nothing happens and no toast is shown.
     */
    private void exportConfigToSdcard() {
        String targetPath = Environment.getExternalStorageDirectory() + File.separator +
                "RemindWord" + File.separator + "abcd.xml";
        String originPath = Environment.getDataDirectory() + File.separator +
                "data" + File.separator +
                "com.app.remind.words" + File.separator +
                "shared_prefs" + File.separator +
                "remind_words_config.xml";

        final File originFile = new File(originPath);
        if (originFile.exists()) {
            boolean result = CopyFileUtils.copyFile(originPath, targetPath);
            if (result)
                ToastUtils.show("导出成功");
            else
                ToastUtils.show("导出失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 23 is handled here; any other code goes to the superclass alone.
        if (requestCode == 23) {// If request is cancelled, the result arrays are empty.
            // The update popup shows only when the first permission was granted and updateUtil has
            // been set; a denied or cancelled request shows the failure toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (updateUtil != null) {
                    updateUtil.showPopup();
                }
            } else {
                ToastUtils.show("更新失败");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every case ends in break or return, so one action runs per click, and unknown ids fall
        // to default and do nothing.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.mine_out_tv:
                // A missing or empty user id means nobody is logged in, so no dialog is built and
                // the method returns early.
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    ToastUtils.show("请先登录！");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                        R.style.AlertDialogCustom));
                builder
                        .setIcon(R.drawable.login_out)
                        .setTitle("退出登录")
                        .setMessage("确定退出当前帐号吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The steps run in order: the user is logged out, RESULT_OK is set
                                // for a caller that started this screen for a result, a toast is
                                // shown, web cookies and storage are wiped, and only then is the
                                // activity finished.
                                UserManager.getInstance().logout();
                                QuestionActivity.this.setResult(RESULT_OK);
                                ToastUtils.show("退出成功");

                                clearWebCookies();
                                finish();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            // Braces give each case its own scope, which lets several cases declare a local named
            // intent.
            case R.id.mine_user_protocol_tv: {
                Intent intent = new Intent(QuestionActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://www.wordsapp.example/user_agreement.html");
                startActivity(intent);
                break;
            }

            case R.id.mine_user_private_tv: {
                Intent intent = new Intent(QuestionActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://www.wordsapp.example/privacy_policy.html");
                startActivity(intent);
                break;
            }
            case R.id.about_update_tv:
                checkVersionUpdate();
                break;
            case R.id.llAutoCharge:
                disableAutoCharge();
                break;
            case R.id.save_sdcard_tv:
                exportConfigToSdcard();
                break;
            // Asks for confirmation before resetting display settings; cancelling only dismisses
            // the dialog.
            case R.id.reduction_status:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(new ContextThemeWrapper(this,
                        R.style.AlertDialogCustom));
                builder1
                        .setIcon(R.drawable.icon_return_status)
                        .setTitle("还原初始状态")
                        .setMessage("确定还原为初始状态吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A running float is exited, with false passed to exitFloat,
                                // before its stored settings are removed.
                                if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                                    com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(false);
                                }

                                // commit() writes synchronously, so both keys are gone before the
                                // success toast appears.
                                SharedPreferences settings = getSharedPreferences("data", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = settings.edit();
                                editor1.remove("vericalSp");
                                editor1.remove("horizontalSp");
                                editor1.commit();

                                // These keys live in the store behind AppSpManager, separate from
                                // the data preferences file cleared above, so a full reset clears
                                // both stores.
                                AppSpManager.remove("orientation");
                                AppSpManager.remove("layout_config_font");
                                AppSpManager.remove("layout_config_speed");
                                AppSpManager.remove("layout_font_color");
                                AppSpManager.remove("layout_bg_color");

                                ToastUtils.show("还原成功");
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.check_blue_tooth: {
                Intent intent = new Intent(QuestionActivity.this, CheckBlueDeviceInfoActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.contact_customer_service: {
                // The click handler given to the dialog opens BigImageActivity with the image key
                // qr_iv, then closes the dialog through CustomDialog.dismissCurrent; the empty
                // string and 0 are passed as they stand.
                CustomDialog.showCustomerService(QuestionActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(QuestionActivity.this, BigImageActivity.class);
                        intent.putExtra("image", "qr_iv");
                        startActivity(intent);
                        CustomDialog.dismissCurrent();
                    }
                }, "", 0);
                break;
            }
            case R.id.no_disturbing_mode: {
                Intent intent = new Intent(QuestionActivity.this, UnDisturbModelActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.personalized: {
                Intent intent = new Intent(QuestionActivity.this, PersonalizedActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.account_logoff: {
                Intent intent = new Intent(QuestionActivity.this, CancellationAccountActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.account_secure: {
                Intent intent = new Intent(QuestionActivity.this, AccountSecureActivity.class);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
