package com.app.remind.words.util;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

public class VideoUtils {

    // 判断视频是否有音轨
    public static boolean hasAudioTrack(String videoPath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("audio/")) {
                    extractor.release();
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        extractor.release();
        return false;
    }
}
