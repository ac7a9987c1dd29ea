package com.tortevan.youtubedl;

import com.yausername.youtubedl_android.YoutubeDLRequest;

/**
 * Pairs a source url with its YoutubeDLRequest and the timestamp that starts the output file
 * name; all fields start out null.
 */
public class YoutubeDLRequest2 {

    public String url;
    public YoutubeDLRequest request;
    public String timestamp;

}
