/*
 * startRecord creates the file and the AudioRecord, sets the volatile recording flag, then starts
 * a worker thread that copies each read buffer into the file while the flag holds. stopRecord
 * clears the flag, joins the thread and only then releases the recorder. A second startRecord
 * while recording does nothing.
 */
package com.evrelia.livestudio.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.app.remind.baselibrary.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone as raw PCM (16000 Hz, mono, 16 bit) into a file of the audio cache, on
 * its own thread, from startRecord until stopRecord.
 */
public class AudioRecorder {
    private static final String TAG = "AudioRecorder";
    /**
     * At 2 bytes per mono sample, one second of recording makes 32000 bytes of PCM.
     */
    public static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private AudioRecord audioRecord;
    private Thread recordThread;
    private volatile boolean recording;
    private String pcmPath;

    public void startRecord() {
        if (recording) {
            return;
        }
        // getMinBufferSize returns a negative code on error; the floor of 2048 bytes (1024
        // samples, 64 ms) keeps the size positive.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), 2048);
        File dir = new File(Constants.Cache.AUDIO_CACHE_DIR);
        dir.mkdirs();
        // Set before the recorder starts, so after a failed start it names a file that was never
        // written.
        pcmPath = new File(dir, System.currentTimeMillis() + ".pcm").getAbsolutePath();
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot start recording", e);
            // Frees the half-built recorder; recording stays false.
            release();
            return;
        }
        recording = true;
        // These locals keep the thread on this recording's recorder and file even after release
        // nulls the field.
        final AudioRecord record = audioRecord;
        final String path = pcmPath;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[bufferSize];
                try (FileOutputStream out = new FileOutputStream(path)) {
                    while (recording) {
                        int read = record.read(buffer, 0, buffer.length);
                        if (read > 0) {
                            out.write(buffer, 0, read);
                        } else if (read < 0) {
                            // A negative read is an error code; the loop ends, but recording stays
                            // true until stopRecord.
                            break;
                        }
                    }
                } catch (IOException e) {
                    Log.e(TAG, "cannot write " + path, e);
                }
            }
        }, TAG);
        recordThread.start();
    }

    /** Stops the recording and waits until the PCM file is written. */
    public void stopRecord() {
        recording = false;
        if (recordThread != null) {
            try {
                // Waiting lets the file be fully written and closed before release and before the
                // caller reads getPcmPath.
                recordThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
        release();
    }

    private void release() {
        if (audioRecord != null) {
            try {
                // stop throws IllegalStateException when the recorder never started; catching it
                // lets release still run.
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    /** The file of the last recording. */
    public String getPcmPath() {
        return pcmPath;
    }
}
