/*
 * Runs one muxing thread that writes a single MP4 from an audio encoder and a video encoder it
 * creates itself. ensureStarted creates and starts the instance. run() then starts both encoders,
 * opens a MediaMuxer on a timestamped path and marks the encoders ready. Each encoder calls
 * addTrack when its output format is known; once both tracks are in, the muxer starts and run()
 * writes enqueued samples in arrival order, with waits and wake-ups going through lock.
 * stopInstance stops and joins both encoders, ends the loop, joins this thread and clears the
 * instance, and the loop's exit stops and releases the muxer.
 */
package com.app.remind.words.ai.thread;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.app.remind.words.ai.utils.RecordAiRealUtils;
import com.app.remind.words.ai.utils.StaticVideo;
import com.valrivio.library.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Vector;

@SuppressLint("NewApi")
public class MediaMuxerThread extends Thread {
    /**
     * The single running muxer thread; null before ensureStarted and after stopInstance.
     */
    private static MediaMuxerThread instance;
    /**
     * Read when the muxer opens: 1 gives a 270 degree orientation hint and any other value gives
     * 90, so it must be set before the thread starts.
     */
    public static  int orientation = 1;
    public static final int VIDEO_TRACK_TYPE = 0;
    public static final int AUDIO_TRACK_TYPE = 1;
    private VideoEncoderThread videoEncoder;
   /**
    * Public and static, so other code can reach the current audio encoder; it is replaced each
    * time a muxer thread starts its encoders.
    */
   public  static  AudioEncoderThread  audioEncoder;
    private MediaMuxer muxer;
    /**
     * Stays -1 until addTrack stores the index that MediaMuxer returned.
     */
    private int videoTrackIndex = -1;
    private int audioTrackIndex = -1;
    private volatile boolean audioTrackAdded;
    private volatile boolean videoTrackAdded;
    /**
     * A Vector, so encoder threads can add while this thread removes; it is created anew in
     * startEncoders.
     */
    private Vector<MuxerData> pendingData ;
    /**
     * Taken from RecordAiRealUtils when the instance is built and passed to the video encoder.
     */
    int width = RecordAiRealUtils.videoWidth;
    int height = RecordAiRealUtils.videoHeight;
    private final Object lock = new Object();
    /**
     * Set by stopEncoders; the run loop checks it before each pass and again before each wait.
     */
    private volatile boolean finished = false;
    /**
     * Set when the output file is named and used as its suffix; static so other code can read when
     * recording began.
     */
    public static long recordStartMillis;

    private MediaMuxerThread() {

    }

    /**
     * 待写入混合器的数据
     */
    public static class MuxerData {
        ByteBuffer buffer;
        MediaCodec.BufferInfo bufferInfo;
        int trackType;

        public MuxerData(int trackType, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
            this.trackType = trackType;
            this.buffer = byteBuffer;
            this.bufferInfo = bufferInfo;
        }
    }

    private void feedVideo(byte[] rgbPixels ) {
        if (videoEncoder != null) {
            videoEncoder.queueFrame(rgbPixels);
        }
    }

    // 提供外部API
    public static void feedVideoFrame(byte[] rgbPixels) {
        // Does nothing when no instance exists, and frames fed before run() has built the video
        // encoder are dropped.
        if (instance != null) {
            instance.feedVideo(rgbPixels);
        }
    }
    /**
     * Video is stopped and joined before audio. finished is set only after both joins return, and
     * the notify then wakes a run loop blocked in either of its waits.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void stopEncoders() {
        if (videoEncoder != null) {
            videoEncoder.requestStop();
            try { videoEncoder.join(); } catch (InterruptedException e) { e.printStackTrace();}
        }
        if (audioEncoder != null) {
            audioEncoder.requestStop();
            try { audioEncoder.join(); } catch (InterruptedException e) { e.printStackTrace(); }
        }
        finished = true;
        // 让Muxer退出 run()循环
        synchronized (lock) {
            lock.notify();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void startEncoders() {
        // The queue must exist before the muxer opens, because openMuxer clears it and enqueue
        // adds to it.
        pendingData = new Vector<>();
        // Both encoders get a weak reference to this thread, so they can call addTrack and enqueue
        // without keeping it alive.
        audioEncoder = new AudioEncoderThread(new WeakReference<>(this));
        videoEncoder = new VideoEncoderThread(width, height, new WeakReference<>(this));
        audioEncoder.start();
        videoEncoder.start();
        try {
            // On failure the muxer stays null, addTrack then ignores both formats, and run() waits
            // until stopInstance.
            prepareOutputFile();
        } catch (IOException e) {
            Logger.debug("=====\u6df7\u5408\u7ebf\u7a0binitMuxer \u5f02\u5e38:" + e.toString());
        }
    }

    private void prepareOutputFile() throws IOException {
        recordStartMillis = System.currentTimeMillis();
        // A start time of 123 ms, for example, gives appDirPath + "_123.mp4".
        String filePath =  StaticVideo.appDirPath + "_" + recordStartMillis + ".mp4";
        openMuxer(filePath );
    }

    private void openMuxer(String path) throws IOException {
        // Resets the state so a freshly opened muxer starts with no tracks and an empty queue.
        finished = false;
        videoTrackAdded = false;
        audioTrackAdded = false;

        pendingData.clear();

        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // The hint must be set before muxer.start(), which happens later in addTrack.
        if(orientation  == 1){
            muxer.setOrientationHint(270);
        }else {
            muxer.setOrientationHint(90);
        }

        // 告诉音频/视频编码器：Muxer已就绪
        if (audioEncoder != null) {
            audioEncoder.setMuxerReady(true);
        }
        if (videoEncoder != null) {
            videoEncoder.setMuxerReady(true);
        }

        Logger.debug("=====\u6df7\u5408\u7ebf\u7a0breadyStart(String filePath, boolean restart) \u4fdd\u5b58\u81f3:" + path);
    }

    private void stopMuxer() {
        if (muxer != null) {
            // stop and release each have their own try, so a failing stop, for example on a muxer
            // that never started, still lets release run.
            try {
                muxer.stop();
            } catch (Exception e) {
                Logger.debug("=====\u6df7\u5408\u7ebf\u7a0bmediaMuxer.stop() \u5f02\u5e38:" + e.toString());
            }
            try {
                muxer.release();
            } catch (Exception e) {
                Logger.debug("=====\u6df7\u5408\u7ebf\u7a0bmediaMuxer.release() \u5f02\u5e38:" + e.toString());
            }
            muxer = null;
        }
    }

    private void startMuxerIfReady() {
        // Called from addTrack under this object's monitor. The start happens once, when the
        // second track makes isMuxerReady true, and the notify wakes run() from its wait for
        // tracks.
        synchronized (lock) {
            if (isMuxerReady()) {
                muxer.start();
                Logger.debug("=====\u6df7\u5408\u7ebf\u7a0brequestStart\u542f\u52a8\u6df7\u5408\u5668..\u5f00\u59cb\u7b49\u5f85\u6570\u636e\u8f93\u5165...");
                lock.notify();
            }
        }
    }


    public static void ensureStarted() {
        // Double-checked under the class lock, so concurrent callers create and start only one
        // thread.
        if (instance == null) {
            synchronized (MediaMuxerThread.class) {
                if (instance == null) {
                    instance = new MediaMuxerThread();
                    Logger.debug("=====\u6df7\u5408\u7ebf\u7a0bmediaMuxerThread.run();");
                    instance.start();
                }
            }
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void stopInstance() {
        // Joins the muxer thread after the encoders stop, so the file is finalized when this
        // returns. Clearing instance lets a later ensureStarted begin a new recording.
        if (instance != null) {
            // 让音视频编码器停止循环
            instance.stopEncoders();

            try {
                instance.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            instance = null;
        }
    }

    public void enqueue(MuxerData muxerData) {
        // Samples that arrive before both tracks exist are dropped.
        if (!isMuxerReady()){ return  ; }
        pendingData.add(muxerData);
        // Notifying under lock after the add pairs with run(), which re-checks the queue inside
        // the same lock before waiting, so no sample is left waiting unseen.
        synchronized (lock) {
            lock.notify();
        }
    }

    public  synchronized   void addTrack(int trackType, MediaFormat format) {
        // MediaMuxer accepts no new tracks after start, so late format changes return here; a
        // second format for an already added track is also ignored.
        if (isMuxerReady()) return;
        if ((trackType == AUDIO_TRACK_TYPE && isAudioTrackAdded()) ||
                (trackType == VIDEO_TRACK_TYPE && isVideoTrackAdded())) {
            return;
        }
        if (muxer != null) {
            int track = -1;
            try {
                // A format that MediaMuxer rejects leaves its track unadded, so the muxer never
                // starts.
                track = muxer.addTrack(format);
            } catch (Exception e) {
                Logger.debug("=====\u6df7\u5408\u7ebf\u7a0baddTrack \u5f02\u5e38:" + e.toString());
                return;
            }

            // With audio first, only audioTrackAdded becomes true and nothing starts; when the
            // video format arrives both flags are true and startMuxerIfReady starts the muxer.
            if (trackType == VIDEO_TRACK_TYPE) {
                videoTrackIndex = track;
                videoTrackAdded = true;
                Logger.debug("=====\u6df7\u5408\u7ebf\u7a0b\u6dfb\u52a0\u89c6\u9891\u8f68\u5b8c\u6210" );
            } else {
                audioTrackIndex = track;
                audioTrackAdded = true;
                Logger.debug("=====\u6df7\u5408\u7ebf\u7a0b\u6dfb\u52a0\u97f3\u8f68\u5b8c\u6210" );
            }
            startMuxerIfReady(); // 两轨都added 后，就 muxer.start()
        }
    }

    /**
     * 主循环
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void run() {
        super.run();
        // 启动音视频编码线程
        startEncoders();

        while (!finished) {
            if (isMuxerReady()) {
                if (pendingData.isEmpty()) {
                    // 等待
                    synchronized (lock) {
                        try {
                            Logger.debug("=====\u6df7\u5408\u7ebf\u7a0b\u7b49\u5f85\u6df7\u5408\u6570\u636e...");
                            // The re-check under the lock avoids waiting after a sample or a stop
                            // signal has already arrived.
                            if (!finished && pendingData.isEmpty()) lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Samples are written strictly in queue order across both tracks.
                    MuxerData next = pendingData.remove(0);
                    // Each sample's type selects the track index stored by addTrack.
                    int trackIndex = (next.trackType == MediaMuxerThread.VIDEO_TRACK_TYPE)
                            ? videoTrackIndex
                            : audioTrackIndex;
                    Logger.debug("=====\u6df7\u5408\u7ebf\u7a0b\u5199\u5165\u6df7\u5408\u6570\u636e " + next.bufferInfo.size  );
                    try {
                        // A sample that fails to write is logged and discarded, and the loop goes
                        // on.
                        muxer.writeSampleData(trackIndex, next.buffer, next.bufferInfo);
                    } catch (Exception e) {
                        Logger.debug("=====\u6df7\u5408\u7ebf\u7a0b\u5199\u5165\u6df7\u5408\u6570\u636e\u5931\u8d25!" + e.toString());
                    }

                }
            } else { synchronized (lock) {
                // Woken by startMuxerIfReady once both tracks exist, or by stopEncoders.
                try { Logger.debug("=====\u6df7\u5408\u7ebf\u7a0b\u7b49\u5f85\u97f3\u89c6\u8f68\u6dfb\u52a0..."); if (!finished && !isMuxerReady()) lock.wait(); }
                catch (InterruptedException e) {
                    e.printStackTrace();Logger.debug("=====\u6df7\u5408\u7ebf\u7a0baddTrack \u5f02\u5e38:" + e.toString());
                }
            }
            }
        }

        // 退出循环后，停止Muxer
        stopMuxer();
        Logger.debug("=====\u6df7\u5408\u7ebf\u7a0b\u6df7\u5408\u5668\u9000\u51fa...");
    }

 // === isMuxerReady: 等于 "音轨&视轨均添加" ===
    public boolean isMuxerReady() {
        // True only after both tracks were added, which is also when startMuxerIfReady called
        // muxer.start().
        return audioTrackAdded && videoTrackAdded;
    }

    public boolean isAudioTrackAdded() {
        return audioTrackAdded;
    }

    public boolean isVideoTrackAdded() {
        return videoTrackAdded;
    }
}
