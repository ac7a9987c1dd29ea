package com.evrelia.livestudio;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.evrelia.livestudio";
    public static final String BUILD_TYPE = "release";

    /** The release build: the online environment and the production upload folders. */
    public static final boolean IS_ENABLED = true;
}
