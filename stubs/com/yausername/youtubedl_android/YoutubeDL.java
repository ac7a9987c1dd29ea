// Replacement for youtubedl-android's YoutubeDL: the served 0.17.2 runs the python and yt-dlp that
// it unpacks from its native libraries, which cannot run on the JVM. This one hands each request
// on to the machine's yt-dlp (Debian's package; the system property yt-dlp.path names another):
// the request's arguments as they are built, in the app's cache folder (the served one's TMPDIR),
// once init has been called, as the served one asks;
// an option whose name is empty left out with its values (yt-dlp knows no option without a name).
// Nothing is fetched to update: the machine's yt-dlp is the one there is. The served
// YoutubeDLRequest, YoutubeDLResponse and YoutubeDLException stay.
package com.yausername.youtubedl_android;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Runs yt-dlp: video information, downloads with their progress, and stopping a run by its id. */
public final class YoutubeDL {
    public static final YoutubeDL INSTANCE = new YoutubeDL();
    private static final Pattern PROGRESS =
            Pattern.compile("\\[download\\]\\s+(\\d+\\.\\d)% .*? ETA (?:(\\d+):)?(\\d+):(\\d+)");

    private final Map<String, Process> idProcessMap = new ConcurrentHashMap<>();
    private File workDir;

    private YoutubeDL() {
    }

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    /** The update channels; the replacement updates from none. */
    public static final class UpdateChannel {
        public static final UpdateChannel _STABLE = new UpdateChannel();
        public static final UpdateChannel _NIGHTLY = new UpdateChannel();
        public static final UpdateChannel _MASTER = new UpdateChannel();

        private UpdateChannel() {
        }
    }

    public enum UpdateStatus {
        DONE, ALREADY_UP_TO_DATE
    }

    /** A run stopped through destroyProcessById. */
    public static final class CanceledException extends Exception {
    }

    /** Fails when the machine's yt-dlp cannot be run. */
    public synchronized void init(Context context) throws YoutubeDLException {
        workDir = context.getCacheDir();
        version();
    }

    /** The machine's yt-dlp is up to date by definition; fails when it cannot be run. */
    public UpdateStatus updateYoutubeDL(Context context, UpdateChannel channel) throws YoutubeDLException {
        version();
        return UpdateStatus.ALREADY_UP_TO_DATE;
    }

    private String version() throws YoutubeDLException {
        if (workDir == null) {
            throw new IllegalStateException("instance not initialized");
        }
        List<String> command = new ArrayList<>();
        command.add(program());
        command.add("--version");
        try {
            return run(command, null, null).getOut().trim();
        } catch (InterruptedException | CanceledException e) {
            throw new YoutubeDLException(e);
        }
    }

    public boolean destroyProcessById(String id) {
        Process process = idProcessMap.remove(id);
        if (process == null) {
            return false;
        }
        process.destroy();
        return true;
    }

    public YoutubeDLResponse execute(YoutubeDLRequest request)
            throws YoutubeDLException, InterruptedException, CanceledException {
        return execute(request, null, null);
    }

    public YoutubeDLResponse execute(YoutubeDLRequest request, String processId)
            throws YoutubeDLException, InterruptedException, CanceledException {
        return execute(request, processId, null);
    }

    /** Runs the request; the callback hears each progress line (percent, seconds left, the line). */
    public YoutubeDLResponse execute(YoutubeDLRequest request, String processId,
            Function3<? super Float, ? super Long, ? super String, Unit> callback)
            throws YoutubeDLException, InterruptedException, CanceledException {
        if (workDir == null) {
            throw new IllegalStateException("instance not initialized");
        }
        if (processId != null && idProcessMap.containsKey(processId)) {
            throw new YoutubeDLException("Process ID already exists");
        }
        List<String> command = new ArrayList<>();
        command.add(program());
        List<String> args = request.buildCommand();
        List<String> unnamed = request.getArguments("");
        int next = 0;
        for (int i = 0; i < args.size(); i++) {
            if (args.get(i).isEmpty()) {
                // An option without a name, and its value when it has one.
                if (unnamed != null && next < unnamed.size() && !unnamed.get(next++).isEmpty()) {
                    i++;
                }
                continue;
            }
            command.add(args.get(i));
        }
        return run(command, processId, callback);
    }

    private YoutubeDLResponse run(List<String> command, String processId,
            Function3<? super Float, ? super Long, ? super String, Unit> callback)
            throws YoutubeDLException, InterruptedException, CanceledException {
        long start = System.currentTimeMillis();
        ProcessBuilder builder = new ProcessBuilder(command);
        if (workDir.isDirectory() || workDir.mkdirs()) {
            builder.directory(workDir);
        }
        Process process;
        try {
            process = builder.start();
        } catch (IOException e) {
            throw new YoutubeDLException("yt-dlp cannot be run", e);
        }
        if (processId != null) {
            idProcessMap.put(processId, process);
        }
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        Thread errReader = new Thread(() -> copy(process.getErrorStream(), err), "yt-dlp-err");
        errReader.start();
        StringBuilder out = new StringBuilder();
        try {
            readOut(process.getInputStream(), out, callback);
            int exitCode = process.waitFor();
            errReader.join();
            if (processId != null && idProcessMap.remove(processId) == null) {
                throw new CanceledException();
            }
            String errText = err.toString("UTF-8");
            if (exitCode > 0) {
                throw new YoutubeDLException(errText.isEmpty() ? "yt-dlp exited with " + exitCode : errText);
            }
            return new YoutubeDLResponse(command, exitCode, System.currentTimeMillis() - start, out.toString(), errText);
        } catch (IOException e) {
            throw new YoutubeDLException(e);
        } finally {
            if (processId != null) {
                idProcessMap.remove(processId);
            }
        }
    }

    /** Reads the output, lines ended by a newline or a carriage return going to the callback. */
    private static void readOut(InputStream in, StringBuilder out,
            Function3<? super Float, ? super Long, ? super String, Unit> callback) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            all.write(b);
            if (b == '\n' || b == '\r') {
                progress(line.toString("UTF-8"), callback);
                line.reset();
            } else {
                line.write(b);
            }
        }
        progress(line.toString("UTF-8"), callback);
        out.append(all.toString("UTF-8"));
    }

    private static void progress(String line, Function3<? super Float, ? super Long, ? super String, Unit> callback) {
        Matcher m = PROGRESS.matcher(line);
        if (callback != null && m.find()) {
            long hours = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
            long eta = hours * 3600 + Long.parseLong(m.group(3)) * 60 + Long.parseLong(m.group(4));
            callback.invoke(Float.parseFloat(m.group(1)), eta, line);
        }
    }

    private static void copy(InputStream in, ByteArrayOutputStream to) {
        byte[] buffer = new byte[4096];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                to.write(buffer, 0, n);
            }
        } catch (IOException ignored) {
            // the process is gone
        }
    }

    private static String program() {
        return System.getProperty("yt-dlp.path", "yt-dlp");
    }
}
