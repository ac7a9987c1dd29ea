package com.app.remind.gybao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.app.remind.gybao";
  public static final String BUILD_TYPE = "release";
}
