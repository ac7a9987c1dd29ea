/*
 * Formats millisecond durations as clock strings, and reads thumbnails, single frames and size and
 * rotation data from video files. formatDurationDetailed covers days and optional milliseconds.
 * formatDays, formatHms and formatDurationWithMode share one split of whole seconds into hours,
 * minutes and seconds, and differ only in how they print hours and days. Each video helper either
 * calls ThumbnailUtils or creates and releases its own MediaMetadataRetriever, so no state carries
 * over between calls.
 */
package com.valrivio.library.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.util.HashMap;

/**
 * 视频工具包
 */
public class MediaTools {

    /**
     * Mode values for formatDurationWithMode; any mode other than FORMAT_SHORT prints the full
     * form.
     */
    public static int FORMAT_FULL = 1;      //hh:mm:ss
    public static int FORMAT_SHORT = 2;     //小时为0时，显示格式 mm:ss

    /**
     * 把毫秒转换成：1:20:30这里格式
     *
     * @param ms 视频时长，单位毫秒
     * @param hasMs 时间显示是否带上毫秒
     * @return 转换后的时间
     */
    public static String formatDurationDetailed(long ms, boolean hasMs) {
        // Unit sizes in milliseconds; a day is 86,400,000, which still fits in an int.
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        // Each unit is what remains after the larger ones are removed. 90,061,000 ms splits into 1
        // day, 1 hour, 1 minute, 1 second and 0 ms, which prints as "1:01:01:01".
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long millisecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        StringBuffer sb = new StringBuffer();
        // Days appear only when non-zero and are never padded, while hours and minutes always take
        // at least two digits.
        if (day > 0) {
            sb.append(day + ":");
        }
        if (hour > 0) {
            sb.append((hour >= 10 ? hour : "0" + hour) + ":");
        } else {
            sb.append("00" + ":");
        }
        if (minute > 0) {
            sb.append((minute >= 10 ? minute : "0" + minute) + ":");
        } else {
            sb.append("00" + ":");
        }
        // The milliseconds are appended, after a "." and without padding, only with hasMs.
        // 3,723,456 ms gives "01:02:03", or "01:02:03.456" with hasMs; 5 ms then ends in ".5".
        String split = "";
        if(hasMs){
            split = ".";
        }
        if (second > 0) {
            sb.append((second >= 10 ? second : "0" + second) + split);
        } else {
            sb.append("00" + split);
        }
        if (hasMs) {
            sb.append(millisecond);
        }
        return sb.toString();
    }

    /**
     * 将毫秒数转换成天时分秒格式
     * 奇怪，小于0等时候格式居然有bug
     */
    public static String formatDays(long ms) {
        long second = ms / 1000;
        int hh = (int) (second / 3600);
        // mm first holds the seconds past the last whole hour, then becomes whole minutes. For
        // example, 3,725 s leaves 125 s, which is 2 minutes.
        int mm = (int) (second % 3600);
        if (mm != 0) {
            mm = mm / 60;
        }

        // Total hours are split into whole days and the remaining 0 to 23 hours.
        int dd = hh / 24;
        hh = hh % 24;

        int ss = (int) (second % 60);
        String strhh = hh < 10 ? "0" + hh : String.valueOf(hh);
        String strmm = mm < 10 ? "0" + mm : String.valueOf(mm);
        String strss = ss < 10 ? "0" + ss : String.valueOf(ss);

        String str = "";
        // Days 1 to 9 get a leading zero, 0 prints as "0", and 10 or more print unpadded.
        // 90,061,000 ms gives "01天01:01:01" and 5,000 ms gives "0天00:00:05".
        str += dd < 10 && dd != 0 ? "0" + dd : "" + dd;
        str += "天";
        str += strhh + ":" + strmm + ":" + strss;
        return str;
    }

    /**
     * 将毫秒数转换成时分秒格式
     */
    private static String formatHms(long ms) {
        long second = ms / 1000;
        // Hours are not folded into days, so 90,061,000 ms gives "25:01:01", and 100 hours or more
        // prints three or more digits.
        int hh = (int) (second / 3600);
        int mm = (int) (second % 3600);
        if (mm != 0) {
            mm = mm / 60;
        }

        int ss = (int) (second % 60);
        String strhh = hh < 10 ? "0" + hh : String.valueOf(hh);
        String strmm = mm < 10 ? "0" + mm : String.valueOf(mm);
        String strss = ss < 10 ? "0" + ss : String.valueOf(ss);

        String str = "";
        str += strhh + ":" + strmm + ":" + strss;
        return str;
    }

    private static String formatDurationWithMode(long ms, int model) {
        long second = ms / 1000;
        int hh = (int) (second / 3600);
        int mm = (int) (second % 3600);
        if (mm != 0) {
            mm = mm / 60;
        }

        int ss = (int) (second % 60);
        String strhh = hh < 10 ? "0" + hh : String.valueOf(hh);
        String strmm = mm < 10 ? "0" + mm : String.valueOf(mm);
        String strss = ss < 10 ? "0" + ss : String.valueOf(ss);

        String str = "";
        // The short form drops the hour field only when hours are zero. 65,000 ms gives "01:05",
        // while 3,665,000 ms keeps "01:01:05".
        if (model == FORMAT_SHORT && strhh.equals("00")) {
            str += strmm + ":" + strss;
        } else {
            str += strhh + ":" + strmm + ":" + strss;
        }
        return str;
    }

    /**
     * 将毫秒数转换成时分秒格式
     */
    public static String formatDuration(long ms) {
        // Hours, minutes and seconds without milliseconds, e.g. "00:00:05" for 5,000 ms.
        return formatDurationDetailed(ms, false);
    }

    /**
     * 将毫秒数转换成时分秒格式
     */
    public static String formatDurationFull(long ms) {
        return formatDurationWithMode(ms, FORMAT_FULL);
    }

    /**
     * 将毫秒数转换成时分秒格式，当毫秒数小于一小时时，时分秒钟小时位为0的，则隐藏
     */
    public static String formatDurationShort(long ms) {
        return formatDurationWithMode(ms, FORMAT_SHORT);
    }

    /**
     * 获取全屏视频缩略图
     */
    public static Bitmap getFullScreenThumbnail(String videoPath) {
        // ThumbnailUtils decodes a frame at the size of the requested kind and may return null
        // when the video cannot be read.
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
    }

    /**
     * 获取小型视频缩略图
     */
    public static Bitmap getMiniThumbnail(String videoPath) {
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * 获取微型缩微图
     */
    public static Bitmap getMicroThumbnail(String videoPath) {
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
    }

    /**
     * 获取视频的帧画面
     *
     * @param videoPath 视频路径
     * @param timeUs    指定帧画面的时间（秒）
     * @return 某一帧的图像
     */
    public static Bitmap getVideoFrame(String videoPath, int timeUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // timeUs is multiplied by 1,000,000 as a long, so a value of 3 requests 3,000,000 µs
            // without int overflow. OPTION_CLOSEST takes the frame nearest that time, not only a
            // sync frame.
            return retriever.getFrameAtTime(timeUs * 1000000L, MediaMetadataRetriever.OPTION_CLOSEST);
        } finally {
            try {
                // Errors from release are ignored, so the caller receives the frame or the
                // exception raised in the try block.
                retriever.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获取视频信息，包括宽、高、方向
     */
    public static int[] getVideoInfo(String videoPath) {
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        // A path starting with "http" goes through the overload that takes request headers, given
        // an empty map here; anything else is opened as a local path.
        if (videoPath.startsWith("http")) {
            metaRetriever.setDataSource(videoPath, new HashMap<String, String>());
        } else {
            metaRetriever.setDataSource(videoPath);
        }
        String heightString = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String widthString = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String rotationString = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

        int[] videoInfo = new int[3];
        try {
            // Integer.parseInt throws NumberFormatException when a key is missing (null) or not
            // numeric. The retriever is still released, and the exception reaches the caller.
            videoInfo[0] = Integer.parseInt(widthString);           //宽
            videoInfo[1] = Integer.parseInt(heightString);          //高
            videoInfo[2] = Integer.parseInt(rotationString);        //方向
            // At 90 or 270 degrees, width and height are swapped so that [0] and [1] describe the
            // frame as displayed.
            if (videoInfo[2] == 90 || videoInfo[2] == 270) {
                int tempHeight = videoInfo[1];
                videoInfo[1] = videoInfo[0];
                videoInfo[0] = tempHeight;
            }
        } finally {
            try {
                metaRetriever.release();
            } catch (Exception e) {
            }
        }
        return videoInfo;
    }

    // The names the app calls these by.

    public static String formatTime(long ms) {
        // Uses the short form: 3,725,000 ms gives "01:02:05" and 125,000 ms gives "02:05".
        return formatDurationShort(ms);
    }
}
