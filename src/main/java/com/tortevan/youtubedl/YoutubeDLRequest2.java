package com.tortevan.youtubedl;

import com.yausername.youtubedl_android.YoutubeDLRequest;

/**
 * Pairs a source url with its YoutubeDLRequest; both fields start out null.
 */
public class YoutubeDLRequest2 {

    public String url;
    public YoutubeDLRequest request;

}
