/*
 * Encodes mono 16 kHz PCM into AAC-LC with a MediaCodec that the constructor creates, configures
 * and starts. Callers push PCM through encode(), which queues the input and then drains all ready
 * output on the calling thread. The first output format change registers the audio track with the
 * MediaMuxerThread held through a weak reference. Each later encoded sample is copied and enqueued
 * to that muxer, but only once it reports both tracks added. encode(), drainOutput and the stop
 * inside requestStop share this object's monitor, so the codec is never released in the middle of
 * an encode call.
 */
package com.app.remind.words.ai.thread;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import com.valrivio.library.utils.Logger;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

/**
 * 音频编码线程
 */
@SuppressLint("NewApi")
public class AudioEncoderThread extends Thread {

    /**
     * Each dequeue waits at most 10 ms; on timeout the codec returns a negative index.
     */
    private static final int TIMEOUT_US = 10000;

    public static final int FRAME_SIZE = 1024;
    public static final int CHANNEL_COUNT = 1;
    public static final int SAMPLE_RATE = 16000;
    public static final int BIT_RATE = 64000;
    /**
     * Requested maximum bytes per input buffer; each PCM chunk passed to encode must fit in one
     * buffer.
     */
    public static final int MAX_INPUT_SIZE = 16384;

    private MediaCodec codec;
    private MediaFormat format;
    private MediaCodec.BufferInfo bufferInfo;
    private final Object lock = new Object();
    /**
     * True only from a completed start until stopEncoder; encode checks it before touching the
     * codec.
     */
    private volatile boolean started = false;
    private FileOutputStream fileStream = null;
    /**
     * Weak, so this encoder does not keep the muxer alive. Once the muxer is collected, track
     * registration and samples are skipped.
     */
    private WeakReference<MediaMuxerThread> muxerRef;
    private ByteBuffer byteBuffer;
    private volatile boolean stopRequested = false;

    /**
     * The codec is created and started on the constructing thread; an IOException is only printed.
     */
    public AudioEncoderThread(WeakReference<MediaMuxerThread> muxerThreadWeakReference) {
        muxerRef = muxerThreadWeakReference;
        bufferInfo = new MediaCodec.BufferInfo();
        try {
            startEncoder();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the first 7 bytes of frame with an ADTS header. totalLen is the whole frame length,
     * header included, and is split across bytes 3 to 5. For totalLen 200: byte 3 is 64 plus 200
     * >> 11 = 0, byte 4 is (200 & 0x7FF) >> 3 = 25, and byte 5 is ((200 & 7) << 5) + 0x1F = 31.
     */
    private void addAdtsHeader(byte[] frame, int totalLen) {
        frame[0] = (byte) 0xFF; // 同步字
        frame[1] = (byte) 0xF9;
        frame[2] = (byte) (((2 - 1) << 6) + (4 << 2) + (1 >> 2));
        frame[3] = (byte) (((1 & 3) << 6) + (totalLen >> 11));
        frame[4] = (byte) ((totalLen & 0x7FF) >> 3);
        frame[5] = (byte) (((totalLen & 7) << 5) + 0x1F);
        frame[6] = (byte) 0xFC;
    }

    /**
     * Keeps timestamps from going backwards. If the clock reads 1000 µs while the last sent sample
     * had 1500, the difference of 500 is added and 1500 is returned, so equal timestamps can
     * occur.
     */
    private long computePtsUs() {
        long pts = System.nanoTime() / 1000L;
        if (pts < lastPtsUs) {
            pts += (lastPtsUs - pts);
        }
        return pts;
    }

    /**
     * Takes at most one output buffer per call and writes it as an ADTS frame to outputStream;
     * format changes and timeouts are ignored.
     */
    private synchronized void drainOutput(MediaCodec audioEncoder) {
        if (audioEncoder == null) return;

        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        int outputBufferIndex = audioEncoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
        if (outputBufferIndex >= 0) {
            ByteBuffer outputBuffer = audioEncoder.getOutputBuffer(outputBufferIndex);
            outputBuffer.position(bufferInfo.offset);
            outputBuffer.limit(bufferInfo.offset + bufferInfo.size);

            // Copies the encoded bytes out before the buffer goes back to the codec.
            byte[] pcmData = new byte[bufferInfo.size];
            outputBuffer.get(pcmData);
            writeAdtsFrame(pcmData);
            audioEncoder.releaseOutputBuffer(outputBufferIndex, false);
        }
    }

    /**
     * Timestamp of the last sample handed to the muxer; 0 until the first one.
     */
    private long lastPtsUs = 0;

    /**
     * started is set only after start() returns, so if configuring or starting throws, it stays
     * false.
     */
    private void startEncoder() throws IOException {
        codec = createEncoder();
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        started = true;
    }

    /**
     * The flag is set without the lock. The codec is then released while holding this object's
     * monitor, which waits for any encode call in progress to finish.
     */
    public void requestStop() {
        stopRequested = true;
        synchronized (this) {
            stopEncoder();
        }
    }

    /**
     * A second call finds codec null, so it only resets started and logs.
     */
    private void stopEncoder() {
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
        started = false;
        Logger.debug("=====\u97f3\u9891\u5f55\u5236\u505c\u6b62" );
    }

    /**
     * Prepends 7 bytes for the header. When no stream is set, the frame is built and discarded; a
     * write error is printed and that frame is lost.
     */
    private void writeAdtsFrame(byte[] pcmData) {
        byte[] adtsFrame = new byte[pcmData.length + 7];
        System.arraycopy(pcmData, 0, adtsFrame, 7, pcmData.length);
        addAdtsHeader(adtsFrame, adtsFrame.length);
        if (outputStream != null) {
            try {
                outputStream.write(adtsFrame, 0, adtsFrame.length);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private DataOutputStream outputStream;

    public void setOutputStream(DataOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * Stores the new format in the field that startEncoder later passes to configure. Returns null
     * when no installed encoder accepts the format or creation fails.
     */
    public MediaCodec createEncoder() {
        format = createFormat();
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        String encoderName = codecList.findEncoderForFormat(format);
        MediaCodec audioEncoder;
        if (encoderName != null) {
            try {
                audioEncoder = MediaCodec.createByCodecName(encoderName);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return audioEncoder;
        }
        return null;
    }

    /**
     * Describes AAC-LC, one channel, at 16000 Hz and 64000 bit/s.
     */
    public MediaFormat createFormat() {
        MediaFormat mediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, CHANNEL_COUNT);
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, MAX_INPUT_SIZE);
        mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, SAMPLE_RATE);
        return mediaFormat;
    }

    public synchronized void encode(byte[] pcmData) {
        // Covers calls made after requestStop and calls when the encoder never started.
        if (!started) {
            Logger.debug("=====\u505c\u6b62" );
            return;
        }

        // A null chunk queues no input but still drains whatever output is ready.
        if (pcmData != null) {
            int inputBufferIndex = codec.dequeueInputBuffer(TIMEOUT_US);
            // If no input buffer frees up within 10 ms, the chunk is dropped, not retried.
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = codec.getInputBuffer(inputBufferIndex);
                inputBuffer.clear();
                // The chunk must fit the input buffer's remaining capacity, or put throws
                // BufferOverflowException.
                inputBuffer.put(pcmData);
                codec.queueInputBuffer(inputBufferIndex, 0, pcmData.length, System.nanoTime() / 1000L  , 0);
            }
        }

        // 处理输出
        ByteBuffer[] outputBuffers = codec.getOutputBuffers();
        // The loop continues for real buffers and format changes. Any other negative result, such
        // as a timeout or a buffers-changed notice, ends draining for this call.
        int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);

        while (outputBufferIndex >= 0 || outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat newFmt = codec.getOutputFormat();
                // Once the muxer holds both tracks, its addTrack ignores further format changes.
                MediaMuxerThread mm = muxerRef.get();
                if (mm != null) {
                    Logger.debug("=====\u97f3\u9891\u5f55\u5236\u6dfb\u52a0\u97f3\u8f68 INFO_OUTPUT_FORMAT_CHANGED " +newFmt.toString() );
                    mm.addTrack(MediaMuxerThread.AUDIO_TRACK_TYPE, newFmt);
                }

            } else {
                Logger.debug("=====\u97f3\u9891\u5f55\u5236\u6dfb\u52a0\u97f3\u8f68else" );
                ByteBuffer outBuf = outputBuffers[outputBufferIndex];

                // 如果是 CODEC_CONFIG(标志位2)，要去掉 size
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Codec-config data is not sent as a sample, because the muxer gets it from
                    // the output format passed to addTrack.
                    bufferInfo.size = 0;
                }

                if (bufferInfo.size != 0) {
                    MediaMuxerThread mm = muxerRef.get();
                    // Samples encoded before both tracks are registered are released without being
                    // sent, so the recorded audio begins after the muxer starts.
                    if (mm != null && mm.isMuxerReady()) {
                        // 设置pts
                        bufferInfo.presentationTimeUs = computePtsUs();
                        outBuf.position(bufferInfo.offset);
                        outBuf.limit(bufferInfo.offset + bufferInfo.size);
                        // The copy is needed because the codec buffer is released at the end of
                        // this iteration, while the muxer thread writes the sample later.
                        ByteBuffer sampleCopy = ByteBuffer.allocate(bufferInfo.size);
                        sampleCopy.put(outBuf);
                        sampleCopy.flip();
                        MediaCodec.BufferInfo infoCopy = new MediaCodec.BufferInfo();
                        // Offset is 0 because the copy starts at the beginning of its own buffer.
                        infoCopy.set(0, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
                        MediaMuxerThread.MuxerData data =
                                new MediaMuxerThread.MuxerData(MediaMuxerThread.AUDIO_TRACK_TYPE,
                                        sampleCopy, infoCopy);

                        mm.enqueue(data);

                        // 记录上次的 pts
                        lastPtsUs = bufferInfo.presentationTimeUs;
                    }
                }

                // Every real output buffer is returned, whether it was sent, emptied as codec
                // config, or skipped because the muxer was not ready.
                codec.releaseOutputBuffer(outputBufferIndex, false);
            }

            // 再查一次
            outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
        }
    }

    private volatile boolean muxerReady = false;

    /**
     * Sets the flag under lock and wakes every thread waiting on that lock.
     */
    public void setMuxerReady(boolean ready) {
        synchronized (lock) {
            Logger.debug("=====\u97f3\u9891\u5f55\u5236\u51c6\u5907" + Thread.currentThread().getId() + " audio -- setMuxerReady..." + ready);
            muxerReady = ready;
            lock.notifyAll();
        }
    }

}
