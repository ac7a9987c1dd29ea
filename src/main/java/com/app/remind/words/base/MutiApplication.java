/*
 * Application subclass that installs multidex as the base context attaches, then on creation turns
 * on automatic page collection in the analytics agent and hands the application context to Global.
 */
package com.app.remind.words.base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.ixvevik.middle.Global;
import com.umeng.analytics.MobclickAgent;

public class MutiApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //MultiDex分包方法 必须最先初始化
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        Global.setContext(getApplicationContext());
    }
}
