/*
 * The caller supplies the queue and the map and shares them: the page side feeds DetectedVideoInfo
 * entries into the queue, startSniffer starts worker threads that block on take(), and each worker
 * sends a HEAD request per URL. Hits are stored in the shared map and announced with an event, so
 * listeners can reread the map. Calling startSniffer again adds another set of threads.
 */
package com.app.remind.words.grabvideo;

import com.app.remind.words.oldbean.VideoInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.SortedMap;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Probes the URLs that a page loads (taken from the queue on a few daemon threads): a URL whose
 * Content-Type is a video or an m3u8 playlist becomes a VideoInfo in the map, keyed by its URL,
 * and a NewVideoItemDetectedEvent is posted. A failed probe is tried again retryCountOnFail times.
 */
public class VideoSniffer {
    /**
     * Blocking queue; workers wait on take() until a URL arrives.
     */
    private final LinkedBlockingQueue<DetectedVideoInfo> detectedTaskUrlQueue;
    /**
     * Keyed by the probed URL and checked first, so a URL already found is not probed again.
     */
    private final SortedMap<String, VideoInfo> foundVideoInfoMap;
    private final int threadPoolSize;
    private final int retryCountOnFail;
    private final OkHttpClient client = new OkHttpClient();

    public VideoSniffer(LinkedBlockingQueue<DetectedVideoInfo> detectedTaskUrlQueue, SortedMap<String, VideoInfo> foundVideoInfoMap,
                        int threadPoolSize, int retryCountOnFail) {
        this.detectedTaskUrlQueue = detectedTaskUrlQueue;
        this.foundVideoInfoMap = foundVideoInfoMap;
        this.threadPoolSize = threadPoolSize;
        this.retryCountOnFail = retryCountOnFail;
    }

    public void startSniffer() {
        for (int i = 0; i < threadPoolSize; i++) {
            Thread worker = new Thread(() -> {
                while (true) {
                    DetectedVideoInfo info;
                    try {
                        info = detectedTaskUrlQueue.take();
                    } catch (InterruptedException e) {
                        // An interrupt while waiting ends this worker.
                        return;
                    }
                    // With retryCountOnFail 1, a URL gets up to two attempts. A non-video or
                    // non-2xx response returns normally and is not retried.
                    for (int attempt = 0; attempt <= retryCountOnFail; attempt++) {
                        try {
                            probe(info);
                            break;
                        } catch (IOException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, "video-sniffer-" + i);
            // Daemon threads do not keep the process alive.
            worker.setDaemon(true);
            worker.start();
        }
    }

    private void probe(DetectedVideoInfo info) throws IOException {
        if (foundVideoInfoMap.containsKey(info.getUrl())) {
            return;
        }
        // A HEAD request fetches only headers, so Content-Type and Content-Length are read without
        // downloading the video.
        try (Response response = client.newCall(new Request.Builder().url(info.getUrl()).head().build()).execute()) {
            VideoFormat format = VideoFormatUtil.detectVideoFormat(response.header("Content-Type"));
            if (!response.isSuccessful() || format == null) {
                return;
            }
            String length = response.header("Content-Length");
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setUrl(info.getUrl());
            videoInfo.setFileName(UUIDUtil.genUUID());
            videoInfo.setVideoFormat(format);
            // A playlist's length describes only its text, so m3u8 entries get size 0. A malformed
            // Content-Length throws NumberFormatException, an IllegalArgumentException, which
            // triggers a retry.
            videoInfo.setSize(length == null || "m3u8".equals(format.getName()) ? 0 : Long.parseLong(length));
            videoInfo.setSourcePageUrl(info.getSourcePageUrl());
            videoInfo.setSourcePageTitle(info.getSourcePageTitle());
            foundVideoInfoMap.put(info.getUrl(), videoInfo);
        }
        // Reached only after a new entry was stored; every early return skips the event.
        EventBus.getDefault().post(new NewVideoItemDetectedEvent());
    }
}
