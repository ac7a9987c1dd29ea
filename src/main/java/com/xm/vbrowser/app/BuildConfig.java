package com.xm.vbrowser.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xm.vbrowser.app";
  public static final String BUILD_TYPE = "release";
}
