/*
 * Runs as its own thread. Callers queue camera frames with queueFrame, and run sets up an AVC
 * encoder, then takes frames from a bounded queue until requestStop is seen. encode pushes each
 * frame into an input buffer, stamped with the time since the first frame, then drains every ready
 * output. It passes the output format to the muxer as the video track if setMuxerReady(true) was
 * called, and it passes copied samples once the muxer reports itself ready. The codec is created,
 * used and released only on this thread.
 */
package com.app.remind.words.ai.thread;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.valrivio.library.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 视频编码线程: encodes the camera's NV21 preview frames as H.264 (semi-planar input, so U and V
 * are swapped to NV12) and hands the samples to the muxer once both tracks are in.
 */
@SuppressLint("NewApi")
public class VideoEncoderThread extends Thread {
    /**
     * Ten milliseconds, in microseconds: how long each dequeue waits for a codec buffer.
     */
    private static final int TIMEOUT_US = 10000;
    private static final int FRAME_RATE = 25;
    /**
     * Caps the backlog, so a slow encoder drops frames instead of holding an unbounded number of
     * preview buffers.
     */
    private static final int MAX_QUEUED_FRAMES = 10;

    private final int width;
    private final int height;
    private final WeakReference<MediaMuxerThread> muxerRef;
    private final LinkedBlockingQueue<byte[]> frames = new LinkedBlockingQueue<>();
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private MediaCodec codec;
    private volatile boolean stopRequested;
    private volatile boolean muxerReady;
    /**
     * Set from the first encoded frame's clock, so timestamps start at zero; -1 means no frame has
     * been encoded yet.
     */
    private long startNanos = -1;

    public VideoEncoderThread(int width, int height, WeakReference<MediaMuxerThread> muxerRef) {
        this.width = width;
        this.height = height;
        this.muxerRef = muxerRef;
    }

    /** Queues one NV21 frame; frames beyond a short backlog are dropped. */
    public void queueFrame(byte[] frame) {
        // Null frames, and frames arriving after requestStop, are ignored as well.
        if (frame == null || stopRequested || frames.size() >= MAX_QUEUED_FRAMES) {
            return;
        }
        frames.offer(frame);
    }

    public void setMuxerReady(boolean ready) {
        muxerReady = ready;
    }

    public void requestStop() {
        stopRequested = true;
    }

    @Override
    public void run() {
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
            // Example: 1280x720 gives 1280 * 720 * 3 = 2,764,800 bits per second.
            format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 3);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            // Asks for a key frame every second of video.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
        } catch (IOException | RuntimeException e) {
            Logger.debug("=====视频编码器创建失败:" + e);
            if (codec != null) {
                codec.release();
                codec = null;
            }
            return;
        }
        try {
            while (!stopRequested) {
                // The timed poll lets the loop see requestStop within about 50 ms even when no
                // frames arrive.
                byte[] frame = frames.poll(50, TimeUnit.MILLISECONDS);
                if (frame != null) {
                    encode(frame);
                }
            }
        } catch (InterruptedException e) {
            // Keeps the interrupt status set for whatever runs after this loop on the thread.
            Thread.currentThread().interrupt();
        } finally {
            // The codec is stopped and released here whichever way the loop ended.
            codec.stop();
            codec.release();
            codec = null;
        }
    }

    private void encode(byte[] nv21) {
        int index = codec.dequeueInputBuffer(TIMEOUT_US);
        if (index >= 0) {
            ByteBuffer input = codec.getInputBuffer(index);
            input.clear();
            byte[] nv12 = toNv12(nv21);
            // Copies no more than the input buffer holds, so a larger frame is cut short rather
            // than overflowing the buffer.
            int size = Math.min(nv12.length, input.remaining());
            input.put(nv12, 0, size);
            long now = System.nanoTime();
            if (startNanos < 0) {
                startNanos = now;
            }
            // Example: a frame encoded 40 ms after the first gets 40,000,000 ns / 1000 = 40,000
            // µs.
            codec.queueInputBuffer(index, 0, size, (now - startNanos) / 1000L, 0);
        }
        int out = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
        // The format-change code is negative too, so it is named separately to keep the drain
        // going; other negative codes, such as try-again-later, end the drain.
        while (out >= 0 || out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            MediaMuxerThread muxer = muxerRef.get();
            if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (muxer != null && muxerReady) {
                    // The track is added only if setMuxerReady(true) came first; otherwise this
                    // format is not passed on.
                    muxer.addTrack(MediaMuxerThread.VIDEO_TRACK_TYPE, codec.getOutputFormat());
                }
            } else {
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Codec-config buffers carry the stream parameters, which the muxer takes from
                    // the output format, so their size is zeroed to skip writing them as samples.
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size != 0 && muxer != null && muxer.isMuxerReady()) {
                    ByteBuffer output = codec.getOutputBuffer(out);
                    // The sample is copied into a fresh buffer because the codec reuses its own
                    // buffer once it is released below, while the muxer may write the sample after
                    // that.
                    ByteBuffer copy = ByteBuffer.allocate(bufferInfo.size);
                    output.position(bufferInfo.offset);
                    output.limit(bufferInfo.offset + bufferInfo.size);
                    copy.put(output);
                    copy.flip();
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    // Offset is 0 because the copy starts at the sample's first byte.
                    info.set(0, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
                    muxer.enqueue(new MediaMuxerThread.MuxerData(MediaMuxerThread.VIDEO_TRACK_TYPE, copy, info));
                }
                // Every output buffer is given back, whether or not it was written, or the codec
                // runs out of them.
                codec.releaseOutputBuffer(out, false);
            }
            out = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
        }
    }

    /** NV21 (Y, then V/U pairs) to NV12 (Y, then U/V pairs). */
    private byte[] toNv12(byte[] nv21) {
        byte[] nv12 = nv21.clone();
        int ySize = width * height;
        // Stops at the end of the chroma plane (Y size * 1.5) or at the array's end. Example:
        // 1280x720 swaps bytes 921,600 to 1,382,399 in pairs.
        for (int i = ySize; i + 1 < nv12.length && i + 1 < ySize * 3 / 2; i += 2) {
            nv12[i] = nv21[i + 1];
            nv12[i + 1] = nv21[i];
        }
        return nv12;
    }
}
