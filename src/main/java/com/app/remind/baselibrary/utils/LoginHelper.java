package com.app.remind.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;

/**
 * Opens the login chooser (LoginSelectActivity) and keeps the user who logged in.
 */
public class LoginHelper {
    private static final String LOGIN_SELECT_ACTIVITY = "com.app.remind.words.ui.activity.LoginSelectActivity";

    public static Intent buildLoginSelectIntent() {
        return new Intent().setClassName(BaseApplication.getInstance(), LOGIN_SELECT_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startLogin(Context context) {
        Intent intent = buildLoginSelectIntent();
        if (context instanceof Activity) {
            intent.setFlags(0);
            context.startActivity(intent);
        } else {
            BaseApplication.getInstance().startActivity(intent);
        }
    }

    public static void toLogin(Context context) {
        startLogin(context);
    }

    public static void goLogin(Context context) {
        startLogin(context);
    }

    /**
     * from tells where the login was asked for; it goes with the intent as "from".
     */
    public static void openLoginSelect(Context context, String from) {
        Intent intent = buildLoginSelectIntent().putExtra("from", from);
        if (context instanceof Activity) {
            intent.setFlags(0);
            context.startActivity(intent);
        } else {
            BaseApplication.getInstance().startActivity(intent);
        }
    }

    /**
     * Keeps the user (UserManager) and registers the push alias of their id.
     */
    public static void onLoginSuccess(UserInfo userInfo) {
        UserManager.getInstance().saveUserInfo(userInfo);
        JPushHelper.setUserAlias(userInfo.getId() + "");
    }
}
