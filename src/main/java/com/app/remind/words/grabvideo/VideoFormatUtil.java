/*
 * Two lookups for the grabber, one by URL file extension and one by response MIME type, both
 * compared in lower case. VideoSniffer uses the MIME lookup to turn a probed URL into a
 * VideoFormat, whose name later tells DownloadManager whether to fetch a playlist.
 */
package com.app.remind.words.grabvideo;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class VideoFormatUtil {
    /**
     * The first format listing the type wins; no MIME type appears in two formats.
     */
    private static final List<VideoFormat> FORMATS = Arrays.asList(
            new VideoFormat("m3u8", "application/vnd.apple.mpegurl", "application/x-mpegurl", "audio/mpegurl", "audio/x-mpegurl"),
            new VideoFormat("mp4", "video/mp4", "application/mp4", "video/h264"),
            new VideoFormat("flv", "video/x-flv", "video/flv"),
            new VideoFormat("webm", "video/webm"),
            new VideoFormat("3gp", "video/3gpp"),
            new VideoFormat("mov", "video/quicktime"),
            new VideoFormat("ts", "video/mp2t"));
    /**
     * Wider than FORMATS: avi, mkv and several others are recognised by extension but have no MIME
     * mapping.
     */
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList(
            "mp4", "m3u8", "flv", "avi", "mov", "mkv", "wmv", "3gp", "webm", "ts", "rmvb", "m4v", "mpg", "mpeg");

    /** Whether a file extension (as MimeTypeMap.getFileExtensionFromUrl gives it) names a video. */
    public static boolean containsVideoExtension(String extension) {
        return extension != null && VIDEO_EXTENSIONS.contains(extension.toLowerCase(Locale.ROOT));
    }

    /** The format that a response's Content-Type names, or null when it is no video. */
    public static VideoFormat detectVideoFormat(String mime) {
        if (mime == null) {
            return null;
        }
        // Parameters are dropped and case is lowered: "Video/MP4; codecs=avc1" becomes
        // "video/mp4".
        String type = mime.split(";")[0].trim().toLowerCase(Locale.ROOT);
        for (VideoFormat format : FORMATS) {
            if (format.getMimeList().contains(type)) {
                return format;
            }
        }
        return null;
    }
}
