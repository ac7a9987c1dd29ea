package com.app.remind.baselibrary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.app.remind.baselibrary";
  public static final String BUILD_TYPE = "release";
}
