package com.evrelia.livestudio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Environment;
import android.util.Log;
import android.view.Surface;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Queue;

/**
 * Renders a PAG composition frame by frame with a PAGPlayer onto the input surface of an H.264
 * encoder and muxes the frames into an MP4 file (no audio). The "with frames" forms take the next
 * bitmap of the queue for each frame (keeping the last one while the queue is empty) and put it into
 * an editable image layer of a file while rendering.
 */
public class Mp4Export {
    public static final String TAG = "Mp4Export";
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final int I_FRAME_INTERVAL = 1;
    private static final long TIMEOUT_US = 10000;

    private final Context context;
    private String outputPath;
    private MediaCodec encoder;
    private MediaMuxer muxer;
    private Surface inputSurface;
    private PAGPlayer pagPlayer;
    private int trackIndex = -1;
    private boolean muxerStarted;
    private long writtenFrames;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    public Mp4Export(Context context) {
        this.context = context;
    }

    /** Exports the composition; answers the MP4's path, or null when it could not be made. */
    public String exportVideo(PAGComposition composition) {
        try {
            render(composition, null, 0, null);
            return outputPath;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "export failed", e);
            return null;
        } finally {
            releaseResources();
        }
    }

    /** Exports the file with the queue's bitmaps, one a frame, in its editable image editIndex. */
    public String exportWithFrames(PAGFile pagFile, int editIndex, Queue<Bitmap> frames) {
        try {
            render(pagFile, pagFile, editIndex, frames);
            return outputPath;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "export failed", e);
            return null;
        } finally {
            releaseResources();
        }
    }

    /** Exports the composition, putting the frames into the editable image editIndex of pagFile, one of its layers. */
    public void exportCompositionWithFrames(PAGComposition composition, PAGFile pagFile, int editIndex,
                                            Queue<Bitmap> frames) throws IOException {
        try {
            render(composition, pagFile, editIndex, frames);
        } catch (RuntimeException e) {
            throw new IOException("export failed", e);
        } finally {
            releaseResources();
        }
    }

    private void render(PAGComposition composition, PAGFile framesFile, int editIndex, Queue<Bitmap> frames)
            throws IOException {
        if (composition == null) {
            throw new IOException("no composition");
        }
        int width = composition.width() / 2 * 2;
        int height = composition.height() / 2 * 2;
        if (width <= 0 || height <= 0) {
            throw new IOException("composition has no size: " + composition.width() + "x" + composition.height());
        }
        float frameRate = composition.frameRate() > 0 ? composition.frameRate() : 30;
        int frameCount = Math.max(1, (int) (composition.duration() * frameRate / 1000000L));

        outputPath = newOutputPath();
        writtenFrames = 0;
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 5);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, Math.round(frameRate));
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);
        encoder = MediaCodec.createEncoderByType(MIME_TYPE);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = encoder.createInputSurface();
        encoder.start();
        muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

        pagPlayer = new PAGPlayer();
        pagPlayer.setSurface(PAGSurface.FromSurface(inputSurface));
        pagPlayer.setComposition(composition);
        for (int i = 0; i < frameCount; i++) {
            Bitmap frame = framesFile == null || frames == null ? null : frames.poll();
            if (frame != null) {
                framesFile.replaceImage(editIndex, PAGImage.FromBitmap(frame));
            }
            pagPlayer.setProgress(frameCount == 1 ? 0 : (double) i / (frameCount - 1));
            pagPlayer.flush();
            drainEncoder(false, frameRate);
        }
        encoder.signalEndOfInputStream();
        drainEncoder(true, frameRate);
    }

    private void drainEncoder(boolean endOfStream, float frameRate) throws IOException {
        while (true) {
            int index = encoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (muxerStarted) {
                    throw new IOException("encoder format changed twice");
                }
                trackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    bufferInfo.size = 0;
                }
                if (bufferInfo.size > 0 && data != null && muxerStarted) {
                    data.position(bufferInfo.offset);
                    data.limit(bufferInfo.offset + bufferInfo.size);
                    bufferInfo.presentationTimeUs = (long) (writtenFrames * 1000000L / frameRate);
                    writtenFrames++;
                    muxer.writeSampleData(trackIndex, data, bufferInfo);
                }
                encoder.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private String newOutputPath() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        dir.mkdirs();
        return new File(dir, "pag_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /** The file of the last export. */
    public String getOutputPath() {
        return outputPath;
    }

    /** Stops and releases the encoder, the muxer and the surface; safe to call more than once. */
    public void releaseResources() {
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (IllegalStateException ignored) {
            }
            encoder.release();
            encoder = null;
        }
        if (muxer != null) {
            try {
                if (muxerStarted) {
                    muxer.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            muxer.release();
            muxer = null;
            muxerStarted = false;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        pagPlayer = null;
    }
}
