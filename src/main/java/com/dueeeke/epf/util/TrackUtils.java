package com.dueeeke.epf.util;

import android.media.MediaExtractor;
import android.media.MediaFormat;

/**
 * Finds the first audio or video track of a MediaExtractor by the MIME type of its format.
 */
public class TrackUtils {

    private TrackUtils() {
    }

    /** Index of the first audio track, or -1 when there is none. */
    public static int selectAudioTrack(MediaExtractor extractor) {
        return selectTrack(extractor, "audio/");
    }

    /** Index of the first video track, or -1 when there is none. */
    public static int selectVideoTrack(MediaExtractor extractor) {
        return selectTrack(extractor, "video/");
    }

    private static int selectTrack(MediaExtractor extractor, String mimePrefix) {
        int count = extractor.getTrackCount();
        for (int i = 0; i < count; i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }
}
