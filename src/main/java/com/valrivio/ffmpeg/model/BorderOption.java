package com.valrivio.ffmpeg.model;

/**
 * A frame around the picture: a filter graph that takes [0:v], applies the given video filters to
 * it and ends in [v].
 */
public class BorderOption {
    private String filter;

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getFilter() {
        return filter;
    }

    /**
     * Landscape video on a 1080x1920 canvas filled with a blurred centre crop of itself.
     */
    public static String pipFullBackground(String videoFilter) {
        return split(videoFilter) + "[m]crop=(ih/16*9):ih,boxblur=10:5,scale=1080:1920[bg];"
                + "[n]unsharp,scale=1080:trunc(ih*1080/iw/2)*2[fg];[bg][fg]overlay=0:(H-h)/2[v]";
    }

    /**
     * Landscape video cut to 85% of its width over a blurred copy, so its left and right edges blur.
     */
    public static String horizontalBlur(String videoFilter) {
        return split(videoFilter) + "[m]boxblur=10:5[bg];[n]crop=iw*0.85:ih[fg];[bg][fg]overlay=(W-w)/2:(H-h)/2[v]";
    }

    /**
     * Portrait video shrunk to 80% in the middle of a blurred 1080x1920 copy of itself.
     */
    public static String verticalPip(String videoFilter) {
        return split(videoFilter) + "[m]boxblur=10:5,scale=1080:1920[bg];[n]unsharp,scale=864:1536[fg];"
                + "[bg][fg]overlay=(W-w)/2:(H-h)/2[v]";
    }

    /**
     * Portrait video cut to 85% of its height over a blurred copy, so its top and bottom blur.
     */
    public static String verticalBlur(String videoFilter) {
        return split(videoFilter) + "[m]boxblur=10:5[bg];[n]crop=iw:ih*0.85[fg];[bg][fg]overlay=(W-w)/2:(H-h)/2[v]";
    }

    private static String split(String videoFilter) {
        return "[0:v]" + (videoFilter == null || videoFilter.isEmpty() ? "" : videoFilter + ",") + "split[m][n];";
    }
}
