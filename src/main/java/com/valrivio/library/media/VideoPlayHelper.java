/*
 * play stops any earlier run and starts one background thread that calls decode again and again
 * while looping holds. decode feeds MediaExtractor samples into a MediaCodec, converts each output
 * image with toRgba and calls the listener; both callbacks run on that thread. The volatile
 * running flag and thread field are shared with the decoding thread. isCurrent checks both, so
 * stop, or a later play, makes an old thread quit at its next check. release also pauses the given
 * GLSurfaceView, the class's only use of it.
 */
package com.valrivio.library.media;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.nio.ByteBuffer;

/**
 * Plays the picture of a video file off screen: a background thread decodes it with MediaCodec at
 * its own pace and hands each frame, as RGBA bytes (4 per pixel, row by row), to the
 * {@link VideoDecoderListener}: {@code onFrameDecoded} for the decoded frame and
 * {@code onFrameRendered} when it is due on screen. With looping it starts again at the end.
 */
public class VideoPlayHelper {

    public interface VideoDecoderListener {
        void onFrameDecoded(byte[] rgba, int width, int height);

        void onFrameRendered(byte[] rgba, int width, int height);
    }

    private final VideoDecoderListener listener;
    private final GLSurfaceView surfaceView;
    private final boolean looping;
    private volatile Thread thread;
    private volatile boolean running;

    public VideoPlayHelper(VideoDecoderListener listener, GLSurfaceView surfaceView, boolean looping) {
        this.listener = listener;
        this.surfaceView = surfaceView;
        this.looping = looping;
    }

    /** Plays the file from its start, stopping what played before. */
    public synchronized void play(final String path) {
        stop();
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                do {
                    // decode interrupts its own thread when the file has no video track or fails,
                    // which ends this loop instead of retrying the same file forever.
                    decode(path);
                } while (isCurrent() && looping && !Thread.currentThread().isInterrupted());
            }
        }, "VideoPlayHelper");
        thread.start();
    }

    private boolean isCurrent() {
        return running && thread == Thread.currentThread();
    }

    public synchronized void stop() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            try {
                // Waits at most one second. A thread still busy after that sees isCurrent false
                // once thread is cleared, and the caller's interrupt status is restored if the
                // wait itself is interrupted.
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    public void release() {
        stop();
        if (surfaceView != null) {
            surfaceView.onPause();
        }
    }

    private void decode(String path) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    extractor.selectTrack(i);
                    format = f;
                    break;
                }
            }
            if (format == null) {
                Thread.currentThread().interrupt();
                return;
            }
            // Asking for flexible YUV lets getOutputImage return YUV_420_888 images, the only
            // format toRgba accepts. With no output surface, the frames stay in codec buffers.
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Frames are paced against this clock, which restarts on every pass, so each loop
            // plays from time zero again.
            long startMs = SystemClock.elapsedRealtime();
            boolean inputDone = false;
            while (isCurrent()) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(10_000);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        // A negative size means the extractor has no samples left, so an empty
                        // buffer flagged end of stream is queued once.
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10_000);
                // Negative results (a timeout after 10 ms, or a format or buffer change) carry no
                // frame.
                if (out < 0) {
                    continue;
                }
                if (info.size > 0) {
                    Image image = codec.getOutputImage(out);
                    if (image != null) {
                        byte[] rgba = toRgba(image);
                        int width = image.getWidth();
                        int height = image.getHeight();
                        image.close();
                        listener.onFrameDecoded(rgba, width, height);
                        // Example: a frame stamped 2,000,000 µs is due at 2000 ms, so if 1500 ms
                        // have passed it sleeps 500 ms. A late frame is not dropped and goes out
                        // at once.
                        long wait = info.presentationTimeUs / 1000 - (SystemClock.elapsedRealtime() - startMs);
                        if (wait > 0) {
                            Thread.sleep(wait);
                        }
                        listener.onFrameRendered(rgba, width, height);
                    }
                }
                // Released without rendering, as the codec has no surface; this runs for empty
                // buffers too.
                codec.releaseOutputBuffer(out, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        } finally {
            // Any IllegalStateException from stop is ignored, so that codec and extractor are
            // still released.
            if (codec != null) {
                try {
                    codec.stop();
                } catch (IllegalStateException ignored) {
                }
                codec.release();
            }
            extractor.release();
        }
    }

    /** A YUV 4:2:0 image as RGBA bytes (BT.601). */
    static byte[] toRgba(Image image) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("not a YUV 4:2:0 image: " + image.getFormat());
        }
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int yRow = planes[0].getRowStride();
        int yPixel = planes[0].getPixelStride();
        int uvRow = planes[1].getRowStride();
        int uvPixel = planes[1].getPixelStride();
        byte[] rgba = new byte[width * height * 4];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = (yBuffer.get(row * yRow + col * yPixel) & 0xff) - 16;
                // Each chroma sample covers a 2×2 block: pixel row 5, column 3 reads chroma row 2,
                // column 1. Going through the plane strides lets planar and interleaved layouts
                // both work.
                int uvIndex = (row / 2) * uvRow + (col / 2) * uvPixel;
                int u = (uBuffer.get(uvIndex) & 0xff) - 128;
                int v = (vBuffer.get(uvIndex) & 0xff) - 128;
                // Coefficients are scaled by 1024 and the shift undoes that. Y 235 with U and V
                // 128 gives 1192 × 219 = 261048, and 261048 >> 10 = 254 per channel; Y 16 gives
                // black.
                int c = 1192 * Math.max(y, 0);
                int p = (row * width + col) * 4;
                rgba[p] = clamp((c + 1634 * v) >> 10);
                rgba[p + 1] = clamp((c - 833 * v - 400 * u) >> 10);
                rgba[p + 2] = clamp((c + 2066 * u) >> 10);
                rgba[p + 3] = (byte) 255;
            }
        }
        return rgba;
    }

    private static byte clamp(int value) {
        // Clamping before the cast keeps 300 at 255 instead of letting it wrap to 44.
        return (byte) Math.max(0, Math.min(255, value));
    }
}
