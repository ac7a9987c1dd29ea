/*
 * addTask records each task in a shared map and queues it on a fixed pool sized by
 * AppConfig.downloadThreadNum. Each job picks the file or the m3u8 path by videoType, updates the
 * task's atomic size and progress counters as it goes, and posts one event when it ends. Both
 * paths share one OkHttpClient, and fetchLines reads a whole playlist into memory. Other threads
 * can read progress through getAllDownloadTaskMap while jobs run.
 */
package com.app.remind.words.grabvideo;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the grabbed videos' downloads on a few threads: a plain file goes to
 * downloadPath/&lt;name&gt;.&lt;extension&gt;, an m3u8 playlist to the folder downloadPath/&lt;name&gt;
 * with its segments and a local index.m3u8. Each finished task posts
 * ShowToastMessageEvent("任务已结束", path, name), a failed one "下载失败".
 */
public class DownloadManager {
    /**
     * Captures the quoted URI attribute of a key tag: URI="key.bin" gives key.bin.
     */
    private static final Pattern KEY_URI = Pattern.compile("URI=\"([^\"]+)\"");
    private final AppConfig config = new AppConfig();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Keyed by task id; a second task with the same id replaces the first in the map, though both
     * still run. Nothing in this class removes entries, so finished and failed tasks stay listed.
     */
    private final Map<String, DownloadTask> allDownloadTaskMap = new ConcurrentHashMap<>();
    /**
     * At most downloadThreadNum (3) downloads run at once; further tasks wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(config.downloadThreadNum);

    public void addTask(DownloadTask task) {
        // The task is put in the map before it is queued, so it is listed before its job starts.
        allDownloadTaskMap.put(task.getTaskId(), task);
        executor.execute(() -> {
            // A null or empty file name falls back to the task id, which then names the file or
            // folder and appears in the event.
            String name = task.getFileName() == null || task.getFileName().isEmpty() ? task.getTaskId() : task.getFileName();
            try {
                String path = "m3u8".equals(task.getVideoType()) ? downloadM3u8(task, name) : downloadFile(task, name);
                EventBus.getDefault().post(new ShowToastMessageEvent("任务已结束", path, name));
            } catch (IOException | IllegalArgumentException e) {
                EventBus.getDefault().post(new ShowToastMessageEvent("下载失败", "", name));
            }
        });
    }

    public Map<String, DownloadTask> getAllDownloadTaskMap() {
        return allDownloadTaskMap;
    }

    private String downloadFile(DownloadTask task, String name) throws IOException {
        File dir = new File(config.downloadPath);
        dir.mkdirs();
        File out = new File(dir, name + "." + task.getFileExtension());
        try (Response response = client.newCall(new Request.Builder().url(task.getUrl()).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + task.getUrl());
            }
            // contentLength is -1 when the server sends no length; the size given to the task is
            // then kept.
            long length = response.body().contentLength();
            if (length > 0) {
                task.getSize().set(length);
            }
            // The body is streamed in 8 KiB chunks and the counter advances per chunk, so progress
            // can be read while the file downloads.
            try (InputStream in = response.body().byteStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    os.write(buffer, 0, n);
                    task.getTotalDownloaded().addAndGet(n);
                }
            }
        }
        return out.getAbsolutePath();
    }

    /** A master playlist is followed to its first variant; key URIs are made absolute. */
    private String downloadM3u8(DownloadTask task, String name) throws IOException {
        HttpUrl playlistUrl = HttpUrl.get(task.getUrl());
        List<String> lines = fetchLines(playlistUrl);
        for (int i = 0; i < lines.size(); i++) {
            // For a master playlist, the first non-empty, non-comment line after the first
            // #EXT-X-STREAM-INF is fetched in its place; only one level is followed.
            if (lines.get(i).startsWith("#EXT-X-STREAM-INF")) {
                for (int j = i + 1; j < lines.size(); j++) {
                    String uri = lines.get(j).trim();
                    if (!uri.isEmpty() && !uri.startsWith("#")) {
                        playlistUrl = playlistUrl.resolve(uri);
                        lines = fetchLines(playlistUrl);
                        break;
                    }
                }
                break;
            }
        }
        // The size becomes the count of segment lines, so progress is totalDownloaded segments out
        // of this number.
        int segments = 0;
        for (String line : lines) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                segments++;
            }
        }
        task.getSize().set(segments);
        File dir = new File(config.downloadPath, name);
        dir.mkdirs();
        List<String> local = new ArrayList<>();
        int index = 0;
        for (String line : lines) {
            String uri = line.trim();
            if (uri.isEmpty() || uri.startsWith("#")) {
                Matcher key = KEY_URI.matcher(line);
                // Comment and empty lines are copied as they are, except that a key URI becomes an
                // absolute URL so the local playlist can still reach the key; quoteReplacement
                // keeps a $ or \ in the URL from being read as a group reference.
                local.add(line.startsWith("#EXT-X-KEY") && key.find()
                        ? key.replaceFirst(Matcher.quoteReplacement("URI=\"" + playlistUrl.resolve(key.group(1)) + "\"")) : line);
                continue;
            }
            // Segments are stored as 0.ts, 1.ts and so on in playlist order, whatever their URL
            // was, and the local playlist lists these names.
            String segmentName = index++ + ".ts";
            try (Response response = client.newCall(new Request.Builder().url(playlistUrl.resolve(uri)).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + uri);
                }
                // Segments are fetched one after another, each held whole in memory before it is
                // written; a failing one aborts the task, and the files written so far stay in the
                // folder.
                Files.write(new File(dir, segmentName).toPath(), response.body().bytes());
            }
            task.getTotalDownloaded().incrementAndGet();
            local.add(segmentName);
        }
        // Written last, so index.m3u8 exists only when every segment succeeded.
        Files.write(new File(dir, "index.m3u8").toPath(), local, StandardCharsets.UTF_8);
        return dir.getAbsolutePath();
    }

    private List<String> fetchLines(HttpUrl url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            // Splits on LF or CRLF line ends.
            return Arrays.asList(response.body().string().split("\r?\n"));
        }
    }
}
