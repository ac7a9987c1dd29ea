/*
 * Replacement for com.hw.videoprocessor.VideoProcessor (a MediaCodec video re-encoder, not served
 * by a registry). Processor gathers the settings its callers use and process() hands them to the
 * machine's ffmpeg program (system property "ffmpeg.path", else "ffmpeg" on the PATH): trim,
 * speed, size, bitrate, frame rate, and the colour filters of com.dueeeke.epf as ffmpeg's eq and
 * unsharp filters. Progress comes from the "time=" lines against the "Duration:" that ffmpeg
 * prints.
 */
package com.hw.videoprocessor;

import android.content.Context;

import com.dueeeke.epf.filter.GlBrightnessFilter;
import com.dueeeke.epf.filter.GlContrastFilter;
import com.dueeeke.epf.filter.GlFilter;
import com.dueeeke.epf.filter.GlFilterGroup;
import com.dueeeke.epf.filter.GlSaturationFilter;
import com.dueeeke.epf.filter.GlSharpenFilter;
import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoProcessor {

    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /**
     * The context is ignored in this stub, while the library's Processor keeps the context it is
     * given.
     */
    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input;
        private String output;
        private Integer outWidth;
        private Integer outHeight;
        private Integer startTimeMs;
        private Integer endTimeMs;
        private Float speed;
        private boolean changeAudioSpeed;
        private Integer bitrate;
        private Integer frameRate;
        private final List<GlFilter> filters = new ArrayList<>();
        private VideoProgressListener listener;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor startTimeMs(int startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        public Processor endTimeMs(int endTimeMs) {
            this.endTimeMs = endTimeMs;
            return this;
        }

        public Processor speed(float speed) {
            this.speed = speed;
            return this;
        }

        public Processor changeAudioSpeed(boolean changeAudioSpeed) {
            this.changeAudioSpeed = changeAudioSpeed;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor frameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        /** Each call adds the filter (or the filters of a group) after the earlier ones. */
        public Processor filter(GlFilter filter) {
            if (filter instanceof GlFilterGroup)
                filters.addAll(((GlFilterGroup) filter).getFilters());
            else if (filter != null)
                filters.add(filter);
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Runs ffmpeg on this thread; throws when it cannot start or fails. */
        public void process() throws Exception {
            // If the machine has no ffmpeg program, start() throws an IOException. If ffmpeg exits
            // with a nonzero code, the error names only the input path, because ffmpeg's own
            // messages are read here only for progress and then dropped.
            List<String> args = arguments();
            Process process = new ProcessBuilder(args).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            double duration = 0;
            InputStream out = process.getInputStream();
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = out.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                Matcher d = DURATION.matcher(line);
                if (duration == 0 && d.find())
                    duration = seconds(d);
                Matcher t = TIME.matcher(line);
                if (duration > 0 && listener != null && t.find())
                    listener.onProgress((float) Math.min(1, seconds(t) / expected(duration)));
                line.setLength(0);
            }
            if (process.waitFor() != 0)
                throw new IOException("ffmpeg failed on " + input);
            if (listener != null)
                listener.onProgress(1f);
        }

        /** The seconds the output lasts when the input lasts duration seconds. */
        private double expected(double duration) {
            double from = startTimeMs == null ? 0 : startTimeMs / 1000.0;
            double to = endTimeMs == null || endTimeMs <= 0 ? duration : Math.min(duration, endTimeMs / 1000.0);
            double length = Math.max(to - from, 0.001);
            return speed == null || speed <= 0 ? length : length / speed;
        }

        List<String> arguments() {
            List<String> args = new ArrayList<>();
            args.add(System.getProperty("ffmpeg.path", "ffmpeg"));
            args.add("-y");
            if (startTimeMs != null && startTimeMs > 0) {
                args.add("-ss");
                args.add(format(startTimeMs / 1000.0));
            }
            if (endTimeMs != null && endTimeMs > 0) {
                args.add("-to");
                args.add(format(endTimeMs / 1000.0));
            }
            args.add("-i");
            args.add(input);
            List<String> video = new ArrayList<>();
            for (GlFilter filter : filters) {
                if (filter instanceof GlBrightnessFilter)
                    video.add("eq=brightness=" + format(((GlBrightnessFilter) filter).getBrightness()));
                else if (filter instanceof GlContrastFilter)
                    video.add("eq=contrast=" + format(((GlContrastFilter) filter).getContrast()));
                else if (filter instanceof GlSaturationFilter)
                    video.add("eq=saturation=" + format(((GlSaturationFilter) filter).getSaturation()));
                else if (filter instanceof GlSharpenFilter)
                    video.add("unsharp=5:5:" + format(Math.max(-1.5, Math.min(1.5, ((GlSharpenFilter) filter).getSharpness()))));
            }
            if (outWidth != null && outHeight != null)
                video.add("scale=" + outWidth + ":" + outHeight);
            else if (outWidth != null)
                video.add("scale=" + outWidth + ":-2");
            else if (outHeight != null)
                video.add("scale=-2:" + outHeight);
            if (speed != null && speed > 0 && speed != 1f)
                video.add("setpts=PTS/" + format(speed));
            if (!video.isEmpty()) {
                args.add("-vf");
                args.add(String.join(",", video));
            }
            if (changeAudioSpeed && speed != null && speed > 0 && speed != 1f) {
                args.add("-af");
                args.add("atempo=" + format(speed));
            }
            if (bitrate != null && bitrate > 0) {
                args.add("-b:v");
                args.add(String.valueOf(bitrate));
            }
            if (frameRate != null && frameRate > 0) {
                args.add("-r");
                args.add(String.valueOf(frameRate));
            }
            args.add(output);
            return args;
        }

        private static double seconds(Matcher m) {
            return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                    + Double.parseDouble(m.group(3));
        }

        private static String format(double value) {
            return String.format(Locale.US, "%.3f", value);
        }
    }
}
