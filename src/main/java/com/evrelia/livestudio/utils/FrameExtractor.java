/*
 * Renders a PAG composition frame by frame through a PAGPlayer onto the input surface of an H.264
 * MediaCodec encoder, and hands back a snapshot of the last rendered frame. extractFrames and
 * extractFramesSecond first configure the encoder. For each frame they drain pending output, set
 * the player's progress, flush, and snapshot the surface. After the loop they send end of stream,
 * drain to the end and release the encoder. Encoded output is released without being read, and the
 * player is kept across runs while each run makes a new encoder.
 */
package com.evrelia.livestudio.utils;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.libpag.PAGFile;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;

public class FrameExtractor {
    private static final boolean ENCODER_ENABLED = true;
    public static final String TAG = FrameExtractor.class.getSimpleName();
    private static final String MIME_TYPE = "video/avc"; // H.264/AVC video
    private static final int FRAME_RATE = 30; // 30fps

    private static final int I_FRAME_INTERVAL = 10; // 10 seconds between I-frames

    /**
     * 8 * 1000000 is 8 Mbit/s.
     */
    final private int bitRate = 8 * 1000000;
    private PAGFile composition;
    private MediaCodec encoder;
    private OnFrameExtractListener listener;
    private PAGPlayer player;
    private MediaCodec.BufferInfo bufferInfo;


    public FrameExtractor(PAGFile composition) {
        this.composition = composition;
    }

    /**
     * Pulls finished output from the encoder until none is ready. With endOfStream set, it instead
     * keeps looping until the end-of-stream buffer appears.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drainEncoder(boolean endOfStream) {
        Log.d(TAG, "drainEncoder(" + endOfStream + ")");

        if (endOfStream) {
            Log.d(TAG, "sending EOS to encoder");
            encoder.signalEndOfInputStream();
        }

        ByteBuffer[] encoderOutputBuffers = encoder.getOutputBuffers();

        while (true) {
            // The timeout is in microseconds, so each attempt waits up to 20 ms.
            int encoderStatus = encoder.dequeueOutputBuffer(bufferInfo, 20000);
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // no output available yet
                if (!endOfStream) {
                    break;      // out of while
                } else {
                    Log.d(TAG, "no output available, spinning to await EOS");
                }
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // The cached buffer array must be refreshed here, or the index used below would
                // point into the old set of buffers.
                encoderOutputBuffers = encoder.getOutputBuffers();
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat newFormat = encoder.getOutputFormat();
                Log.d(TAG, "encoder output format changed: " + newFormat);
            } else if (encoderStatus < 0) {
                Log.w(TAG, "unexpected result from encoder.dequeueOutputBuffer: " +
                        encoderStatus);
                // let's ignore it
            } else {
                ByteBuffer encodedData = encoderOutputBuffers[encoderStatus];
                if (encodedData == null) {
                    throw new RuntimeException("encoderOutputBuffer " + encoderStatus +
                            " was null");
                }

                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Codec config data is not used here; ignore it.
                    Log.d(TAG, "ignoring BUFFER_FLAG_CODEC_CONFIG");
                    bufferInfo.size = 0;
                }
                int chunk = bufferInfo.size;

                // Passing false returns the buffer to the codec without rendering it, so its
                // encoded bytes are dropped.
                encoder.releaseOutputBuffer(encoderStatus, false);

                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    if (!endOfStream) {
                        Log.w(TAG, "reached end of stream unexpectedly");
                    } else {
                        Log.d(TAG, "end of stream reached");
                    }
                    break;      // out of while
                }
            }
        }
    }


    /**
     * has is the composition's frame count, reading duration as microseconds: 2,000,000 µs at 30
     * fps gives 60. Frame 15 maps to progress 0.25, and indexes at or past has wrap around, so
     * frame 75 also gives 0.25.
     */
    private void updateProgress(int frameIndex) {
        int has = (int) (composition.duration() * composition.frameRate() / 1000000.0f);
        float progress = frameIndex % has * 1.0f / has;
        player.setProgress(progress);
        player.flush();
    }

    /**
     * Odd sizes are rounded down to even, since H.264 with 4:2:0 chroma needs even width and
     * height; for example, 721x1281 becomes 720x1280.
     */
    private void configureEncoder() {
        bufferInfo = new MediaCodec.BufferInfo();
        int videoWidth = composition.width();
        if (videoWidth % 2 == 1) videoWidth -= 1;
        int videoHeight = composition.height();
        if (videoHeight % 2 == 1) videoHeight -= 1;

        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, videoWidth, videoHeight);
        // Set some properties.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);

        try {
            encoder = MediaCodec.createEncoderByType(MIME_TYPE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // MediaCodec requires this order: configure, then createInputSurface, then start.
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The player is built only on the first configuration; each configuration gives it the
        // new encoder's input surface.
        PAGSurface surface = PAGSurface.FromSurface(encoder.createInputSurface());
        if (player == null) {
            player = new PAGPlayer();
            player.setComposition(composition);
            player.setProgress(0);
        }
        player.setSurface(surface);
        encoder.start();
    }

    /**
     * Setting the field to null makes a second call do nothing.
     */
    private void releaseEncoder() {
        if (encoder != null) {
            encoder.stop();
            encoder.release();
            encoder = null;
        }
    }

    /**
     * Only the snapshot from the last iteration reaches onFrame; earlier ones are discarded. With
     * frameCount 0, no frame is delivered but onComplete still runs. Draining before each render
     * keeps the encoder's output queue from filling. The finally releases the encoder even when
     * rendering throws, while the player keeps its composition for the next run.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void extractFrames(int frameCount,OnFrameExtractListener listener) {
        this.listener = listener;
        try {
            configureEncoder();
            for (int i = 0; i < frameCount; i++) {
                drainEncoder(false);
                updateProgress(i);
                // The snapshot reads the frame that flush has just drawn for this progress.
                final Bitmap bitmap = player.getSurface().makeSnapshot();
                if (i == frameCount - 1) {
                    if (listener != null) {
                        listener.onFrame(bitmap);
                    }
                }
            }
            // Send end-of-stream
            drainEncoder(true);
            if (listener != null) {
                listener.onComplete();
            }
        } finally {
            releaseEncoder();
        }
    }

    /**
     * Runs the same steps as extractFrames, with the same listener calls.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void extractFramesSecond(int frameCount,OnFrameExtractListener listener) {
        this.listener = listener;
        try {
            configureEncoder();
            for (int i = 0; i < frameCount; i++) {
                drainEncoder(false);
                updateProgress(i);
                final Bitmap bitmap = player.getSurface().makeSnapshot();
                if (i == frameCount - 1) {
                    if (listener != null) {
                        listener.onFrame(bitmap);
                    }
                }
            }
            // Send end-of-stream
            drainEncoder(true);
            if (listener != null) {
                listener.onComplete();
            }
        } finally {
            releaseEncoder();
        }
    }

    /**
     * Uses the same formula as updateProgress: for example, 2,000,000 µs at 30 fps gives 60
     * frames.
     */
    public int getFrameCount(){
        return (int) (composition.duration() * composition.frameRate() / 1000000.0f);
    }

    /**
     * Receives the last frame's snapshot, then a completion call once end of stream has been
     * drained.
     */
    public interface OnFrameExtractListener {
        void onFrame(Bitmap bitmap);

        void onComplete();
    }
}
