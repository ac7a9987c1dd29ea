package com.app.remind.baselibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.widget.VipDialog;
import com.app.remind.words.util.Arith;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrivio.library.manager.AppSpManager;

import java.util.Map;

/**
 * The login and VIP checks in front of VIP features. Not logged in: the login chooser opens.
 * Not VIP: the VIP dialog shows. Only a VIP user gets through (true, or onConfirm(true)).
 */
public class Utils {
    /** SensitiveCheckItemAdapter.SWITCH_STATE_PREF_KEY */
    private static final String SENSITIVE_SWITCH_STATES_KEY = "SensitiveKeyOnOff";

    public static boolean isVip(Context context) {
        return UserManager.getInstance().hasLogin() && UserManager.getInstance().isVip();
    }

    public static boolean isVipValid(Context context) {
        return isVip(context);
    }

    public static boolean isPayVipUser(Context context) {
        return isVip(context);
    }

    public static boolean checkLoginAndVip(Context context) {
        return isVip(context);
    }

    public static boolean checkVipOrShowDialog(Context context) {
        if (!UserManager.getInstance().hasLogin()) {
            LoginHelper.startLogin(context);
            return false;
        }
        if (UserManager.getInstance().isVip()) {
            return true;
        }
        VipDialog.showVipDialog(context);
        return false;
    }

    public static boolean checkCanUse(Context context) {
        return checkVipOrShowDialog(context);
    }

    public static boolean checkAccess(Context context) {
        return checkVipOrShowDialog(context);
    }

    public static void showVipDialogIfNeeded(Context context, VipDialog.CallBack callBack) {
        if (!UserManager.getInstance().hasLogin()) {
            LoginHelper.startLogin(context);
            return;
        }
        if (UserManager.getInstance().isVip()) {
            callBack.onConfirm(true);
            return;
        }
        VipDialog.showVipDialog(context, callBack);
    }

    public static void showVipDialog(Context context, VipDialog.CallBack callBack) {
        showVipDialogIfNeeded(context, callBack);
    }

    public static void checkVip(Context context, VipDialog.CallBack callBack) {
        showVipDialogIfNeeded(context, callBack);
    }

    /**
     * The sensitive-word check before saving runs unless the user switched every category off
     * (a category with no stored switch counts as on).
     */
    public static boolean isSensitiveCheckEnabled(Context context) {
        String json = AppSpManager.getString(SENSITIVE_SWITCH_STATES_KEY, "");
        if (json == null || json.isEmpty()) {
            return true;
        }
        Map<String, Boolean> states = new Gson().fromJson(json, new TypeToken<Map<String, Boolean>>() {
        }.getType());
        return states == null || states.isEmpty() || states.containsValue(Boolean.TRUE);
    }

    /**
     * True when the app may write to shared storage; otherwise asks for it and returns false.
     */
    public static boolean checkPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    /** The time a script takes to read aloud, at 4.2 characters a second (as the script lists show it). */
    public static String formatReadingTime(String content) {
        return Arith.formatDuration(content.length() / 4.2);
    }
}
