/*
 * Application base that installs MultiDex when the base context is attached. In onCreate it sets
 * Umeng page collection to automatic and passes the application context to Global.
 */
package com.app.remind.baselibrary;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.ixvevik.middle.Global;
import com.umeng.analytics.MobclickAgent;

public class MutiApplication extends Application {

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    Global.setContext(getApplicationContext());
  }
}
