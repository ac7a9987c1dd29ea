package com.ixvevik.middle;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvevik.middle";
  public static final String BUILD_TYPE = "release";
}
