/*
 * Carries one DownloadedVideoInfo in a public field that callers can read or replace.
 */
package com.tortevan.youtubedl;

import com.tortevan.youtubedl.util.DownloadedVideoInfo;

public class YoutubeDLEvent {

    public DownloadedVideoInfo videoInfo;

    public YoutubeDLEvent(DownloadedVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

}
