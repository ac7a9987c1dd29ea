/*
 * Replacement for Jni.FFmpegCmd of EpMedia (the ffmpeg library linked into the app through JNI,
 * not served by a registry). It hands the command to the machine's ffmpeg program (system
 * property "ffmpeg.path", else "ffmpeg" on the PATH), on a thread of its own, and reports
 * progress from the "time=" lines that ffmpeg prints.
 */
package Jni;

import com.valrivio.ffmpeg.OnEditorProgressListener;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegCmd {

    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /**
     * duration is the expected length of the output in microseconds; 0 gives no progress.
     */
    public static void exec(String[] cmds, long duration, OnEditorProgressListener listener) {
        new Thread(() -> run(cmds, duration, listener), "ffmpeg").start();
    }

    private static void run(String[] cmds, long duration, OnEditorProgressListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(cmds));
        if (!args.isEmpty() && args.get(0).equals("ffmpeg"))
            args.set(0, System.getProperty("ffmpeg.path", "ffmpeg"));
        int exit;
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            InputStream out = process.getInputStream();
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = out.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                Matcher m = TIME.matcher(line);
                if (duration > 0 && listener != null && m.find()) {
                    double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                            + Double.parseDouble(m.group(3));
                    listener.onProgress((float) Math.min(1, seconds * 1_000_000 / duration));
                }
                line.setLength(0);
            }
            exit = process.waitFor();
        } catch (Exception e) {
            exit = -1;
        }
        if (listener == null)
            return;
        if (exit == 0)
            listener.onSuccess();
        else
            listener.onFailure();
    }
}
