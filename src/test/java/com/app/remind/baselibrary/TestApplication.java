package com.app.remind.baselibrary;

/**
 * The app's BaseApplication chain (MultiDex, Umeng, Global) for tests of code that reads
 * BaseApplication.getInstance(), until MainApplication is in the build.
 */
public class TestApplication extends BaseApplication {
    @Override
    public void setDebugMode(boolean debug) {
    }
}
