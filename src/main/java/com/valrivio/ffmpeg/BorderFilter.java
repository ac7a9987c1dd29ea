/*
 * Holds ffmpeg command templates that fit a video into a portrait frame. Each takes the input
 * path, then the output path, through its two %s slots. The filter graphs contain no spaces, so
 * the templates survive being split on spaces into arguments.
 */
package com.valrivio.ffmpeg;

public class BorderFilter {

    public static class LandScape {
        /**
         * Blurs the full frame as background and centers a crop of 85% of the width over it.
         */
        public static String landscapeCropCommand = "ffmpeg -i %s -filter_complex [0:v]boxblur=10:5[bg];[0:v]crop=iw*0.85:ih[fg];[bg][fg]overlay=(W-w)/2:(H-h)/2 -map 0:v -y %s";
        /**
         * The background is a 9:16 slice of the height, blurred and scaled to 1080x1920. The
         * foreground is sharpened, scaled to 1080 wide with its aspect kept, and centered
         * vertically.
         */
        public static String landscapeScaleCommand = "ffmpeg -i %s -filter_complex [0:v]crop=(ih/16*9):ih,boxblur=10:5,scale=1080:1920[bg];[0:v]unsharp,scale=1080:ih*1080/iw[fg];[bg][fg]overlay=0:(H-h)/2 %s";
        /**
         * Pads the height up to 1920 with black, split evenly above and below; for example, a
         * 1080-high input gets 420 px at the top and bottom.
         */
        public static String landscapePadCommand = "ffmpeg -i %s -filter_complex [0:v]pad=iw:ih+(1920-ih):0:(1920-ih)/2:black[v] -map [v] -y %s";
    }

    public static class Portrait {
        public static String portraitCropCommand = "ffmpeg -i %s -filter_complex [0:v]boxblur=10:5[bg];[0:v]crop=iw:ih*0.85[fg];[bg][fg]overlay=(W-w)/2:(H-h)/2 -map 0:v -y %s";
        /**
         * The foreground is scaled to 864x1536, which is 80% of 1080x1920, and centered on the
         * blurred background.
         */
        public static String portraitScaleCommand = "ffmpeg -i %s -filter_complex [0:v]boxblur=10:5,scale=1080:1920[bg];[0:v]unsharp,scale=1080*0.8:1920*0.8[fg];[bg][fg]overlay=(W-w)/2:(H-h)/2 %s";
    }
}
