package com.dueeeke.epf.util;

/**
 * A media file's duration, as EpMedia's VideoUitls reads it.
 */
public class VideoUitls {

    private VideoUitls() {
    }

    /** The duration in microseconds; 0 when it cannot be read. */
    public static long getDuration(String path) {
        return Jni.VideoUitls.getDuration(path);
    }
}
