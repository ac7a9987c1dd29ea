package com.app.remind.words;

public final class BuildConfig {
    public static final int VERSION_CODE = 6900;
    public static final String VERSION_NAME = "6.9.0.0";
    public static final String BUILD_DATE = "2025-05-22";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "huawei";
    public static final String APPLICATION_ID = "com.app.remind.words";
    public static final String BUILD_TIMESTAMP = "2025-05-22";

    public static final Boolean DEBUG_FLAG = true;
    public static final boolean DEBUG = false;

    public static final boolean FEATURE_ENABLED = true;
    public static final boolean LOGGING_ENABLED = true;

}
