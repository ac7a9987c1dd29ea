/*
 * Each helper opens its own MediaExtractor on the given path, scans the track formats and releases
 * the extractor before each return. An IOException while opening the file is printed and the
 * default result is returned instead.
 */
package com.valrivio.library.media;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

/**
 * Facts about a video file read with MediaExtractor: whether it has sound (hasAudioTrack, also
 * hasAudio), its duration in microseconds (getDuration) and its frame rate.
 */
public class VideoUtils {

    // 判断视频是否有音轨
    public static boolean hasAudioTrack(String videoPath) {
        // Stops at the first track whose MIME type starts with audio/ and releases the extractor
        // on that early return too; a file that cannot be read counts as having no audio.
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

    public static boolean hasAudio(String videoPath) {
        return hasAudioTrack(videoPath);
    }

    /** The longest track's duration in microseconds; 0 when it cannot be read. */
    public static long getDuration(String videoPath) {
        MediaExtractor extractor = new MediaExtractor();
        long duration = 0;
        try {
            extractor.setDataSource(videoPath);
            // Takes the largest duration among tracks that declare one: audio at 10,000,000 µs and
            // video at 9,800,000 µs give 10,000,000. Tracks without the key are skipped.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        extractor.release();
        return duration;
    }

    /** The video track's frames per second; 0 when the file names none. */
    public static float getFrameRate(MediaSource source) {
        // Takes a MediaSource but reads only its path.
        MediaExtractor extractor = new MediaExtractor();
        float frameRate = 0;
        try {
            extractor.setDataSource(source.getPath());
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Uses only the first video track that declares a rate. The key can be stored as
                // an integer or a float, and MediaFormat's typed getter throws ClassCastException
                // for the other type, so the integer read falls back to the float one.
                if (mime != null && mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    try {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    } catch (ClassCastException e) {
                        frameRate = format.getFloat(MediaFormat.KEY_FRAME_RATE);
                    }
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        extractor.release();
        return frameRate;
    }
}
