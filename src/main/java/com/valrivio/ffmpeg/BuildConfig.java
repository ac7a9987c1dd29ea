package com.valrivio.ffmpeg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.valrivio.ffmpeg";
  public static final String BUILD_TYPE = "release";
}
